/*
 * Shows the cached image list queued for compression, takes a file name, output format and level,
 * and passes the checked items to the activity-scoped view model. mCheckNum is given to the list
 * model at construction and observed here. It and the name text drive mEnable, which enables the
 * compress button. Progress from the view model updates the dialog and routes to the main screen
 * once it reaches 100. The cache is cleared when the fragment is destroyed.
 */
package com.zaltevio.filecompress.ui.media

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvalix.adapter.RecyclerViewAdapter
import com.solnero.user.login.HdLiveUser
import com.zaltevio.commom.base.HdBingBaseFragment
import com.zaltevio.commom.utils.ToastUtils
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.Router
import com.zaltevio.filecompress.data.MediaItem
import com.zaltevio.filecompress.databinding.FragmentCompressImageSettingBinding
import com.zaltevio.filecompress.dialog.CompressOutputFormatPop
import com.zaltevio.filecompress.dialog.ProgressDialog
import com.zaltevio.filecompress.ui.vm.CompressImageVm
import com.zaltevio.filecompress.utils.CacheData
import com.zaltevio.filecompress.utils.ImageFormat
import com.zaltevio.filecompress.utils.InputUtils

class CompressImageSettingFragment :
    HdBingBaseFragment<FragmentCompressImageSettingBinding>() {
    private val mCheckNum = MutableLiveData<Int>()
    private val mCompressImageVm: CompressImageVm by lazy {
        CompressImageVm(mCheckNum)
    }
    private val mDataList: List<MediaItem> by lazy {
        CacheData.getCompressImageList()
    }
    private val mProgressDialog: ProgressDialog by lazy {
        // The dialog's cancel callback stops the running job on the shared view model; because
        // this is lazy, that view model is only reached once the dialog is first used.
        ProgressDialog(mActivity, R.string.zip_ing) {
            mCompressImageViewModel.cancelCompress()
        }
    }
    private val mEnable = MutableLiveData(false)
    /**
     * Defaults to ORIGINAL; the format pop-up overwrites it, and its value is read when
     * compression starts.
     */
    internal val mImageFormat = MutableLiveData(ImageFormat.ORIGINAL)


    override fun getLayoutId(): Int {
        return R.layout.fragment_compress_image_setting
    }

    private val mCompressImageViewModel by activityViewModels<CompressImageViewModel>()
    override fun initView(
        viewDataBinding: FragmentCompressImageSettingBinding,
        savedInstanceState: Bundle?
    ) {

        // Pans the window rather than resizing it, so the layout stays fixed while the keyboard is
        // open.
        mActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        viewDataBinding.click = this

        viewDataBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = RecyclerViewAdapter(mCompressImageVm)
        }

        mViewDataBinding.etFileName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Both conditions are needed: e.g. 3 checked items with an empty name gives false.
                // The same rule is checked again when the count changes.
                mEnable.value = (mCheckNum.value ?: 0) > 0 && (s?.length ?: 0) > 0
            }
        })

        // Limits the name to 24 characters; the tip is built from that same limit.
        InputUtils.setEditTextInhibitInputSpeChat(
            mViewDataBinding.etFileName,
            maxLength = 24,
            tip = getString(R.string.input_max_length, "24")
        )

        observe(mEnable) {
            viewDataBinding.btnCompress.isEnabled = it
        }

        observe(mCheckNum) {
            viewDataBinding.tvText.text = getString(R.string.select_file_size, it.toString())
            // Re-evaluates the enable rule from the count side, so the button follows whichever of
            // the two inputs changes last.
            mEnable.value = it > 0 && mViewDataBinding.etFileName.text.isNotEmpty()
        }

        observe(mImageFormat) {
            mViewDataBinding.tvFormat.text = it.title
        }

        observe(mCompressImageViewModel)

        observe(mCompressImageViewModel.mLiveProgress) { int: Int ->
            mProgressDialog.setProgress(int)
            // Any value of 100 or more triggers the navigation, with 2 passed to the main route.
            if (int >= 100) {
                Router.toMain(mActivity, 2)
            }
        }

        // Fills the list after every observer is registered, so the first count update reaches the
        // observer above.
        mCompressImageVm.setList(mDataList)
    }

    override fun onViewClick(view: View) {
        if (view == mViewDataBinding.btnOutputFormat) {
            mCompressOutputFormatPop.showAsUp(view)
        } else if (view == mViewDataBinding.btnCompress) {
            // Non-VIP users get a warning and are routed to the VIP page, and compression does not
            // start.
            if (!HdLiveUser.getInstance().value.isVip) {
                ToastUtils.showWarning(R.string.tip_fun_vip)
                Router.toVipFragment(mActivity, "压缩视频图片_图片")
                return
            }
            // Passes the checked items, the typed name, the chosen format and the seek bar
            // position as the level.
            mCompressImageViewModel.compressImage(
                mCompressImageVm.getCheckList(),
                mViewDataBinding.etFileName.text.toString(),
                mImageFormat.value,
                mViewDataBinding.seekBarLevel.progress
            )
        } else if (view == mViewDataBinding.btnBack) {
            onBackPressed()
        }
    }

    private val mCompressOutputFormatPop: CompressOutputFormatPop by lazy {
        CompressOutputFormatPop(mActivity) {
            mImageFormat.value = it
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Empties the cache that mDataList loads lazily, so a later instance loads the list again.
        CacheData.clearCompressImageList()
    }


}
