/*
 * Computes the change due from the amount received and the total price, then posts it as formatted
 * text.
 */
package com.norbenor.gastrokasse.payment.viewmodel

import com.norbenor.gastrokasse.utils.MultipleLiveData
import com.norbenor.gastrokasse.utils.toBigDecimalOrZero

import java.math.BigDecimal

internal class FormattedChangeAmountUpdater(
    private val viewModel: PaymentViewModel,
    private val target: MultipleLiveData<String>
) : (String?, BigDecimal) -> Unit {
    /**
     * Negative change is clamped to zero by max; for example, 50 received against 42.50 gives
     * 7.50, while 40 gives zero rather than -2.50.
     */
    override fun invoke(receivedAmount: String?, totalPrice: BigDecimal) = with(viewModel) {
        receivedAmount
            .toBigDecimalOrZero()
            .subtract(totalPrice)
            .max(BigDecimal.ZERO)
            .formatCurrency()
    }
        .let(target::postValue)
}
