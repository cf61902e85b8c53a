/*
 * Immutable value holder pairing a voucher's uuid and id with a title.
 */
package com.norbenor.gastrokasse.voucherdashboard.model

data class OpenPaymentData(val voucherUuid: String, val voucherId: String, val title: String)
