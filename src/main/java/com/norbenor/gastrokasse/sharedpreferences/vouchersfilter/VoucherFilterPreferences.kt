/*
 * Contract for a stored flag that chooses whether all vouchers are shown.
 */
package com.norbenor.gastrokasse.sharedpreferences.vouchersfilter

interface VoucherFilterPreferences {

    val showAllVouchers: Boolean
    fun saveShowAllVouchers(shouldShowAllVouchers: Boolean)
}
