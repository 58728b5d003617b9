/*
 * Builds a new login-result receiver on each call, which closes the view model's context screen
 * depending on the reported result.
 */
package com.solnero.user.login

import android.app.Activity
import android.content.BroadcastReceiver

class LoginResultReceiverProvider(
    private val viewModel: LoginViewModel
) : () -> BroadcastReceiver {

    override fun invoke(): BroadcastReceiver = BroadcastUtils.createLoginResultReceiver {
        // A failed result still closes the screen when the context is a ThirdLoginActivity.
        if (it && viewModel.context is Activity) viewModel.context.finish()
        else if (viewModel.context is ThirdLoginActivity) viewModel.context.finish()
    }
}
