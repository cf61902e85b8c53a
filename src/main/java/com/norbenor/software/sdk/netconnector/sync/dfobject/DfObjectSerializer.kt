package com.norbenor.software.sdk.netconnector.sync.dfobject

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.norbenor.software.sdk.netconnector.sync.dfobject.model.DfObject
import com.norbenor.software.sdk.netconnector.toDfName

class DfObjectSerializer {

    /**
     * Convert DfObject to JSON string
     */
    fun serialize(dfObject: DfObject): String {
        return getObjectJson(dfObject).toString()
    }

    @Suppress("UNCHECKED_CAST")
    private fun getObjectJson(dfObject: DfObject): JsonObject {
        return JsonObject().apply {
            dfObject.forEach {
                addJsonProperty(it)
            }
        }
    }

    /**
     * Each entry maps a key to a (type tag, value) pair, and the key is renamed with toDfName. A
     * tag not listed below is skipped, so that property never reaches the JSON. A value that does
     * not match its tag, or a null value, throws on the cast.
     */
    private fun JsonObject.addJsonProperty(propertyEntry: Map.Entry<String, Pair<String, Any?>>) {
        val type = propertyEntry.value.first
        val name = propertyEntry.key.toDfName()
        val value = propertyEntry.value.second
        when (type) {
            "String" -> addProperty(name, value as String)
            "Integer" -> addProperty(name, value as Int)
            "Boolean" -> addProperty(name, value as Boolean)
            "Double" -> addProperty(name, value as Double)
            "object" -> add(name, getObjectJson(value as DfObject))
            "array" -> {
                val dfObjectList = value as List<DfObject>
                // An empty list gives []. If every element has exactly one scalar entry, the elements are
                // written as bare values and their keys are dropped, e.g. [{a:("Integer",1)},
                // {b:("Integer",2)}] becomes [1,2]. Any other list gives an array of objects.
                val jsonArray = when {
                    dfObjectList.isEmpty() -> JsonArray()
                    dfObjectList.all { it.isPrimitive() } -> getPrimitiveJsonArray(dfObjectList)
                    else -> getObjectJsonArray(dfObjectList)
                }
                add(name, jsonArray)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun getObjectJsonArray(dfObjects: List<DfObject>): JsonArray {
        return JsonArray().apply {
            dfObjects.forEach {
                add(getObjectJson(it))
            }
        }
    }

    /**
     * An element counts as primitive when it has exactly one entry and that entry's type tag is a
     * scalar one.
     */
    private fun Map<String, Pair<String, Any?>>.isPrimitive(): Boolean {
        return values.size == 1 && values.first().first in setOf("String", "Integer", "Boolean", "Double")
    }

    @Suppress("UNCHECKED_CAST")
    private fun getPrimitiveJsonArray(dfObjects: List<DfObject>): JsonArray {
        return JsonArray().apply {
            dfObjects.forEach { objectMap ->
                objectMap.entries.forEach {
                    val type = it.value.first
                    val value = it.value.second
                    // Only scalar tags are written here. Elements with an "object" or "array" entry
                    // are not primitive, so they never reach this array.
                    when (type) {
                        "String" -> add(value as String)
                        "Integer" -> add(value as Int)
                        "Boolean" -> add(value as Boolean)
                        "Double" -> add(value as Double)
                    }
                }
            }
        }
    }
}
