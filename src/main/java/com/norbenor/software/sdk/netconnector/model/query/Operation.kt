/*
 * Holds the logical operator strings stored in bindingOperation to join query parts.
 */
package com.norbenor.software.sdk.netconnector.model.query

object Operation {
    val AND = "&&"
    val OR = "||"
}
