/*
 * Holds a BluetoothDevice together with a random id and a signal strength as a Parcelable, so it
 * can travel in Intents or Bundles. writeToParcel and CREATOR must keep the same field order: the
 * uuid string, then the device, then the rssi int.
 */
package com.norbenor.gastrokasse.printbt

import android.bluetooth.BluetoothDevice
import android.os.Parcel
import android.os.Parcelable

class BluetoothDeviceWrapper(val uuid: String,
                             val device: BluetoothDevice,
                             val rssi: Int) : Parcelable {

    /**
     * Compares address, name and rssi but not uuid, so the same device reported twice with equal
     * signal strength is equal despite having different random ids.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BluetoothDeviceWrapper

        if (device.address != other.device.address) return false
        if (device.name != other.device.name) return false
        if (rssi != other.rssi) return false

        return true
    }

    /**
     * Combines device hash, rssi, address and name, multiplying the running result by 31 before
     * adding each part.
     */
    override fun hashCode(): Int {
        var result = device.hashCode()
        result = 31 * result + rssi
        result = 31 * result + device.address.hashCode()
        result = 31 * result + (device.name?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeParcelable(device, flags)
        parcel.writeInt(rssi)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BluetoothDeviceWrapper> {
        override fun createFromParcel(parcel: Parcel): BluetoothDeviceWrapper {
            // Reads the fields in the order writeToParcel wrote them; the !! assertions throw if a
            // null string or device comes back.
            return BluetoothDeviceWrapper(
                    parcel.readString()!!,
                    parcel.readParcelable(BluetoothDeviceWrapper::class.java.classLoader)!!,
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<BluetoothDeviceWrapper?> {
            return arrayOfNulls(size)
        }
    }
}
