/*
 * Collects up to three optional network-discovery pieces, a Wi-Fi multicast lock, a service
 * registration and a service discovery, each built through its builder method and then driven
 * together by onStart and onStop. A piece that is never built stays null and is skipped. Calling a
 * builder method again replaces the held instance.
 */
package com.norbenor.software.sdk.netconnector.nsdmanager

import android.content.Context
import android.net.nsd.NsdManager

class GsdNsdManager(private val context: Context) : NsdListener {
    private var wifiMulticastLock: NsdServiceListener? = null
    private var nsdRegister: NsdServiceListener? = null
    private var nsdDiscover: NsdServiceListener? = null

    private val nsdManager = context.getSystemService(Context.NSD_SERVICE) as NsdManager

    fun wifiMulticastLock() {
        wifiMulticastLock = WifiMulticastLock(context)
    }

    fun nsdRegister(
        serviceName: String,
        serviceType: String,
        port: Int,
        init: NsdRegister.() -> Unit
    ) {
        nsdRegister = NsdRegister(nsdManager, serviceName, serviceType, port).apply(init)
    }

    fun nsdDiscover(
        serviceName: String,
        serviceType: String,
        init: NsdDiscover.() -> Unit
    ) {
        nsdDiscover = NsdDiscover(nsdManager, serviceName, serviceType).apply(init)
    }

    /**
     * Starts the pieces in a fixed order: multicast lock first, then registration, then discovery.
     * onStop walks the same order.
     */
    override fun onStart() {
        wifiMulticastLock?.start()
        nsdRegister?.start()
        nsdDiscover?.start()
    }

    override fun onStop() {
        wifiMulticastLock?.stop()
        nsdRegister?.stop()
        nsdDiscover?.stop()
    }
}
