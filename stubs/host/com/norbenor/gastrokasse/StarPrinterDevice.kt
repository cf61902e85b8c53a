// Stands in for the Star Bluetooth printer: a device bonded to Robolectric's Bluetooth adapter that offers
// the serial port service, and takes a connection to it by receiving what the app writes to the socket
// and keeping it, as the printer receives its StarPRNT commands. It prints nothing.
package com.norbenor.gastrokasse

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import android.os.ParcelUuid
import java.io.ByteArrayOutputStream
import java.io.PipedOutputStream
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothDevice

class StarPrinterDevice(address: String, name: String) {

    val device: BluetoothDevice = ShadowBluetoothDevice.newInstance(address).also {
        shadowOf(it).setName(name)
        shadowOf(it).setUuids(arrayOf(ParcelUuid.fromString(SERIAL_PORT)))
    }

    private val received = ByteArrayOutputStream()

    /** What the printer has received so far. */
    val bytes: ByteArray get() = synchronized(received) { received.toByteArray() }

    /** Switches the adapter on and bonds the printer to it, as pairing it in Android's settings does. */
    fun bond() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).apply {
            setEnabled(true)
            setAddress("AA:BB:CC:DD:EE:FF")
            setBondedDevices(setOf(device))
        }
    }

    /** The printer's end of the app's connection: from now on it receives what the app writes to [socket]. */
    fun accept(socket: BluetoothSocket) {
        check(socket.remoteDevice.address == device.address) { "the socket is connected to ${socket.remoteDevice.address}" }
        shadowOf(socket).setOutputStream(object : PipedOutputStream() {
            override fun write(b: Int) = synchronized(received) { received.write(b) }
            override fun write(b: ByteArray, off: Int, len: Int) = synchronized(received) { received.write(b, off, len) }
            override fun flush() {}
        })
    }

    private companion object {
        const val SERIAL_PORT = "00001101-0000-1000-8000-00805F9B34FB"
    }
}
