package com.zaltevio.commom.launcher

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.activity.result.ActivityResultLauncher as ResultLauncher

/**
 * Starts activities for a result through the Activity Result API. Registered once, from the
 * owner's onCreate; each launch hands its result to the callback given with it.
 */
class ActivityResultLauncher {

    private var launcher: ResultLauncher<Intent>? = null

    private var onResult: ((ActivityResult) -> Unit)? = null

    /**
     * Clears the callback before running it, so each callback fires at most once and a callback
     * that launches again keeps its new one.
     */
    private fun deliver(result: ActivityResult) {
        val call = onResult
        onResult = null
        call?.invoke(result)
    }

    fun onActivityCreate(activity: ComponentActivity) {
        launcher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::deliver)
    }

    fun onCreate(fragment: Fragment) {
        launcher = fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::deliver)
    }

    /**
     * Only one callback is pending: launching again before a result arrives replaces the earlier
     * callback.
     */
    fun launcher(intent: Intent, options: ActivityOptionsCompat? = null, onResult: ((ActivityResult) -> Unit)? = null) {
        this.onResult = onResult
        // Throws when neither onCreate nor onActivityCreate registered a launcher.
        launcher?.launch(intent, options) ?: throw IllegalStateException("ActivityResultLauncher is not registered")
    }
}
