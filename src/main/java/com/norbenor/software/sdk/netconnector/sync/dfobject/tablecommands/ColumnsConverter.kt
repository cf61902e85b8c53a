/*
 * Maps each schema property to one column of its owning table, keeping input order: plain
 * properties get their translated SQL type, while objects and both array kinds become TEXT
 * columns.
 */
package com.norbenor.software.sdk.netconnector.sync.dfobject.tablecommands

import com.norbenor.software.sdk.netconnector.sync.TypesAdapter
import com.norbenor.software.sdk.netconnector.sync.dfobject.ColumnName
import com.norbenor.software.sdk.netconnector.sync.query.QueryColumn
import com.norbenor.software.sdk.netconnector.sync.schema.model.SchemaProperty

class ColumnsConverter {

    fun toQueryColumns(properties: List<SchemaProperty>): List<QueryColumn> {
        return properties.map {
            when (it) {
                is SchemaProperty.Property -> {
                    // translateNativeToSql may return null; the !! turns an unmapped native type
                    // into a NullPointerException.
                    QueryColumn(
                        name = it.name,
                        type = TypesAdapter.translateNativeToSql(it.type)!!
                    )
                }
                is SchemaProperty.Object -> {
                    // An object property becomes a reference column named through ColumnName.ID
                    // rather than its fields; CreateQuery builds its own table separately.
                    QueryColumn(
                        name = ColumnName.ID(it.name),
                        type = "TEXT"
                    )
                }
                is SchemaProperty.Array -> {
                    // Array rows get their own table from ArrayTableQueryCreator, yet this TEXT
                    // column is still added to the parent table.
                    QueryColumn(
                        name = it.name,
                        type = "TEXT"
                    )
                }
                is SchemaProperty.SimpleTypeArray -> {
                    QueryColumn(
                        name = it.name,
                        type = "TEXT"
                    )
                }
            }
        }
    }
}
