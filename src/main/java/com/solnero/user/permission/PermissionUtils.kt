/*
 * Requests runtime permissions through a headless PermissionFragment that gets the permission
 * names in its arguments and a result callback on the instance. When the result map arrives,
 * refused permissions are split into permanently denied ones (still denied, and no rationale would
 * be shown) and simply denied ones. The matching callbacks run, followed by fail. If nothing was
 * refused, only allGranted runs. Callers must supply fail; the other callbacks default to doing
 * nothing.
 */
package com.solnero.user.permission

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.zaltevio.commom.utils.ToastUtils

object PermissionUtils {
    /**
     * Group key for refusals the user can no longer be asked about again.
     */
    private const val EXPLAINED = "EXPLAINED"

    private const val DENIED = "DENIED"

    fun requestPermission(
        activity: FragmentActivity,
        items: Array<String>,
        denied: (List<String>) -> Unit = { },
        explained: (List<String>) -> Unit = { },
        allGranted: () -> Unit = { },
        fail: (Boolean) -> Unit
    ) {
        val fragment = PermissionFragment()
        val bundle = Bundle()
        bundle.putStringArrayList(
            "permissions",
            ArrayList<String>().apply { items.forEach { add(it) } })
        fragment.arguments = bundle
        // The callback is set on the instance rather than in the arguments; the fragment keeps it
        // while the activity is recreated.
        fragment.callback = createCallBack(activity, denied, explained, allGranted, fail)
        activity.supportFragmentManager.beginTransaction()
            .add(fragment, "HdPermission").commitAllowingStateLoss()
    }

    private fun createCallBack(
        activity: FragmentActivity,
        denied: (List<String>) -> Unit,
        explained: (List<String>) -> Unit,
        allGranted: () -> Unit,
        fail: (Boolean) -> Unit
    ): (Map<String, Boolean>?) -> Unit {
        return callback@{ permissions ->
            if (permissions == null) return@callback
            val wait2HandlePermissions = permissions.filter { !it.value }
            val denial = wait2HandlePermissions.keys.toList()
            if (denial.isNotEmpty()) {
                // Permanently denied permissions need an explanation, the rest were simply denied
                val categoryMap = denial.groupBy {
                    if (checkSinglePermissionPermanentDenied(activity, it))
                        EXPLAINED
                    else
                        DENIED
                }
                val deniedList = categoryMap[DENIED]
                val explainedList = categoryMap[EXPLAINED]
                if (deniedList != null)
                    denied(deniedList)
                if (explainedList != null)
                    explained(explainedList)
                // fail receives true only when no plain denial exists. For example, CAMERA
                // permanently denied and RECORD_AUDIO granted gives explained([CAMERA]) and then
                // fail(true). Any simple denial gives fail(false).
                fail((deniedList?.size ?: 0) == 0)
            } else {
                allGranted()
            }
        }
    }

    private const val ANSWER_PHONE_CALLS = "android.permission.ANSWER_PHONE_CALLS"

    private const val READ_PHONE_NUMBERS = "android.permission.READ_PHONE_NUMBERS"

    /**
     * Below Android O, these two permissions are never reported as permanently denied. Below
     * Marshmallow, nothing is, so every refusal falls into DENIED.
     */
    internal fun checkSinglePermissionPermanentDenied(activity: Activity, permission: String) =
        if ((permission == ANSWER_PHONE_CALLS || permission == READ_PHONE_NUMBERS) && !isOverOreo())
            false
        else
            isOverMarshmallow() && activity.checkSelfPermission(permission) == PackageManager.PERMISSION_DENIED && !activity.shouldShowRequestPermissionRationale(
                permission
            )

    private fun isOverOreo() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

    private fun isOverMarshmallow() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

    /**
     * Shows a fixed warning toast that callers can use after fail.
     */
    fun showFailToast(){
        ToastUtils.showWarning("需要开启授权后才能使用该功能")
    }
}
