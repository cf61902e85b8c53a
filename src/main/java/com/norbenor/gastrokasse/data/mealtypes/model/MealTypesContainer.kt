/*
 * Realm-persisted configuration container as sent by the remote service, keyed by its ~ObjectID.
 * Gson maps the tilde-prefixed metadata keys, the table and waiting-time settings, the
 * half-portion discount, a nested list of MealType and a nested Currency. equals and hashCode
 * cover all nine fields, so nested objects are compared through their own equals and hashCode.
 */
package com.norbenor.gastrokasse.data.mealtypes.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class MealTypesContainer : RealmObject() {

    /**
     * Realm primary key, taken from the JSON key ~ObjectID.
     */
    @PrimaryKey
    @SerializedName("~ObjectID")
    @Expose
    var objectID: String? = null

    @SerializedName("~ClassName")
    @Expose
    var className: String? = null

    @SerializedName("~StoreTime")
    @Expose
    var storeTime: String? = null

    @SerializedName("takeOtherTables")
    @Expose
    var takeOtherTables: Boolean? = null

    @SerializedName("bookOnAllTables")
    @Expose
    var bookOnAllTables: Boolean? = null

    @SerializedName("maxWaitingTime")
    @Expose
    var maxWaitingTime: String? = null

    @SerializedName("halfPortionDiscount")
    @Expose
    var halfPortionDiscount: Double? = null

    /**
     * In equals this list is compared element by element through MealType.equals, which includes
     * isSelected, so otherwise identical containers are unequal when one meal type's selection
     * differs.
     */
    @SerializedName("mealTypes")
    @Expose
    var mealTypes: RealmList<MealType>? = null

    /**
     * Compared by value through Currency.equals, not by identity.
     */
    @SerializedName("currency")
    @Expose
    var currency: Currency? = null


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as MealTypesContainer
        if (objectID != other.objectID) return false
        if (className != other.className) return false
        if (storeTime != other.storeTime) return false
        if (takeOtherTables != other.takeOtherTables) return false
        if (bookOnAllTables != other.bookOnAllTables) return false
        if (maxWaitingTime != other.maxWaitingTime) return false
        if (halfPortionDiscount != other.halfPortionDiscount) return false
        if (mealTypes != other.mealTypes) return false
        if (currency != other.currency) return false

        return true
    }

    /**
     * Each null field adds 0 before the next multiplication by 31, so a container with every field
     * null hashes to 0; the mealTypes and currency terms come from the nested objects' own
     * hashCode.
     */
    override fun hashCode(): Int {
        var result = objectID?.hashCode() ?: 0
        result = 31 * result + (className?.hashCode() ?: 0)
        result = 31 * result + (storeTime?.hashCode() ?: 0)
        result = 31 * result + (takeOtherTables?.hashCode() ?: 0)
        result = 31 * result + (bookOnAllTables?.hashCode() ?: 0)
        result = 31 * result + (maxWaitingTime?.hashCode() ?: 0)
        result = 31 * result + (halfPortionDiscount?.hashCode() ?: 0)
        result = 31 * result + (mealTypes?.hashCode() ?: 0)
        result = 31 * result + (currency?.hashCode() ?: 0)
        return result
    }
}
