/*
 * Drives gsdNsdManager through one start and stop cycle against Robolectric's shadow NsdManager.
 * The test reads back the registration and discovery listeners the manager left on the shadow. It
 * then feeds found services into the discovery listener by hand and completes one resolution
 * itself. Finally it compares the collected registered names and resolved services, and expects no
 * discovery listener left after onStop.
 */
package com.norbenor.software.sdk.netconnector.nsdmanager

import com.norbenor.gastrokasse.AppTest
import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress

class ServiceDiscoveryTest : AppTest() {

    /**
     * Only name and type are set; host and port stay unset until a resolution supplies them.
     */
    private fun service(name: String, type: String = TYPE) = NsdServiceInfo().apply { serviceName = name; serviceType = type }

    /**
     * The device registers itself and looks for its peers; of what the network reports, only other devices of
     * the same type whose name contains ours are resolved. Robolectric's NsdManager stands in for the network.
     */
    @Test
    fun registersItselfAndResolvesOnlyItsPeers() {
        val context = RuntimeEnvironment.getApplication()
        val network = shadowOf(context.getSystemService(Context.NSD_SERVICE) as NsdManager)
        val registered = mutableListOf<String>()
        val resolved = mutableListOf<NsdServiceInfo>()
        val nsd = gsdNsdManager(context) {
            wifiMulticastLock()
            nsdRegister("GastroKasse-1", TYPE, 8555) { onServiceRegistered { registered += it.serviceName } }
            nsdDiscover("GastroKasse", TYPE) { onServiceResolved { resolved += it } }
        }

        nsd.onStart()
        // Looked up with a fresh NsdServiceInfo of the same name; the !! fails the test if onStart
        // registered nothing.
        val registration = network.getRegistrationListener(service("GastroKasse-1"))!!
        assertEquals(8555, network.getRegisteredServiceInfo(registration)!!.port)
        val discovery = network.getDiscoveryListeners(TYPE)!!.single()
        val printer = service("Printer")
        val peer = service("GastroKasse-2")
        // Four candidates: the bare base name, an unrelated name, a matching name of another type,
        // and one real peer. Only the last should get a resolve listener.
        listOf(service("GastroKasse"), printer, service("GastroKasse-2", "_other._tcp."), peer).forEach { discovery.onServiceFound(it) }
        val resolving = network.getResolveListeners(peer)!!.single()
        // Completing the resolution by hand is what fires onServiceResolved, with host and port
        // set on the same instance that was found.
        resolving.onServiceResolved(peer.apply { host = InetAddress.getLoopbackAddress(); port = 8556 })
        nsd.onStop()

        assertEquals(listOf("GastroKasse-1"), registered)
        assertEquals(listOf("GastroKasse-2" to 8556), resolved.map { it.serviceName to it.port })
        // No resolve listener for the unrelated name shows it was filtered out before resolving.
        assertTrue(network.getResolveListeners(printer).isNullOrEmpty())
        assertTrue(network.getDiscoveryListeners(TYPE).isNullOrEmpty())
    }

    private companion object {
        const val TYPE = "_gsd._tcp."
    }
}
