/*
 * Recomputes the total covered by gift vouchers whenever the voucher details or voucher total
 * change, and posts it to the target.
 */
package com.norbenor.gastrokasse.payment.viewmodel

import com.norbenor.gastrokasse.data.voucheritem.model.VoucherDetails
import com.norbenor.gastrokasse.utils.MultipleLiveData
import com.norbenor.gastrokasse.utils.toBigDecimalOrZero

import java.math.BigDecimal

internal class GiftVouchersPriceUpdater(
    private val viewModel: PaymentViewModel,
    private val target: MultipleLiveData<BigDecimal>
) : (VoucherDetails, String?) -> Unit {
    /**
     * A null gift voucher list becomes an empty list through orEmpty, so
     * calculateGiftVouchersPrice always receives a list, and the voucher total string is turned
     * into a BigDecimal first.
     */
    override fun invoke(voucherDetails: VoucherDetails, voucherTotal: String?) = viewModel
        .calculateGiftVouchersPrice(
            voucherDetails.giftVouchers.orEmpty(),
            voucherTotal.toBigDecimalOrZero()
        )
        .let(target::postValue)
}
