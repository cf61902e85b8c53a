/*
 * Realm stores one payment status per voucher, keyed by its UUID, and Gson can read or write the
 * same object as JSON. A Gson instance built with excludeFieldsWithoutExposeAnnotation skips
 * fields without @Expose; all seven fields here are marked. @SerializedName maps each field to its
 * JSON key, for example voucherId to "~ObjectID" and voucherUuid to "uuid".
 */
package com.norbenor.gastrokasse.data.payment.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class PaymentStatus(
    @Expose
    @SerializedName("uuid")
    @PrimaryKey
    var voucherUuid: String? = null,
    @Expose
    @SerializedName("~ObjectID")
    var voucherId: String? = null,
    @Expose
    @SerializedName("paymentType")
    var paymentType: String? = null,
    @Expose
    @SerializedName("statusCode")
    var statusCode: Int? = null,
    @Expose
    @SerializedName("status")
    var status: String? = null,
    @Expose
    @SerializedName("cardPaymentResultCode")
    var cardPaymentResultCode: String? = null,
    @Expose
    @SerializedName("cardPaymentResultDescription")
    var cardPaymentResultDescription: String? = null
) : RealmObject() {

    /**
     * Compares all seven fields, so two statuses for the same voucher differ as soon as any code
     * or description differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PaymentStatus

        if (voucherId != other.voucherId) return false
        if (voucherUuid != other.voucherUuid) return false
        if (paymentType != other.paymentType) return false
        if (statusCode != other.statusCode) return false
        if (status != other.status) return false
        if (cardPaymentResultCode != other.cardPaymentResultCode) return false
        if (cardPaymentResultDescription != other.cardPaymentResultDescription) return false

        return true
    }

    /**
     * Folds the same seven fields as equals with the 31 multiplier. statusCode adds its Int value
     * directly, and a null field adds 0.
     */
    override fun hashCode(): Int {
        var result = voucherId?.hashCode() ?: 0
        result = 31 * result + (voucherUuid?.hashCode() ?: 0)
        result = 31 * result + (paymentType?.hashCode() ?: 0)
        result = 31 * result + (statusCode ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (cardPaymentResultCode?.hashCode() ?: 0)
        result = 31 * result + (cardPaymentResultDescription?.hashCode() ?: 0)
        return result
    }

    /**
     * Named statusCode values, spaced 10 apart from 0 to 30.
     */
    companion object {
        const val NOT_PAID_CODE = 0
        const val IN_PROGRESS_CODE = 10
        const val ALREADY_PAID_CODE = 20
        const val FAILED_CODE = 30
    }
}
