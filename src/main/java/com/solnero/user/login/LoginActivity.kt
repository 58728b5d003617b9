/*
 * Hosts the login flow. Its work is done by LoginPresenter, a ViewModel that is also registered as
 * a lifecycle observer, so it sees this activity's lifecycle events. The activity mirrors the
 * presenter's LiveData: dialogLoading shows or hides a loading dialog, and each toastMessage
 * becomes a toast. After any pause, the next resume closes the activity.
 */
package com.solnero.user.login

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import com.solnero.commom.base.HdBaseActivity as BaseActivity
import com.solnero.commom.dialog.HdLoadingDialog
import com.zaltevio.commom.utils.ToastUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class LoginActivity : Hilt_LoginActivity() {
    companion object{
        const val TAG = "LoginActivity"
    }
    /**
     * Set in onPause and never cleared. After the activity is left once, for example for another
     * app, returning to it calls finish().
     */
    private var isPause  = false
    private val mLoginPresenter: LoginPresenter by viewModels()
    /**
     * The dialog is only built on first access. onDestroy's dismiss() will create it if it was
     * never shown.
     */
    private val mLoadingDialog by lazy {
        HdLoadingDialog(this)
    }


    override fun onCreateView(savedInstanceState: Bundle?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(mLoginPresenter)
        mLoginPresenter.dialogLoading.observe(this) {
            when {
                it -> mLoadingDialog.show()
                else -> mLoadingDialog.dismiss()
            }
        }

        mLoginPresenter.toastMessage.observe(this){
            ToastUtils.show(it)
        }
    }

    override fun onPause() {
        super.onPause()
        isPause = true
        Log.d(TAG, "onPause() called")
    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume() called")
        if(isPause){
            finish()
        }
    }

    override fun onRestart() {
        super.onRestart()
        Log.d(TAG, "onRestart() called")
    }

    override fun onStart() {
        super.onStart()
        Log.d(TAG, "onStart() called")
        // A color value of 0 is fully transparent, so whatever lies behind this window shows
        // through.
        window.setBackgroundDrawable(ColorDrawable(0x0000))
    }

    override fun onStop() {
        super.onStop()
        Log.d(TAG, "onStop() called")

    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d(TAG, "onDestroy() called")
        // Dismissed here so the dialog's window does not outlive the activity that owns it.
        mLoadingDialog.dismiss()
    }
}
