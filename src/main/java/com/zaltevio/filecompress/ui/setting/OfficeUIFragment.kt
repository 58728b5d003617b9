/*
 * Shows an office document inside this fragment using the TBS reader view. The path comes from the
 * arguments. initView attaches the reader view when it could be built, shows the file name as the
 * title, and starts OfficeUtils.initTBSReader. The progress callback from that call updates the
 * progress dialog and decides the outcome. A negative value, or reaching 100 with no reader view,
 * shows a tip dialog. Reaching 100 with a reader view opens the file through showOfficeFile, and
 * onDestroy stops the reader.
 */
package com.zaltevio.filecompress.ui.setting

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import com.zaltevio.commom.base.HdBingBaseFragment
import com.zaltevio.commom.ext.clickWithTrigger
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.databinding.FragmentOfficeBinding
import com.zaltevio.filecompress.dialog.CommonTipDialog
import com.zaltevio.filecompress.dialog.ProgressDialog
import com.zaltevio.filecompress.utils.FileUtils
import com.zaltevio.filecompress.utils.OfficeUtils
import com.zaltevio.filecompress.utils.OpenFileUtil
import com.tencent.smtt.sdk.TbsReaderView
import java.io.File

class OfficeUIFragment : HdBingBaseFragment<FragmentOfficeBinding>(),
    TbsReaderView.ReaderCallback {
    companion object {
        const val TAG = "OfficeUIFragment"
    }

    /**
     * Empty when no "file_path" argument was given, so the title becomes "" and getFileType
     * returns "".
     */
    private val mFilePath by lazy {
        arguments?.getString("file_path").orEmpty()
    }
    private val mTbsReaderView by lazy {
        // null where the TBS SDK no longer offers the reader view (its constructor throws)
        runCatching { TbsReaderView(mActivity, this) }.getOrNull()
    }
    private val mProgressDialog by lazy {
        ProgressDialog(mActivity, R.string.message_load_x5, false)
    }

    override fun initView(viewDataBinding: FragmentOfficeBinding, savedInstanceState: Bundle?) {
        if (mTbsReaderView != null) viewDataBinding.officeContainer.addView(
            mTbsReaderView, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        viewDataBinding.tvText.text = File(mFilePath).name
        viewDataBinding.btnBack.clickWithTrigger {
            onBackPressed()
        }
        OfficeUtils.initTBSReader {
            mProgressDialog.setProgress(it)
            // The null check lets a finished load fall back to the dialog, so showOfficeFile is
            // only reached with a non-null reader.
            if (it < 0 || (it >= 100 && mTbsReaderView == null)) {
                CommonTipDialog.show(mActivity, R.string.message_load_x5_fail) {
                    // The dialog's boolean chooses whether to hand the file to an external opener,
                    // and the fragment goes back in both cases.
                    if (it) {
                        OpenFileUtil.openDocument(mActivity, mFilePath)
                    }
                    onBackPressed()
                }
            } else if (it >= 100) {
                showOfficeFile()
            }
        }

    }

    private fun showOfficeFile() {
        val localBundle = Bundle()
        localBundle.putString("filePath", mFilePath)
        //设置缓存文件夹
        localBundle.putString("tempPath", FileUtils.getCacheRoot("office").absolutePath)
        // The reader is only told to open the file when preOpen accepts the extension; otherwise
        // nothing is shown and no error is raised here.
        val result =
            mTbsReaderView!!.preOpen(getFileType(mFilePath), false)
        if (result) {
            mTbsReaderView!!.openFile(localBundle)
        }

    }

    override fun onCallBackAction(p0: Int?, p1: Any?, p2: Any?) {
        Log.d("TAG", "onCallBackAction() called with: p0 = $p0, p1 = $p1, p2 = $p2")
    }

    /**
     * Returns everything after the last dot, for example "/sdcard/report.docx" gives "docx". An
     * empty path or one with no dot gives "", and a trailing dot also yields "".
     */
    private fun getFileType(paramString: String): String {
        var str = ""
        if (TextUtils.isEmpty(paramString)) {
            return str
        }
        val i = paramString.lastIndexOf('.')
        if (i <= -1) {
            return str
        }

        str = paramString.substring(i + 1)

        return str
    }

    override fun onDestroy() {
        super.onDestroy()
        mTbsReaderView?.onStop()

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_office
    }
}
