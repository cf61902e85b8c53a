/*
 * Wraps the default Bluetooth adapter to list bonded devices, stream discovery results and
 * discovery state changes as flows, and open RFCOMM client connections. Both connect methods store
 * a socket in currentBluetoothSocket only after it connects, and getIO lazily builds a
 * BluetoothCommunication over that socket, rebuilding it only when the socket instance changes.
 * The discovery flows register broadcast receivers when collected and unregister them when the
 * collector cancels. discoverDevices does not start a scan itself, so startDiscovery has to be
 * called for ACTION_FOUND broadcasts to arrive.
 */
package com.norbenor.gastrokasse.printbt

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.utils.uuidsource.UuidSource
import com.norbenor.software.sdk.netconnector.model.ResponseStatus

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

class BluetoothController (private val context: Context, private val uuidSource: UuidSource) {
    private val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
    private var bluetoothCommunication: BluetoothCommunication? = null
    /**
     * Volatile, so a socket set by a connect call on one thread is seen by getIO on another.
     */
    @Volatile
    var currentBluetoothSocket: BluetoothSocket? = null

    /**
     * Each call gives every bonded device a fresh random id from uuidSource and an rssi of 0,
     * because no scan result is involved.
     */
    fun getBoundedDevices() = bluetoothAdapter.bondedDevices.map { BluetoothDeviceWrapper(uuidSource.getRandomUuid(), it, 0)}

    fun isBluetoothEnabled() = bluetoothAdapter.isEnabled

    /**
     * Returns the cached BluetoothCommunication when it wraps the very same socket instance
     * (identity check), otherwise wraps the current socket anew; returns null until a connection
     * has succeeded.
     */
    fun getIO() : BluetoothCommunication? {
        // Reads the volatile field once, so the null check and the wrapping see the same socket.
        val socket = currentBluetoothSocket
        return if (socket != null) {
            if (bluetoothCommunication?.bluetoothSocket === socket) {
                bluetoothCommunication
            } else {
                bluetoothCommunication = BluetoothCommunication(socket)
                bluetoothCommunication
            }
        } else {
                null
        }
    }

    @SuppressLint("MissingPermission")
    fun startDiscovery() = bluetoothAdapter.startDiscovery()

    @SuppressLint("MissingPermission")
    fun discoverDevices(): Flow<BluetoothDeviceWrapper> = callbackFlow {
        val receiver = registerReceiver(IntentFilter(BluetoothDevice.ACTION_FOUND)){ _, intent ->
            if (BluetoothDevice.ACTION_FOUND == intent.action) {
                val device: BluetoothDevice? = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
                device?.let {
                    // Short.MIN_VALUE is the default when the RSSI extra is absent, so such
                    // devices carry -32768.
                    val rssi = intent.getShortExtra(BluetoothDevice.EXTRA_RSSI, Short.MIN_VALUE)
                    // offer does not suspend; if the channel buffer is full or closed, the device
                    // is dropped.
                    offer(BluetoothDeviceWrapper(uuidSource.getRandomUuid(), it, rssi.toInt()))
                }
            }
        }
        // Unregistering here ties the receiver's lifetime to the collector; without it the
        // receiver would outlive the flow.
        awaitClose {
            context.unregisterReceiver(receiver)
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Emits the raw action string of each discovery-started or discovery-finished broadcast;
     * isDiscoveryFinished tells the two apart.
     */
    fun gatherDiscoveryState(): Flow<String> = callbackFlow {
        val receiverIntentFilter = IntentFilter()
        receiverIntentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED)
        receiverIntentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
        val receiver = registerReceiver(receiverIntentFilter) { _, intent ->
            intent.action?.let{
                offer(it)
            }
        }
        context.registerReceiver(receiver, receiverIntentFilter)
        awaitClose { context.unregisterReceiver(receiver) }
    }.flowOn(Dispatchers.IO)

    //Connect as a client. Blocks thread until connection is made or failed.
    @SuppressLint("MissingPermission")
    fun connectAsClientAsync(bluetoothDeviceWrapper: BluetoothDeviceWrapper, secure: Boolean = true): RepositoryResult<BluetoothSocket> {
        // Uses the first service UUID cached on the device; if there are none, returns an Error
        // without creating a socket.
        val uuid = bluetoothDeviceWrapper.device.uuids?.firstOrNull()?.uuid ?: return RepositoryResult.Error(ResponseStatus().apply {
            statusMessage = "Cannot get remote device Uuid"
        })
        return try {
            with(bluetoothDeviceWrapper.device) {
                // A secure socket asks for an authenticated, encrypted RFCOMM link, while the
                // insecure variant does not.
                val socket = if (secure) {
                    createRfcommSocketToServiceRecord(uuid)
                } else {
                    createInsecureRfcommSocketToServiceRecord(uuid)
                }
                try {
                    socket.connect()
                } catch (e: IOException) {
                    // Closes the half-open socket, then rethrows so the outer catch turns the
                    // failure into an Error result.
                    try { socket.close() } catch (ignored: IOException) {}
                    throw e
                }
                // Published only after connect succeeds, so getIO never wraps an unconnected
                // socket.
                currentBluetoothSocket = socket
                RepositoryResult.Success(socket)
            }
        } catch(e: IOException){
            RepositoryResult.Error(ResponseStatus().apply {
                statusMessage = "IOException - ${e.message}"
            })
        }
    }

    @SuppressLint("MissingPermission")
    fun connectDevice(deviceAddress: String) : Boolean {
        val device =
            bluetoothAdapter.bondedDevices.firstOrNull { it.address == deviceAddress } ?: return false
        val uuid = device.uuids?.firstOrNull()?.uuid ?: return false
        return try {
            val socket = device.createInsecureRfcommSocketToServiceRecord(uuid)
            try {
                socket.connect()
            } catch (e: IOException) {
                try { socket.close() } catch (ignored: IOException) {}
                throw e
            }
            currentBluetoothSocket = socket
            true
        } catch (e: IOException){
            false
        }
    }

    /**
     * Intended for action strings emitted by gatherDiscoveryState.
     */
    fun isDiscoveryFinished(action: String) = action == BluetoothAdapter.ACTION_DISCOVERY_FINISHED

    fun isBluetoothAvailable(): Boolean {
        // True only when the adapter reports a non-empty address.
        return bluetoothAdapter?.address?.isNotEmpty() == true
    }

    /**
     * Registers a receiver that forwards every matching broadcast to action, and returns it so the
     * caller can unregister it later.
     */
    private fun registerReceiver(filter: IntentFilter, action: (context: Context, intent: Intent) -> Unit) : BroadcastReceiver {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                action(context, intent)
            }
        }
        context.registerReceiver(receiver, filter)
        return receiver
    }


}
