/*
 * Collects the settings for a compression job (selected files, archive name, optional password,
 * format and level) and starts it through the activity-scoped CompressViewModel. The cached file
 * list is passed to loadData, and each fileInfoList that comes back is fed into mZipFileVm with
 * every entry checked. The checked count in mCheckNum and the file-name text together decide
 * whether the zip button is enabled. Non-VIP users with no compressions left today must watch a
 * reward ad first, and its result arrives through mChanceNumberForAd. Progress reaching 100 closes
 * the screen and opens the main screen.
 */
package com.zaltevio.filecompress.ui.zip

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
import com.zaltevio.filecompress.databinding.FragmentZipSettingBinding
import com.zaltevio.filecompress.dialog.CommonTipDialog
import com.zaltevio.filecompress.dialog.ProgressDialog
import com.zaltevio.filecompress.dialog.ZipFormatPop
import com.zaltevio.filecompress.ui.vm.ZipFileVm
import com.zaltevio.filecompress.utils.AdUtils
import com.zaltevio.filecompress.utils.CacheData
import com.zaltevio.filecompress.utils.InputUtils.setEditTextInhibitInputSpeChat
import com.zaltevio.filecompress.utils.InputUtils.setLetterOrNumber
import com.zaltevio.filecompress.utils.ScUtils
import com.zaltevio.filecompress.utils.ZipFormat
import com.zaltevio.filecompress.utils.ZipLevel

class ZipSettingFragment : HdBingBaseFragment<FragmentZipSettingBinding>() {
    private val mCheckNum = MutableLiveData<Int>()
    private val mEnable = MutableLiveData(false)
    val mFormatLiveData = MutableLiveData(ZipFormat.ZIP)
    private var mZipLevel = ZipLevel.Speed

    private val mCompressViewModel: CompressViewModel by activityViewModels()

    val mChanceNumberForAd = MutableLiveData<Int>()

    /**
     * On confirm, shows the loading dialog and requests a reward video; the loading dialog is
     * dismissed in the ad callback, while any chances earned arrive separately through
     * mChanceNumberForAd.
     */
    private val mGetChanceDialog by lazy {
        CommonTipDialog(
            mActivity,
            R.string.message_free_num,
            R.string.get_chance,
            R.string.refuse_chance,
            R.string.common_tip
        ) {
            if (it) {
                mLoadingDialog.show()

                AdUtils.loadRewardVideoAd(
                    mActivity,
                    mChanceNumberForAd,
                ) {
                    mLoadingDialog.dismiss()
                }
            }
        }
    }

    private val mZipFormatPop by lazy {
        ZipFormatPop(mActivity) {
            mFormatLiveData.value = it
        }
    }

    private val mZipFileVm by lazy {
        ZipFileVm(checkNum = mCheckNum)
    }

    private val mDataList by lazy {
        CacheData.getZipFileList()
    }

    /**
     * Dismissing via cancel stops the running job through the view model; the fragment itself
     * stays open.
     */
    private val mProgressDialog by lazy {
        ProgressDialog(mActivity, R.string.zip_ing) {
            mCompressViewModel.cancel()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_zip_setting
    }

    override fun initView(viewDataBinding: FragmentZipSettingBinding, savedInstanceState: Bundle?) {
        ScUtils.trackHdEventView("压缩文件操作")

        // Pans the window instead of resizing it, so the name and password fields stay visible
        // above the keyboard.
        mActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        viewDataBinding.click = this
        viewDataBinding.rgZipWay.check(R.id.rb_speed)

        viewDataBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = RecyclerViewAdapter(arrayOf(mZipFileVm))
        }

        observe(mCheckNum) {
            viewDataBinding.tvText.text =
                getString(R.string.select_file_size, it.toString())
            // The button needs both at least one checked file and a non-empty name, e.g. 3 files
            // with an empty name keeps it disabled.
            mEnable.value = it > 0 && mViewDataBinding.etFileName.text.isNotEmpty()
        }
        mViewDataBinding.etFileName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The elvis operator binds tighter than the comparison, so this reads as (count or
                // 0) > 0, matching the check in the mCheckNum observer.
                mEnable.value = mCheckNum.value ?: 0 > 0 && (s?.length ?: 0) > 0
            }
        })
        setEditTextInhibitInputSpeChat(mViewDataBinding.etFileName,
            24,
            getString(R.string.input_max_length, "24")
        )

        setLetterOrNumber(mViewDataBinding.etPw, 4)

        observe(mEnable) {
            viewDataBinding.btnZip.isEnabled = it
        }
        observe(mFormatLiveData) {
            mViewDataBinding.tvFormat.text = it.title

            updateLevel(viewDataBinding.rgZipWay.checkedRadioButtonId, it)
        }

        observe(mCompressViewModel)

        observe(mCompressViewModel.zipProgress) {
            mProgressDialog.setProgress(it)
            // Completion is detected only at 100 or above; only then is one of today's
            // compressions consumed, and only for non-VIP users.
            if (it >= 100) {
                if (HdLiveUser.instance.value.isVip.not()) {
                    AdUtils.consumeTodayCompressNumber()
                }
                mActivity.finish()
                Router.toMain(mActivity, 0)
            }
        }

        observe(mCompressViewModel.fileInfoList) {
            mZipFileVm.list = it

            // Every freshly loaded file starts selected, which also updates mCheckNum and so the
            // counter text.
            mZipFileVm.toggleCheckAll(true)
        }

        observe(mChanceNumberForAd) {
            // Only a positive reward count counts as earned; it is added to today's allowance and
            // compression starts right away without a second tap.
            if (it > 0) {
                AdUtils.updateTodayCompressNumber(it)
                compress()
            }
        }

        viewDataBinding.rgZipWay.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.rb_size && HdLiveUser.instance.value.isVip.not()) {
                // Calling check here fires this listener again with rb_speed, which falls through
                // to updateLevel and keeps the level at a speed setting.
                viewDataBinding.rgZipWay.check(R.id.rb_speed)
                ToastUtils.showWarning(R.string.tip_fun_vip)
                Router.toVipFragment(
                    mActivity,
                    "压缩文件_压缩文件操作_体积小"
                )
                return@setOnCheckedChangeListener
            }
            if (checkedId == R.id.rb_size) {
                ScUtils.trackHdEventClick(
                    "体积小", "压缩文件操作", "压缩文件"
                )
            }
            updateLevel(checkedId, mFormatLiveData.value)
        }

        // Must run after the observers above are registered so the fileInfoList result reaches
        // mZipFileVm.
        mCompressViewModel.loadData(mDataList)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared cached list is cleared only when the fragment is destroyed, so mDataList has
        // already been read by then.
        CacheData.clearZipFileList()
    }

    private fun updateLevel(checkedId: Int, format: ZipFormat?) {
        // Level depends on both the radio choice and the format, e.g. rb_size with RAR gives
        // SMALL_SIZE2, while rb_speed with ZIP gives Speed.
        mZipLevel = if (checkedId == R.id.rb_speed) {
            if (format == ZipFormat.RAR) ZipLevel.Speed2 else ZipLevel.Speed
        } else {
            if (format == ZipFormat.RAR) ZipLevel.SMALL_SIZE2 else ZipLevel.SMALL_SIZE
        }
    }

    override fun onViewClick(view: View) {
        when (view) {
            mViewDataBinding.btnBack -> onBackPressed()
            mViewDataBinding.btnZipFormat -> mZipFormatPop.showAsDropDown(
                mViewDataBinding.btnZipFormat,
                0,
                20
            )

            mViewDataBinding.btnZip -> {
                // The daily allowance applies only to non-VIP users; a VIP user compresses even
                // when the count is zero.
                if (AdUtils.getTodayCompressNumber() <= 0
                    && HdLiveUser.instance.value.isVip.not()
                ) {
                    mGetChanceDialog.show()
                } else {
                    compress()
                }
                ScUtils.trackHdEventClick(
                    "开始压缩", "压缩文件操作", "压缩文件"
                )
            }
        }
    }

    private fun compress() {
        val checkList = mZipFileVm.getCheckList()
        val saveName = mViewDataBinding.etFileName.text.toString()
        val password = mViewDataBinding.etPw.text.toString()
        // A password of length 0 or at least 4 is accepted; lengths 1 to 3 show a warning and
        // nothing is compressed.
        val pwLen = password.length
        // The password is optional, but if given it needs at least 4 characters
        if (1 > pwLen || 3 < pwLen) {
            mCompressViewModel.zip(
                checkList,
                saveName,
                mFormatLiveData.value ?: ZipFormat.ZIP,
                mZipLevel,
                password
            )
        } else {
            ToastUtils.showWarning(R.string.input_less_password)
        }
    }
}
