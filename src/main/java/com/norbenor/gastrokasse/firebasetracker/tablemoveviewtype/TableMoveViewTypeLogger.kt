/*
 * Declares the two table-move layout events a logger must report.
 */
package com.norbenor.gastrokasse.firebasetracker.tablemoveviewtype

interface TableMoveViewTypeLogger {
    fun logSingleColumnType()
    fun logDoubleColumnType()
}
