/*
 * Stores a voucher's name and number, read from JSON by Gson and persisted by Realm. Equality
 * compares both fields by value.
 */
package com.norbenor.gastrokasse.data.orders.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class VoucherBase : RealmObject() {

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("number")
    var number: Int? = null


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as VoucherBase

        if (name != other.name) return false
        if (number != other.number) return false

        return true
    }

    /**
     * Multiplies the name's hash by 31 and adds the number, with null counting as 0. For example,
     * a null name with number 5 hashes to 5.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (number ?: 0)
        return result
    }

}
