/*
 * Converts sync schema entries into schema tables, one per entry; a null syncName or properties
 * throws NullPointerException.
 */
package com.norbenor.software.sdk.netconnector.sync.utils

import com.norbenor.software.sdk.netconnector.sync.schema.model.SchemaTable
import com.norbenor.software.sdk.netconnector.sync.schema.model.SyncSchema

internal fun List<SyncSchema>.toSchemaTables(): List<SchemaTable> {
    return map { SchemaTable(syncName=it.syncName!!, properties = it.properties!!) }
}
