/*
 * A Realm and Gson model holding a list of meals. @Expose fields map to the JSON keys given in
 * @SerializedName. objectID is the primary key, so it must be unique among stored containers.
 */
package com.norbenor.gastrokasse.data.orders.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.norbenor.gastrokasse.data.vouchers.model.Meal
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class MealsContainer : RealmObject() {

    @Expose
    @SerializedName("~StoreTime")
    var storeTime: String? = null

    @Expose
    @SerializedName("meals")
    var meals: RealmList<Meal>? = null

    @PrimaryKey
    @Expose
    @SerializedName("~ObjectID")
    var objectID: String? = null

    @Expose
    @SerializedName("~ClassName")
    var className: String? = null
}
