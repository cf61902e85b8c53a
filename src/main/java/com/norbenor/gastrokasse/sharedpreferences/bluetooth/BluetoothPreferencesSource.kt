package com.norbenor.gastrokasse.sharedpreferences.bluetooth

import com.norbenor.gastrokasse.sharedpreferences.PreferencesData

/**
 * Handles the address of the paired bluetooth device.
 *
 * @param preferencesData the preferences store
 */
class BluetoothPreferencesSource(
    private val preferencesData: PreferencesData
) : BluetoothPreferences {
    /**
     * Reads pass an empty string as the second argument. Saving does not validate the address.
     */
    override val pairedDeviceAddress: String
        get() = preferencesData.getSharedString(PAIRED_DEVICE_ADDRESS, "")

    override fun savePairedDeviceAddress(address: String) {
        preferencesData.saveSharedString(PAIRED_DEVICE_ADDRESS, address)
    }

    private companion object {
        const val PAIRED_DEVICE_ADDRESS = "PAIRED_DEVICE_ADDRESS"
    }
}
