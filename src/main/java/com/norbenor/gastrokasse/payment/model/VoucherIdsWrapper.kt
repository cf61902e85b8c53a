/*
 * Groups a voucher's id, uuid and tip; not a data class, so compared by identity.
 */
package com.norbenor.gastrokasse.payment.model

class VoucherIdsWrapper(
    val id: String,
    val uuid: String,
    val tip: Double,
)
