/*
 * Holds a voucher's UUID and its optional ID as one immutable value.
 */
package com.norbenor.gastrokasse.payment.model

data class BackToDashboardData(
    val voucherUuid: String,
    val voucherId: String?,
)
