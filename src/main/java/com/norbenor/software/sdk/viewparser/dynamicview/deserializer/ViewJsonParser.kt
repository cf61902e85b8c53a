/*
 * Builds a DynamicView from a JSON string with Gson, routing ViewItem and Action elements to their
 * custom deserializers.
 */
package com.norbenor.software.sdk.viewparser.dynamicview.deserializer

import com.google.gson.GsonBuilder
import com.norbenor.software.sdk.viewparser.dynamiclist.deserializer.ActionDeserializer
import com.norbenor.software.sdk.viewparser.dynamiclist.model.Action
import com.norbenor.software.sdk.viewparser.dynamicview.model.DynamicView
import com.norbenor.software.sdk.viewparser.dynamicview.model.ViewItem

/**
 * JSON parser for Dynamic View UI.
 */
internal class ViewJsonParser {

    fun parse(json: String): DynamicView {

        // A new Gson is built on each call; malformed JSON makes fromJson throw
        // JsonSyntaxException.
        return GsonBuilder()
            .registerTypeAdapter(ViewItem::class.java, ViewItemDeserializer())
            .registerTypeAdapter(Action::class.java, ActionDeserializer())
            .create().fromJson(json, DynamicView::class.java)
    }
}
