/*
 * Lists Bluetooth devices for printer pairing and reports a tap through the constructor's
 * callback. The BluetoothController comes from Koin. Each holder gets the remote device of the
 * controller's current socket, or null when there is no socket. That device is read when the
 * holder is created, not at each bind.
 */
package com.norbenor.gastrokasse.printer.pairing

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.printbt.BluetoothController
import com.norbenor.gastrokasse.printbt.BluetoothDeviceWrapper
import org.koin.core.KoinComponent
import org.koin.core.inject

class BluetoothDevicesAdapter(
    private val clickListener: (BluetoothDeviceWrapper) -> Unit
) : RecyclerView.Adapter<BluetoothDeviceViewHolder>(), KoinComponent {

    /**
     * Koin resolves this lazily on first use, which is the first onCreateViewHolder.
     */
    private val bluetoothController: BluetoothController by inject()
    private var devices: List<BluetoothDeviceWrapper> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BluetoothDeviceViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_kitchen_category, parent, false)
        // The printer connected now is marked in the list.
        return BluetoothDeviceViewHolder(view, bluetoothController.currentBluetoothSocket?.remoteDevice, clickListener)
    }

    override fun getItemCount(): Int = devices.size

    override fun onBindViewHolder(holder: BluetoothDeviceViewHolder, position: Int) = holder.bind(devices[position])

    /** The view model hands on the same growing list each time, so a copy is kept. */
    fun setBluetoothDevices(newDevices: List<BluetoothDeviceWrapper>) {
        devices = newDevices.toList()
        notifyDataSetChanged()
    }
}
