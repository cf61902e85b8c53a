/*
 * Column names: two fixed ones, and ID, which appends "Id" to a prefix, so "user" becomes
 * "userId".
 */
package com.norbenor.software.sdk.netconnector.sync.dfobject

object ColumnName {
    val ID: (String) -> String = { "${it}Id" }
    const val ARRAY_ID = "parent_child_id"
    const val IS_BEING_DELETED = "is_being_deleted"
}
