/*
 * Shows a dialog asking the user to allow storage access, naming the app in its message, and
 * routes its two buttons to the given callbacks.
 */
package com.solnero.user.permission

import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils
import com.solnero.commom.dialog.HdBaseDialog
import com.zaltevio.commom.ext.clickWithTrigger
import com.solnero.user.R
import com.solnero.user.UserSdk
import com.solnero.user.databinding.HdSdkDialogPermissionBinding

internal class PermissionDialog(
    context: Context,
    fail: (Boolean) -> Unit,
    private val block: () -> Unit,
) : HdBaseDialog<HdSdkDialogPermissionBinding>(context, R.layout.hd_sdk_dialog_permission) {
    init {
        val appName = context.getAppName()
        mDataBinding.tvMessage.text = "“$appName”需要使用存储权限，以访问您的相册，请您在权限弹窗中选择“去授权”"
        // Refusing reports false to fail, then closes the dialog.
        mDataBinding.btnRefuse.clickWithTrigger {
            fail(false)
            dismiss()
        }
        // Agreeing closes the dialog first, then runs block.
        mDataBinding.btnAgree.clickWithTrigger {
            dismiss()
            block()
        }
    }

    /**
     * Prefers the configured softname; the app's label resource is looked up only when softname is
     * empty, and any failure there is printed and leaves the empty value.
     */
    private fun Context.getAppName(): String {
        var softname = UserSdk.config.softname
        if (TextUtils.isEmpty(softname)) {
            try {
                val pm: PackageManager = packageManager
                val id = pm.getPackageInfo(packageName, 0).applicationInfo.labelRes
                softname = resources.getString(id)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        return softname
    }
}
