/*
 * Polls stored payment actions and settles each one against its payment status. Once runTask has
 * started it, a network-available callback and a timer that first fires at once and then every
 * five seconds both launch reloadPayments. Each reload checks connectivity and fetches the
 * actions. It skips failed or incomplete ones, shows a notification for each remaining action and
 * requests its status. Status 20 deletes the action and its voucher. Status 30 stores the action
 * as failed. Both outcomes reshow the notification under the id created for that action.
 */
package com.norbenor.gastrokasse.payment.workmanager

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.payment.PaymentDataSource
import com.norbenor.gastrokasse.data.payment.model.PaymentAction
import com.norbenor.gastrokasse.data.payment.model.PaymentStatus
import com.norbenor.gastrokasse.data.vouchers.VouchersDataSource
import com.norbenor.gastrokasse.payment.notification.PaymentNotification
import com.norbenor.software.sdk.taskscheduler.Schedulable
import com.norbenor.software.sdk.utils.schedule
import com.norbenor.software.sdk.utils.NetworkUtils
import java.util.Timer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.KoinComponent
import org.koin.core.inject

class PaymentsExecutor(private val applicationContext: Context) : KoinComponent, Schedulable {

    private val paymentRepository: PaymentDataSource by inject()
    private val vouchersRepository: VouchersDataSource by inject()
    private val paymentNotification: PaymentNotification by inject()

    private companion object {
        @Deprecated("Do not delay")
        const val PAYMENTS_RELOAD_DELAY_MILLIS = 0L
        @Deprecated("Reload every 5 seconds")
        const val PAYMENTS_RELOAD_PERIOD_MILLIS = 5000L
    }

    /**
     * Each trigger starts its own GlobalScope coroutine, so a reload caused by the network
     * callback is not ordered with one caused by the timer.
     */
    override fun runTask(timer: Timer) {
        registerNetworkListener {
            GlobalScope.launch { reloadPayments() }
        }
        timer.schedule(PAYMENTS_RELOAD_DELAY_MILLIS, PAYMENTS_RELOAD_PERIOD_MILLIS) {
            GlobalScope.launch { reloadPayments() }
        }
    }

    suspend fun reloadPayments() {
        coroutineScope {
            // NonCancellable lets a reload that has started run to completion even if the
            // surrounding coroutine is cancelled.
            withContext(NonCancellable) {
                withContext<Unit>(Dispatchers.Main) {
                    when {
                        // Without a network the reload does nothing, and the next timer tick or
                        // network callback tries again.
                        NetworkUtils.isNetworkAvailable(applicationContext) -> {
                            paymentRepository.getPaymentActions().also { result ->
                                if (result is RepositoryResult.Success) {
                                    // Failed actions saved by onPaymentFailure are filtered out
                                    // here so they are not polled again. A non-success repository
                                    // result skips the whole reload.
                                    executePaymentsReload(result.data.filter { !it.isFailed })
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun registerNetworkListener(onAvailable: () -> Unit) {
        // A request built with no added settings uses the builder's default capabilities.
        val networkRequest: NetworkRequest = NetworkRequest.Builder().build()
        val networkCallback: ConnectivityManager.NetworkCallback =
            object : ConnectivityManager.NetworkCallback() {
                // This runs for every matching network that becomes available, and each call
                // launches one more reload. Losing a network is ignored.
                override fun onAvailable(network: Network) = onAvailable()
                override fun onLost(network: Network) = Unit
            }
        val cm = applicationContext
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        cm.registerNetworkCallback(networkRequest, networkCallback)
    }

    private fun executePaymentsReload(payments: List<PaymentAction>) {
        payments.forEach { payment ->
            val voucherUuid = payment.voucherUuid
            val voucherId = payment.voucherId
            val voucherName = payment.voucherName
            val roomId = payment.roomId
            // An action is skipped if uuid, id or room is null or empty, or if the name is null.
            // An empty name still passes.
            if (voucherUuid.isNullOrEmpty() || voucherId.isNullOrEmpty() || voucherName == null || roomId.isNullOrEmpty()) {
                return@forEach
            }
            // The same id goes to loadPaymentStatus, so the status notification reuses the id of
            // the one shown here.
            val notificationId: Int = payment.hashCode()
            paymentNotification.showNotification(
                notificationId = notificationId,
                voucherUuid = voucherUuid,
                voucherId = voucherId,
                voucherName = voucherName,
                roomId = roomId
            )
            loadPaymentStatus(
                voucherUuid,
                voucherId,
                voucherName,
                roomId,
                notificationId
            )
        }
    }

    private fun loadPaymentStatus(
        voucherUuid: String,
        voucherId: String,
        voucherName: String,
        roomId: String,
        notificationId: Int
    ) {
        // The status is looked up by voucherId and delivered through a callback. Error results and
        // codes other than 20 and 30 leave the action stored, so the next reload polls it again.
        paymentRepository.loadPaymentStatus(voucherId) { result ->
            if (result is RepositoryResult.Success) {
                val paymentStatus: PaymentStatus = result.data
                // 20 marks a completed payment, 30 a failed one; other codes are ignored
                when (paymentStatus.statusCode) {
                    // In this branch statusCode equals 20, so it is non-null when passed on.
                    20 -> onPaymentSuccess(
                        voucherUuid,
                        voucherId,
                        voucherName,
                        roomId,
                        notificationId,
                        paymentStatus.statusCode!!
                    )
                    30 -> onPaymentFailure(
                        voucherUuid,
                        voucherId,
                        voucherName,
                        roomId,
                        notificationId,
                        paymentStatus.statusCode!!
                    )
                }
            }
        }
    }

    private fun onPaymentSuccess(
        voucherUuid: String,
        voucherId: String,
        voucherName: String,
        roomId: String,
        notificationId: Int,
        paymentStatusCode: Int
    ) {
        // Both deletions are keyed by voucherUuid, not voucherId.
        paymentRepository.deletePaymentAction(voucherUuid)
        vouchersRepository.deleteVoucher(voucherUuid)
        paymentNotification.showNotification(
            notificationId = notificationId,
            voucherUuid = voucherUuid,
            voucherId = voucherId,
            voucherName = voucherName,
            roomId = roomId,
            paymentStatusCode = paymentStatusCode
        )
    }

    private fun onPaymentFailure(
        voucherUuid: String,
        voucherId: String,
        voucherName: String,
        roomId: String,
        notificationId: Int,
        paymentStatusCode: Int
    ) {
        // A new action is built from the four values with isFailed set, so reloadPayments excludes
        // it from then on. Any other fields keep PaymentAction's defaults.
        PaymentAction().also {
            it.voucherUuid = voucherUuid
            it.voucherId = voucherId
            it.voucherName = voucherName
            it.roomId = roomId
            it.isFailed = true
            paymentRepository.savePaymentAction(it)
        }
        // This reuses the notification id from executePaymentsReload and passes the failure code.
        paymentNotification.showNotification(
            notificationId = notificationId,
            voucherUuid = voucherUuid,
            voucherId = voucherId,
            voucherName = voucherName,
            roomId = roomId,
            paymentStatusCode = paymentStatusCode
        )
    }
}
