/*
 * Binds one Bluetooth device row in the device list. It shows the device name, or the device
 * address when the name is null. The row is marked selected, with its check mark visible, only
 * when its address equals the connected device's address. A tap passes the whole wrapper back to
 * the click listener given to the constructor.
 */
package com.norbenor.gastrokasse.printer.pairing

import android.bluetooth.BluetoothDevice
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.printbt.BluetoothDeviceWrapper

class BluetoothDeviceViewHolder(
    itemView: View,
    private val connectedDevice: BluetoothDevice?,
    private val clickListener: (BluetoothDeviceWrapper) -> Unit
) :
    RecyclerView.ViewHolder(itemView) {

    fun bind(
        bluetoothDevice: BluetoothDeviceWrapper
    ) {
        val device = bluetoothDevice.device

        itemView.findViewById<TextView>(R.id.tv_kitchen_category_name).text =
            device.name ?: device.address
        // When connectedDevice is null, the address is compared against false and the row stays
        // unselected.
        itemView.isSelected = device.address == connectedDevice?.address ?: false
        itemView.findViewById<ImageView>(R.id.iv_selection_mark).visibility =
            if (!itemView.isSelected) View.GONE else View.VISIBLE

        itemView.setOnClickListener {
            clickListener.invoke(bluetoothDevice)
        }
    }
}
