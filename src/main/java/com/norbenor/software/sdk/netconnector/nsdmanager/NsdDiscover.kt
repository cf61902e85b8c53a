/*
 * Runs DNS-SD service discovery for one service type and resolves matching peers. Every NsdManager
 * callback is forwarded to an optional lambda, which the caller sets through the setter method of
 * the same name. start and stop both pass the single lazily built discovery listener, so stop
 * refers to the discovery that start began. Found services go through onServiceFound, and only the
 * default handler calls resolveService, so results reach onServiceResolved only while that default
 * is kept.
 */
package com.norbenor.software.sdk.netconnector.nsdmanager

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import com.norbenor.software.sdk.logger.logError

class NsdDiscover(
    private val nsdManager: NsdManager,
    private val serviceName: String,
    private val serviceType: String
) : NsdServiceListener {

    // Default handler: resolves only peers whose name contains ours, skipping this machine itself
    private var onServiceFound: ((NsdServiceInfo) -> Unit)? = { it ->
        if (it.serviceType != serviceType) {
            logError("Unknown service type: ${it.serviceType}")
        } else if (it.serviceName == serviceName) {
            logError("Same machine: $serviceName")
        } else if (it.serviceName.contains(serviceName)) {
            // With serviceName "Printer", a found "Printer" is logged and skipped, and "Printer 2"
            // is resolved. A "Scanner" of the right type matches no branch and is dropped without
            // a log.
            nsdManager.resolveService(it, createResolveListener())
        }
    }

    private var onServiceLost: ((NsdServiceInfo) -> Unit)? = null

    private var onDiscoveryStopped: ((String) -> Unit)? = null

    private var onDiscoveryStarted: ((String) -> Unit)? = null

    private var onStopDiscoveryFailed: ((serviceType: String, errorCode: Int) -> Unit)? = null

    private var onStartDiscoveryFailed: ((serviceType: String, errorCode: Int) -> Unit)? = null

    private var onResolveFailed: ((serviceInfo: NsdServiceInfo, errorCode: Int) -> Unit)? = null

    private var onServiceResolved: ((NsdServiceInfo) -> Unit)? = null


    /**
     * Lazy, so one instance is created on first use and reused after that. stopServiceDiscovery
     * matches by listener object, so start and stop must pass this same instance.
     */
    private val discoveryListener by lazy {
        object : NsdManager.DiscoveryListener {
            override fun onDiscoveryStarted(regType: String) {
                onDiscoveryStarted?.invoke(regType)
            }

            override fun onServiceFound(service: NsdServiceInfo) {
                onServiceFound?.invoke(service)
            }

            override fun onServiceLost(service: NsdServiceInfo) {
                onServiceLost?.invoke(service)

            }

            override fun onDiscoveryStopped(serviceType: String) {
                onDiscoveryStopped?.invoke(serviceType)
            }

            override fun onStartDiscoveryFailed(serviceType: String, errorCode: Int) {
                // NsdManager has already dropped the listener, so there is no discovery to stop.
                onStartDiscoveryFailed?.invoke(serviceType, errorCode)
            }

            override fun onStopDiscoveryFailed(serviceType: String, errorCode: Int) {
                // Calls stopServiceDiscovery again with this same listener before forwarding the
                // failure to the caller's lambda.
                nsdManager.stopServiceDiscovery(this)
                onStopDiscoveryFailed?.invoke(serviceType, errorCode)
            }
        }
    }

    /**
     * Creates a new ResolveListener for each resolveService call. Each one forwards to whatever
     * onResolveFailed and onServiceResolved lambdas are set when the callback arrives.
     */
    private fun createResolveListener() = object : NsdManager.ResolveListener {
        override fun onResolveFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {
            onResolveFailed?.invoke(serviceInfo, errorCode)
        }

        override fun onServiceResolved(serviceInfo: NsdServiceInfo) {
            onServiceResolved?.invoke(serviceInfo)
        }
    }

    fun onDiscoveryStarted(listener: (String) -> Unit) {
        onDiscoveryStarted = listener
    }

    /**
     * Replaces the default filtering handler entirely, so no peer is resolved unless the given
     * lambda does so itself.
     */
    fun onServiceFound(listener: (NsdServiceInfo) -> Unit) {
        onServiceFound = listener
    }

    fun onServiceLost(listener: (NsdServiceInfo) -> Unit) {
        onServiceLost = listener
    }

    fun onDiscoveryStopped(listener: (String) -> Unit) {
        onDiscoveryStopped = listener
    }

    fun onStartDiscoveryFailed(listener: (serviceType: String, errorCode: Int) -> Unit) {
        onStartDiscoveryFailed = listener
    }

    fun onStopDiscoveryFailed(listener: (serviceType: String, errorCode: Int) -> Unit) {
        onStopDiscoveryFailed = listener
    }

    fun onResolveFailed(listener: (serviceInfo: NsdServiceInfo, errorCode: Int) -> Unit) {
        onResolveFailed = listener
    }

    fun onServiceResolved(listener: (NsdServiceInfo) -> Unit) {
        onServiceResolved = listener
    }

    override fun start() {
        nsdManager.discoverServices(serviceType, NsdManager.PROTOCOL_DNS_SD, discoveryListener)
    }

    override fun stop() {
        nsdManager.stopServiceDiscovery(discoveryListener)
    }
}
