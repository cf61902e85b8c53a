package com.norbenor.software.sdk.netconnector.sync.schema.model

/**
 * A DF object table: its name and the schema properties that give its columns and sub tables.
 */
class SchemaTable(syncName: String, val properties: List<SchemaProperty>) {
    val name: String = syncName
}
