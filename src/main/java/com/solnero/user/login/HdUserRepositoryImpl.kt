/*
 * Implements the user repository by forwarding each login, SMS, profile and payment request to
 * HdUserService, or to HdUserFileService for the photo upload, mostly inside the inherited apiCall
 * wrapper. Phone login and SMS sending choose between two endpoints depending on whether an image
 * captcha was entered, and getImageCode turns the captcha response into a Bitmap. Payment runs in
 * order: startPay obtains a pay package and then the pay-type parameters, and payOrder afterwards
 * polls the order state and then the member profile of the stored user.
 */
package com.solnero.user.login

import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils

import com.solnero.commom.base.HdBaseRepository
import com.solnero.commom.exception.ApiException
import com.solnero.commom.model.bean.ApiData
import com.solnero.commom.model.service.TimeService
import com.solnero.user.UserSdk
import com.solnero.user.bean.ApiBaseUserInfo
import com.solnero.user.bean.ApiImage
import com.solnero.user.bean.ApiUser
import com.solnero.user.bean.PayTypeBean
import com.solnero.user.bean.PayWay
import com.solnero.user.bean.PostPayBean
import com.solnero.user.bean.WeChatAppId

import kotlinx.coroutines.delay

class HdUserRepositoryImpl(
    private val userApi: HdUserService, timeService: TimeService, private val fileApi: HdUserFileService
) : HdBaseRepository(timeService),
    HdUserRepository {
    override suspend fun oneKeyLogin(token: String, showVip: Int): ApiUser {
        return apiCall { userApi.oneKeyLogin(token, showVip) }
    }

    override suspend fun getAppId(): WeChatAppId {
        return apiCall { userApi.getappid() }
    }

    override suspend fun weChatLogin(code: String, clienttype: String, showvip: Int): ApiUser {
        return apiCall { userApi.loginappwechat(code, clienttype, showvip) }
    }

    override suspend fun loginappqq(
        openid: String, nickname: String, headportrait: String, showvip: Int
    ): ApiUser {
        return apiCall { userApi.loginappqq(openid, nickname, headportrait, showvip) }
    }

    override suspend fun phoneLogin(account: String, smsCode: String, imageCode: String): ApiUser {
        // An empty image code sends only the account and SMS code to safeloginquick; any other
        // value goes to loginquick together with the captcha.
        return if (TextUtils.isEmpty(imageCode)) {
            apiCall { userApi.safeloginquick(account, smsCode) }
        } else {
            apiCall { userApi.loginquick(account, smsCode, imageCode!!) }
        }
    }

    override suspend fun memprofile(account: String, usertoken: String): ApiUser {
        return apiCall { userApi.memprofile(account, usertoken) }
    }

    override suspend fun getSmsCode(
        account: String, imageCode: String, verifytype: String
    ): ApiData {
        // Same captcha split as phoneLogin: an empty imageCode uses safsmsverify, which takes no
        // captcha argument.
        return if (TextUtils.isEmpty(imageCode)) {
            apiCall { userApi.safsmsverify(account,verifytype) }
        } else {
            apiCall { userApi.smsverify(account, imageCode, verifytype) }
        }
    }

    override suspend fun getImageCode(): Bitmap {
        // The captcha image arrives as the response's message string, which BitmapUtils converts
        // into the returned Bitmap.
        val imgVerify = apiCall { userApi.imgverify() }
        return BitmapUtils.getBitmapFromString(imgVerify.message)
    }

    override suspend fun checktoken(
        account: String, usertoken: String
    ): ApiData {
        return apiCall { userApi.checktoken(account, usertoken) }
    }

    override suspend fun changephoto(data: Uri): ApiImage {
        // The Uri is turned into a request body before apiCall, so this conversion runs outside
        // the wrapper.
        val imageRequestBody = BitmapUtils.getImageRequestBody(data)
        return apiCall { fileApi.changephoto(file = imageRequestBody) }
    }

    override suspend fun changenick(nickname: String): ApiData {
        return apiCall { userApi.changenick(nickname = nickname) }
    }

    override suspend fun membasicinfo(): ApiBaseUserInfo {
        val apiBasicinfo = apiCall { userApi.membasicinfo() }
        // Only the basicinfo part of the response is handed back to callers.
        return apiBasicinfo.basicinfo
    }

    override suspend fun changebasicinfo(infotitle: String, infovalue: String): ApiData {
        return apiCall { userApi.changebasicinfo(infotitle = infotitle, infovalue = infovalue) }
    }

    override suspend fun startPay(skuId: Int, price: Float, payWay: PayWay): PayTypeBean {
        // Step one sends the price, the configured product id and skuId, and the server answers
        // with a pay package; its paypack is required by step two.
        val payparam = apiCall {
            userApi.payParam(
                price, UserSdk.config.productId, skuId
            )
        }

        return apiCall {
            // The chosen pay way is sent as its value, next to the paypack, in the request body.
            val postPayBean = PostPayBean(payparam.paypack, payWay.value)
            val requestBody = postPayBean.toRequestBody()
            userApi.payTypeParam(requestBody)
        }
    }

    // Polls the order state, then the member profile, up to five attempts each.
    override suspend fun payOrder(orderNo: String): ApiUser {
        // Username and token are read once, so every poll below uses the same credentials.
        val userInfo = UserShareService.userInfo
        val aname = userInfo.username
        val usertoken = userInfo.usertoken
        delay(2000)
        var countPayOrder = 0
        // These calls bypass apiCall, and a failed response is retried rather than thrown at once.
        // After five failed requests an ApiException is built from the last response: failures one
        // to four each wait 2 s, so with the initial 2 s wait about 10 s of delay passes before
        // the throw.
        var orderState = userApi.payorderstate(orderNo, aname)
        while (true){
            if (orderState.isSuccess()){
                break
            }
            countPayOrder++
            if (countPayOrder >= 5){
                throw ApiException(orderState.requestUrl, orderState.code)
            }
            delay(2000)
            orderState = userApi.payorderstate(orderNo, aname)
        }
        delay(1000)
        var countMemProfile = 0
        // Profile polling mirrors the order loop with 1 s gaps and at most five requests, and the
        // first successful profile is returned as the updated user.
        var memProfile = userApi.memprofile(aname, usertoken)
        while (true){
            if (memProfile.isSuccess()){
                break
            }
            countMemProfile++
            if (countMemProfile >= 5){
                throw ApiException(memProfile.requestUrl, memProfile.code)
            }
            delay(1000)
            memProfile = userApi.memprofile(aname, usertoken)
        }
        return memProfile
    }
}
