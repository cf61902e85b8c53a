package com.norbenor.gastrokasse.data.products.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.text.NumberFormat

/**
 * One product button of a category. It holds one product, or several that the user chooses from.
 */
open class ProductsContainer : RealmObject() {

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("products")
    var products: RealmList<Product>? = null

    @Expose
    @SerializedName("isOthers")
    var isOthers: Boolean? = null

    @PrimaryKey
    @Expose
    @SerializedName("~ObjectID")
    var objectID: String? = null

    @Expose
    @SerializedName("~ClassName")
    var className: String? = null

    @Expose
    @SerializedName("categoryOid")
    var categoryOID: String? = null

    @Expose
    @SerializedName("~StoreTime")
    var storeTime: String? = null

    /**
     * The price of the first product, 0 when there is none or it has no price.
     */
    val productPrice: Double
        get() = products?.firstOrNull()?.price ?: 0.0
}

fun ProductsContainer.getFormattedPriceLabel(numberFormatter: NumberFormat): String =
    numberFormatter.format(productPrice)
