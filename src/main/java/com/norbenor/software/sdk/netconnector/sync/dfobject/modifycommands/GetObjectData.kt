/*
 * Rebuilds objects from table rows by walking a SchemaTable's properties. Plain properties become
 * typed column values, and an object property loads a nested row by the id its column holds. Array
 * properties gather rows from a relation table filtered on the parent id column. Nested and
 * relation tables are named by appending the property name to the parent table name, and getById
 * and getProperties call each other to reach any depth. getAll also reads the is_being_deleted
 * flag, which the executor's filter needs.
 */
package com.norbenor.software.sdk.netconnector.sync.dfobject.modifycommands

import com.norbenor.software.sdk.exception.GsdNoSuchPropertyTypeException
import com.norbenor.software.sdk.netconnector.sync.dfobject.ColumnName
import com.norbenor.software.sdk.netconnector.sync.dfobject.cursorwrapper.SqlCursor
import com.norbenor.software.sdk.netconnector.sync.dfobject.dbwrapper.SqlDb
import com.norbenor.software.sdk.netconnector.sync.dfobject.model.DfObject
import com.norbenor.software.sdk.netconnector.sync.schema.model.SchemaProperty
import com.norbenor.software.sdk.netconnector.sync.schema.model.SchemaTable

internal class GetObjectData(private val db: SqlDb) {
    fun getAll(schemaTable: SchemaTable): List<DfObject> {
        val list = mutableListOf<DfObject>()
        // The block runs once per row, and each row's _UUID serves as the parent id for its array
        // lookups.
        db.runRowCursorInBlock(schemaTable.name) {
            val objectId = it.getDfObjectId()
            // The deletion mark is read together with the schema properties
            val properties = schemaTable.properties + getIsBeingDeletedProperty()
            val objectProperties = it.getProperties(schemaTable.name, properties, objectId)
            list.add(objectProperties)
        }
        return list
    }

    /**
     * This property is not part of the schema, so getById results never carry this flag.
     */
    private fun getIsBeingDeletedProperty(): SchemaProperty {
        return SchemaProperty.Property("is_being_deleted", "Boolean")
    }

    private fun SqlCursor.getDfObjectId(): String {
        // A row with a null _UUID fails here with a null-pointer exception.
        return getString(getColumnIndex("_UUID"))!!
    }

    fun getById(schemaTable: SchemaTable, objectId: String): DfObject {
        val cursor = db.getRowCursor(schemaTable.name, "_UUID", objectId)
        val dfObject: DfObject = try {
            // Only the first matching row is decoded, and the finally block closes the cursor even
            // when decoding throws.
            if (cursor.moveToFirst()) {
                cursor.getProperties(schemaTable.name, schemaTable.properties, objectId)
            } else {
                emptyMap()
            }
        } finally {
            cursor.close()
        }
        return dfObject
    }

    /**
     * Each kept entry is name to (type, value); for example, Property("title", "String") with
     * column text x gives title to (String to x). Empty nested maps and empty lists are not null,
     * so their keys stay.
     */
    private fun SqlCursor.getProperties(tableName: String, properties: List<SchemaProperty>, objectId: String): DfObject {
        return properties
                .mapNotNull {
                    getValue(tableName, getColumnIndex(it), it, objectId)
                            ?.let { value -> it.name to (it.type to value) }
                }
                .toMap()
    }

    private fun SqlCursor.getColumnIndex(property: SchemaProperty): Int {
        // Object properties read the column named by ColumnName.ID for the property name; every
        // other kind uses the name directly.
        val name = if (property is SchemaProperty.Object) ColumnName.ID(property.name) else property.name
        return getColumnIndex(name)
    }

    private fun SqlCursor.getValue(tableName: String, columnIndex: Int, property: SchemaProperty, objectId: String): Any? {
        return when (property) {
            is SchemaProperty.Property -> {
                // Booleans are stored as integers, and any value above zero is true. An unknown
                // type throws GsdNoSuchPropertyTypeException. A null column value omits the key.
                when (property.type) {
                    "String" -> getString(columnIndex)
                    "Integer" -> getInt(columnIndex)
                    "Boolean" -> getInt(columnIndex)?.let { it > 0 }
                    "Double" -> getDouble(columnIndex)
                    else -> throw GsdNoSuchPropertyTypeException()
                }
            }
            is SchemaProperty.Object -> {
                // Loads the nested row with the property's subProperties, recursing for deeper
                // objects; an id with no matching row yields an empty map.
                getString(columnIndex)?.let { nestedObjectId ->
                    getById(
                        SchemaTable(tableName + property.name, property.subProperties),
                        nestedObjectId
                    )
                }
            }
            is SchemaProperty.SimpleTypeArray -> {
                getArrayProperty(tableName, property, objectId)
            }
            is SchemaProperty.Array -> {
                getArrayProperty(tableName, property, objectId)
            }
        }
    }

    private fun getArrayProperty(
            tableName: String,
            property: SchemaProperty.SimpleTypeArray,
            objectId: String
    ): List<DfObject> {
        // Each element is read as one String column named after the property, which gives a
        // one-entry map per row.
        val subProperties = listOf(SchemaProperty.Property(property.name, "String"))
        return getAllFromRelationTableById(property.name, subProperties, tableName, objectId)
    }

    private fun getArrayProperty(
            tableName: String,
            property: SchemaProperty.Array,
            objectId: String
    ): List<DfObject> {
        return getAllFromRelationTableById(property.name, property.subProperties, tableName, objectId)
    }

    private fun getAllFromRelationTableById(
            propertyName: String,
            properties: List<SchemaProperty>,
            tableName: String,
            schemaObjectId: String
    ): List<DfObject> {
        // No separator is added, so table order with property items reads the relation table
        // orderitems.
        val relationTableName = tableName + propertyName
        val list = mutableListOf<DfObject>()
        // Keeps the parent reference column out of the element data, since that column only links
        // rows to the parent.
        val propertiesWithoutId = properties.filter { it.name != ColumnName.ID(tableName) }
        // Selects only the relation rows whose parent ID column equals this object's id. An
        // element's own nested data is keyed by the relation table and the element's _UUID, as
        // ObjectRowData writes it; simple-type elements have no _UUID column and no nested data.
        db.runRowCursorInBlock(relationTableName, ColumnName.ID(tableName), schemaObjectId) {
            val elementId = if (it.getColumnIndex("_UUID") < 0) schemaObjectId else it.getDfObjectId()
            // Element properties resolve against the relation table name, so an object named tag
            // inside orderitems is read from orderitemstag.
            val objectProperties = it.getProperties(relationTableName, propertiesWithoutId, elementId)
            list.add(objectProperties)
        }
        return list
    }
}
