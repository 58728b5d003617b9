/*
 * Transparent activity that runs a third-party login chosen by the "type" extra, then reacts to
 * the view model's live data. Loading state shows or dismisses a dialog, messages become toasts,
 * and a cancel signal closes the activity. The view model observes this activity's lifecycle and
 * receives its activity results for the QQ request code.
 */
package com.solnero.user.login

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.widget.Toast

import androidx.activity.viewModels
import androidx.lifecycle.Observer

import com.solnero.commom.base.HdBaseActivity
import com.solnero.commom.dialog.HdLoadingDialog

import dagger.hilt.android.AndroidEntryPoint

/**
 * 腾讯第三方登陆的
 */
@AndroidEntryPoint(HdBaseActivity::class)
class ThirdLoginActivity : Hilt_ThirdLoginActivity() {

    private var haveRestart = false

    private val mLoginViewModel: LoginViewModel by viewModels()
    private val mLoadingDialog by lazy { HdLoadingDialog(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering the view model as a lifecycle observer lets it receive this activity's
        // lifecycle events.
        lifecycle.addObserver(mLoginViewModel)

        // The dialog is created lazily on first show. true shows it and false dismisses it.
        mLoginViewModel.dialogLoading.observe(this, Observer {
            if (it) {
                mLoadingDialog.show()
            } else {
                mLoadingDialog.dismiss()
            }
        })

        mLoginViewModel.toastMessage.observe(this, Observer {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        })

        // Only true finishes the activity; false is ignored.
        mLoginViewModel.weChatLoginCancelForTwoClient.observe(this, Observer {
            if (it) {
                finish()
            }
        })
        // Loading is shown before login starts. It stays up until the view model posts false or
        // the activity is destroyed.
        mLoginViewModel.showLoading()

        // A missing extra defaults to 1, so WeChat login runs. Any value other than 1 or 2 closes
        // the activity at once.
        when (intent.getIntExtra("type", 1)) {
            1 -> {
                mLoginViewModel.weChatLogin()
            }
            2 -> {
                mLoginViewModel.qqLogin()
            }
            else -> {
                finish()
            }
        }
    }

    override fun onCreateView(savedInstanceState: Bundle?) {

    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart, so the transparent background is restored each time the activity
        // becomes visible again.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        Log.d(TAG, "onStart() called")
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // QQ 登录的请求码，登录结果交给 ViewModel 处理
        if (requestCode == 11101) {
            mLoginViewModel.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onPause() {
        super.onPause()
        // haveRestart is true only between onRestart and the next onPause.
        haveRestart = false
        Log.d(TAG, "onPause() called")
    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume() called")
    }

    override fun onRestart() {
        super.onRestart()
        haveRestart = true
        Log.d(TAG, "onRestart() called")
    }

    override fun onStop() {
        super.onStop()
        Log.d(TAG, "onStop() called")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps the dialog from outliving the activity's window.
        mLoadingDialog.dismiss()
    }

    companion object {
        const val TAG = "ThirdLoginActivity"
    }
}
