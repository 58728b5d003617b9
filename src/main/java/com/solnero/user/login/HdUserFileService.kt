/*
 * Retrofit endpoint that uploads an avatar as a raw octet-stream body; account and usertoken
 * default to the stored user's username and token, read at each call.
 */
package com.solnero.user.login

import com.solnero.user.bean.ApiImage

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface HdUserFileService {
    /**
     * 修改头像
     * @param account 登录账号
     * @param usertoken 登录账号key
     * @param file 图片
     * */
    @Headers("Content-Type: application/octet-stream")
    @POST("api/v4/changephoto")
    suspend fun changephoto(
        @Query("account") account: String = UserShareService.userInfo.username,
        @Query("usertoken") usertoken: String = UserShareService.userInfo.usertoken,
        @Body file: RequestBody
    ): ApiImage
}
