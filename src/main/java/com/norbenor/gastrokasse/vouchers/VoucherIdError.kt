/*
 * Abstracts the message shown when a voucher has no identifier.
 */
package com.norbenor.gastrokasse.vouchers

interface VoucherIdError {
    fun getVoucherIdIsEmpty(): String
}
