/*
 * Checks connectivity through the system ConnectivityManager.
 */
package com.norbenor.software.sdk.utils

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtils {

    /**
     * True when the active network is connected.
     */
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, activeNetworkInfo is null, so the safe call and == true yield
        // false.
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }
}
