/*
 * Checks runtime permissions and drives the storage request. requestStorage wraps its fail
 * callback, and the description dialog is skipped when access is already granted. Otherwise the
 * dialog's agree button hands the request to PermissionUtils, falling back to the app settings
 * page or a fail toast.
 */
package com.solnero.user.permission

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

object PermissionHelper {
    /**
     * Returns false at the first permission not granted; an empty array yields true.
     */
    fun hasPermission(context: Context, permissions: Array<String>): Boolean {
        permissions.forEach {
            if (ActivityCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    fun haveStoragePermission(context: Context): Boolean {
        var hasPermission = hasPermission(context, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))

        // From Android 11 (R) on, the all-files access grant is also required.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return hasPermission && Environment.isExternalStorageManager()
        }
        return hasPermission
    }

    internal fun requestPermission(activity: AppCompatActivity, call: () -> Unit, items: Array<String>, fail: (Boolean) -> Unit){
        val time=System.currentTimeMillis()
        PermissionUtils.requestPermission(activity,items, {

        }, {
            // A non-empty reply arriving within 500 ms of the request opens the app's settings
            // page; any other reply shows the fail toast.
            if (it.isNotEmpty() && (System.currentTimeMillis() - time < 500)){
                toSystemSetting(activity)
            }else {
                PermissionUtils.showFailToast()
            }
        }, call,fail)
    }

    private fun showPermissionDescriptionDialog(activity: AppCompatActivity,permissions: Array<String>, fail: (Boolean) -> Unit,call: () -> Unit){
        fun action(){
            call()
        }
        if (hasPermission(activity, permissions)) {
            action()
        } else {
            PermissionDialog(activity,fail) {
                requestPermission(activity, ::action,permissions,fail)
            }.show()
        }
    }

    /**
     * 跳转到系统设置页
     */
    internal fun toSystemSetting(context: Context?) {
        val localIntent = Intent()
        // The new-task flag lets a context that is not an activity start the settings screen;
        // context must not be null.
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        localIntent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        localIntent.data = Uri.fromParts("package", context!!.packageName, null)
        context.startActivity(localIntent)
    }

    fun requestStorage(activity: AppCompatActivity, fail: () -> Unit = {}, call: () -> Unit){

        // A false argument, as the dialog's refuse button sends, shows the fail toast first; fail
        // runs in both cases.
        val realFail = {
            it: Boolean ->
            if (!it) {
                PermissionUtils.showFailToast()
            }
            fail.invoke()
        }
        showPermissionDescriptionDialog(activity,arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), realFail, call)
    }
}
