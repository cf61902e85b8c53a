package com.norbenor.gastrokasse.sharedpreferences.payment

/**
 * Access to the stored values of the payment view feature.
 */
interface PaymentPreferences {
    /**
     * Never null; unknown stored values map to a default.
     */
    val viewType: PaymentViewType
    fun saveViewType(viewType: PaymentViewType)
}
