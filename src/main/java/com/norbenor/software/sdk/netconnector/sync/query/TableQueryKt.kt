/*
 * Creates a TableQuery and applies the init block to it.
 */
@file:JvmName("TableQueryKt")

package com.norbenor.software.sdk.netconnector.sync.query

fun tableQuery(init: TableQuery.() -> Unit ): TableQuery {
    val tableQuery = TableQuery()
    init(tableQuery)
    return tableQuery
}
