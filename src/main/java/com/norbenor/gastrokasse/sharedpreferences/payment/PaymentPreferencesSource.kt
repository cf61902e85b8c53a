/*
 * Persists the payment view layout as its string key and rebuilds a PaymentViewType from that key
 * on read.
 */
package com.norbenor.gastrokasse.sharedpreferences.payment

import com.norbenor.gastrokasse.sharedpreferences.PreferencesData

/**
 * Handles the payment view type saved as default.
 *
 * @param preferencesData the preferences store
 */
class PaymentPreferencesSource(
    private val preferencesData: PreferencesData
) : PaymentPreferences {
    override val viewType: PaymentViewType
        get() {
            val viewType = preferencesData.getSharedString(PAYMENT_VIEW_TYPE, "")
            // Matching is exact: each stored key maps to a new Bottom, Left or Right instance.
            // Anything else gives Bottom, such as the empty fallback or "right" in lower case.
            return when (viewType) {
                PaymentViewType.Bottom.KEY -> PaymentViewType.Bottom()
                PaymentViewType.Left.KEY -> PaymentViewType.Left()
                PaymentViewType.Right.KEY -> PaymentViewType.Right()
                else -> PaymentViewType.Bottom()
            }
        }

    override fun saveViewType(viewType: PaymentViewType) {
        preferencesData.saveSharedString(PAYMENT_VIEW_TYPE, viewType.key)
    }

    private companion object {
        const val PAYMENT_VIEW_TYPE = "PAYMENT_VIEW_TYPE"
    }
}
