/*
 * Lets the signed-in user edit their avatar, nickname, sex and birthday. initView shows the avatar
 * and nickname from the injected HdLiveUser, and shows sex and birthday from the activity-scoped
 * view model once it loads them. onViewClick sends taps to an image picker or to one of three
 * lazily built dialogs, and each one passes the chosen value to a view model update method. Avatar
 * and nickname edits are allowed only when accounttype is "1".
 */
package com.solnero.user.userinfo

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.zaltevio.commom.utils.ToastUtils
import com.solnero.user.R
import com.solnero.user.databinding.FragmentUpdateUserInfoBinding
import com.solnero.user.login.HdLiveUser
import com.solnero.user.permission.PermissionHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 修改个人信息
 */
@AndroidEntryPoint(BaseFragment::class)
class UpdateUserInfoFragment :
    Hilt_UpdateUserInfoFragment<FragmentUpdateUserInfoBinding, ViewDataBinding?>() {

    @Inject
    lateinit var liveUser: HdLiveUser

    /**
     * Scoped to the host activity, so every fragment of that activity shares this instance.
     */
    internal val viewModel by activityViewModels<UpdateUserInfoModel>()

    override fun getLayoutId(): Int = R.layout.fragment_update_user_info

    override fun initView(viewDataBinding: FragmentUpdateUserInfoBinding, savedInstanceState: Bundle?) {
        viewDataBinding.click = this
        viewModel.observe()

        // 个人姓名与头像
        updateHead(liveUser.value.head_portrait)
        liveUser.observe { user ->
            mViewDataBinding.tvNickname.text = user.nickname
        }
        // 基本信息
        viewModel.liveBaseInfo.observe {
            mViewDataBinding.tvSex.text = it.genderValue
            mViewDataBinding.tvBirthday.text = it.birthday
        }
        // The load is requested after the observer is registered, so its result reaches the text
        // views.
        viewModel.getBaseInfo()
        // 只有第一方账号有权限修改信息
        mViewDataBinding.btnHead.visibility = if (liveUser.value.accounttype == "1") View.VISIBLE else View.GONE
        // Visibility is set once, when the view is created, from the account type at that moment.
        mViewDataBinding.btnChangeNickname.visibility =
            if (liveUser.value.accounttype == "1") View.VISIBLE else View.GONE
        // TextUtils.isEmpty treats null and "" alike, so the add marker shows in both cases.
        mViewDataBinding.ivAdd.visibility = if (TextUtils.isEmpty(liveUser.value.head_portrait)) View.VISIBLE else View.GONE
    }

    /** 更新头像显示 */
    private fun updateHead(image: Any?) {
        // Accepts either the stored avatar value or a picked Uri, which Glide loads into the same
        // ImageView.
        Glide.with(mViewDataBinding.ivHead)
            .load(image)
            .into(mViewDataBinding.ivHead)
    }

    override fun onViewClick(view: View) {
        if (view == mViewDataBinding.btnHead) {
            // Repeats the check behind the button's visibility.
            if (liveUser.value.accounttype != "1") {
                ToastUtils.show("第三方账号没有权限修改头像")
                return
            }
            // The picker opens only from inside the storage permission callback.
            PermissionHelper.requestStorage(requireActivity() as AppCompatActivity) {
                //  弹出图片选择界面
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/png", "image/jpeg"))
                intent.type = "image/*"
                mLauncher.launcher(intent) {
                    if (it.resultCode == Activity.RESULT_OK && it.data != null) {
                        val uri: Uri? = it.data?.data
                        if (uri != null) {
                            // The picked image is shown locally first, then handed to the view
                            // model to save.
                            updateHead(uri)
                            viewModel.updateUserHead(uri)
                        }
                    }
                }
            }
        } else if (view == mViewDataBinding.btnChangeNickname) {
            if (liveUser.value.accounttype == "1") {
                updateNicknameDialog.showCenter()
            } else {
                ToastUtils.show("第三方账号没有权限修改昵称")
            }
        } else if (view == mViewDataBinding.btnChangeSex) {
            // Passes the current gender so the dialog can preselect it, or null if base info has
            // not loaded yet.
            updateSexDialog.show(viewModel.liveBaseInfo.value?.genderValue)
        } else if (view == mViewDataBinding.btnChangeBirthday) {
            updateBirthdayDialog.showFromBottom()
        } else if (view == mViewDataBinding.btnBack) {
            onBackPressed()
        }
    }

    /**
     * Built on the first tap, so it captures the nickname as it is at that moment.
     */
    private val updateNicknameDialog: UpdateUserNameDialog by lazy {
        UpdateUserNameDialog(requireActivity(), liveUser.value.nickName) {
            viewModel.updateNickName(it)
        }
    }

    private val updateSexDialog: UpdateUserSexDialog by lazy {
        UpdateUserSexDialog(requireContext()) {
            viewModel.changeSex(it)
        }
    }

    private val updateBirthdayDialog: UpdateBirthdayDialog by lazy {
        // The birthday is read once, when the dialog is first built, and is not refreshed when the
        // dialog is opened again.
        UpdateBirthdayDialog(requireContext(), viewModel.liveBaseInfo.value?.birthday) {
            viewModel.changeBirthday(it)
        }
    }
}
