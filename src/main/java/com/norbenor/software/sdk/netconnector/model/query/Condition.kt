/*
 * Holds the comparison operator strings used as a query part's condition.
 */
package com.norbenor.software.sdk.netconnector.model.query

object Condition {
    val EQUAL = "=="
    val GREATHER = ">"
    val GREATHER_OR_EQUAL = ">="
    val SMALLER = "<"
    val SMALLER_OR_EQUAL = "<="
    val DIFFERENT = "!="
}
