/*
 * Tells whether the device currently has a connected network, using the system
 * ConnectivityManager.
 */
package com.zaltevio.filecompress.utils

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtil {

    /** True when a network is connected. */
    fun checkNet(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A missing active network counts as not connected.
        return manager.activeNetworkInfo?.isConnected == true
    }
}
