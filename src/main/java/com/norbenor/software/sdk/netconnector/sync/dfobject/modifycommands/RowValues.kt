/*
 * Collects one row's column values in three maps by type, and a key can sit in more than one map.
 */
package com.norbenor.software.sdk.netconnector.sync.dfobject.modifycommands

/**
 * Column values of one table row, kept per value type.
 */
internal class RowValues {
    val stringValues = mutableMapOf<String, String>()
    val intValues = mutableMapOf<String, Int>()
    val doubleValues = mutableMapOf<String, Double>()

    /**
     * Counts entries across all maps, so a key present in two maps counts twice.
     */
    val size: Int get() = stringValues.size + intValues.size + doubleValues.size

    fun put(key: String, value: String) { stringValues[key] = value }
    fun put(key: String, value: Int) { intValues[key] = value }
    fun put(key: String, value: Double) { doubleValues[key] = value }

    fun isEmpty(): Boolean = size == 0
}
