/*
 * A bottom popup of actions for the files selected in a file list. updateView copies the current
 * selection and turns buttons on, off, shown or hidden to match it. Each button then passes a
 * PopAction and the same selection list to block. Zip also opens the zip settings screen, and
 * share calls ShareUtils directly.
 */
package com.zaltevio.filecompress.dialog

import android.app.Activity
import android.view.Gravity
import com.zaltevio.commom.dialog.HdBindPop
import com.zaltevio.commom.ext.clickWithTrigger
import com.zaltevio.commom.ext.setVisible
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.Router
import com.zaltevio.filecompress.databinding.PopUnzipFileManagerBinding
import com.zaltevio.filecompress.utils.ShareUtils
import com.zaltevio.filecompress.zip.Utils
import java.io.File

class UnZipFileManagerPop(context: Activity, private val block: (PopAction, MutableList<File>) -> Unit) :
    HdBindPop<PopUnzipFileManagerBinding>(context, R.layout.pop_unzip_file_manager) {

    /**
     * This one list is passed to block on every tap. A caller that keeps it will see it replaced
     * by later updateView calls.
     */
    private val data = ArrayList<File>()

    override fun showFromBottom() {
        animationStyle = R.style.HdBottomAnimStyle
        showAtLocation(parent, Gravity.BOTTOM, 0, 0)
    }

    init {
        // The popup neither takes focus nor closes on outside touches, so it stays up while the
        // screen behind it still receives input.
        isFocusable = false
        isOutsideTouchable = false
        mDataBinding.btnDelete.clickWithTrigger {
            block(PopAction.DELETE, data)
        }
        mDataBinding.btnRename.clickWithTrigger {
            block(PopAction.RENAME, data)
        }
        mDataBinding.btnUnzip.clickWithTrigger {
            block(PopAction.UNZIP, data)
        }
        // Navigation happens only when something is selected, but block is told about ZIP even
        // when the selection is empty.
        mDataBinding.btnZip.clickWithTrigger {
            if (data.isNotEmpty()) {
                val list = data.map { it.absolutePath }
                Router.toZipSettingFragment(mActivity, list)
            }
            block(PopAction.ZIP, data)
        }
        mDataBinding.btnShare.clickWithTrigger {
            if (data.isNotEmpty()) {
                ShareUtils.shareFileList(context, data)
            }
        }
    }

    fun updateView(data: List<File>) {
        this.data.clear()
        this.data.addAll(data)
        // Rename is enabled only for exactly one file. Zero or several files dim and disable it.
        if (data.size == 1) {
            mDataBinding.btnRename.alpha = 1f
            mDataBinding.btnRename.isEnabled = true
        } else {
            mDataBinding.btnRename.alpha = 0.3f
            mDataBinding.btnRename.isEnabled = false
        }
        // Any directory in the selection disables share.
        if (data.find { it.isDirectory } == null) {
            mDataBinding.btnShare.alpha = 1f
            mDataBinding.btnShare.isEnabled = true
        } else {
            mDataBinding.btnShare.alpha = 0.3f
            mDataBinding.btnShare.isEnabled = false
        }
        // True when every selected file is a supported archive
        val zipExists = data.find { !Utils.isSupportFormat(it.absolutePath) } == null
        // With [a.zip, b.txt], zipExists is false, so zip shows and unzip hides. An empty list
        // makes find return null, so unzip shows.
        mDataBinding.btnZip.setVisible(!zipExists)
        mDataBinding.btnUnzip.setVisible(zipExists)

    }
}
