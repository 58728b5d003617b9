/*
 * Checks and requests storage access in two steps: a runtime write-storage grant, then all-files
 * access on Android R and later. requestStorage wraps the failure callback and passes it to
 * showPermissionDescriptionDialog. That method runs the continuation at once when already granted;
 * otherwise it first shows PermissionDialog, whose agree button starts requestPermission through
 * PermissionUtils. On success the same continuation runs, and it opens the all-files settings
 * screen when that access is still missing.
 */
package com.zaltevio.permission

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.zaltevio.commom.base.HdBaseActivity
import com.zaltevio.commom.utils.HdSdk

object PermissionHelper {

    /**
     * An empty array yields true, because all is true when there are no elements.
     */
    fun hasPermission(context: Context, permissions: Array<String>): Boolean =
        permissions.all { ActivityCompat.checkSelfPermission(context, it) == PERMISSION_GRANTED }

    fun haveStoragePermission(context: Context): Boolean {
        var result: Boolean = hasPermission(context, arrayOf(WRITE_EXTERNAL_STORAGE))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // From Android R on, the write grant alone does not count; all-files access must also
            // be held.
            result = result && Environment.isExternalStorageManager()
        }
        return result

    }

    internal fun requestPermission(
        activity: AppCompatActivity,
        call: () -> Unit,
        items: Array<String>,
        fail: (Boolean) -> Unit
    ) {
        // The start time is taken before asking, so the lambda below can measure how soon an
        // answer came back.
        val requestTime = System.currentTimeMillis()
        PermissionUtils.requestPermission(activity, items, {}, {
            // For example, a non-empty result 120 ms after the request opens the app's settings
            // page, while one after 2000 ms, or an empty one, shows the fail toast.
            if (it.isNotEmpty() && System.currentTimeMillis() - requestTime < 500) {
                //拒绝后很快返回时跳转到系统设置页
                toSystemSetting(activity)
            } else {
                PermissionUtils.showFailToast()
            }
        }, {
            call()
        }, fail)
    }

    private fun showPermissionDescriptionDialog(
        activity: AppCompatActivity,
        permissions: Array<String>,
        fail: (Boolean) -> Unit, call: () -> Unit
    ) {
        val nextCall = {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    call()
                } else {
                    val intent = Intent(ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                    val uri =
                        Uri.parse("package:" + HdSdk.appContext.packageName) // 包名 packagename
                    intent.data = uri

                    // Only this branch rechecks access after the user returns and calls call or
                    // fail(false); the plain startActivity path runs neither callback afterwards.
                    if (activity is HdBaseActivity) {
                        activity.mLauncher.launcher(intent) {
                            if (Environment.isExternalStorageManager()) {
                                call()
                            } else {
                                fail(false)
                            }
                        }
                    } else {
                        activity.startActivity(intent)
                    }
                }
            } else {
                call()
            }

        }
        if (hasPermission(activity, permissions)) {
            nextCall()
        } else {

            PermissionDialog(activity, fail,
                {

                    requestPermission(activity, nextCall, permissions, fail)
                }
            ).show()

        }
    }


    internal fun toSystemSetting(context: Context) {
        val intent =
            Intent().apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
        intent.action = ACTION_APPLICATION_DETAILS_SETTINGS
        intent.data = Uri.fromParts("package", context.packageName, null)
        context.startActivity(intent)
    }

    fun requestStorage(
        activity: AppCompatActivity,
        fail: () -> Unit = {},
        call: () -> Unit
    ) {
        // Shows the toast only when the flag is false, then always calls fail with no argument, so
        // callers never see the flag.
        val realFail = { it: Boolean ->
            if (!it) PermissionUtils.showFailToast()
            fail()
        }
        showPermissionDescriptionDialog(activity, arrayOf(WRITE_EXTERNAL_STORAGE), realFail, call)
    }
}
