/*
 * Names a local column and the foreign table column it references.
 */
package com.norbenor.software.sdk.netconnector.sync.query

class QueryForeignKey(
    val columnName: String,
    val foreignTableName: String,
    val foreignTableColumnName: String
)
