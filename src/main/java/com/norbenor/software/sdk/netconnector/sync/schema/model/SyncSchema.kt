/*
 * Holds one sync's name, properties and definitions; each starts null.
 */
package com.norbenor.software.sdk.netconnector.sync.schema.model

class SyncSchema {
    var syncName: String? = null
    var properties: List<SchemaProperty>? = null
    var definitions: List<SchemaDefinition>? = null
}
