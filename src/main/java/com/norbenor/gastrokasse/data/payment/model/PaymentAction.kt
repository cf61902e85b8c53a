/*
 * Realm stores one payment-action record per voucher, keyed by voucherUuid. Each record holds the
 * voucher's id, name and room, plus a failure flag.
 */
package com.norbenor.gastrokasse.data.payment.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class PaymentAction(
    @PrimaryKey
    var voucherUuid: String? = null,
    var voucherId: String? = null,
    var voucherName: String? = null,
    var roomId: String? = null,
    var isFailed: Boolean = false
) : RealmObject() {

    /**
     * Equality compares the four string fields and ignores isFailed, so a record stays equal to
     * itself after being marked failed.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PaymentAction

        if (voucherUuid != other.voucherUuid) return false
        if (voucherId != other.voucherId) return false
        if (voucherName != other.voucherName) return false
        if (roomId != other.roomId) return false

        return true
    }

    /**
     * Hashes the same four fields as equals, counting null as 0, so hashCode stays consistent with
     * equals.
     */
    override fun hashCode(): Int {
        var result = voucherUuid?.hashCode() ?: 0
        result = 31 * result + (voucherId?.hashCode() ?: 0)
        result = 31 * result + (voucherName?.hashCode() ?: 0)
        result = 31 * result + (roomId?.hashCode() ?: 0)
        return result
    }

    companion object {
        /**
         * Property name of the primary key as a string; it must match the voucherUuid field.
         */
        const val VOUCHER_UUID = "voucherUuid"
    }
}
