/*
 * Lets the user unzip only if they are VIP or still have a free unzip left today. When no chance
 * is left, a dialog offers a reward video ad. The ad reports the chances it grants through
 * mChanceNumberForAd, which onViewCreated observes to store them and start the unzip. Subclasses
 * implement doUnzip and call doSuccessUnZip to spend a chance.
 */
package com.zaltevio.filecompress.ui.unzip

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.solnero.user.login.HdLiveUser
import com.zaltevio.commom.base.HdBingBaseFragment
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.dialog.CommonTipDialog
import com.zaltevio.filecompress.utils.AdUtils
import java.io.File

abstract class BaseAdUnZipFragment<V : ViewDataBinding> : HdBingBaseFragment<V>() {


    abstract fun doUnzip(list: List<File>?)

    /**
     * Filled by the reward-ad flow; the observer ignores values of zero or less.
     */
    private val mChanceNumberForAd = MutableLiveData<Int>()

    //获取解压机会提示
    private val mGetChanceDialog: CommonTipDialog by lazy {
        CommonTipDialog(
            mActivity,
            R.string.message_free_unzip_num,
            R.string.get_chance,
            R.string.refuse_chance,
            R.string.common_tip
        ) {//是否获取机会
            // it is true when the user accepts; the loading dialog stays up until the ad callback
            // dismisses it.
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
            if (it > 0) {
                AdUtils.updateTodayUnCompressNumber(it)
                // The list is null here, so doUnzip must accept a null list.
                doUnzip(null)
            }
        }
    }

    fun unzipWithVipAndAd(list: List<File>? = null) {
        if (HdLiveUser.getInstance().value.isVip()) {
            //用户是否是VIP
            doUnzip(list)
        } else {
            if (AdUtils.getTodayUnCompressNumber() > 0) {
                //今日还有解压机会
                doUnzip(list)

            } else {
                mGetChanceDialog.show()
            }
        }
    }

    fun doSuccessUnZip() {
        // VIP users never spend a daily chance.
        if(!HdLiveUser.getInstance().value.isVip()){
            AdUtils.consumeTodayUnCompressNumber()
        }
    }
}
