package com.zaltevio.permission

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper

/**
 * Headless fragment that asks for the permissions listed under the "permissions" argument as soon
 * as it is created. It then passes the grant map to callback and removes itself.
 */
class PermissionFragment : Fragment(), ActivityResultCallback<Map<String, Boolean>> {
    private val permissions by lazy { arguments?.getStringArrayList("permissions")?.toTypedArray() }
    var callback: ((Map<String, Boolean>) -> Unit)? = null

    /** Keeps the callback while the activity is recreated, as on rotation. */
    class Kept : ViewModel() {
        var callback: ((Map<String, Boolean>) -> Unit)? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val kept = ViewModelProvider(this)[Kept::class.java]
        // The result launcher is registered in onCreate, before the fragment is started. A null
        // argument list passes null to launch. A recreated fragment asks nothing again: it takes
        // the kept callback and receives the result of the request already made.
        val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), this)
        if (savedInstanceState == null) {
            kept.callback = callback
            launcher.launch(permissions)
        } else callback = kept.callback
    }

    /**
     * If callback is unset, the result is dropped, but the fragment still removes itself.
     */
    override fun onActivityResult(result: Map<String, Boolean>) {
        callback?.invoke(result)
        // commitAllowingStateLoss lets the removal go through even after the activity's state has
        // been saved.
        requireActivity().supportFragmentManager.beginTransaction().remove(this)
            .commitAllowingStateLoss()
    }

    /**
     * The lifecycle overrides below only forward visibility changes to FragmentTrackHelper. They
     * have no effect on the permission flow.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
