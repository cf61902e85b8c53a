/*
 * Gson deserializer that turns a sync schema payload into a SyncSchemaList. The payload holds an
 * array of sync elements, and each element gives a sync name and a schema with definitions and
 * properties. Properties are walked recursively. An "array" type becomes an Array of nested
 * properties when its items are objects, and a SimpleTypeArray otherwise. An "object" type becomes
 * an Object with its own nested properties, and every other type becomes a plain Property. Each
 * property type comes from a translated $ref when one exists, and otherwise from its "type" field.
 * Every property name passes through toSQLiteName.
 */
package com.norbenor.software.sdk.netconnector.sync.schema

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.norbenor.software.sdk.netconnector.sync.TypesAdapter
import com.norbenor.software.sdk.netconnector.sync.schema.model.SchemaDefinition
import com.norbenor.software.sdk.netconnector.sync.schema.model.SchemaProperty
import com.norbenor.software.sdk.netconnector.sync.schema.model.SyncSchema
import com.norbenor.software.sdk.netconnector.sync.schema.model.SyncSchemaList
import com.norbenor.software.sdk.netconnector.toSQLiteName
import java.lang.reflect.Type

class SyncSchemaDeserializer : JsonDeserializer<SyncSchemaList> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): SyncSchemaList {

        // When the input is null or has no elements array, the result is an empty list. Otherwise
        // each sync element yields exactly one SyncSchema, in array order.
        val syncSchemas = getSyncSchemaJsonObjects(json)?.map { syncNode ->

            val syncName = getSyncName(syncNode)
            // The schema object and its properties object are required. Definitions are read from
            // the same schema object.
            val schema = getSchemaJsonObject(syncNode)
            val definitions = getSchemaDefinitions(schema)
            val inProperties = getPropertiesJsonObject(schema)
            val outProperties = getProperties(inProperties)

            createSyncSchema(syncName, outProperties, definitions)

        } ?: emptyList()

        // Always returns a list instance, so callers never see null elements.
        return SyncSchemaList().apply {
            elements = syncSchemas
        }
    }

    private fun getSyncSchemaJsonObjects(jsonElement: JsonElement?): List<JsonObject>? =
        jsonElement?.asJsonObject?.getAsJsonArray(ELEMENTS)?.let { jsonArray ->
            jsonArray.mapNotNull { it.asJsonObject }
        }

    private fun getSyncName(syncJson: JsonObject): String =
        syncJson[SYNC_NAME].asString

    private fun getSchemaJsonObject(syncJson: JsonObject): JsonObject =
        syncJson.getAsJsonObject(SCHEMA)

    private fun getPropertiesJsonObject(schemaJsonObject: JsonObject): JsonObject =
        schemaJsonObject[PROPERTIES].asJsonObject

    private fun getSubPropertiesJsonObject(schemaJsonObject: JsonObject, propertyName: String): JsonObject =
        schemaJsonObject[propertyName].asJsonObject[PROPERTIES].asJsonObject

    private fun getItemsJsonObject(schemaJsonObject: JsonObject, propertyName: String): JsonObject =
        schemaJsonObject[propertyName].asJsonObject[ITEMS].asJsonObject

    private fun createSyncSchema(syncName: String, properties: List<SchemaProperty>, definitions: List<SchemaDefinition>): SyncSchema =
        SyncSchema().apply {
            this.syncName = syncName
            this.properties = properties
            this.definitions = definitions
        }

    /**
     * Each definition keeps its JSON key as its id, and its type is an empty string when no "type"
     * field is present. For example, "definitions": {"Addr": {"type": "object"}} yields one
     * definition with id Addr and type object.
     */
    private fun getSchemaDefinitions(schemaJsonObject: JsonObject): List<SchemaDefinition> =
        schemaJsonObject.getAsJsonObject(DEFINITIONS).entrySet().map {
            SchemaDefinition().apply {
                id = it.key
                type = it.value.asJsonObject?.get(TYPE)?.run { asString } ?: ""
            }
        }

    /**
     * Entries follow the JSON key order, so the resulting list keeps the properties in the same
     * order as the payload.
     */
    private fun getProperties(propertiesJsonObject: JsonObject): List<SchemaProperty> =
        propertiesJsonObject
            .entrySet()
            .map { propertyEntry ->

                val property = propertyEntry.value.asJsonObject
                // A $ref takes precedence over "type", so a translated reference decides which
                // branch below is taken.
                val propertyType = property.getPropertyType()
                // The array and object branches look up the raw key in propertiesJsonObject and name
                // the property with the converted one.
                val propertyName = propertyEntry.key.toSQLiteName()

                // For example, {"tags": {"type": "array", "items": {"type": "string"}}} goes
                // through the array branch and ends as a SimpleTypeArray whose item type is
                // "string".
                when (propertyType) {
                    "array" ->
                        getArrayProperty(propertiesJsonObject, propertyEntry.key)
                    "object" ->
                        getSubObjectProperties(propertiesJsonObject, propertyEntry.key)
                    else ->
                        SchemaProperty.Property(propertyName, propertyType)
                }
            }

    /**
     * The nested "properties" object inside the named property is fed back into getProperties, so
     * objects may nest to any depth the JSON has.
     */
    private fun getSubObjectProperties(propertiesJsonObject: JsonObject, propertyName: String): SchemaProperty {

        val subProperties =
            getProperties(getSubPropertiesJsonObject(propertiesJsonObject, propertyName))

        return SchemaProperty.Object(
            propertyName.toSQLiteName(),
            subProperties
        )
    }

    /**
     * The item type is resolved the same way as a property type, so a $ref inside items is also
     * translated.
     */
    private fun getArrayProperty(propertiesJsonObject: JsonObject, propertyName: String): SchemaProperty {

        val items = getItemsJsonObject(propertiesJsonObject, propertyName)
        val arrayItemType = items.getPropertyType()

        // Only object items carry their own properties. Those properties become the Array
        // elements, and any other item type is kept as a single type string.
        return if (arrayItemType == "object") {
            val elements = getProperties(getPropertiesJsonObject(items))
            SchemaProperty.Array(
                propertyName.toSQLiteName(),
                elements
            )
        } else {
            SchemaProperty.SimpleTypeArray(
                propertyName.toSQLiteName(),
                arrayItemType
            )
        }
    }

    // A $ref is translated to a native type; without one, or if it has no translation, the declared type is used
    private fun JsonObject.getPropertyType(): String =
        this[REF]
            ?.asString
            ?.let { TypesAdapter.translateDfToNative(it) }
            ?: this[TYPE].asString

    /**
     * Keys expected in the incoming JSON. REF escapes the dollar sign, so the key matched is the
     * literal $ref.
     */
    private companion object {
        const val ELEMENTS = "~Elements"
        const val SYNC_NAME = "syncName"
        const val SCHEMA = "schema"
        const val PROPERTIES = "properties"
        const val ITEMS = "items"
        const val TYPE = "type"
        const val DEFINITIONS = "definitions"
        const val REF = "\$ref"
    }
}
