// Stands in for the Star Bluetooth printer: a device that offers the serial port service, found by the
// Bluetooth radio while it is in reach (inReach, see BluetoothRadio), and that takes a connection to it by
// receiving what the app writes to the socket and keeping it, as the printer receives its StarPRNT commands.
// It prints nothing on paper; its text lines are what it received between line feeds, less its commands.
package com.norbenor.gastrokasse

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

    /** The text lines printed so far: the characters received between line feeds, in the printer's code page. */
    val lines: List<String>
        get() {
            val data = bytes
            val lines = mutableListOf<String>()
            val line = ByteArrayOutputStream()
            var at = 0
            while (at < data.size) {
                val byte = data[at].toInt() and 0xff
                when {
                    byte == ESC -> at += command(data, at) - 1
                    byte == LF -> lines += String(line.toByteArray().also { line.reset() }, CODE_PAGE).trimEnd()
                    byte >= 0x20 -> line.write(byte)
                }
                at++
            }
            return lines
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

    /** The length of the command at [at], which starts with ESC. */
    private fun command(data: ByteArray, at: Int): Int {
        fun byte(offset: Int) = data.getOrNull(at + offset)?.toInt()?.and(0xff) ?: 0
        return when (byte(1)) {
            GS -> when (byte(2)) {
                // ESC GS S m xL xH yL yH n data: a raster image of x bytes by y dots.
                'S'.code -> 9 + (byte(4) + byte(5) * 256) * (byte(6) + byte(7) * 256)
                // ESC GS t n: the code page.
                else -> 4
            }
            // ESC R n (the international character set) and ESC I n take one byte.
            'R'.code, 'I'.code -> 3
            // ESC @: initialize.
            else -> 2
        }
    }

    companion object {
        private const val ESC = 0x1b
        private const val GS = 0x1d
        private const val LF = 0x0a
        private val CODE_PAGE = charset("IBM00858")

        const val SERIAL_PORT = "00001101-0000-1000-8000-00805F9B34FB"

        /** The printers that the device's Bluetooth reaches. */
        val inReach = mutableListOf<StarPrinterDevice>()
    }
}
