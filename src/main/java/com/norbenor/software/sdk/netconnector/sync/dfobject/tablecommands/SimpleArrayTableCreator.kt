/*
 * Builds the create-if-not-exists query for the table that holds a simple-typed array of a parent
 * schema. The table name joins the schema name and the property name. It has a value column and a
 * parent column, with a foreign key to the parent's "_UUID".
 */
package com.norbenor.software.sdk.netconnector.sync.dfobject.tablecommands

import com.norbenor.software.sdk.netconnector.sync.TypesAdapter
import com.norbenor.software.sdk.netconnector.sync.dfobject.ColumnName
import com.norbenor.software.sdk.netconnector.sync.query.Query
import com.norbenor.software.sdk.netconnector.sync.query.QueryColumn
import com.norbenor.software.sdk.netconnector.sync.query.QueryForeignKey
import com.norbenor.software.sdk.netconnector.sync.query.tableQuery
import com.norbenor.software.sdk.netconnector.sync.schema.model.SchemaProperty

class SimpleArrayTableCreator : TableQueryCreator {

    override fun getQuery(schemaName: String, property: SchemaProperty): Query {

        require(property is SchemaProperty.SimpleTypeArray)

        // The same name serves as the parent column and as the foreign key's local column, so both
        // stay in step.
        val parentColumnName = ColumnName.ID(schemaName)

        val columns = getColumns(parentColumnName, property)
        val parentIdColumn = QueryColumn("parent_child_id", "TEXT")
        val foreignKey = QueryForeignKey(parentColumnName, schemaName, "_UUID")

        return tableQuery {
            create()
            table()
            iff()
            not()
            exists()
            tableName = schemaName + property.name
            bracket(columns) {
                primaryKey = parentIdColumn
                this.foreignKey = foreignKey
            }
        }
    }

    private fun getColumns(
        parentColumnName: String,
        property: SchemaProperty.SimpleTypeArray
    ): List<QueryColumn> {

        val primaryKey = QueryColumn(parentColumnName, "TEXT")
        // If the element type has no SQL counterpart, the !! throws NullPointerException; there is
        // no TEXT fallback here.
        val columnType = TypesAdapter.translateNativeToSql(property.childType)!!

        // The value column comes first and takes the property's name, e.g. property Tags of
        // strings gives a Tags column followed by the TEXT parent column.
        return listOf(
            QueryColumn(property.name, columnType),
            primaryKey
        )
    }
}
