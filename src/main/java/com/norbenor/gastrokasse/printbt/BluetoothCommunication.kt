/*
 * Wraps a possibly null Bluetooth socket and takes its streams once, at construction. send writes
 * bytes through the output stream and returns whether the write and flush finished.
 */
package com.norbenor.gastrokasse.printbt

import android.bluetooth.BluetoothSocket
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

class BluetoothCommunication(
    val bluetoothSocket: BluetoothSocket?,
) {
    private val inputStream: InputStream? = bluetoothSocket?.let {
        try {
            bluetoothSocket.inputStream
        } catch (e: IOException) {
            e.printStackTrace()
            // error() throws IllegalStateException, so a stream failure makes construction fail.
            error("Couldn't open InputStream socket")
        }
    }
    private val outputStream: OutputStream? = bluetoothSocket?.let {
        try {
            bluetoothSocket.outputStream
        } catch (e: IOException) {
            e.printStackTrace()
            error("Failed to get output stream")
        }
    }

    fun send(bytes: ByteArray): Boolean {
        var success: Boolean
        // The connection is checked on each call, so a dropped socket returns false without
        // writing.
        if (this.bluetoothSocket == null || !this.bluetoothSocket.isConnected) {
            return false
        } else {
            try {
                outputStream?.write(bytes)
                outputStream?.flush()
                success = true
            } catch (e: IOException) {
                success = false
                e.printStackTrace()
            }
            return success
        }
    }


}
