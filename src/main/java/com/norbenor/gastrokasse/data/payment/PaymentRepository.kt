/*
 * Combines two PaymentDataSource instances. Closing a voucher and loading a status go to remote,
 * and any successful status is saved to local before the caller's observer runs. Direct status
 * saves and all payment-action calls go straight to local. Because the repository is itself a
 * PaymentDataSource, callers see a single source.
 */
package com.norbenor.gastrokasse.data.payment

import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.payment.model.PaymentAction
import com.norbenor.gastrokasse.data.payment.model.PaymentStatus
import com.norbenor.gastrokasse.data.payment.model.VoucherPayment
import com.norbenor.gastrokasse.data.voucheritem.model.VoucherDetails

class PaymentRepository(
    private val local: PaymentDataSource,
    private val remote: PaymentDataSource,
) : PaymentDataSource {

    override fun closeVoucher(
        voucherPayment: VoucherPayment,
        observer: (RepositoryResult<VoucherDetails>) -> Unit,
    ) {
        remote.closeVoucher(voucherPayment) { result ->
            if (result is RepositoryResult.Success) {
                // A successful close may carry no paymentStatus; then nothing is cached, but the
                // observer still gets the success.
                result.data.paymentStatus?.let {
                    savePaymentStatus(it)
                }
            }
            // This runs for both success and error, and only after the save, so local already
            // holds the new status when the observer is called.
            observer(result)
        }
    }

    override fun loadPaymentStatus(
        voucherId: String,
        observer: (RepositoryResult<PaymentStatus>) -> Unit,
    ) = remote.loadPaymentStatus(voucherId) {
        // Error results skip the cache and are passed through unchanged.
        if (it is RepositoryResult.Success) savePaymentStatus(it.data)
        observer(it)
    }

    override fun savePaymentStatus(paymentStatus: PaymentStatus) =
        local.savePaymentStatus(paymentStatus)

    override fun savePaymentAction(paymentAction: PaymentAction) =
        local.savePaymentAction(paymentAction)

    override fun getPaymentActions() = local.getPaymentActions()

    override fun deletePaymentAction(voucherUuid: String) =
        local.deletePaymentAction(voucherUuid)

    override fun deleteAllPaymentActions() = local.deleteAllPaymentActions()

    override fun getPaymentAction(voucherUuid: String) =
        local.getPaymentAction(voucherUuid)
}
