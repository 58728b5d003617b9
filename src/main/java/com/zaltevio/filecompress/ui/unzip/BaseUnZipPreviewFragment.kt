package com.zaltevio.filecompress.ui.unzip

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solnero.user.login.HdLiveUser
import com.zaltevio.commom.base.HdBingBaseFragment
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.data.FileTree
import com.zaltevio.filecompress.dialog.CommonTipDialog
import com.zaltevio.filecompress.utils.AdUtils

/**
 * An archive preview whose checked entries are extracted, behind the same VIP / daily-chance /
 * reward-ad gate as BaseAdUnZipFragment, which it cannot extend: both doUnzip(List) would have one
 * JVM signature. VM is the preview's view model.
 */
abstract class BaseUnZipPreviewFragment<V : ViewDataBinding, VM : ViewModel> : HdBingBaseFragment<V>() {

    /**
     * Extracts the checked entries, which the view model holds.
     */
    abstract fun doUnzip(list: MutableList<FileTree>)

    /**
     * Posted by the reward-ad flow with the number of chances it granted.
     */
    private val mChanceNumberForAd = MutableLiveData<Int>()

    /**
     * Lazy, so mActivity is read only when the dialog is first shown.
     */
    private val mGetChanceDialog: CommonTipDialog by lazy {
        CommonTipDialog(
            mActivity, R.string.message_free_unzip_num, R.string.get_chance, R.string.refuse_chance, R.string.common_tip
        ) {
            // Only a positive answer loads an ad. The ad callback dismisses the loading dialog.
            if (it) {
                mLoadingDialog.show()
                AdUtils.loadRewardVideoAd(mActivity, mChanceNumberForAd) {
                    mLoadingDialog.dismiss()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(mChanceNumberForAd) {
            // A count of zero or less leaves the daily number alone and does not unzip.
            if (it > 0) {
                AdUtils.updateTodayUnCompressNumber(it)
                doUnzip(mutableListOf())
            }
        }
    }

    fun unzipWithVipAndAd() {
        if (HdLiveUser.getInstance().value.isVip() || AdUtils.getTodayUnCompressNumber() > 0) {
            // Passes an empty list; subclasses take the checked entries from their view model.
            doUnzip(mutableListOf())
        } else {
            mGetChanceDialog.show()
        }
    }

    /**
     * Call only after a successful unzip. VIP users spend no daily chance.
     */
    fun doSuccessUnZip() {
        if (!HdLiveUser.getInstance().value.isVip()) {
            AdUtils.consumeTodayUnCompressNumber()
        }
    }
}
