/*
 * Advertises one service over DNS-SD with a fixed name, type and port. The four registration
 * callbacks are forwarded to optional lambdas, set through the setters of the same name. One
 * registration listener instance serves both registerService and unregisterService, so stop undoes
 * the registration made by start.
 */
package com.norbenor.software.sdk.netconnector.nsdmanager

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo

class NsdRegister(
    private val nsdManager: NsdManager,
    private val serviceName: String,
    private val serviceType: String,
    private val port: Int
) : NsdServiceListener {

    private var onServiceRegistered: ((NsdServiceInfo) -> Unit)? = null

    private var onRegistrationFailed: ((serviceInfo: NsdServiceInfo, errorCode: Int) -> Unit)? =
        null

    private var onServiceUnregistered: ((serviceInfo: NsdServiceInfo) -> Unit)? = null

    private var onUnregistrationFailed: ((serviceInfo: NsdServiceInfo, errorCode: Int) -> Unit)? =
        null

    /**
     * Created once with the object. Any callback whose lambda is still null is ignored without
     * effect.
     */
    private val registrationListener = object : NsdManager.RegistrationListener {
        override fun onServiceRegistered(serviceInfo: NsdServiceInfo) {
            onServiceRegistered?.invoke(serviceInfo)
        }

        override fun onRegistrationFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {
            onRegistrationFailed?.invoke(serviceInfo, errorCode)
        }

        override fun onServiceUnregistered(serviceInfo: NsdServiceInfo) {
            onServiceUnregistered?.invoke(serviceInfo)
        }

        override fun onUnregistrationFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {
            onUnregistrationFailed?.invoke(serviceInfo, errorCode)
        }
    }

    fun onServiceRegistered(listener: (NsdServiceInfo) -> Unit) {
        onServiceRegistered = listener
    }

    fun onRegistrationFailed(listener: (NsdServiceInfo, Int) -> Unit) {
        onRegistrationFailed = listener
    }

    fun onServiceUnregistered(listener: (NsdServiceInfo) -> Unit) {
        onServiceUnregistered = listener
    }

    fun onUnregistrationFailed(listener: (NsdServiceInfo, Int) -> Unit) {
        onUnregistrationFailed = listener
    }

    override fun start() {
        // Built fresh on each start from the read-only constructor values, so every start
        // advertises the same name, type and port.
        val serviceInfo = NsdServiceInfo().apply {
            this.serviceName = this@NsdRegister.serviceName
            this.serviceType = this@NsdRegister.serviceType
            this.port = this@NsdRegister.port
        }
        nsdManager.registerService(serviceInfo, NsdManager.PROTOCOL_DNS_SD, registrationListener)
    }

    override fun stop() {
        // Unregistration is keyed by the same listener instance that was passed to registerService
        // in start.
        nsdManager.unregisterService(registrationListener)
    }
}
