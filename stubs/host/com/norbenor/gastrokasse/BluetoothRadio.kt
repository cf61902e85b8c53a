// Stands in for what the device's Bluetooth radio does beyond Robolectric's Bluetooth, with the printers that are in
// its reach (StarPrinterDevice.inReach): a discovery finds them and ends, a socket to one of them is a real connection
// to it (Android pairs the device on its first secure connection, and the printer takes the connection), and a
// connection to a device that is not in reach fails. Robolectric uses these shadows as robolectric.properties names them.
package com.norbenor.gastrokasse

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import android.content.Intent
import android.os.Handler
import android.os.Looper
import java.io.IOException
import java.util.UUID
import kotlin.concurrent.thread
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowBluetoothAdapter
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowBluetoothSocket

/** A discovery reports the printers in reach a moment after it starts (on the wall clock, as a radio does), then finishes. */
@Implements(BluetoothAdapter::class)
class DiscoveringBluetoothAdapter : ShadowBluetoothAdapter() {

    @Implementation
    override fun startDiscovery(): Boolean {
        val app = RuntimeEnvironment.getApplication()
        val main = Handler(Looper.getMainLooper())
        main.post { app.sendBroadcast(Intent(BluetoothAdapter.ACTION_DISCOVERY_STARTED)) }
        thread(isDaemon = true) {
            Thread.sleep(1000)
            main.post {
                StarPrinterDevice.inReach.forEach {
                    app.sendBroadcast(Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, it.device)
                        .putExtra(BluetoothDevice.EXTRA_RSSI, (-50).toShort()))
                }
            }
            Thread.sleep(500)
            main.post {
                if (isDiscovering()) app.sendBroadcast(Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED))
                cancelDiscovery()
            }
        }
        return super.startDiscovery()
    }
}

/** A secure socket is one to this device, as Android makes it (Robolectric's has no device). */
@Implements(BluetoothDevice::class)
class ConnectingBluetoothDevice : ShadowBluetoothDevice() {

    @RealObject
    private lateinit var device: BluetoothDevice

    @Implementation
    override fun createRfcommSocketToServiceRecord(uuid: UUID): BluetoothSocket = device.createInsecureRfcommSocketToServiceRecord(uuid)
}

/** Connecting reaches the printer with the socket's address, which takes the connection. */
@Implements(BluetoothSocket::class)
class PrinterBluetoothSocket : ShadowBluetoothSocket() {

    @RealObject
    private lateinit var socket: BluetoothSocket

    @Implementation
    override fun connect() {
        val printer = StarPrinterDevice.inReach.firstOrNull { it.device.address == socket.remoteDevice?.address }
            ?: throw IOException("read failed, socket might closed or timeout, read ret: -1")
        super.connect()
        val adapter = BluetoothAdapter.getDefaultAdapter()
        if (printer.device !in adapter.bondedDevices) {
            shadowOf(printer.device).setBondState(BluetoothDevice.BOND_BONDED)
            shadowOf(adapter).setBondedDevices(adapter.bondedDevices + printer.device)
        }
        printer.accept(socket)
    }
}
