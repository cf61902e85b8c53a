/*
 * Mutable holder for a voucher's id and UUID, both null until assigned, plus two string key
 * constants.
 */
package com.norbenor.gastrokasse.payment

class VoucherIdContainer {
    var voucherId: String? = null
    var voucherUuid: String? = null
    companion object {
        const val VOUCHER_CONTAINER_ID = "VOUCHER_CONTAINER_ID"
        const val VOUCHER_CONTAINER_NAME = "VOUCHER_CONTAINER_NAME"
    }
}
