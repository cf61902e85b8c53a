/*
 * Immutable value holder for a voucher's uuid, optional id and currency code.
 */
package com.norbenor.gastrokasse.voucherdashboard.model

data class OpenSearchProductData(val voucherUuid: String, val voucherId: String?, val currencyCode: String)
