package com.solnero.user.login

import android.graphics.Bitmap
import android.net.Uri

import com.solnero.commom.model.bean.ApiData
import com.solnero.user.bean.ApiBaseUserInfo
import com.solnero.user.bean.ApiImage
import com.solnero.user.bean.ApiUser
import com.solnero.user.bean.PayTypeBean
import com.solnero.user.bean.PayWay
import com.solnero.user.bean.WeChatAppId

/**
 * 用户相关的api
 * */
interface HdUserRepository {
    /**
     * 发送登录验证码
     * @param account 手机号码
     * @param imageCode 图片验证码
     * @param verifytype  信息验证等级，默认 quicklogin
     * @return
     * */
    suspend fun getSmsCode(account: String, imageCode: String, verifytype: String = "quicklogin"): ApiData


    /**
     *手机注册/中间强度登录
     * @param account 手机号码
     * @param smsCode 验证码
     * @param imageCode 图片验证码
     * @return 用户数据
     * */
    suspend fun phoneLogin(account: String, smsCode: String, imageCode: String = ""): ApiUser

    /**
     *注册（回调的方式）/一键登录/授权登录
     * @param token 用户信息签名
     * @param showVip 是否显示VIP信息
     * @return 用户数据
     * */
    suspend fun oneKeyLogin(token: String, showVip: Int): ApiUser

    /**
     *修改昵称
     * @param nickname 昵称
     * @return
     * */
    suspend fun changenick(nickname: String): ApiData

    /**
     *获取图片验证码
     * @return 图片验证码 数据是+图片流
     * */
    suspend fun getImageCode(): Bitmap?

    /**
     *修改头像
     * @param data 图片uri路径
     * @return 图片链接
     * */
    suspend fun changephoto(data: Uri): ApiImage

    /**
     *获取微信的appid
     * @return
     * */
    suspend fun getAppId(): WeChatAppId

    /**
     *微信登录
     * @param code 授权code
     * @param showvip 是否显示VIP信息 ，1显示（默认值）其它不显示
     * @param clienttype 客户端类型，默认为"0"
     * @return
     * */
    suspend fun weChatLogin(code: String, clienttype: String = "0", showvip: Int = 1): ApiUser

    /**
     * QQ登录授权登录
     * @param openid QQ的openid
     * @param nickname QQ昵称
     * @param headportrait QQ头像
     * @param showvip 是否显示VIP信息 ，1显示（默认值）其它不显示
     * @return
     * */
    suspend fun loginappqq(openid: String, nickname: String, headportrait: String, showvip: Int = 1): ApiUser

    /**
     * 开通VIP
     * @param skuId 支付商品ID
     * @param price	金额
     * @param payWay 支付方式
     * */
    suspend fun startPay(skuId: Int, price: Float, payWay: PayWay):PayTypeBean

    /**
     * 订单查询
     * @param orderNo 订单号
     * @return 用户
     * */
    suspend fun payOrder(orderNo: String): ApiUser

    /**
     * 基础信息修改
     * @param infotitle 修改类型
     * @param infovalue 新信息
     *  @return .
     * */
    suspend fun changebasicinfo(infotitle: String, infovalue: String): ApiData

    /**
     * 基础信息查询
     *  @return .
     * */
    suspend fun membasicinfo(): ApiBaseUserInfo

    /**
     * VIP/用户信息查询
     * @param account 登录账号
     * @param usertoken 登录账号key
     * @return 数据
     *  .
     * */
    suspend fun memprofile(account: String, usertoken: String): ApiUser
/**
 * 检测账号命令[账户被强制下线应用]
 * @param account 登录账号
 * @param usertoken 登录账号key
 *  @return .*/
     suspend fun checktoken(account: String, usertoken: String): ApiData
}
