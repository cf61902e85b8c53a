/*
 * Turns one filter JSON object into a Filter subtype chosen by its "type" string. Every filter
 * carries the "fields" strings. Only the switch and multi-select types also get a list of Option
 * values read from "options". Any other type ends in GsdListParserException.UnknownFilter.
 */
package com.norbenor.software.sdk.viewparser.dynamiclist.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.norbenor.software.sdk.viewparser.dynamiclist.GsdListParserException
import com.norbenor.software.sdk.viewparser.dynamiclist.model.Filter
import com.norbenor.software.sdk.viewparser.dynamiclist.model.Filter.DateRange
import com.norbenor.software.sdk.viewparser.dynamiclist.model.Filter.MultiCheckBox.NumberMultiSelect
import com.norbenor.software.sdk.viewparser.dynamiclist.model.Filter.MultiCheckBox.TextMultiSelect
import com.norbenor.software.sdk.viewparser.dynamiclist.model.Filter.NumberRange
import com.norbenor.software.sdk.viewparser.dynamiclist.model.Filter.NumberSearch
import com.norbenor.software.sdk.viewparser.dynamiclist.model.Filter.RadioButton.NumberSwitch
import com.norbenor.software.sdk.viewparser.dynamiclist.model.Filter.RadioButton.TextSwitch
import com.norbenor.software.sdk.viewparser.dynamiclist.model.Filter.TextSearch
import com.norbenor.software.sdk.viewparser.dynamiclist.model.Option
import java.lang.reflect.Type

internal class FilterDeserializer : JsonDeserializer<Filter> {
    /**
     * JSON member names read by this deserializer; they must match the incoming keys exactly,
     * including case.
     */
    private companion object {
        const val FIELDS = "fields"
        const val OPTIONS = "options"
        const val TYPE = "type"
        const val NAME = "name"
        const val VALUE = "value"
        const val IS_SELECTED = "isSelected"
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Filter {
        val jsonObject = json.asJsonObject
        val fields = deserializeFields(jsonObject)
        // The match is on the exact string, so "TextSearch" or a value with a trailing space falls
        // through to the options branch and then to UnknownFilter.
        return when (val type = jsonObject.get(TYPE).asString) {
            "textSearch" -> TextSearch(fields)
            "numberSearch" -> NumberSearch(fields)
            "numberRange" -> NumberRange(fields)
            "dateRange" -> DateRange(fields)
            else -> {
                // Options are only read for filter types that offer a choice
                val options = deserializeOptions(jsonObject)
                // Options are read before this inner match, so an unknown type with no readable
                // "options" array fails on that read instead of reaching UnknownFilter.
                when (type) {
                    "textSwitch" -> TextSwitch(fields, options)
                    "numberSwitch" -> NumberSwitch(fields, options)
                    "textMultiSelect" -> TextMultiSelect(fields, options)
                    "numberMultiSelect" -> NumberMultiSelect(fields, options)
                    else -> throw GsdListParserException.UnknownFilter(type)
                }
            }
        }
    }

    /**
     * getAsJsonArray returns null for a missing member, so map then throws instead of yielding an
     * empty list; each element must be a JSON primitive.
     */
    private fun deserializeFields(json: JsonObject) =
        json.getAsJsonArray(FIELDS).map { it.asString }

    private fun deserializeOptions(json: JsonObject) =
        json.getAsJsonArray(OPTIONS).map {
            val jsonObject = it.asJsonObject
            // Every option needs name, value and isSelected, and array order is kept; for example
            // {"name":"Open","value":"1","isSelected":true} becomes Option("Open", "1", true).
            Option(
                jsonObject.get(NAME).asString,
                jsonObject.get(VALUE).asString,
                jsonObject.get(IS_SELECTED).asBoolean
            )
        }
}
