package com.norbenor.gastrokasse.sharedpreferences.bluetooth

/**
 * Access to the stored values of the bluetooth feature.
 */
interface BluetoothPreferences {
    /**
     * Held as text; the address format is not checked.
     */
    val pairedDeviceAddress: String
    fun savePairedDeviceAddress(address: String)
}
