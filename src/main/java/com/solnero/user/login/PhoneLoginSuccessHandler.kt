/*
 * Handles a successful phone login by storing the user's info in the view model and then
 * broadcasting success.
 */
package com.solnero.user.login

import com.solnero.user.bean.ApiUser
import com.solnero.user.bean.LoginType

class PhoneLoginSuccessHandler(private val viewModel: LoginViewModel) : (ApiUser) -> Unit {

    override fun invoke(apiUser: ApiUser) {
        // This is set before the broadcast, so the user value is already in place when success is
        // announced.
        viewModel.user.value = apiUser.userinfo
        BroadcastUtils.updateLoginResult(true, LoginType.PHONE)
    }
}
