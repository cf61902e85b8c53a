/*
 * Reads a root object that holds an array of objects under "~Elements". It converts each entry
 * with DfObjectDeserializer using the same schema and collects the resulting maps into a
 * DfObjectList. getDfObjectJsonObjects extracts the entries, and deserialize converts them and
 * wraps the list.
 */
package com.norbenor.software.sdk.netconnector.sync.dfobject.deserializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.norbenor.software.sdk.netconnector.sync.dfobject.model.DfObjectList
import com.norbenor.software.sdk.netconnector.sync.schema.model.SchemaProperty
import java.lang.reflect.Type

class DfObjectsDeserializer(private val schemaProperties: List<SchemaProperty>) :
    JsonDeserializer<DfObjectList> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): DfObjectList {
        val elements = getDfObjectJsonObjects(json)
            ?.mapNotNull { dfObject ->
                val dfObjectRawString = dfObject.toString()
                // Each entry is written back to text and reparsed with a new Gson before
                // conversion. The type token passed along is not read by DfObjectDeserializer,
                // which takes its shape from the schema alone.
                Gson().fromJson(dfObjectRawString, JsonElement::class.java)?.let {
                    DfObjectDeserializer(schemaProperties).deserialize(
                        it,
                        object : TypeToken<Map<String, Pair<String, Any?>>>() {}.type,
                        context,
                    )
                }
            } ?: emptyList()
        return DfObjectList().apply {
            this.elements = elements
        }
    }

    private fun getDfObjectJsonObjects(jsonElement: JsonElement?): List<JsonObject>? {
        return jsonElement?.asJsonObject?.getAsJsonArray(ELEMENTS)?.mapNotNull {
            it.asJsonObject
        }
    }

    private companion object {
        const val ELEMENTS = "~Elements"
    }
}
