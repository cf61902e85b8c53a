/*
 * Turns a Gson JSON object into a Sorter. The string array under "fields" becomes the field list,
 * and the "type" string picks the Text, Number or Date variant; any other type is rejected by
 * throwing UnknownSorter.
 */
package com.norbenor.software.sdk.viewparser.dynamiclist.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.norbenor.software.sdk.viewparser.dynamiclist.GsdListParserException
import com.norbenor.software.sdk.viewparser.dynamiclist.model.Sorter
import java.lang.reflect.Type

class SorterDeserializer : JsonDeserializer<Sorter> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Sorter {
        val sorterObject = json.asJsonObject
        val fields = sorterObject.deserializeFields()
        // Type matching is exact and case-sensitive, so "Text" throws. Fields are read first, so
        // they are parsed even when the type is then rejected.
        return when (val type = sorterObject[TYPE].asString) {
            "text" -> Sorter.Text(fields)
            "number" -> Sorter.Number(fields)
            "date" -> Sorter.Date(fields)
            else -> throw GsdListParserException.UnknownSorter(type)
        }
    }

    private fun JsonObject.deserializeFields(): List<String> =
        getAsJsonArray(FIELDS)
            .map { it.asString }

    companion object {
        const val FIELDS = "fields"
        const val TYPE = "type"
    }
}
