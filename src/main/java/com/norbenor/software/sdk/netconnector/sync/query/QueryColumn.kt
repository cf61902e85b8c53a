package com.norbenor.software.sdk.netconnector.sync.query

/**
 * A column of a table query: its name and SQL type.
 */
class QueryColumn(val name: String, val type: String)
