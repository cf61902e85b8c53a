/*
 * Builds a ListDataSource from its JSON object. The nested "item" and "filters" are parsed with
 * their own deserializers, and then the subtype is chosen from "type". Only "sync" is accepted,
 * and it also needs "syncName".
 */
package com.norbenor.software.sdk.viewparser.dynamiclist.deserializer

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.norbenor.software.sdk.viewparser.dynamiclist.GsdListParserException
import com.norbenor.software.sdk.viewparser.dynamiclist.model.Filter
import com.norbenor.software.sdk.viewparser.dynamiclist.model.ListDataSource
import com.norbenor.software.sdk.viewparser.dynamiclist.model.ListItem
import java.lang.reflect.Type

internal class ListDataSourceDeserializer : JsonDeserializer<ListDataSource> {
    private companion object {
        const val TYPE = "type"
        const val FILTERS = "filters"
        const val ITEM = "item"
        const val SYNC_NAME = "syncName"
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): ListDataSource {
        val jsonObject = json.asJsonObject
        // Item and filters are parsed before the type check, so they must be valid even when the
        // type is later rejected.
        val item = deserializeItem(jsonObject)
        val filters = deserializeFilters(jsonObject)
        return when (val type = jsonObject.get(TYPE).asString) {
            "sync" -> {
                val syncName = jsonObject.get(SYNC_NAME).asString
                ListDataSource.Sync(syncName, item, filters)
            }
            else -> throw GsdListParserException.UnknownDataSource(type)
        }
    }

    private fun deserializeItem(json: JsonObject): ListItem {
        val itemObject = json.getAsJsonObject(ITEM)
        // A separate Gson with ItemDeserializer is needed because the Gson built in ListJsonParser
        // registers only the ListDataSource and Sorter adapters; the passed context is not used.
        val gson = GsonBuilder()
            .registerTypeAdapter(ListItem::class.java, ItemDeserializer())
            .create()
        return gson.fromJson(itemObject, ListItem::class.java)
    }

    private fun deserializeFilters(json: JsonObject): List<Filter> {
        val filtersArray = json.getAsJsonArray(FILTERS)
        val gson = GsonBuilder()
            .registerTypeAdapter(Filter::class.java, FilterDeserializer())
            .create()
        // The parameterised List<Filter> type makes Gson run FilterDeserializer on each array
        // element, keeping their order.
        val listType = TypeToken.getParameterized(List::class.java, Filter::class.java).type
        return gson.fromJson(filtersArray, listType)
    }
}
