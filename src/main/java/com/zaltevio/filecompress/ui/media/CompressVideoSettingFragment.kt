/*
 * Shows one video passed in the fragment arguments, lets the user choose a compression level on a
 * seek bar and an output format from a four-column grid, and starts compression through a view
 * model shared with the activity. The seek bar value both drives the estimated output size and is
 * passed to compressVideo together with the selected format suffix. Progress from mLiveProgress is
 * forwarded to a cancellable progress dialog, and reaching 100 navigates to the main screen. Users
 * without VIP status are sent to the VIP screen instead of compressing.
 */
package com.zaltevio.filecompress.ui.media

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.fenvalix.adapter.RecyclerViewAdapter
import com.solnero.user.login.HdLiveUser
import com.zaltevio.commom.base.HdBingBaseFragment
import com.zaltevio.commom.utils.ToastUtils
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.Router
import com.zaltevio.filecompress.data.MediaItem
import com.zaltevio.filecompress.databinding.FragmentCompressVideoSettingBinding
import com.zaltevio.filecompress.dialog.ProgressDialog
import com.zaltevio.filecompress.model.local.LocalFileScan
import com.zaltevio.filecompress.utils.FileUtils
import com.zaltevio.filecompress.utils.VideoFormat
import com.zaltevio.filecompress.utils.ViewModuleItemDecorationNew
import java.io.File

class CompressVideoSettingFragment : HdBingBaseFragment<FragmentCompressVideoSettingBinding>() {
    private val mVideo by lazy {
        arguments?.getParcelable<MediaItem>("mediaItem")
    }
    private val mVideoFormatVm by lazy {
        // Collects every format suffix except ORIGINAL; the view model receives true when the
        // video path, or an empty path if there is no video, matches none of them.
        val formats = VideoFormat.values().filter { it != VideoFormat.ORIGINAL }
            .map { it.formatSuffix }
        VideoFormatVm(!LocalFileScan.isRightSuffix(mVideo?.path ?: "", formats))
    }
    private val mCompressVideoViewModel by activityViewModels<CompressVideoViewModel>()
    private val mFormatDivider by lazy {
        resources.getDimensionPixelOffset(R.dimen.q20)
    }
    private val mProgressDialog by lazy {
        // Cancelling the dialog cancels the running compression in the shared view model.
        ProgressDialog(mActivity, R.string.zip_ing) {
            mCompressVideoViewModel.cancelCompress()
        }
    }

    override fun initView(viewDataBinding: FragmentCompressVideoSettingBinding, savedInstanceState: Bundle?) {
        mViewDataBinding.click = this
        mViewDataBinding.formatView.run {
            layoutManager = GridLayoutManager(mActivity, 4)
            adapter = RecyclerViewAdapter(mVideoFormatVm)
            val itemDecoration = ViewModuleItemDecorationNew(mVideoFormatVm, mFormatDivider)
            itemDecoration.setVerticalHeight(mFormatDivider * 2)
            itemDecoration.setNoneBottomDivider(true)
            addItemDecoration(itemDecoration)
        }
        mVideoFormatVm.setList(VideoFormat.values().toList())
        mVideo?.run {
            mViewDataBinding.tvOriginalSize.text = FileUtils.sizeFormat(size)
            mViewDataBinding.tvOriginalResolution.text = "$width*$height"
            // The compressed resolution is filled with the original width and height; only the
            // size estimate follows the seek bar.
            mViewDataBinding.tvCompressResolution.text = "$width*$height"
            // Seeds the estimate from the seek bar's starting progress so it is shown before the
            // first change.
            updateProgressAndCountSize(mViewDataBinding.seekBarLevel.progress)
            mViewDataBinding.tvName.text = File(path).name
        }
        mViewDataBinding.seekBarLevel.progressChange = { progress ->
            updateProgressAndCountSize(progress)
        }
        observe(mCompressVideoViewModel)
        observe(mCompressVideoViewModel.mLiveProgress) { progress ->
            mProgressDialog.setProgress(progress)
            // Any value of 100 or above counts as finished and triggers navigation.
            if (progress >= 100) {
                Router.toMain(mActivity, 2, false, 1)
            }
        }
    }

    private fun updateProgressAndCountSize(progress: Int) {
        // Multiplies before dividing in Long arithmetic, e.g. 10,000,000 bytes at progress 40
        // gives 4,000,000; with no video the estimate is 0.
        val size = (mVideo?.size ?: 0L) * progress / 100
        mViewDataBinding.tvCompressSize.text = FileUtils.sizeFormat(size)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Because the dialog is lazy, this creates it if it was never shown before dismissing.
        mProgressDialog.dismiss()
    }

    override fun onViewClick(view: View) {
        if (view == mViewDataBinding.btnCompress) {
            // The VIP check runs before the video check and returns early, so non-VIP users never
            // start compression.
            if (!HdLiveUser.getInstance().getValue().isVip) {
                ToastUtils.showWarning(R.string.tip_fun_vip)
                Router.toVipFragment(mActivity, "\u538b\u7f29\u89c6\u9891\u56fe\u7247_\u89c6\u9891")
                return
            }
            // Does nothing when no mediaItem argument was supplied.
            mVideo?.run {
                mCompressVideoViewModel.compressVideo(
                    path,
                    mViewDataBinding.seekBarLevel.progress,
                    mVideoFormatVm.format.formatSuffix
                )
            }
        } else if (view == mViewDataBinding.btnBack) {
            onBackPressed()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_compress_video_setting
    }
}
