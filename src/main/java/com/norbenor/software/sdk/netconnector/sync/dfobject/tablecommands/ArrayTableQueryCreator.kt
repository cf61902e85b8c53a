package com.norbenor.software.sdk.netconnector.sync.dfobject.tablecommands

import com.norbenor.software.sdk.netconnector.sync.dfobject.ColumnName
import com.norbenor.software.sdk.netconnector.sync.query.Query
import com.norbenor.software.sdk.netconnector.sync.query.QueryColumn
import com.norbenor.software.sdk.netconnector.sync.query.QueryForeignKey
import com.norbenor.software.sdk.netconnector.sync.query.tableQuery
import com.norbenor.software.sdk.netconnector.sync.schema.model.SchemaProperty

/**
 * Creates the table for an array property. The table is named schema name + property name and holds
 * the columns of the array's sub-properties plus a parent id column, with "parent_child_id" as
 * primary key and a foreign key from the parent id column to the parent table's "_UUID".
 */
internal class ArrayTableQueryCreator(
    private val columnsConverter: ColumnsConverter
) : TableQueryCreator {

    override fun getQuery(schemaName: String, property: SchemaProperty): Query {
        // Any other property kind throws IllegalArgumentException.
        require(property is SchemaProperty.Array)
        val parentColumnName = ColumnName.ID(schemaName)
        val allColumns = getColumns(parentColumnName, property)
        val primaryKeyColumn = QueryColumn("parent_child_id", "TEXT")
        // The foreign key points at the parent table's "_UUID", so the parent table must be
        // created before this one.
        val foreignKeyColumn = QueryForeignKey(parentColumnName, schemaName, "_UUID")
        return tableQuery {
            create()
            table()
            iff()
            not()
            exists()
            // Plain concatenation with no separator: schema "Order" and property "lines" give
            // "Orderlines".
            tableName = schemaName + property.name
            bracket(allColumns) {
                primaryKey = primaryKeyColumn
                foreignKey = foreignKeyColumn
            }
        }
    }

    private fun getColumns(parentColumnName: String, property: SchemaProperty.Array): List<QueryColumn> {
        val columns = columnsConverter.toQueryColumns(property.subProperties)
        val parentColumn = QueryColumn(parentColumnName, "TEXT")
        // The parent id column always comes last, after the sub-property columns.
        return columns + parentColumn
    }
}
