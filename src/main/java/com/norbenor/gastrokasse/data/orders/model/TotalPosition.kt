/*
 * Holds one counted line of a category's totals, with a description and a list of vouchers, read
 * from JSON by Gson and stored by Realm. Two instances are equal when their count, description and
 * vouchers all match.
 */
package com.norbenor.gastrokasse.data.orders.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class TotalPosition : RealmObject() {

    @Expose
    @SerializedName("count")
    var count: Int? = null

    @Expose
    @SerializedName("description")
    var description: String? = null

    @Expose
    @SerializedName("vouchers")
    var vouchers: RealmList<VoucherBase>? = null


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TotalPosition

        if (count != other.count) return false
        if (description != other.description) return false
        if (vouchers != other.vouchers) return false

        return true
    }

    /**
     * Combines the three fields with factor 31, treating null as 0, so equal objects hash alike.
     * For example, count 2 with no description or vouchers gives 2, then 62, then 1922.
     */
    override fun hashCode(): Int {
        var result = count ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (vouchers?.hashCode() ?: 0)
        return result
    }

}
