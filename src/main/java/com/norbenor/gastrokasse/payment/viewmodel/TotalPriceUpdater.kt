/*
 * Posts the voucher total minus the gift voucher total; for example, 30.00 and 10.00 give 20.00,
 * with no floor at zero.
 */
package com.norbenor.gastrokasse.payment.viewmodel

import com.norbenor.gastrokasse.utils.MultipleLiveData
import com.norbenor.gastrokasse.utils.toBigDecimalOrZero

import java.math.BigDecimal

internal class TotalPriceUpdater(private val target: MultipleLiveData<BigDecimal>) :
        (String?, BigDecimal) -> Unit {
    override fun invoke(voucherTotal: String?, giftVouchersTotal: BigDecimal) = voucherTotal
        .toBigDecimalOrZero()
        .subtract(giftVouchersTotal)
        .let(target::postValue)
}
