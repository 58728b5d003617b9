/*
 * Robolectric tests drive PermissionHelper.requestStorage from its description dialog through the
 * system permission prompt, and count how often its grant and fail callbacks run. The request
 * helper clicks the agree button, idles the main looper so the prompt is issued, and checks that
 * only WRITE_EXTERNAL_STORAGE was asked for. It then grants that permission in the shadow
 * application if asked to, and hands the answer back through onRequestPermissionsResult. JUnit
 * builds a new test object for each test, so every test starts with a fresh activity and both
 * counters at zero.
 */
package com.zaltevio.permission

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.app.AppOpsManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Process
import android.provider.Settings
import com.zaltevio.commom.base.HdCommonBaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PermissionHelperTest {

    private val activity = run {
        // isExternalStorageManager reads the primary external volume, as on a device
        ShadowEnvironment.addExternalDir("emulated")
        Robolectric.buildActivity(HdCommonBaseActivity::class.java).setup().get()
    }
    /**
     * Counts runs of the grant callback; the next line counts the fail callback. In every test
     * below their sum is expected to be one.
     */
    private var granted = 0
    private var failed = 0

    /** Asks for storage, agrees in the description dialog and answers the system prompt. */
    private fun request(grant: Boolean) {
        PermissionHelper.requestStorage(activity, fail = { failed++ }) { granted++ }
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btn_agree).performClick()
        // Idling runs the work that the click posted, so the system prompt has been requested
        // before lastRequestedPermission is read.
        ShadowLooper.idleMainLooper()
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(WRITE_EXTERNAL_STORAGE, asked.requestedPermissions.single())
        // Granting in the shadow application first keeps later permission checks in step with the
        // answer that is reported.
        if (grant) shadowOf(activity.application).grantPermissions(WRITE_EXTERNAL_STORAGE)
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(result))
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun grantedPermissionRunsTheCallback() {
        request(grant = true)
        assertEquals(1, granted)
        assertEquals(0, failed)
    }

    /** The phone is turned while the system asks: the answer still reaches the callback, and nothing is asked twice. */
    @Test
    fun answerAfterRotationRunsTheCallback() {
        val controller = Robolectric.buildActivity(HdCommonBaseActivity::class.java).setup()
        PermissionHelper.requestStorage(controller.get(), fail = { failed++ }) { granted++ }
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btn_agree).performClick()
        ShadowLooper.idleMainLooper()
        val asked = shadowOf(controller.get()).lastRequestedPermission
        // After recreate the new activity has asked for nothing, as the null check shows. The old
        // request's code is then answered on the new activity.
        controller.recreate()
        ShadowLooper.idleMainLooper()
        assertEquals(null, shadowOf(controller.get()).lastRequestedPermission)
        shadowOf(controller.get().application).grantPermissions(WRITE_EXTERNAL_STORAGE)
        controller.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        ShadowLooper.idleMainLooper()
        assertEquals(1, granted)
        assertEquals(0, failed)
    }

    @Test
    fun refusedPermissionRunsFail() {
        request(grant = false)
        assertEquals(0, granted)
        assertEquals(1, failed)
    }

    @Test
    fun refusedAllFilesAccessRunsFail() {
        // With all-files access set to ignored, a granted runtime permission still leads the
        // helper to the all-files settings screen. Cancelling that screen ends in the fail
        // callback.
        shadowOf(activity.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), activity.packageName, AppOpsManager.MODE_IGNORED
        )
        request(grant = true)
        val settings = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.intent.action)
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, Intent())
        ShadowLooper.idleMainLooper()
        assertEquals(0, granted)
        assertEquals(1, failed)
        // The runtime permission is held, yet haveStoragePermission stays false while all-files
        // access is still ignored.
        assertFalse(PermissionHelper.haveStoragePermission(activity))
        assertTrue(PermissionHelper.hasPermission(activity, arrayOf(WRITE_EXTERNAL_STORAGE)))
    }
}
