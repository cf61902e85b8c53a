/*
 * Reacts to the result of closing a voucher by updating the payment view model. On success, a card
 * payment records a payment action and any other payment type deletes the voucher's local data;
 * then success is posted and the tip is refreshed. On error, a failed state carrying the remote
 * error is posted.
 */
package com.norbenor.gastrokasse.payment.viewmodel

import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.payment.model.PaymentType
import com.norbenor.gastrokasse.data.payment.model.VoucherPayment
import com.norbenor.gastrokasse.data.voucheritem.model.VoucherDetails
import com.norbenor.gastrokasse.payment.status.PaymentState

internal class CloseVoucherResultHandler(
    private val voucherPayment: VoucherPayment,
    private val viewModel: PaymentViewModel,
    private val voucherUuid: String,
    private val voucherId: String,
    private val roomId: String
) : (RepositoryResult<out VoucherDetails>) -> Unit {
    override fun invoke(it: RepositoryResult<out VoucherDetails>) {
        when (it) {
            is RepositoryResult.Success -> {
                when {
                    // The branch is chosen by the payment type held in the VoucherPayment passed
                    // in at construction, not by anything in the result.
                    voucherPayment.paymentType is PaymentType.Card -> viewModel.savePaymentAction(
                        voucherUuid,
                        voucherId,
                        roomId
                    )
                    else -> viewModel.deleteVoucherData(voucherUuid)
                }
                // Success is posted only after the card or non-card follow-up call has been
                // started, and updateTip runs after that.
                viewModel.paymentState.postValue(PaymentState.Success)
                viewModel.updateTip(voucherUuid)
            }
            is RepositoryResult.Error ->
                viewModel.paymentState.postValue(PaymentState.Failed(
                    PaymentViewModel.Error.RemoteError(it.error)
                ))
        }
    }
}
