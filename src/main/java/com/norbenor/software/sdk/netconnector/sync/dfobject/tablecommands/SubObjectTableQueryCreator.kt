/*
 * Builds the create-if-not-exists query for a nested object's own table, named by joining the
 * schema name and the property name. Its columns come from ColumnsConverter. One TEXT column is
 * both the primary key and the foreign key to the parent's "_UUID".
 */
package com.norbenor.software.sdk.netconnector.sync.dfobject.tablecommands

import com.norbenor.software.sdk.netconnector.sync.dfobject.ColumnName
import com.norbenor.software.sdk.netconnector.sync.query.Query
import com.norbenor.software.sdk.netconnector.sync.query.QueryColumn
import com.norbenor.software.sdk.netconnector.sync.query.QueryForeignKey
import com.norbenor.software.sdk.netconnector.sync.query.tableQuery
import com.norbenor.software.sdk.netconnector.sync.schema.model.SchemaProperty

class SubObjectTableQueryCreator(
    private val columnsConverter: ColumnsConverter
) : TableQueryCreator {

    override fun getQuery(schemaName: String, property: SchemaProperty): Query {

        require(property is SchemaProperty.Object)

        val columns = columnsConverter.toQueryColumns(property.subProperties)
        val parentColumnId = ColumnName.ID(schemaName)
        // Because the parent reference is the primary key, each parent row can have at most one
        // row in this table.
        val primaryKey = QueryColumn(parentColumnId, "TEXT")
        val foreignKey = QueryForeignKey(parentColumnId, schemaName, "_UUID")

        return tableQuery {
            create()
            table()
            iff()
            not()
            exists()
            tableName = schemaName + property.name
            bracket(columns) {
                this.primaryKey = primaryKey
                this.foreignKey = foreignKey
            }
        }
    }
}
