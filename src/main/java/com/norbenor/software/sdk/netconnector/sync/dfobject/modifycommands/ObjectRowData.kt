/*
 * Flattens a nested object map, where each property is a type tag paired with a value, into table
 * rows for the local database. getRowData turns one object into a row and calls addSubObject for
 * each nested object or array property. addSubObject recurses through getRowData for a nested
 * object, or through getArrayRowData for an array. Each object's own row comes before its
 * children's rows. Building rows for an array first deletes that parent's existing rows in the
 * array table, so the call writes to the database before any rows are returned.
 */
package com.norbenor.software.sdk.netconnector.sync.dfobject.modifycommands

import com.norbenor.software.sdk.netconnector.sync.dfobject.ColumnName
import com.norbenor.software.sdk.netconnector.sync.dfobject.dbwrapper.SqlDb
import com.norbenor.software.sdk.netconnector.sync.dfobject.model.RowData
import com.norbenor.software.sdk.offlinetools.uuidsource.UuidSource

/**
 * db is used only to delete old array rows. uuidData supplies row ids for primitive array
 * elements.
 */
internal class ObjectRowData(private val db: SqlDb, private val uuidData: UuidSource) {

    private companion object {
        // Row id of an array element: the parent object id joined with the element id
        val ARRAY_ROW_ID = { parentObjectId: String, objectUuid: String -> "${parentObjectId}_${objectUuid}" }
    }

    /**
     * Returns the top-level object's row first, followed by the rows of its nested objects and
     * arrays, depth-first in property order.
     */
    fun getObjectRowData(
        tableName: String,
        objectMap: Map<String, Pair<String, Any?>>
    ): List<RowData> = getRowData(tableName, objectMap as Map<String, Pair<String, Any>>)

    /**
     * With no primaryColumnName, the row is keyed by "_UUID". Otherwise primaryId is stored under
     * primaryColumnName and becomes the key, so it must not be null then.
     */
    private fun getRowData(
        tableName: String,
        objectMap: Map<String, Pair<String, Any>>,
        primaryColumnName: String? = null,
        primaryId: String? = null
    ): List<RowData> {
        val objectUuid = objectMap["_UUID"]?.second as? String
        val rowDataList = mutableListOf<RowData>()
        // objectUuid!! is evaluated only when a nested object or array is met, so a flat object
        // may lack "_UUID".
        val def_values = getObjectValues(objectMap) { objectProperty -> rowDataList.addSubObject(objectProperty, tableName, objectUuid!!) }
        val (keyColumnName, idFieldName) = if (primaryColumnName != null) primaryColumnName to primaryId!!.also { def_values.put(primaryColumnName, it) } else "_UUID" to objectUuid
        // Children were appended during getObjectValues. Inserting at index 0 puts the parent's
        // row ahead of them.
        rowDataList.add(0, RowData(tableName, def_values, keyColumnName, idFieldName))
        return rowDataList
    }

    private fun MutableList<RowData>.addSubObject(subObject: Map.Entry<String, Pair<String, Any>>, tableName: String, objectId: String) {
        val (subObjectKey, subObjectValue) = subObject
        val (subObjectType, subObjectContent) = subObjectValue
        when (subObjectType) {
            "array" -> {
                addAll(getArrayRowData(tableName, subObjectContent as List<*>, objectId, subObjectKey))
            }
            "object" -> {
                // The nested table name is the parent table plus the key; for example, "order" and
                // "address" give "orderaddress". Its row is keyed by ID(tableName) holding the
                // parent's id.
                addAll(getRowData(tableName + subObjectKey, subObjectContent as Map<String, Pair<String, Any>>, ColumnName.ID(tableName), objectId))
            }
        }
    }

    private fun getObjectValues(objectMap: Map<String, Pair<String, Any>>, onSubObject: (Map.Entry<String, Pair<String, Any>>) -> Unit): RowValues =
        RowValues().also { values ->
            objectMap.entries.forEach { entry ->
                val (key, value) = entry
                val (propertyType, propertyValue) = value
                // Tags other than these six add nothing. "Boolean" is stored as 1 only for true
                // and as 0 for anything else.
                when (propertyType) {
                    "String" -> values.put(key, propertyValue as String)
                    "Boolean" -> values.put(key, if (propertyValue == true) 1 else 0)
                    "Integer" -> values.put(key, propertyValue as Int)
                    "Double" -> values.put(key, propertyValue as Double)
                    "object" -> {
                        (propertyValue as Map<String, Pair<String, Any>>)["_UUID"]!!.let {
                            // The parent row keeps the nested object's UUID under ID(key), and the
                            // nested object gets its own row through onSubObject.
                            values.put(ColumnName.ID(key), it.second as String)
                            onSubObject(entry)
                        }
                    }
                    "array" -> onSubObject(entry)
                }
            }
        }

    /**
     * Array rows go to tableName + propertyName and carry the parent id under ID(tableName) as a
     * foreign key.
     */
    private fun getArrayRowData(
        tableName: String,
        properties: List<Any?>,
        parentObjectId: String,
        propertyName: String
    ): List<RowData> {
        val newTableName = tableName + propertyName
        val primaryColumnName = ColumnName.ID(tableName)
        val primaryId = "String" to parentObjectId
        val primaryKeyProperty = primaryColumnName to primaryId

        // The array rows of the parent are replaced as a whole; an empty array leaves none.
        deleteAllById(newTableName, primaryColumnName, parentObjectId)
        if (properties.isEmpty()) return emptyList()
        // Only the first element decides between object and primitive handling. Any other first
        // element yields no rows.
        return when (properties.first()) {
            is Map<*, *> -> getObjects(properties as List<Map<String, Pair<String, Any>>>, parentObjectId, newTableName, primaryKeyProperty)
            is Pair<*, *> -> getPrimitives(properties as List<Pair<String, Any>>, parentObjectId, newTableName, primaryKeyProperty, propertyName)
            else -> emptyList()
        }
    }

    private fun deleteAllById(tableName: String, columnName: String, id: String) {
        db.delete(tableName, columnName, id)
    }

    private fun getObjects(
        arrayProperties: List<Map<String, Pair<String, Any>>>,
        parentObjectId: String,
        relationTableName: String,
        foreignKeyProperty: Pair<String, Pair<String, String>>
    ): List<RowData> =
        arrayProperties.flatMap {
            // Empty element maps produce no row.
            if (it.isEmpty()) emptyList()
            else {
                val arrayId = it["_UUID"]!!.second as String
                // The foreign key entry is added to the element's own values. For example, parent
                // "p1" and element "e7" give the key "p1_e7" under "parent_child_id".
                getRowData(relationTableName, it + foreignKeyProperty, "parent_child_id", ARRAY_ROW_ID(parentObjectId, arrayId))
            }
        }


    private fun getPrimitives(
        arrayProperties: List<Pair<String, Any>>,
        parentObjectId: String,
        relationTableName: String,
        foreignKeyProperty: Pair<String, Pair<String, String>>,
        propertyName: String
    ): List<RowData> = arrayProperties.flatMap {
        // Each primitive gets its own row with the foreign key and the value under propertyName. A
        // random id keeps repeated values in separate rows.
        mapOf(foreignKeyProperty, propertyName to it).let { mapToInsert ->
            getRowData(relationTableName, mapToInsert, "parent_child_id", ARRAY_ROW_ID(parentObjectId, uuidData.getRandomUuid()))
        }
    }

}
