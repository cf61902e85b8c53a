/*
 * Turns one JSON object into a flat map keyed by SQLite-style names, using a list of schema
 * properties as a guide. deserialize passes the object to getProperties. getProperties matches
 * each schema property to a JSON key and asks getPropertyValue for a typed value. getPropertyValue
 * branches on the schema kind: it uses parseJson for scalars and recurses through getProperties
 * for nested objects and object arrays. Each map entry pairs the schema's type string with the
 * parsed value.
 */
package com.norbenor.software.sdk.netconnector.sync.dfobject.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.norbenor.software.sdk.logger.logError
import com.norbenor.software.sdk.netconnector.toSQLiteName
import com.norbenor.software.sdk.netconnector.sync.schema.model.SchemaProperty
import java.lang.reflect.Type

class DfObjectDeserializer(private val schemaProperties: List<SchemaProperty>) :
    JsonDeserializer<Map<String, Pair<String, Any>>> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): Map<String, Pair<String, Any>>? {
        // Only a null element yields null; any other input produces a map, which may be empty.
        return json?.asJsonObject?.getProperties(schemaProperties)
    }

    private fun JsonObject.getProperties(
        properties: List<SchemaProperty>?,
    ): Map<String, Pair<String, Any>> {
        val lookup = mutableMapOf<String, Pair<String, Any>>()
        // Iteration follows schema order, not JSON key order, and a null or empty list gives an
        // empty map. For each property, the first JSON key whose SQLite form equals the property
        // name wins.
        properties?.forEach { property ->
            entrySet()
                .firstOrNull { it.key.toSQLiteName() == property.name }
                ?.let {
                    val dfObjectSchemaPropertyName = it.key.toSQLiteName()
                    val dfObjectSchemaPropertyValue = getPropertyValue(property, it.value)
                    // An entry whose value resolves to null is left out entirely instead of being
                    // stored. Examples are an unknown scalar type or an object with no
                    // sub-properties.
                    if (dfObjectSchemaPropertyName.isNotEmpty() && dfObjectSchemaPropertyValue != null) {
                        // The first slot is always the schema's type string, whatever kind the
                        // property is. If two schema properties share a name, the later one
                        // overwrites the earlier.
                        lookup[dfObjectSchemaPropertyName] =
                            Pair(property.type, dfObjectSchemaPropertyValue)
                    }
                }
        }
        return lookup
    }

    private fun getPropertyValue(
        schemaProperty: SchemaProperty,
        dfObjectSchemaPropertyValue: JsonElement,
    ): Any? {
        return when (schemaProperty) {
            is SchemaProperty.Property -> {
                // Type names are matched exactly and case-sensitively; any other name yields null,
                // which drops the field.
                when (schemaProperty.type) {
                    "String" -> parseJson("") { dfObjectSchemaPropertyValue.asString }
                    "Integer" -> parseJson(0) { dfObjectSchemaPropertyValue.asInt }
                    "Boolean" -> parseJson(false) { dfObjectSchemaPropertyValue.asBoolean }
                    "Double" -> parseJson(0.0) { dfObjectSchemaPropertyValue.asDouble }
                    else -> null
                }
            }

            is SchemaProperty.Object -> {
                val subProperties = schemaProperty.subProperties
                // A nested object is read only when the schema lists sub-properties and the JSON
                // value is itself an object; otherwise the field is omitted.
                if (subProperties.isNullOrEmpty() || !dfObjectSchemaPropertyValue.isJsonObject) {
                    null
                } else {
                    dfObjectSchemaPropertyValue.asJsonObject.getProperties(subProperties)
                }
            }

            is SchemaProperty.SimpleTypeArray -> {
                getArrayPropertyValue(schemaProperty, dfObjectSchemaPropertyValue)
            }

            is SchemaProperty.Array -> {
                getArrayPropertyValue(schemaProperty, dfObjectSchemaPropertyValue)
            }
        }
    }

    /**
     * Runs the accessor and, after logging, replaces only the three listed exception types with
     * the given default. For example, a JSON object or JSON null under a "String" property makes
     * asString throw UnsupportedOperationException, so the value becomes "". Any other exception
     * is rethrown unchanged.
     */
    private fun parseJson(defaultValue: Any, jsonElement: () -> Any?): Any? {
        return try {
            jsonElement()
        } catch (e: Exception) {
            when (e) {
                is ClassCastException, is IllegalAccessException, is UnsupportedOperationException -> {
                    logError(e.toString())
                    defaultValue
                }

                else -> {
                    throw e
                }
            }
        }
    }

    private fun getArrayPropertyValue(
        schemaProperty: SchemaProperty.SimpleTypeArray,
        dfObjectSchemaPropertyValue: JsonElement,
    ): MutableList<Pair<String, Any>> {
        // Each element becomes a (childType, value) pair, with no fallback default as scalar
        // properties have. An unrecognised childType drops every element, and the resulting empty
        // list is still stored.
        return schemaProperty.childType.let { childType ->
            dfObjectSchemaPropertyValue.asJsonArray.mapNotNull { jsonElement ->
                when (childType) {
                    "String" -> Pair(childType, jsonElement.asString)
                    "Integer" -> Pair(childType, jsonElement.asInt)
                    "Boolean" -> Pair(childType, jsonElement.asBoolean)
                    "Double" -> Pair(childType, jsonElement.asDouble)
                    else -> null
                }
            }
        }.toMutableList()
    }

    private fun getArrayPropertyValue(
        property: SchemaProperty.Array,
        dfObjectSchemaPropertyValue: JsonElement,
    ): List<Map<String, Pair<String, Any>>>? {
        // A null or empty sub-property list returns null, which removes the field. Otherwise each
        // array element is read as an object and mapped with the same sub-properties, keeping
        // array order.
        return property.subProperties?.let { subProperties ->
            if (subProperties.isNotEmpty()) {
                dfObjectSchemaPropertyValue.asJsonArray.map { subPropertyValue ->
                    subPropertyValue.asJsonObject.getProperties(subProperties)
                }
            }
            else {
                null
            }
        }

    }
}
