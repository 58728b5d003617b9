/*
 * Holds user-center setup and entry points, with the current user kept in HdLiveUser. init must
 * run first, because checkToken and refreshUserInfo read appContext to fetch the repository
 * through the Hilt entry point below. Both of those methods check the snapshot user's token in a
 * coroutine. A failed check replaces the stored user with a new default HdUser. refreshUserInfo
 * also stores the fetched profile. handlerLastLogin places a badge on the login option that
 * matches the last login type.
 */
package com.solnero.user

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.zaltevio.commom.utils.RouterUtils
import com.zaltevio.commom.utils.ScreenUtil as ScrrenUtil
import com.solnero.commom.exception.ApiException
import com.solnero.user.bean.HdUser
import com.solnero.user.bean.LoginType
import com.solnero.user.login.HdLiveUser
import com.solnero.user.login.HdUserRepository
import com.solnero.user.login.LoginActivity
import com.solnero.user.login.UserShareService
import com.solnero.user.userinfo.UpdateUserInfoFragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object UserSdk {

    /**
     * Set to the application context so the singleton does not hold an Activity. Reading it before
     * init throws, being lateinit.
     */
    lateinit var appContext: Context

    /** 用户中心 init */
    lateinit var config: UserConfig

    /** 登录是否是为了购买会员 */
    internal var isLoginForBuyVip = false

    fun init(context: Context, userConfig: UserConfig) {
        this.appContext = context.applicationContext
        this.config = userConfig
    }

    /**
     * The flag is set before the activity starts and keeps its value until the next login call.
     */
    fun login(context: Context, isVip: Boolean = false) {
        isLoginForBuyVip = isVip
        context.startActivity(Intent(context, LoginActivity::class.java))
    }


    /** 退出登录 */
    fun logout() {
        // Writes through postValue, whereas refreshUserInfo assigns value directly.
        HdLiveUser.getInstance().postValue(HdUser())
    }

    fun updateUserInfo(context: Context) {
        RouterUtils.toNextPage(context, UpdateUserInfoFragment::class.java)
    }

    /**
     * 检查token是否有效
     */
    fun checkToken(
        scope: CoroutineScope = GlobalScope,
        block: ((Boolean) -> Unit)? = null
    ) {
        // Resolving from appContext needs init to have run and the application to be set up for
        // Hilt.
        val hdUserRepository = EntryPointAccessors.fromApplication(
            appContext,
            HdUserRepositoryEntryPoint::class.java
        ).hdUserRepository
        //先调用接口判断token是否过期,如果过期再退出
        val hdUser = HdLiveUser.getInstance().value
        // The check uses the user read before launching, not any later value. No dispatcher is
        // given, so it runs in the scope's own context.
        scope.launch {


            try {
                var success = hdUserRepository.checktoken(
                    hdUser.username,
                    hdUser.usertoken
                ).isSuccess()

                // The callback runs before logout, so it sees the user as it was before the reset.
                // Its own failure is not taken for a failed check.
                runCatching { block?.invoke(success) }.onFailure { it.printStackTrace() }
                if (!success) {
                    //操作token失败,表明token过期,请求失败,执行退出登录
                    logout()
                }

            } catch (e: Exception) {
                // Any exception, including a network failure, counts as a failed check. The
                // callback still runs before logout.
                block?.invoke(false)
                logout()
            }
        }
    }

    /**
     * this method return local info while request error.
     */
    fun refreshUserInfo(
        scope: CoroutineScope = GlobalScope,
        block: ((HdUser) -> Unit)? = null
    ) {
        val hdUserRepository = EntryPointAccessors.fromApplication(
            appContext,
            HdUserRepositoryEntryPoint::class.java
        ).hdUserRepository
        //先调用接口判断token是否过期,如果过期再退出
        val hdUser = HdLiveUser.getInstance().value
        // With no logged-in user, the callback gets the current user right away and no request is
        // made.
        if (!hdUser.isLogin()) {
            block?.invoke(hdUser)
            return
        }
        // Main dispatcher, where the direct value assignments below run.
        scope.launch(Dispatchers.Main) {
            try {
                var success = hdUserRepository.checktoken(
                    hdUser.username,
                    hdUser.usertoken
                ).isSuccess()

                // A refused token resets the user without asking for the profile.
                if (!success) {
                    HdLiveUser.getInstance().value = HdUser()
                } else {
                    //这里需要知道上面的方法是否成功,然后再去请求一遍用户信息接口
                    val response = hdUserRepository.memprofile(
                        hdUser.username,
                        hdUser.usertoken
                    )

                    val userInfo = response.userinfo
                    // The profile's userinfo replaces the stored user as a whole.
                    HdLiveUser.getInstance().value = userInfo
                }
            } catch (e: Exception) {
                // apiCall throws a refused token as ApiException: logged out as a failed check is
                if (e is ApiException) HdLiveUser.getInstance().value = HdUser()
                // For exceptions other than ApiException the stored user stays as it was, so the
                // callback gets the local info.
                val value = HdLiveUser.getInstance().value
                block?.invoke(value)
                return@launch
            }

            try {
                // A failing callback is caught and printed, so it does not reach the scope.
                block?.invoke(HdLiveUser.getInstance().value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }


    internal fun handlerLastLogin(
        root: FrameLayout,
        oneKeyLogin: View,
        weChatLogin: View,
        qqLogin: View,
        phoneLogin: View
    ) {
        // Badge size is 44×15 dp, converted to pixels.
        val width = ScrrenUtil.dp2px(44f)
        val height = ScrrenUtil.dp2px(15f)

        // The badge is found by its tag, so repeated calls reuse one view instead of adding more.
        var badge = root.findViewWithTag<ImageView>("hd_last_login")
        if (badge == null) {
            badge = ImageView(root.context)
            badge.setImageResource(R.drawable.hd_ico_label_vip)
            badge.tag = "hd_last_login"
            root.addView(badge, width, height)
        }
        // Hidden first, so an old position never shows while the target is chosen.
        badge.visibility = View.GONE
        val layoutParams = badge.layoutParams as ViewGroup.MarginLayoutParams
        val lastLoginType = UserShareService.lastLoginType
        val location = IntArray(2);
        // Last login types other than these four map to null, and the badge stays hidden.
        val targetView: View? = when (lastLoginType) {
            LoginType.ONEKEY -> {
                oneKeyLogin
            }
            LoginType.PHONE -> {
                phoneLogin
            }
            LoginType.WECHAT -> {
                weChatLogin
            }
            LoginType.QQ -> {
                qqLogin
            }
            else -> {
                null
            }
        }
        if (targetView == null) {
            badge.visibility = View.GONE
            return
        }
        targetView.getLocationOnScreen(location)
        badge.visibility = View.VISIBLE
        // Needs a laid-out target, since location and measuredWidth are zero before that. For
        // example, a target at x=100 with width 200 and a badge 88 px wide gives 100+200−44=256.
        // This centers the badge on the target's right edge, and topMargin centers it on the top
        // edge.
        layoutParams.leftMargin = location[0] + targetView.measuredWidth - width / 2
        layoutParams.topMargin = location[1] - height / 2
        badge.layoutParams = layoutParams
    }


    /**
     * Lets this object, which Hilt does not inject, get singleton-scoped bindings from the
     * application component.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface HdUserRepositoryEntryPoint {
        val hdUserRepository: HdUserRepository
        val hdLiveUser: HdLiveUser
    }
}
