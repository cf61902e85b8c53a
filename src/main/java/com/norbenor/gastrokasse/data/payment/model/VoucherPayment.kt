/*
 * Immutable input for paying one voucher: ids, payment type, and BigDecimal tip, current total and
 * provided amount.
 */
package com.norbenor.gastrokasse.data.payment.model

import java.math.BigDecimal

class VoucherPayment(
    val voucherUuid: String,
    val voucherId: String,
    val paymentType: PaymentType,
    val tip: BigDecimal,
    val currentTotal: BigDecimal,
    val provided: BigDecimal
)
