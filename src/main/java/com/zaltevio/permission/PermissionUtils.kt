/*
 * Requests runtime permissions by adding a PermissionFragment with no view, which gets the
 * permission list through its arguments and a callback built here. The callback takes a map of
 * permission to granted. It calls allGranted when nothing is denied. Otherwise it splits the
 * denied permissions into ones that can still be asked and ones that are permanently denied, then
 * calls denied, explained and finally fail.
 */
package com.zaltevio.permission

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.zaltevio.commom.utils.ToastUtils

object PermissionUtils {
    private const val EXPLAINED: String = "EXPLAINED"
    private const val DENIED: String = "DENIED"

    private const val READ_PHONE_NUMBERS = "android.permission.READ_PHONE_NUMBERS"
    private const val ANSWER_PHONE_CALLS = "android.permission.ANSWER_PHONE_CALLS"


    /**
     * 请求授权
     *
     * @param items              权限列表，如：[Manifest.permission.CAMERA,Manifest.permission.LOCATION]
     * @param denied             申请多个权限，但是至少有一个权限总是不让(拒绝)，则执行此函数
     * @param explained          申请多个权限，但是至少有一个权限勾选了“总是不问”，则执行此函数
     * @param allGranted         持有items中的所有权限，则执行此函数
     * @param fail               存在未授予的权限时执行，参数表示未授予的权限是否全部为“总是不问”
     */
    fun requestPermission(
        activity: FragmentActivity,
        items: Array<String>,
        denied: (List<String>) -> Unit = {},
        explained: (List<String>) -> Unit = {},
        allGranted: () -> Unit = {},
        fail: (needEducationDialog: Boolean) -> Unit
    ) {
        val fragment = PermissionFragment().apply {
            val bundle = Bundle()
            bundle.putStringArrayList("permissions", items.toCollection(arrayListOf()))
            this.arguments = bundle
            callback = createCallBack(activity, denied, explained, allGranted, fail)
        }
        activity.supportFragmentManager.beginTransaction()
            .add(fragment, "HdPermission")
            .commitAllowingStateLoss()
    }

    private fun createCallBack(
        activity: FragmentActivity,
        denied: (List<String>) -> Unit,
        explained: (List<String>) -> Unit,
        allGranted: () -> Unit,
        fail: ((Boolean) -> Unit)
    ): ((Map<String, Boolean>?) -> Unit) {
        return { result: Map<String, Boolean>? ->
            if (result != null) {
                val denyList: MutableList<String> =
                    result.filterValues { !it }.map { it.key }.toMutableList()
                if (denyList.isEmpty()) {
                    allGranted.invoke()
                } else {
                    // Example: if A is denied but can be asked again and B is permanently denied,
                    // the groups are DENIED=[A] and EXPLAINED=[B], so the calls are denied([A]),
                    // explained([B]), fail(false).
                    val groupBy: Map<String, List<String>> = denyList.groupBy {
                        if (checkSinglePermissionPermanentDenied(activity, it)) EXPLAINED else DENIED
                    }
                    groupBy[DENIED]?.let(denied)
                    groupBy[EXPLAINED]?.let(explained)
                    // The argument is true only when no denied permission can be asked again, that
                    // is, every one is permanently denied.
                    fail((groupBy[DENIED]?.size ?: 0) == 0)
                }
            }
        }
    }

    private fun isOverMarshmallow(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
    }


    private fun isOverOreo(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
    }

    /**Android O 以下的通话相关权限不视为永久拒绝**/
    private fun checkSinglePermissionPermanentDenied(
        activity: Activity,
        permission: String
    ): Boolean {
        // Below O these two call permissions are never treated as permanently denied, so they fall
        // into the DENIED group.
        if((permission == ANSWER_PHONE_CALLS || permission == READ_PHONE_NUMBERS) && !isOverOreo()) return false;
        // Counts as permanently denied when the permission is still denied and no rationale would
        // be shown. Below M this is always false.
        return isOverMarshmallow() && activity.checkSelfPermission(
            permission
        ) == PackageManager.PERMISSION_DENIED && !activity.shouldShowRequestPermissionRationale(
            permission
        )
    }


    /**
     * Shows a fixed warning. requestPermission does not call it itself.
     */
    fun showFailToast() {
        ToastUtils.showWarning("需要开启授权后才能使用该功能")
    }
}
