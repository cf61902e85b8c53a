/*
 * Closes vouchers and queries their payment status through a remote service, handing each outcome
 * to a caller-supplied observer. Each public method builds a JSON string with a private helper and
 * passes it to GSDRemoteData.executeMacro together with a macro name and the class to parse the
 * reply into. The anonymous NetDataLoadCallback then turns success into RepositoryResult.Success
 * with the parsed object and error into RepositoryResult.Error with the ResponseStatus. The class
 * keeps no state beyond the injected gsdRemoteData, so the two calls need no particular order.
 */
package com.norbenor.gastrokasse.data.payment.remote

import com.google.gson.JsonObject
import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.payment.PaymentDataSource
import com.norbenor.gastrokasse.data.payment.model.PaymentStatus
import com.norbenor.gastrokasse.data.payment.model.PaymentType
import com.norbenor.gastrokasse.data.payment.model.VoucherPayment
import com.norbenor.gastrokasse.data.voucheritem.model.VoucherDetails
import com.norbenor.software.sdk.netconnector.GSDRemoteData
import com.norbenor.software.sdk.netconnector.callback.NetDataLoadCallback
import com.norbenor.software.sdk.netconnector.model.ResponseStatus

class PaymentRemote constructor(
    private val gsdRemoteData: GSDRemoteData
) : PaymentDataSource {

    /**
     * The whole payment goes into the CLOSE_VOUCHER request and the reply is parsed as
     * VoucherDetails; the observer is invoked only from inside the callback, never directly by
     * this method.
     */
    override fun closeVoucher(
        voucherPayment: VoucherPayment,
        observer: (RepositoryResult<VoucherDetails>) -> Unit
    ) {
        val json = createCloseVoucherJson(voucherPayment)
        gsdRemoteData.executeMacro(
            CLOSE_VOUCHER,
            json,
            VoucherDetails::class.java,
            object : NetDataLoadCallback<VoucherDetails> {
                override fun success(resultObject: VoucherDetails) {
                    observer.invoke(RepositoryResult.Success(resultObject))
                }

                override fun error(response: ResponseStatus) {
                    observer.invoke(RepositoryResult.Error(response))
                }
            })
    }

    /**
     * Sends only the voucher id and parses the reply as PaymentStatus; results reach the observer
     * the same way as in closeVoucher.
     */
    override fun loadPaymentStatus(
        voucherId: String,
        observer: (RepositoryResult<PaymentStatus>) -> Unit
    ) {
        val json = createGetStatusJson(voucherId)
        gsdRemoteData.executeMacro(
            PAYMENT_STATUS,
            json,
            PaymentStatus::class.java,
            object : NetDataLoadCallback<PaymentStatus> {
                override fun success(resultObject: PaymentStatus) {
                    observer.invoke(RepositoryResult.Success(resultObject))
                }

                override fun error(response: ResponseStatus) {
                    observer.invoke(RepositoryResult.Error(response))
                }
            })
    }

    /**
     * Writes five keys for every payment; cardType is added only for PaymentType.Card.Predefined,
     * so a predefined card payment yields six keys and any other type yields five.
     */
    private fun createCloseVoucherJson(voucherPayment: VoucherPayment): String = JsonObject().run {
        addProperty(VOUCHER_OID, voucherPayment.voucherId)
        addProperty(PAYMENT_TYPE, voucherPayment.paymentType.value)
        addProperty(TIP, voucherPayment.tip)
        addProperty(CURRENT_TOTAL, voucherPayment.currentTotal)
        addProperty(PROVIDED, voucherPayment.provided)
        // The is-check smart-casts paymentType on the next line, which is what makes cardType
        // reachable.
        if (voucherPayment.paymentType is PaymentType.Card.Predefined)
            addProperty(CARD_TYPE, voucherPayment.paymentType.cardType)
        // run returns its last expression, so returning the JsonObject here is what gets
        // serialized; ending on addProperty would serialize Unit instead.
        this
    }.toString()

    /**
     * Builds a one-key object, e.g. id "V1" gives {"voucherOid":"V1"}.
     */
    private fun createGetStatusJson(voucherOid: String): String = JsonObject().run {
        addProperty(VOUCHER_OID, voucherOid)
        this
    }.toString()

    /**
     * Macro names passed to executeMacro and JSON keys shared by both request builders.
     */
    private companion object {
        const val CLOSE_VOUCHER = "GSDGK_CloseVoucher"
        const val PAYMENT_STATUS = "GSDGK_GetVoucherPaymentStatus"
        const val VOUCHER_OID = "voucherOid"
        const val PAYMENT_TYPE = "paymentType"
        const val CARD_TYPE = "cardType"
        const val TIP = "tip"
        const val CURRENT_TOTAL = "currentTotal"
        const val PROVIDED = "provided"
    }
}
