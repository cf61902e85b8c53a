package com.norbenor.gastrokasse.data.products.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Product : RealmObject() {

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("category")
    var category: Int? = null

    @Expose
    @SerializedName("price")
    var price: Double? = null

    @Expose
    @SerializedName("ingredients")
    var ingredients: RealmList<Ingredient>? = null

    @PrimaryKey
    @Expose
    @SerializedName("~ObjectID")
    var objectID: String? = null

    @Expose
    @SerializedName("~ClassName")
    var className: String? = null

    /**
     * The names of the serve options the product offers.
     */
    @Expose
    @SerializedName("serveOptions")
    var serveOptions: RealmList<String>? = null

    @Expose
    @SerializedName("~StoreTime")
    var storeTime: String? = null

    /**
     * One unchecked ServeOption per serve option name; null when the product has no serve option list.
     */
    fun convertToServeOptions(): RealmList<ServeOption>? =
        serveOptions?.map { ServeOption().apply { name = it } }?.let { RealmList(*it.toTypedArray()) }
}
