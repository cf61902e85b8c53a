/*
 * Voucher model stored in Realm and mapped to and from JSON by Gson through the @SerializedName
 * keys, some of which, such as ~StoreTime, ~ObjectID and ~ClassName, differ from the property
 * names. Meals, positions and gift vouchers are held as RealmLists. equals and hashCode cover the
 * same seventeen properties, including voucherTip, so two vouchers that match in every property
 * also hash alike. The companion constants give Kotlin property names for Realm queries, not the
 * JSON keys.
 */
package com.norbenor.gastrokasse.data.voucheritem.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.norbenor.gastrokasse.data.mealtypes.model.Currency
import com.norbenor.gastrokasse.data.payment.model.PaymentStatus
import com.norbenor.gastrokasse.data.payment.model.VoucherTip
import com.norbenor.gastrokasse.data.vouchers.model.Guest
import com.norbenor.gastrokasse.data.vouchers.model.Meal
import com.norbenor.gastrokasse.data.vouchers.model.Owner
import com.norbenor.gastrokasse.data.vouchers.model.Reservation
import com.norbenor.gastrokasse.data.vouchers.model.Table
import com.norbenor.gastrokasse.giftvoucherdialog.model.GiftVoucher
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class VoucherDetails : RealmObject() {
    /**
     * Realm keeps at most one stored VoucherDetails per uuid; the JSON key uses the same name.
     */
    @PrimaryKey
    @SerializedName("uuid")
    @Expose
    open var uuid: String? = null

    @SerializedName("owner")
    @Expose
    open var owner: Owner? = null

    @SerializedName("name")
    @Expose
    open var name: String? = null

    @SerializedName("voucherNumber")
    @Expose
    open var voucherNumber: String? = null

    @SerializedName("meals")
    @Expose
    open var meals: RealmList<Meal>? = null

    @SerializedName("peopleCount")
    @Expose
    open var peopleCount: Int? = null

    @SerializedName("currency")
    @Expose
    open var currency: Currency? = null

    @SerializedName("positions")
    @Expose
    open var positions: RealmList<VoucherPosition>? = null

    /**
     * The JSON key starts with a tilde and differs from the property name.
     */
    @SerializedName("~StoreTime")
    @Expose
    open var storeTime: String? = null

    @SerializedName("paymentStatus")
    @Expose
    open var paymentStatus: PaymentStatus? = null

    @SerializedName("guest")
    @Expose
    open var guest: Guest? = null

    @SerializedName("reservation")
    @Expose
    open var reservation: Reservation? = null

    @SerializedName("table")
    @Expose
    open var table: Table? = null

    @SerializedName("giftVouchers")
    @Expose
    open var giftVouchers: RealmList<GiftVoucher>? = null

    /**
     * Separate from uuid: uuid is the Realm primary key, while this id is matched through
     * VOUCHER_ID.
     */
    @SerializedName("~ObjectID")
    @Expose
    open var objectID: String? = null

    @SerializedName("~ClassName")
    @Expose
    open var className: String? = null

    // additional tip parameter, not serialized
    open var voucherTip: VoucherTip? = null

    // Compares all attributes by value.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact runtime class must match, so an instance of any subclass never equals a plain
        // VoucherDetails.
        if (javaClass != other?.javaClass) return false

        // This cast cannot fail because the class check above passed.
        other as VoucherDetails

        // Returns false at the first differing property; the RealmList and nested fields use their
        // own equals.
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
        if (positions != other.positions) return false
        if (giftVouchers != other.giftVouchers) return false
        if (voucherTip != other.voucherTip) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the same properties as equals in a chain with multiplier 31, a null counting as
        // 0; with only className set to hash h, the result is h times 31 to the 15th power,
        // wrapping on Int overflow.
        var result = objectID?.hashCode() ?: 0
        result = 31 * result + (className?.hashCode() ?: 0)
        result = 31 * result + (storeTime?.hashCode() ?: 0)
        result = 31 * result + (paymentStatus?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        // peopleCount is already an Int, so its value is added directly; 4 guests add 4 at this
        // step.
        result = 31 * result + (peopleCount ?: 0)
        result = 31 * result + (voucherNumber?.hashCode() ?: 0)
        result = 31 * result + (uuid?.hashCode() ?: 0)
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + (guest?.hashCode() ?: 0)
        result = 31 * result + (owner?.hashCode() ?: 0)
        result = 31 * result + (meals?.hashCode() ?: 0)
        result = 31 * result + (reservation?.hashCode() ?: 0)
        result = 31 * result + (table?.hashCode() ?: 0)
        result = 31 * result + (positions?.hashCode() ?: 0)
        result = 31 * result + (giftVouchers?.hashCode() ?: 0)
        result = 31 * result + (voucherTip?.hashCode() ?: 0)
        return result
    }

    companion object {
        /**
         * Holds the Kotlin property name objectID, not the JSON key ~ObjectID, for use in Realm
         * field queries.
         */
        const val VOUCHER_ID = "objectID"
        const val VOUCHER_UUID = "uuid"
    }

}
