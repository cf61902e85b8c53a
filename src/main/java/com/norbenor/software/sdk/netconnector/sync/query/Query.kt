/*
 * Contract for objects that render themselves as one SQL statement string.
 */
package com.norbenor.software.sdk.netconnector.sync.query

interface Query {
    fun buildSql(): String
}
