/*
 * Immutable holder for a voucher uuid, position ids, a behaviour id and a currency code.
 */
package com.norbenor.gastrokasse.voucherdetails.model

data class OpenVoucherPositionEditData(
    val voucherUuid: String,
    val positionsIds: List<String>,
    val behaviourId: String,
    val currencyCode: String
)
