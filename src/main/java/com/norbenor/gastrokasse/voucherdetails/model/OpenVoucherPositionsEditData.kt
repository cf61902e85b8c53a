/*
 * Immutable pair of a voucher uuid and a list of position ids.
 */
package com.norbenor.gastrokasse.voucherdetails.model

data class OpenVoucherPositionsEditData(
    val voucherUuid: String,
    val positionsIds: List<String>
)
