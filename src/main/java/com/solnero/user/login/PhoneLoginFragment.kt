/*
 * Phone-number sign-in screen with SMS and image-code verification, plus QQ and WeChat buttons,
 * all driven by a LoginViewModel shared with the host activity. Clicks arrive in onViewClick,
 * which passes the entered fields to the view model; phone, QQ and WeChat login first pass
 * checkLogin, which requires the agreement checkbox. View-model observers update the image-code
 * bitmap and error flag. After layout, UserSdk.handlerLastLogin marks the previous login method
 * unless it was one-key. Leaving the screen broadcasts a cancelled phone login unless the
 * "canBack" argument is true.
 */
package com.solnero.user.login

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import com.solnero.commom.base.HdBingBaseFragment
import com.solnero.commom.base.HdWebFragment
import com.zaltevio.commom.utils.ScreenUtil as ScrrenUtil
import com.solnero.user.R
import com.solnero.user.UserSdk
import com.solnero.user.bean.LoginType
import com.solnero.user.databinding.FragmentPhoneLoginBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(HdBingBaseFragment::class)
class PhoneLoginFragment : Hilt_PhoneLoginFragment<FragmentPhoneLoginBinding>() {

    /**
     * Built lazily on the first failed agreement check and reused afterwards, so repeated taps
     * share one animation instead of stacking new ones.
     */
    private val objAnim by  lazy {
        AnimUtils.getShakeByPropertyAnim(
            mViewDataBinding.viewAgree,
            1F,
            1F,
            2F,
            800
        )
    }



    private val mPrivacyPop by lazy {
        PrivacyTipDialog(requireActivity())
    }

    /**
     * Missing arguments or a missing "canBack" key both give false, which makes onBackPressed
     * broadcast a cancellation.
     */
    private val canBackOneKeyLogin by lazy {
        arguments?.getBoolean("canBack") ?: false
    }

    /**
     * Scoped to the activity, so this fragment shares login state with any other fragment using
     * the same activity-level LoginViewModel.
     */
    private val mLoginViewModel by activityViewModels<LoginViewModel>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_phone_login
    }

    /**
     * Returns true only when the agreement box is ticked; otherwise it shakes the agreement view,
     * shows the privacy tip next to the checkbox (60dp upward offset) and returns false so the
     * caller aborts.
     */
    private fun checkLogin(): Boolean {
        if (mViewDataBinding.cbAgree.isChecked) {
            return true
        }

        if (!objAnim.isRunning) {
            objAnim.start()
        }


        mPrivacyPop.showAsDropDown(
            mViewDataBinding.cbAgree,
            -ScrrenUtil.dp2px(0f),
            -ScrrenUtil.dp2px(60f),
            Gravity.START
        )

        // Each failed check sets this listener again, replacing the previous one; ticking the box
        // closes the tip but does not start the login.
        mViewDataBinding.cbAgree?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                mPrivacyPop.dismiss()
            }
        }
        return false
    }

    override fun initView(viewDataBinding: FragmentPhoneLoginBinding, savedInstanceState: Bundle?) {

        viewDataBinding.wechat = UserSdk.config.supportWeChatLogin
        // True only when the QQ app id is non-null and non-empty.
        viewDataBinding.qq = UserSdk.config.qqAppId?.isNotEmpty() == true
        viewDataBinding.click = this
        viewDataBinding.viewModel = mLoginViewModel

        observe(mLoginViewModel)

        observe(mLoginViewModel.isShowImage){
            // This reruns on every emission of isShowImage, again after layout, with the same
            // one-key skip as below.
            mViewDataBinding.root.post {
                if (UserShareService.lastLoginType == LoginType.ONEKEY) return@post
                UserSdk.handlerLastLogin(mViewDataBinding.root.rootView as FrameLayout,mViewDataBinding.btnOnekeyLogin,mViewDataBinding.btnWechatLogin,mViewDataBinding.btnQqLogin,mViewDataBinding.btnLogin)
            }
        }

        // Whenever an image code should be shown, the error flag is set to true right away, before
        // any bitmap arrives.
        observe(mLoginViewModel.isShowImage){showImage->
            if (showImage){
                mLoginViewModel.imageLoadError.value = true
            }
        }

        observe(mLoginViewModel.imageBitmap) { bitmap ->
            mViewDataBinding.ivImageCode.setImageBitmap(bitmap)
        }

        // The styled-attribute array must be recycled after reading; the drawable is only written
        // to the log.
        val array =
            requireActivity().theme.obtainStyledAttributes(intArrayOf(R.attr.hd_user_default_icon))
        val drawable = array.getDrawable(0)
        array.recycle()
        Log.d(
            "TAG",
            "initView() called with: viewDataBinding = " + viewDataBinding + ", savedInstanceState = " + drawable
        )



        // Posting waits until the view is laid out and attached, so the root view and button
        // positions are available to handlerLastLogin.
        mViewDataBinding.root.post {
            if (UserShareService.lastLoginType == LoginType.ONEKEY){
                return@post
            }
            UserSdk.handlerLastLogin(mViewDataBinding.root.rootView as FrameLayout,mViewDataBinding.btnOnekeyLogin,mViewDataBinding.btnWechatLogin,mViewDataBinding.btnQqLogin,mViewDataBinding.btnLogin)
        }
    }

    override fun onViewClick(view: View) {
        // Phone, QQ and WeChat login check the agreement first; requesting an SMS or image code
        // does not.
        if (view == mViewDataBinding.btnLogin){
            if (!checkLogin()) {
                return
            }
            mLoginViewModel.phoneLogin(mViewDataBinding.etPhone.getPhone(),mViewDataBinding.etCode.text.toString(),mViewDataBinding.etImage.text.toString())
        }else if (view == mViewDataBinding.btnGetSmsCodeSaf){
            mLoginViewModel.sendSmsCode(mViewDataBinding.etPhone.getPhone(),mViewDataBinding.etImage.text.toString())
        }else if (view == mViewDataBinding.btnGetImageCode){
            mLoginViewModel.loadImageCode()
        }else if (view == mViewDataBinding.btnQqLogin){
            if (!checkLogin()) {
                return
            }
            mLoginViewModel.qqLogin()
        }else if (view == mViewDataBinding.btnWechatLogin){
            if (!checkLogin()) {
                return
            }
            mLoginViewModel.weChatLogin()
        }else if (view == mViewDataBinding.btnOnekeyLogin){
            onBackPressed()
        }else if (view == mViewDataBinding.btnBack){
            onBackPressed()
        }else if (view == mViewDataBinding.btnUserAgree){
            HdWebFragment.jump(this,UserSdk.config.userAgreementUrl, "用户协议")
        }else if (view == mViewDataBinding.btnYsAgree){
            HdWebFragment.jump(this,UserSdk.config.privacyAgreementUrl,"隐私政策")
        }
    }

    override fun onBackPressed() {
        // Without permission to return to one-key login, going back counts as abandoning login, so
        // a failed PHONE result is broadcast before the normal back handling.
        if(!canBackOneKeyLogin){
            BroadcastUtils.updateLoginResult(false, LoginType.PHONE, "用户取消登录")
        }
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // QQ login result
        if (requestCode == 11101){
            mLoginViewModel.onActivityResult(requestCode,resultCode,data)
        }
    }
    override fun isHandlerOnBackPress(): Boolean {
        return true
    }
}
