/*
 * Settings screen that shows whether storage permissions are granted and links to the system pages
 * that change them. initView wires three buttons: all-files access for this package, the general
 * settings page through Router.toSystemSetting, and back, which finishes the activity. update
 * rewrites both status labels on every onResume, so coming back from a settings page shows the new
 * state.
 */
package com.zaltevio.filecompress.ui.setting

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import com.zaltevio.commom.base.HdBingBaseFragment
import com.zaltevio.commom.ext.clickWithTrigger
import com.zaltevio.commom.ext.setVisible
import com.zaltevio.commom.utils.HdSdk
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.Router
import com.zaltevio.filecompress.databinding.FragmentPermSettingBinding
import com.zaltevio.permission.PermissionHelper

class PermSettingFragment : HdBingBaseFragment<FragmentPermSettingBinding>() {
    override fun initView(viewDataBinding: FragmentPermSettingBinding, savedInstanceState: Bundle?) {
        viewDataBinding.btnToSetting1.clickWithTrigger {
            // The "package:" data URI points the settings page at this app rather than at the list
            // of all apps.
            val intent= Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
            val uri = Uri.parse("package:" + HdSdk.appContext.packageName)
            intent.data = uri
            startActivity(intent)
        }
        viewDataBinding.btnToSetting2.clickWithTrigger {
            Router.toSystemSetting(mActivity)
        }
        viewDataBinding.btnBack.clickWithTrigger {
            mActivity.finish()
        }
        // This action only exists from Android 11 (R), so the button is hidden on older versions.
        mViewDataBinding.btnToSetting1.setVisible(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
    }

    private fun update() {
        // Below R, tvManager is not updated and keeps whatever text the layout gives it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            if (Environment.isExternalStorageManager()) {
                mViewDataBinding.tvManager.text = "已允许"
                mViewDataBinding.tvManager.setTextColor(Color.parseColor("#666666"))
            } else {
                mViewDataBinding.tvManager.text = "去设置"
                mViewDataBinding.tvManager.setTextColor(Color.parseColor("#4f8dff"))
            }
        }
        // Each label gets one text and colour pair when the permission is granted and another when
        // it is not.
        if (PermissionHelper.hasPermission(mActivity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
            mViewDataBinding.tvStrong.text = "已允许"
            mViewDataBinding.tvStrong.setTextColor(Color.parseColor("#666666"))
        } else {
            mViewDataBinding.tvStrong.text = "去设置"
            mViewDataBinding.tvStrong.setTextColor(Color.parseColor("#4f8dff"))
        }

    }

    override fun onResume() {
        super.onResume()
        update()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_perm_setting
    }
}
