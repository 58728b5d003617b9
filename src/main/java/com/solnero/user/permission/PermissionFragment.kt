package com.solnero.user.permission

import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

internal class PermissionFragment : Fragment() , ActivityResultCallback<Map<String, Boolean>> {
    var callback: ((Map<String, Boolean>) -> Unit)? = null

    /**
     * Lazy so arguments are read after they are attached; a missing "permissions" list yields
     * null.
     */
    private val permissions by lazy {
        arguments?.getStringArrayList("permissions")?.toTypedArray()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registration must happen in onCreate, before the fragment is started, or the result API
        // throws.
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(),this).launch(permissions)
    }

    override fun onActivityResult(result: Map<String, Boolean>) {
        callback?.invoke(result)
        val activity = requireActivity()
        // State-loss commit lets the fragment remove itself even if the result arrives after state
        // is saved.
        activity.supportFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }
}
