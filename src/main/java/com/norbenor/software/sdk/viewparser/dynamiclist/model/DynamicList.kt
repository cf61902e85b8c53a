/*
 * Defines a list view that Room stores as an entity keyed by viewId. The @Expose and
 * @SerializedName annotations mark each field for Gson under its JSON name. Every field is
 * lateinit, so reading one before it is set throws.
 */
package com.norbenor.software.sdk.viewparser.dynamiclist.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.norbenor.software.sdk.viewparser.Dynamic

@Entity
class DynamicList : Dynamic {
    @PrimaryKey
    @Expose
    @SerializedName("viewId")
    lateinit var viewId: String

    @Expose
    @SerializedName("viewType")
    lateinit var viewType: String

    @Expose
    @SerializedName("dataSources")
    lateinit var dataSources: List<ListDataSource>

    @Expose
    @SerializedName("dateFormat")
    lateinit var dateFormat: String

    @Expose
    @SerializedName("backgroundColor")
    lateinit var backgroundColor: String

    @Expose
    @SerializedName("sorters")
    lateinit var sorters: List<Sorter>
}
