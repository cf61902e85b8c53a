package com.norbenor.software.sdk.netconnector.sync.schema.model

import com.google.gson.annotations.SerializedName
import com.norbenor.software.sdk.netconnector.sync.TypesAdapter

/**
 * A property of a sync schema. type is the native type name of a plain property, and "object" or
 * "array" for the others. It is stored under another JSON name because SyncSchemaConverters'
 * RuntimeTypeAdapterFactory writes the subtype label into "type".
 */
sealed class SchemaProperty(val name: String, @SerializedName("propertyType") val type: String) {

    class Property(name: String, type: String) : SchemaProperty(name, type)

    class Object(name: String, val subProperties: List<SchemaProperty>) : SchemaProperty(name, TypesAdapter.BasicType.OBJECT)

    class Array(name: String, val subProperties: List<SchemaProperty>) : SchemaProperty(name, TypesAdapter.BasicType.ARRAY)

    /**
     * An array of plain values; childType is their native type name.
     */
    class SimpleTypeArray(name: String, val childType: String) : SchemaProperty(name, TypesAdapter.BasicType.ARRAY)
}
