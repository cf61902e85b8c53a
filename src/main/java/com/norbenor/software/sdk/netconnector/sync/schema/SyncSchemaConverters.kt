/*
 * Persists a SyncSchema as a single JSON string column and reads it back, using a Gson instance
 * built once on first use.
 */
package com.norbenor.software.sdk.netconnector.sync.schema

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.norbenor.software.sdk.netconnector.sync.schema.model.SchemaProperty
import com.norbenor.software.sdk.netconnector.sync.schema.model.SyncSchema
import com.norbenor.software.sdk.utils.RuntimeTypeAdapterFactory

class SyncSchemaConverters {
    /*
        Converter for a SyncSchema to and from JSON strings
    */
    private val gson: Gson by lazy {

        // The four SchemaProperty subclasses are registered with the factory so that Gson is given
        // the concrete types to map SchemaProperty values to and from when it handles a schema's
        // property list.
        val runtimeTypeAdapterFactory =
            RuntimeTypeAdapterFactory
                .of(SchemaProperty::class.java)
                .registerSubtype(SchemaProperty.SimpleTypeArray::class.java)
                .registerSubtype(SchemaProperty.Array::class.java)
                .registerSubtype(SchemaProperty.Object::class.java)
                .registerSubtype(SchemaProperty.Property::class.java)

        val gsonBuilder = GsonBuilder()

        gsonBuilder
            .registerTypeAdapterFactory(runtimeTypeAdapterFactory)
            .create()
    }

    /**
     * Room calls this pair when it reads or writes a SyncSchema column, so both directions must go
     * through the same Gson set-up.
     */
    @TypeConverter
    fun stringToSyncSchema(data: String): SyncSchema =
        gson.fromJson(data, SyncSchema::class.java)

    @TypeConverter
    fun syncSchemaToString(syncSchema: SyncSchema): String =
        gson.toJson(syncSchema)
}
