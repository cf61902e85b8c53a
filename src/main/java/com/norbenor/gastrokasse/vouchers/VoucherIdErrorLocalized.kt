/*
 * Resolves the empty-voucher-id message through the held Context's string resources, so the text
 * follows its locale.
 */
package com.norbenor.gastrokasse.vouchers

import android.content.Context
import com.norbenor.gastrokasse.R

class VoucherIdErrorLocalized(val context: Context) : VoucherIdError {
    override fun getVoucherIdIsEmpty(): String {
        return context.getString(R.string.voucher_not_synchronized_error)
    }
}
