/*
 * Hosts MainFragment as the single page of the main screen and steers it from outside. A new
 * intent's "position" and "subPosition" extras pick the page through changePagePosition and post
 * LiveEventBus refresh events for that page. A storage permission flag cached in
 * haveReadPermission is rechecked on pause and resume, so the four home lists are told to refresh
 * once access appears. A restored instance state leads to a dialog that either restarts at
 * WelcomeActivity or simply finishes.
 */
package com.zaltevio.filecompress

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import com.solnero.user.UserSdk
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zaltevio.commom.base.HdBaseActivity
import com.zaltevio.commom.utils.RouterUtils
import com.zaltevio.filecompress.dialog.CommonTipDialog
import com.zaltevio.filecompress.utils.Event
import com.zaltevio.filecompress.utils.ScUtils
import com.zaltevio.permission.PermissionHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(HdBaseActivity::class)
class MainActivity : Hilt_MainActivity() {

    companion object {
        const val TAG = "dev_MainActivity"
    }


    /**
     * Returns the same lazily built MainFragment on every call, so the getCurrentFragment check in
     * onNewIntent can reach it.
     */
    override fun onCreateFragment(): Fragment {
        return mFragment
    }

    private val mFragment by lazy { MainFragment() }

    /**
     * Starts from the check in onCreate and is never reset to false, so the refresh broadcast in
     * onResume fires at most once per instance.
     */
    private var haveReadPermission: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        haveReadPermission = PermissionHelper.haveStoragePermission(this)
        // A non-null state means the activity is being recreated; the dialog finishes this
        // instance in both branches, and only a confirm opens WelcomeActivity first.
        if (savedInstanceState != null) {
            CommonTipDialog.show(this, R.string.memory_low, R.string.app_sure, R.string.exit_app) { ok ->
                if (ok) {
                    RouterUtils.toNextPageActivity(this, WelcomeActivity::class.java)
                }
                finish()
            }
        }
        ScUtils.trackInstallation()
        UserSdk.refreshUserInfo { Log.d(TAG, "onCreate() called$it") }
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null intent gives 1 and a missing extra gives -1, which the next line also maps to 1,
        // so page 1 is the default; e.g. Router.toMain with its default position arrives here as
        // page 1.
        val position = intent?.getIntExtra("position", -1) ?: 1
        val positionNew = if (position == -1) 1 else position
        val fragment = getCurrentFragment()
        if (fragment is MainFragment) {
            fragment.changePagePosition(positionNew)
        }
        when (positionNew) {
            0 -> {
                LiveEventBus.get<Any>(Event.KEY_BACK_TO_HOME_ZIP).post(Event.HomeZipRefresh)
            }

            1 -> {
                LiveEventBus.get<Any>(Event.KEY_BACK_TO_HOME_UNZIP).post(Event.HomeUnZipRefresh)
            }

            2 -> {
                val subPosition = intent?.getIntExtra("subPosition", 0) ?: 0
                LiveEventBus.get<Any>(Event.KEY_CHANGE_SUB_POSITION).post(Event.ChangeSubIndex(subPosition))
                if (subPosition == 0) {
                    LiveEventBus.get<Any>(Event.KEY_BACK_TO_HOME_COMPRESS_IMAGE).post(Event.HomeCompressImageRefresh)
                } else {
                    LiveEventBus.get<Any>(Event.KEY_BACK_TO_HOME_COMPRESS_VIDEO).post(Event.HomeCompressVideoRefresh)
                }
            }
        }
        LiveEventBus.get<Any>(Event.KEY_CANCEL_MANAGER).post(Event.CancelHomeManager)
    }

    override fun onPause() {
        super.onPause()
        if (!haveReadPermission) haveReadPermission = PermissionHelper.haveStoragePermission(this)
    }

    override fun onResume() {
        super.onResume()
        if (!haveReadPermission) {
            haveReadPermission = PermissionHelper.haveStoragePermission(this)
            if (haveReadPermission) {
                LiveEventBus.get<Any>(Event.KEY_BACK_TO_HOME_ZIP).post(Event.HomeZipRefresh)
                LiveEventBus.get<Any>(Event.KEY_BACK_TO_HOME_UNZIP).post(Event.HomeUnZipRefresh)
                LiveEventBus.get<Any>(Event.KEY_BACK_TO_HOME_COMPRESS_IMAGE).post(Event.HomeCompressImageRefresh)
                LiveEventBus.get<Any>(Event.KEY_BACK_TO_HOME_COMPRESS_VIDEO).post(Event.HomeCompressVideoRefresh)
            }
        }
    }
}
