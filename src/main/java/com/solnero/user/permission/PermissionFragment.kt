package com.solnero.user.permission

import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zaltevio.permission.PermissionFragment.Kept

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

        val kept = ViewModelProvider(this)[Kept::class.java]
        // Registration must happen in onCreate, before the fragment is started, or the result API
        // throws. A recreated fragment asks nothing again: it takes the kept callback and receives
        // the result of the request already made.
        val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(),this)
        if (savedInstanceState == null) {
            kept.callback = callback
            launcher.launch(permissions)
        } else callback = kept.callback
    }

    override fun onActivityResult(result: Map<String, Boolean>) {
        callback?.invoke(result)
        val activity = requireActivity()
        // State-loss commit lets the fragment remove itself even if the result arrives after state
        // is saved.
        activity.supportFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }
}
