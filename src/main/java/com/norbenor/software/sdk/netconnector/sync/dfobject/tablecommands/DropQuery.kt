/*
 * Builds the drop-if-exists queries for a list of schema tables, covering each main table and the
 * sub tables its properties create. getQueries joins the per-table lists in input order,
 * getDropQueries works out the sub-table names, and getQuery builds each single statement.
 */
package com.norbenor.software.sdk.netconnector.sync.dfobject.tablecommands

import com.norbenor.software.sdk.netconnector.sync.query.Query
import com.norbenor.software.sdk.netconnector.sync.query.tableQuery
import com.norbenor.software.sdk.netconnector.sync.schema.model.SchemaProperty
import com.norbenor.software.sdk.netconnector.sync.schema.model.SchemaTable

class DropQuery {

    fun getQueries(schemaTables: List<SchemaTable>): List<Query> {
        val deleteQueries = ArrayList<Query>()
        schemaTables.forEach { schemaTable ->
            deleteQueries.addAll(getDropQueries(schemaTable))
        }
        // An empty input list yields an empty query list.
        return deleteQueries
    }

    private fun getDropQueries(schemaTable: SchemaTable): List<Query> {
        val schemaProperties = schemaTable.properties
        val deleteSubTables = ArrayList<Query>()
        // A sub table is named by joining the table name and the property name, e.g. table Order
        // with property Items gives OrderItems; plain Property entries own no table and add no
        // query.
        schemaProperties.forEach { schemaProperty ->
            val deleteQuery = when (schemaProperty) {
                is SchemaProperty.SimpleTypeArray -> getQuery(schemaTable.name + schemaProperty.name)
                is SchemaProperty.Array -> getQuery(schemaTable.name + schemaProperty.name)
                is SchemaProperty.Object -> getQuery(schemaTable.name + schemaProperty.name)
                is SchemaProperty.Property -> null
            }
            deleteQuery?.let { deleteSubTables.add(it) }
        }

        // The main table is dropped before its sub tables
        return deleteSubTables.toMutableList().apply {
            add(0, getQuery(schemaTable.name))
        }
    }

    private fun getQuery(tableName: String): Query = tableQuery {
        drop()
        table()
        iff()
        exists()
        this.tableName = tableName
    }
}
