/*
 * Lists six comparison operators as singletons. The companion holds their textual symbols, for
 * example ">=" for GreaterOrEqual.
 */
package com.norbenor.software.sdk.viewparser.dynamiclist.model

sealed class Operator {
    companion object {
        const val EQUAL = "=="
        const val NOT_EQUAL = "!="
        const val GREATER = ">"
        const val GREATER_OR_EQUAL = ">="
        const val LESS = "<"
        const val LESS_OR_EQUAL = "<="
    }

    object Equal : Operator()
    object NotEqual : Operator()
    object Greater : Operator()
    object GreaterOrEqual : Operator()
    object Less : Operator()
    object LessOrEqual : Operator()
}
