/*
 * Starts closing a voucher with a given payment type. A cash payment first hides the card payment
 * notification. The state is then set to in progress and position amounts are logged. Finally the
 * close is handed to executeCloseVoucher with a VoucherPayment built for this voucher and type.
 */
package com.norbenor.gastrokasse.payment.viewmodel

import com.norbenor.gastrokasse.data.payment.model.PaymentType
import com.norbenor.gastrokasse.payment.status.PaymentState

internal class PaymentExecutor(
    private val type: PaymentType,
    private val viewModel: PaymentViewModel
) : (String, String, String) -> Unit {
    override fun invoke(voucherUuid: String, voucherId: String, roomId: String) {
        if (type is PaymentType.Cash) {
            viewModel.hideCardPaymentNotification(voucherUuid)
        }
        // In progress is posted before the close starts, so the state is already set when the
        // close result arrives.
        viewModel.paymentState.postValue(PaymentState.InProgress)
        viewModel.logPositionsAmount()
        viewModel.executeCloseVoucher(
            voucherUuid,
            voucherId,
            roomId,
            viewModel.getVoucherPayment(
                voucherUuid,
                voucherId,
                type
            )
        )
    }
}
