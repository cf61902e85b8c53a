/*
 * Contract for a stored flag that hides cancelled positions in voucher details.
 */
package com.norbenor.gastrokasse.sharedpreferences.voucherdetailsfilter

interface VoucherDetailsFilterPreferences {
    val hideCancelledPositions: Boolean
    fun saveHideCancelledPositions(hideCancelledPositions: Boolean)
}
