/*
 * A mutable id and type pair; both start as null.
 */
package com.norbenor.software.sdk.netconnector.sync.schema.model

class SchemaDefinition {
    var id: String? = null
    var type: String? = null
}
