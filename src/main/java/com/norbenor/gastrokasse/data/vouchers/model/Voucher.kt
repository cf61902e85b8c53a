/*
 * Models one guest check as a Realm object that Gson fills from and writes to JSON, linking its
 * guest, owner, reservation, table and list of meals. Unlike Table, it is keyed in Realm by uuid
 * rather than by the server object ID. Equality and hashing cover every field, nested objects
 * included, so they depend on those classes' own equals and hashCode.
 */
package com.norbenor.gastrokasse.data.vouchers.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.norbenor.gastrokasse.data.mealtypes.model.Currency
import com.norbenor.gastrokasse.data.payment.model.PaymentStatus
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Voucher : RealmObject() {

    /**
     * Field names for building Realm queries; VOUCHER_UUID names the primary-key field and
     * VOUCHER_ID names the server object ID.
     */
    companion object {
        const val VOUCHER_UUID = "uuid"
        const val VOUCHER_ID = "objectID"
    }

    @Expose
    @SerializedName("~ObjectID")
    var objectID: String? = null

    @Expose
    @SerializedName("~ClassName")
    var className: String? = null

    @Expose
    @SerializedName("~StoreTime")
    var storeTime: String? = null

    @Expose
    @SerializedName("paymentStatus")
    var paymentStatus: PaymentStatus? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("peopleCount")
    var peopleCount: Int? = null

    @Expose
    @SerializedName("voucherNumber")
    var voucherNumber: String? = null

    /**
     * The uuid, not objectID, is the primary key, so two vouchers with the same objectID but
     * different uuids are stored as separate rows.
     */
    @PrimaryKey
    @Expose
    @SerializedName("uuid")
    var uuid: String? = null

    @Expose
    @SerializedName("currency")
    var currency: Currency? = null

    @Expose
    @SerializedName("guest")
    var guest: Guest? = null

    @Expose
    @SerializedName("owner")
    var owner: Owner? = null

    /**
     * Meals are held in a RealmList so Realm can persist the relation; the list may also be null
     * when the JSON has no meals entry.
     */
    @Expose
    @SerializedName("meals")
    var meals: RealmList<Meal>? = null

    @Expose
    @SerializedName("reservation")
    var reservation: Reservation? = null

    @Expose
    @SerializedName("table")
    var table: Table? = null

    /**
     * Checks all fourteen fields in turn and returns false at the first mismatch; guest, owner,
     * reservation, table, currency and paymentStatus are compared with their own equals, and meals
     * with the list's equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Voucher

        if (objectID != other.objectID) return false
        if (className != other.className) return false
        if (storeTime != other.storeTime) return false
        if (paymentStatus != other.paymentStatus) return false
        if (name != other.name) return false
        if (peopleCount != other.peopleCount) return false
        if (voucherNumber != other.voucherNumber) return false
        if (uuid != other.uuid) return false
        if (currency != other.currency) return false
        if (guest != other.guest) return false
        if (owner != other.owner) return false
        if (meals != other.meals) return false
        if (reservation != other.reservation) return false
        if (table != other.table) return false

        return true
    }

    /**
     * Combines the same fourteen fields as equals in the same order, each null counting as 0,
     * keeping hashCode consistent with equals.
     */
    override fun hashCode(): Int {
        var result = objectID?.hashCode() ?: 0
        result = 31 * result + (className?.hashCode() ?: 0)
        result = 31 * result + (storeTime?.hashCode() ?: 0)
        result = 31 * result + (paymentStatus?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (peopleCount?.hashCode() ?: 0)
        result = 31 * result + (voucherNumber?.hashCode() ?: 0)
        result = 31 * result + (uuid?.hashCode() ?: 0)
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + (guest?.hashCode() ?: 0)
        result = 31 * result + (owner?.hashCode() ?: 0)
        result = 31 * result + (meals?.hashCode() ?: 0)
        result = 31 * result + (reservation?.hashCode() ?: 0)
        result = 31 * result + (table?.hashCode() ?: 0)
        return result
    }
}
