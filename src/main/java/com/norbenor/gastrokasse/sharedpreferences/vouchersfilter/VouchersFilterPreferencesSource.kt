/*
 * Keeps the show-all-vouchers flag in PreferencesData under one constant key, so
 * saveShowAllVouchers and showAllVouchers read and write the same boolean.
 */
package com.norbenor.gastrokasse.sharedpreferences.vouchersfilter

import com.norbenor.gastrokasse.sharedpreferences.PreferencesData

class VouchersFilterPreferencesSource(private val preferencesData: PreferencesData) : VoucherFilterPreferences {

    override val showAllVouchers: Boolean
        get() = preferencesData.getSharedBoolean(VOUCHERS_FILTER_SHOW_ALL)

    override fun saveShowAllVouchers(shouldShowAllVouchers: Boolean) {
        preferencesData.saveSharedBoolean(VOUCHERS_FILTER_SHOW_ALL, shouldShowAllVouchers)
    }

    private companion object {
        /**
         * Keep this string stable, or choices saved earlier are no longer read.
         */
        const val VOUCHERS_FILTER_SHOW_ALL = "VOUCHERS_FILTER_SHOW_ALL"
    }
}
