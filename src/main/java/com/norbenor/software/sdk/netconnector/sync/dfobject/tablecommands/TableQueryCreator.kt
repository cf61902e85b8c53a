/*
 * Shared contract for builders that turn one schema property of a named schema into a
 * table-creation query.
 */
package com.norbenor.software.sdk.netconnector.sync.dfobject.tablecommands

import com.norbenor.software.sdk.netconnector.sync.query.Query
import com.norbenor.software.sdk.netconnector.sync.schema.model.SchemaProperty

interface TableQueryCreator {

    fun getQuery(schemaName: String, property: SchemaProperty): Query

}
