/*
 * Entry point that parses a whole dynamic list JSON string into DynamicList.
 */
package com.norbenor.software.sdk.viewparser.dynamiclist.deserializer

import com.google.gson.GsonBuilder
import com.norbenor.software.sdk.viewparser.dynamiclist.model.DynamicList
import com.norbenor.software.sdk.viewparser.dynamiclist.model.ListDataSource
import com.norbenor.software.sdk.viewparser.dynamiclist.model.Sorter

@Suppress("unused")
class ListJsonParser {
    /**
     * Converts json to `DynamicList` object
     * This function uses `Gson` - a library for serializing deserializing Java
     */
    fun parse(json: String): DynamicList {
        // Only ListDataSource and Sorter get custom adapters here; other DynamicList members are
        // filled by Gson's default reflection, and nested filters and items get their own Gson in
        // ListDataSourceDeserializer.
        val gson = GsonBuilder()
            .registerTypeAdapter(ListDataSource::class.java, ListDataSourceDeserializer())
            .registerTypeAdapter(Sorter::class.java, SorterDeserializer())
            .create()
        return gson.fromJson(json, DynamicList::class.java)
    }
}
