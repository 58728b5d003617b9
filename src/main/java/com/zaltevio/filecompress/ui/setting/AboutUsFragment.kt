/*
 * Shows the about screen with the app version and buttons for going back, the user agreement and
 * the privacy policy. initView binds this fragment as the click handler and fills the version
 * label. onViewClick sends each document button to an in-app web page through
 * Router.toWebFragment, using a fixed address and a localized title.
 */
package com.zaltevio.filecompress.ui.setting

import android.os.Bundle
import android.view.View

import com.zaltevio.commom.base.HdBingBaseFragment
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.Router
import com.zaltevio.filecompress.databinding.FragmentAboutUsBinding

/**
 *
 *  description : 关于我们
 */

class AboutUsFragment : HdBingBaseFragment<FragmentAboutUsBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_about_us
    }

    override fun initView(viewDataBinding: FragmentAboutUsBinding, savedInstanceState: Bundle?) {
        // Binds this fragment as the click target so that button taps arrive in onViewClick.
        viewDataBinding.click = this
        // The version is a fixed string formatted into the app_version resource, not read from the
        // installed package.
        viewDataBinding.tvVersion.text = getString(R.string.app_version, "1.2.6.2")
    }

    override fun onViewClick(view: View) {
        super.onViewClick(view)
        // Views are matched by identity against the binding's buttons; any other view gets only
        // the base handling from super.
        when (view) {
            mViewDataBinding.btnBack -> {
                onBackPressed()
            }
            mViewDataBinding.btnUserAgreement -> {
                Router.toWebFragment(
                    mActivity,
                    "https://h5.appvendor.example/wap_pay/privacy/appvendor/zh/user-agreement.html?soft_name=\u6781\u901fZIP\u89e3\u538b\u7f29&packageId=com.zaltevio.filecompress&platform=android&version=1.2.6.2",
                    getString(R.string.user_agreement)
                )
            }
            mViewDataBinding.btnPrivacyPolicy -> {
                Router.toWebFragment(
                    mActivity,
                    "https://h5.appvendor.example/wap_pay/privacy/appvendor/zh/privacy.html?soft_name=\u6781\u901fZIP\u89e3\u538b\u7f29&packageId=com.zaltevio.filecompress&platform=android&version=1.2.6.2",
                    getString(R.string.privacy_policy)
                )
            }
        }
    }



}
