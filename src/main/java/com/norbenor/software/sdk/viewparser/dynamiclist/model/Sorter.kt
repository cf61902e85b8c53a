/*
 * Sorts by a list of field names as text, number or date. Each instance has a mutable sorterType
 * that starts as TurnedOff.
 */
package com.norbenor.software.sdk.viewparser.dynamiclist.model

sealed class Sorter(val fields: List<String>) {
    companion object {
        const val TEXT = "text"
        const val NUMBER = "number"
        const val DATE = "date"
    }
    var sorterType:SorterType = SorterType.TurnedOff

    class Text(fields: List<String>) : Sorter(fields)
    class Number(fields: List<String>) : Sorter(fields)
    class Date(fields: List<String>) : Sorter(fields)
}
