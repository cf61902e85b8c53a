/*
 * Keeps the hide-cancelled-positions flag in PreferencesData, reading and writing one boolean
 * under a single constant key.
 */
package com.norbenor.gastrokasse.sharedpreferences.voucherdetailsfilter

import com.norbenor.gastrokasse.sharedpreferences.PreferencesData

class VoucherDetailsFilterPreferencesSource(private val preferencesData: PreferencesData) : VoucherDetailsFilterPreferences {
    override val hideCancelledPositions: Boolean
        get() = preferencesData.getSharedBoolean(HIDE_CANCELLED_POSITIONS)

    override fun saveHideCancelledPositions(hideCancelledPositions: Boolean) {
        preferencesData.saveSharedBoolean(HIDE_CANCELLED_POSITIONS, hideCancelledPositions)
    }

    private companion object {
        const val HIDE_CANCELLED_POSITIONS = "HIDE_CANCELLED_POSITIONS"
    }
}
