/*
 * Contract for creating and dropping the tables that store schema-defined objects.
 */
package com.norbenor.software.sdk.netconnector.sync.dfobject.tablecommands

import com.norbenor.software.sdk.netconnector.sync.schema.model.SchemaTable

internal interface DfObjectTableQuery {
    fun create(schemaTables: List<SchemaTable>)
    fun drop(schemaTables: List<SchemaTable>)
}
