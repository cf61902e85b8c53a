/*
 * Describes one dynamic screen that Gson fills from the named JSON keys and that Room can store as
 * an entity, holding its type, title, items and menu actions.
 */
package com.norbenor.software.sdk.viewparser.dynamicview.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.norbenor.software.sdk.viewparser.Dynamic

@Entity
class DynamicView : Dynamic {

    @SerializedName("viewType")
    @Expose
    lateinit var viewType: String

    @SerializedName("title")
    @Expose
    lateinit var title: String

    /**
     * viewId is the Room primary key, and every lateinit field here throws if it is read before
     * Gson or code assigns it.
     */
    @PrimaryKey
    @SerializedName("viewId")
    @Expose
    lateinit var viewId: String

    @SerializedName("items")
    @Expose
    lateinit var items: List<ViewItem<*>>

    @SerializedName("menuActions")
    @Expose
    lateinit var menuActions: List<MenuAction>
}
