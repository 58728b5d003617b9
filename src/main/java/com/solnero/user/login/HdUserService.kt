/*
 * Declares the Retrofit calls this login module makes to its backend: token checks, image and SMS
 * verification codes, SMS, WeChat, QQ and carrier one-key logins, profile reads and updates, and
 * payment order setup and status. Each method is a suspend POST, so it must be called from a
 * coroutine, and the parsed response model is returned directly. All but payTypeParam send
 * form-encoded fields. Several defaults read UserShareService.userInfo, so those calls assume a
 * user is already stored there.
 */
package com.solnero.user.login

import com.solnero.commom.model.bean.ApiData
import com.solnero.user.bean.ApiBasicinfo
import com.solnero.user.bean.ApiUser
import com.solnero.user.bean.PayParamBean
import com.solnero.user.bean.PayTypeBean
import com.solnero.user.bean.WeChatAppId
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Kotlin evaluates default arguments anew on each call. Calls that omit usertoken or account
 * (changenick, changebasicinfo, membasicinfo) therefore send whatever UserShareService.userInfo
 * holds at that moment, not a value captured earlier. Callers must pass every value that has no
 * default, such as nickname, infotitle, infovalue and smscode.
 */
interface HdUserService {
    /**
     * 校验用户token
     */
    @FormUrlEncoded
    @POST("/api/v4/checktoken")
    suspend fun checktoken(
        @Field("account") account :String ,
        @Field("usertoken") usertoken : String
    ):ApiData

    /**
     * 获取微信登陆的appid
     */
    @FormUrlEncoded
    @POST("/api/v4/getappid")
    suspend fun getappid(@Field("none")none:String="") : WeChatAppId

    /**
     * 获取图形验证码
     */
    @FormUrlEncoded
    @POST("api/v4/imgverify")
    suspend fun imgverify(
        @Field("width") width : String="80" ,
        @Field("height") height : String="45" ,
        @Field("length") length : String="4" ,
        @Field("fontsize") fontsize : String="15" ,
    ) : ApiData

    /**
     * 发送短信校验码
     */
    @FormUrlEncoded
    @POST("api/v4/smsverify")
    suspend fun smsverify(
        @Field("account") account: String,
        @Field("imgcode") imgcode: String,
        @Field("verifytype") verifytype:String = "quicklogin"
    ): ApiData

    /**
     * Sends an SMS code without the imgcode field that smsverify requires, so no image captcha
     * step comes first. It pairs with safeloginquick, which likewise logs in with only account and
     * smscode. verifytype defaults to "quicklogin", as in smsverify.
     */
    @FormUrlEncoded
    @POST("api/v4/safsmsverify")
    suspend fun safsmsverify(
        @Field("account") account: String,
        @Field("verifytype") verifytype:String = "quicklogin"
    ): ApiData
    /**
     * 短信快速登陆
     */
    @FormUrlEncoded
    @POST("api/v4/loginquick")
    suspend fun loginquick(
        @Field("account") account : String,
        @Field("smscode") smscode : String,
        @Field("imgcode") imgcode : String,
        @Field("showvip") showvip : Int = 1
    ) : ApiUser

    /**
     * 安全短信快速登陆
     */
    @FormUrlEncoded
    @POST("api/v4/safloginquick")
    suspend fun safeloginquick(
        @Field("account") account : String,
        @Field("smscode") smscode : String,
        @Field("showvip") showvip : Int = 1
    ) : ApiUser

    /**
     * 更新用户昵称
     */
    @FormUrlEncoded
    @POST("/api/v4/changenick")
    suspend fun changenick(
        @Field("account") account : String         = UserShareService.userInfo.username,    //选填
        @Field("usertoken") usertoken : String     = UserShareService.userInfo.usertoken,
        @Field("nickname") nickname : String,                                             //昵称
    ) : ApiData

    /**
     * 更新用户信息
     */
    @FormUrlEncoded
    @POST("/api/v4/changebasicinfo")
    suspend fun changebasicinfo(
        @Field("usertoken") usertoken : String     = UserShareService.userInfo.usertoken,
        @Field("infotitle") infotitle : String,    // 参阅枚举值
        @Field("infovalue") infovalue : String,    // 信息内容
    ) : ApiData

    /**
     * 获取用户详细信息
     */
    @FormUrlEncoded
    @POST("/api/v4/membasicinfo")
    suspend fun membasicinfo(
        @Field("usertoken") usertoken : String     = UserShareService.userInfo.usertoken
    ) : ApiBasicinfo


    /**
     * 拉取用户详细信息
     */
    @FormUrlEncoded
    @POST("api/v4/memprofile")
    suspend fun memprofile(
        @Field("account") account : String,   //用户帐号
        @Field("usertoken") usertoken : String,   //用户token
    ):ApiUser

    /**
     * 微信登录接口
     */
    @FormUrlEncoded
    @POST("api/v4/loginappwechat")
    suspend fun loginappwechat(
        @Field("wechatcode") wechatcode : String?,   //微信用户返回的code
        @Field("clienttype") clienttype : String = "0",
        @Field("showvip") showvip : Int = 1,
    ):ApiUser

    /**
     * QQ登录接口
     */
    @FormUrlEncoded
    @POST("api/v4/loginappqq")
    suspend fun loginappqq(
        @Field("openid") openid : String?,   //腾讯QQ用户返回的openid
        @Field("nickname") nickname : String?,   //腾讯QQ用户返回的用户名
        @Field("headportrait") headportrait : String?,   //腾讯QQ用户返回的头像
        @Field("showvip") showvip : Int = 1,
    ):ApiUser

    //移动运营商一键登录接口
    @FormUrlEncoded
    @POST("/api/v4/loginaccelerate")
    suspend fun oneKeyLogin(
        @Field("accesstoken") token : String,   //一键登录token
        @Field("showvip") showVip : Int = 1
    ): ApiUser


    /**
     * Non-String fields are form-encoded through their string form, so an orderprice of 9.9f goes
     * out as "9.9" and productid 3 as "3". The returned PayParamBean comes before the payapporder
     * call below.
     */
    @FormUrlEncoded
    @POST("/api/v4/payorderparm")
    suspend fun payParam(
        @Field("orderprice")   orderprice : Float,   //订单金额
        @Field("productid")    productid  : Int,       //购买商品
        @Field("packageid")    packageid  : Int        //商品的份数（折扣）
    ) : PayParamBean

    @POST("/api/v4/payapporder")
    suspend fun payTypeParam(
        @Body mPostPayBean: RequestBody,
    ) : PayTypeBean

    /**
     * Queries a payment order's state by its order number and the account that placed it. The
     * result comes back in the generic ApiData wrapper rather than a payment-specific model.
     */
    @FormUrlEncoded
    @POST("api/v4/payorderstate")
    suspend fun payorderstate(
        @Field("orderno") orderno : String,   //订单号
        @Field("account") account : String    //用户账号
    ): ApiData

}
