/*
 * A Realm and Gson model of one line of a kitchen order, nested in Order.positions. Unlike Order,
 * it declares no primary key, so objectId is plain data and several stored rows may share it.
 * equals and hashCode cover all twelve fields, so two positions are equal exactly when every value
 * matches.
 */
package com.norbenor.gastrokasse.data.orders.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class OrderPosition : RealmObject() {

    @Expose
    @SerializedName("uuid")
    var uuid: String? = null

    @Expose
    @SerializedName("count")
    var count: Int? = null

    @Expose
    @SerializedName("~StoreTime")
    var storeTime: String? = null

    @Expose
    @SerializedName("portionType")
    var portionType: String? = null

    @Expose
    @SerializedName("~ClassName")
    var className: String? = null

    @Expose
    @SerializedName("~ObjectID")
    var objectId: String? = null

    @Expose
    @SerializedName("longName")
    var longName: String? = null

    @Expose
    @SerializedName("takeAway")
    var takeAway: Boolean? = null

    @Expose
    @SerializedName("category")
    var category: Int? = null

    @Expose
    @SerializedName("isChanged")
    var isChanged: Boolean? = null

    /**
     * A RealmList of strings whose equality, used by equals below, comes from the list
     * implementation.
     */
    @Expose
    @SerializedName("serveOptions")
    var serveOptions: RealmList<String>? = null

    @Expose
    @SerializedName("productNameInvoice")
    var productNameInvoice: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as OrderPosition

        // No field is treated as an identity. For example, a differing isChanged flag alone makes
        // two otherwise identical positions unequal.
        if (uuid != other.uuid) return false
        if (count != other.count) return false
        if (storeTime != other.storeTime) return false
        if (portionType != other.portionType) return false
        if (className != other.className) return false
        if (objectId != other.objectId) return false
        if (longName != other.longName) return false
        if (takeAway != other.takeAway) return false
        if (category != other.category) return false
        if (isChanged != other.isChanged) return false
        if (serveOptions != other.serveOptions) return false
        if (productNameInvoice != other.productNameInvoice) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same field order as equals, with nulls adding 0. Booleans add Boolean.hashCode:
        // 1231 for true and 1237 for false. Example: only count = 2 set gives 2 * 31^10 wrapped to
        // Int, since count is second of twelve.
        var result = uuid?.hashCode() ?: 0
        result = 31 * result + (count ?: 0)
        result = 31 * result + (storeTime?.hashCode() ?: 0)
        result = 31 * result + (portionType?.hashCode() ?: 0)
        result = 31 * result + (className?.hashCode() ?: 0)
        result = 31 * result + (objectId?.hashCode() ?: 0)
        result = 31 * result + (longName?.hashCode() ?: 0)
        result = 31 * result + (takeAway?.hashCode() ?: 0)
        result = 31 * result + (category ?: 0)
        result = 31 * result + (isChanged?.hashCode() ?: 0)
        result = 31 * result + (serveOptions?.hashCode() ?: 0)
        result = 31 * result + (productNameInvoice?.hashCode() ?: 0)
        // Every field is mutable, so a position used as a hash key must not change afterwards.
        return result
    }
}
