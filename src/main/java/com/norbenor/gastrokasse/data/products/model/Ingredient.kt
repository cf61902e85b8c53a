/*
 * A Realm and Gson model for an ingredient embedded in a product. Most fields are nullable and
 * stay null when the JSON omits them. defaultProduct is a non-null Boolean initialised to false,
 * so a missing key reads as false. equals and hashCode span all ten fields.
 */
package com.norbenor.gastrokasse.data.products.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * An ingredient of one product. It has no primary key, because amount, price and defaultProduct belong to
 * the product that lists it.
 */
open class Ingredient : RealmObject() {

    @Expose
    @SerializedName("category")
    var category: Int? = null

    @Expose
    @SerializedName("alternativeProduct")
    var alternativeProduct: Boolean? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("amount")
    var amount: Int? = null

    @Expose
    @SerializedName("~ObjectID")
    var objectID: String? = null

    @Expose
    @SerializedName("~ClassName")
    var className: String? = null

    /**
     * A nullable Double, compared in equals by value together with the other fields.
     */
    @Expose
    @SerializedName("price")
    var price: Double? = null

    /**
     * True when the ingredient is part of the product unless deselected.
     */
    @Expose
    @SerializedName("defaultProduct")
    var defaultProduct: Boolean = false

    @Expose
    @SerializedName("unit")
    var unit: String? = null

    @Expose
    @SerializedName("~StoreTime")
    var storeTime: String? = null

    /**
     * The javaClass comparison means an object of any other runtime class is never equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Ingredient

        if (category != other.category) return false
        if (alternativeProduct != other.alternativeProduct) return false
        if (name != other.name) return false
        if (amount != other.amount) return false
        if (objectID != other.objectID) return false
        if (className != other.className) return false
        if (price != other.price) return false
        // Because defaultProduct is never null, it always takes part in the comparison by its true
        // or false value.
        if (defaultProduct != other.defaultProduct) return false
        if (unit != other.unit) return false
        if (storeTime != other.storeTime) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from category's raw Int instead of 0. defaultProduct always contributes, 1231 for
        // true and 1237 for false. Example: a fresh Ingredient with all nulls and false gives 1237
        // at defaultProduct, then 1237 * 31 * 31 = 1188757.
        var result = category ?: 0
        result = 31 * result + (alternativeProduct?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (amount ?: 0)
        result = 31 * result + (objectID?.hashCode() ?: 0)
        result = 31 * result + (className?.hashCode() ?: 0)
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + defaultProduct.hashCode()
        result = 31 * result + (unit?.hashCode() ?: 0)
        result = 31 * result + (storeTime?.hashCode() ?: 0)
        // The fields are mutable, so an Ingredient used as a hash key must not be changed
        // afterwards.
        return result
    }
}
