/*
 * Builds the create-if-not-exists query for a main object table from a SchemaProperty.Object.
 * Sub-properties are split into the "_UUID" primary key column and the remaining columns, and
 * ColumnsConverter handles the remaining ones. An extra delete-status column is then appended.
 */
package com.norbenor.software.sdk.netconnector.sync.dfobject.tablecommands

import com.norbenor.software.sdk.netconnector.sync.TypesAdapter
import com.norbenor.software.sdk.netconnector.sync.query.Query
import com.norbenor.software.sdk.netconnector.sync.query.QueryColumn
import com.norbenor.software.sdk.netconnector.sync.query.tableQuery
import com.norbenor.software.sdk.netconnector.sync.schema.model.SchemaProperty

class ObjectTableQueryCreator(
    private val columnsConverter: ColumnsConverter
) : TableQueryCreator {

    override fun getQuery(schemaName: String, property: SchemaProperty): Query {
        // Any other property kind throws IllegalArgumentException here.
        require(property is SchemaProperty.Object)

        // Only the first sub-property named "_UUID" becomes the key; with none, the key is null
        // and the table is created without one.
        val primaryKey = getPrimaryKey(property.subProperties)
        val notPrimaryColumns = getNotPrimaryColumns(property.subProperties)

        // Added to every object table on top of the schema's own columns; a stored object is not
        // being deleted until it is marked.
        val deleteStatusColumn = QueryColumn("is_being_deleted", "INTEGER DEFAULT 0")

        return tableQuery {
            create()
            table()
            iff()
            not()
            exists()
            tableName = schemaName
            bracket(notPrimaryColumns + deleteStatusColumn) {
                this.primaryKey = primaryKey
            }
        }
    }

    private fun getPrimaryKey(properties: List<SchemaProperty>): QueryColumn? {
        return properties.firstOrNull { isPrimaryKey(it) }
            ?.let {
                // Types without an SQL counterpart are stored as text
                val type = TypesAdapter.translateNativeToSql(it.type) ?: "TEXT"
                QueryColumn(
                    it.name,
                    type
                )
            }
    }

    private fun getNotPrimaryColumns(properties: List<SchemaProperty>): List<QueryColumn> {
        // Every property named "_UUID" is removed here, so a duplicate key property never shows up
        // as an ordinary column.
        val notPrimaryProperties = properties.filter { !isPrimaryKey(it) }
        return columnsConverter.toQueryColumns(notPrimaryProperties)
    }

    private fun isPrimaryKey(schemaProperty: SchemaProperty): Boolean {
        val isPrimary = schemaProperty.name == "_UUID"
        return isPrimary
    }
}
