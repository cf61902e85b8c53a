/*
 * Declares the payment storage contract that the repository and its local and remote sources
 * share. Every member has a default body that throws NotImplementedError naming the implementing
 * class. A source overrides only the calls it serves, and calling anything else fails at runtime,
 * not at compile time.
 */
package com.norbenor.gastrokasse.data.payment

import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.payment.model.PaymentAction
import com.norbenor.gastrokasse.data.payment.model.PaymentStatus
import com.norbenor.gastrokasse.data.payment.model.VoucherPayment
import com.norbenor.gastrokasse.data.voucheritem.model.VoucherDetails

interface PaymentDataSource {

    /**
     * The result comes back through observer, not as a return value. The repository adds its
     * caching step inside this callback.
     */
    fun closeVoucher(
        voucherPayment: VoucherPayment,
        observer: (RepositoryResult<VoucherDetails>) -> Unit,
    ): Unit = throw NotImplementedError(this::class.java.simpleName)

    fun loadPaymentStatus(
        voucherId: String,
        observer: (RepositoryResult<PaymentStatus>) -> Unit,
    ): Unit = throw NotImplementedError(this::class.java.simpleName)

    fun savePaymentStatus(paymentStatus: PaymentStatus): Unit =
        throw NotImplementedError(this::class.java.simpleName)

    fun savePaymentAction(paymentAction: PaymentAction): Unit =
        throw NotImplementedError(this::class.java.simpleName)

    /**
     * This returns its result directly, unlike the observer-based calls above.
     */
    fun getPaymentActions(): RepositoryResult<List<PaymentAction>> =
        throw NotImplementedError(this::class.java.simpleName)

    fun deletePaymentAction(voucherUuid: String): Unit =
        throw NotImplementedError(this::class.java.simpleName)

    fun deleteAllPaymentActions(): Unit = throw NotImplementedError(
        this::class.java.simpleName
    )

    fun getPaymentAction(voucherUuid: String): RepositoryResult<PaymentAction> =
        throw NotImplementedError(this::class.java.simpleName)
}
