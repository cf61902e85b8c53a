/*
 * Answers the availability check by passing the held Context to NetworkUtils.isNetworkAvailable.
 */
package com.norbenor.software.sdk.netconnector

import android.content.Context

import com.norbenor.software.sdk.utils.NetworkUtils

class NetworkController(private val context: Context) : NetworkControllerInterface {

    override fun isNetworkAvailable(): Boolean {
        return NetworkUtils.isNetworkAvailable(context)
    }
}
