/*
 * After a short wait, flags a WeChat cancel if login is still pending and no code has arrived.
 */
package com.solnero.user.login

import kotlinx.coroutines.delay

/**
 * 微信登录发起后仍未收到code时，通知界面按取消处理
 */
suspend fun LoginViewModel.handlerWeChatCancelForTwoClient() {

    call {
        //短暂延迟后再判断是否仍处于微信登录中且未收到code
        delay(60)
        weChatLoginCancelForTwoClient.value = isWeChatLogin && !haveReceiveWcharCode
    }

}
