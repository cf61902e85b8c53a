/*
 * Defines the object storage contract that DfObjectModifyExecutor implements. Writes take a table
 * name and objects, reads take a SchemaTable so columns can be mapped to typed values, and
 * deletion works on lists of ids.
 */
package com.norbenor.software.sdk.netconnector.sync.dfobject.modifycommands

import com.norbenor.software.sdk.netconnector.sync.dfobject.model.DfObject
import com.norbenor.software.sdk.netconnector.sync.schema.model.SchemaTable

internal interface DfObjectModifyQuery {
    fun insertOrUpdate(tableName: String, objectMap: DfObject)
    fun insertOrUpdate(tableName: String, objectMaps: List<DfObject>)
    fun getAll(schemaTable: SchemaTable): List<DfObject>
    fun getById(schemaTable: SchemaTable, objectId: String): DfObject
    fun markToDelete(tableName: String, objectIds: List<String>)
    fun unmarkToDelete(tableName: String, objectIds: List<String>)
    fun delete(tableName: String, objectIds: List<String>)
}
