/*
 * Holds a Wi-Fi multicast lock, taken on start and released on stop, so the device can receive
 * multicast traffic in between. The lock is created from the application context.
 */
package com.norbenor.software.sdk.netconnector.nsdmanager

import android.content.Context
import android.net.wifi.WifiManager

class WifiMulticastLock(context: Context) : NsdServiceListener {

    private val multicastLock: WifiManager.MulticastLock = run {
        val wifi = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        wifi.createMulticastLock(MULTI_CAST_LOCK)
    }

    override fun start() {
        // The lock is reference counted, so each start must be matched by one stop before the lock
        // is actually released.
        multicastLock.setReferenceCounted(true)
        multicastLock.acquire()
    }

    override fun stop() {
        multicastLock.release()
    }

    private companion object {
        const val MULTI_CAST_LOCK = "multicastLock"
    }
}
