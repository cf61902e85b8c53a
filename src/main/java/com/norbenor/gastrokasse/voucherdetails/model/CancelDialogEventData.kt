/*
 * Immutable holder for a voucher uuid, a nullable id and position strings.
 */
package com.norbenor.gastrokasse.voucherdetails.model

data class CancelDialogEventData(
    val voucherUuid: String,
    val voucherId: String?,
    val positions: List<String>
)
