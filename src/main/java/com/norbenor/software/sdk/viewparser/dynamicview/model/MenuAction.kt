/*
 * Holds one menu entry filled by Gson from JSON: an id, title, hidden flag, action and icon name.
 */
package com.norbenor.software.sdk.viewparser.dynamicview.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.norbenor.software.sdk.viewparser.dynamiclist.model.Action

class MenuAction {
    @SerializedName("id")
    @Expose
    var id: Int = -1

    @SerializedName("title")
    @Expose
    lateinit var title: String

    @SerializedName("isHidden")
    @Expose
    var isHidden: Boolean = false

    @SerializedName("action")
    @Expose
    lateinit var action: Action

    @SerializedName("icon")
    @Expose
    lateinit var icon: String
}
