/*
 * Expands each schema table into its CREATE queries: one for the table itself plus one per object,
 * array or simple-type-array property, with the creator chosen by property kind. Results for all
 * tables are concatenated in input order.
 */
package com.norbenor.software.sdk.netconnector.sync.dfobject.tablecommands

import com.norbenor.software.sdk.netconnector.sync.query.Query
import com.norbenor.software.sdk.netconnector.sync.schema.model.SchemaProperty
import com.norbenor.software.sdk.netconnector.sync.schema.model.SchemaTable

internal class CreateQuery(
    private val subObjectQueryCreator: TableQueryCreator,
    private val arrayQueryCreator: TableQueryCreator,
    private val simpleArrayQueryCreator: TableQueryCreator,
    private val objectQueryCreator: TableQueryCreator
) {
    fun getQueries(schemaTables: List<SchemaTable>): List<Query> {
        return schemaTables.flatMap { getCreateQueries(it) }
    }

    private fun getCreateQueries(schemaTable: SchemaTable): List<Query> {
        // Plain properties map to null and are dropped by mapNotNull, since they are columns of
        // the main table, not tables of their own.
        val subTablesQueries = schemaTable.properties.mapNotNull { property ->
            val queryCreator = when (property) {
                is SchemaProperty.Object -> {
                    subObjectQueryCreator
                }
                is SchemaProperty.Array -> {
                    arrayQueryCreator
                }
                is SchemaProperty.SimpleTypeArray -> {
                    simpleArrayQueryCreator
                }
                is SchemaProperty.Property -> {
                    null
                }
            }
            queryCreator?.getQuery(schemaTable.name, property)
        }.toMutableList()
        // The whole table is wrapped as an Object property named after itself so the shared
        // TableQueryCreator signature can serve the main table too.
        val objectQuery = objectQueryCreator.getQuery(
            schemaTable.name, SchemaProperty.Object(schemaTable.name, schemaTable.properties)
        )
        // Index 0 puts the parent first, before child tables whose foreign keys refer to its
        // _UUID; table A with array b yields [create A, create Ab].
        subTablesQueries.add(0, objectQuery)
        return subTablesQueries
    }
}
