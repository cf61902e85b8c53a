/*
 * Declares the operations a store of schema-described objects can offer: table setup, deletion and
 * delete marking, upsert, and reads returned directly or as LiveData. Every method has a default
 * body that throws NotImplementedError naming the implementing class. An implementation therefore
 * overrides only the operations it supports, and calling any other one fails at runtime.
 */
package com.norbenor.software.sdk.netconnector.sync.dfobject.repository

import androidx.lifecycle.LiveData
import com.norbenor.software.sdk.netconnector.sync.schema.model.SchemaTable
import com.norbenor.software.sdk.netconnector.sync.schema.model.SyncSchema

interface DfObjectDataSource {

    fun createTables(syncSchemas: List<SyncSchema>) { throw NotImplementedError(this::class.java.name) }

    fun dropTables(syncSchemas: List<SyncSchema>) { throw NotImplementedError(this::class.java.name) }

    fun delete(tableName: String, objectIds: List<String>) { throw NotImplementedError(this::class.java.name) }

    fun markToDelete(tableName: String, objectIds: List<String>) { throw NotImplementedError(this::class.java.name) }

    fun unmarkToDelete(tableName: String, objectIds: List<String>) { throw NotImplementedError(this::class.java.name) }

    /**
     * Objects are maps from property name to a pair of a type tag and a value, the same shape
     * ObjectRowData flattens into rows.
     */
    fun insertOrUpdate(schemaName: String, objectMaps: List<Map<String, Pair<String, Any?>>>) { throw NotImplementedError(this::class.java.name) }

    fun insertOrUpdate(schemaName: String, objectMap: Map<String, Pair<String, Any?>>) { throw NotImplementedError(this::class.java.name) }

    /**
     * The result uses the same tagged-pair map shape that insertOrUpdate takes.
     */
    fun getById(syncSchema: SyncSchema, objectId: String): Map<String, Pair<String, Any?>> { throw NotImplementedError(this::class.java.name) }

    fun getByIdLiveData(syncSchema: SyncSchema, objectId: String): LiveData<Map<String, Pair<String, Any?>>> { throw NotImplementedError(this::class.java.name) }

    fun getAllLiveData(schemaTable: SchemaTable): LiveData<List<Map<String, Pair<String, Any?>>>> { throw NotImplementedError(this::class.java.name) }

    fun getAll(syncSchema: SyncSchema): List<Map<String, Pair<String, Any?>>> { throw NotImplementedError(this::class.java.name) }

}
