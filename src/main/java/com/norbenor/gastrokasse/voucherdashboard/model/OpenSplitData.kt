/*
 * Immutable value holder for a voucher's uuid and its nullable id.
 */
package com.norbenor.gastrokasse.voucherdashboard.model

data class OpenSplitData(val voucherUuid: String, val voucherId: String?)
