/*
 * Describes a list's source: an object name, the ListItem template for each row, and a list of
 * filters. Sync is the only variant, and SYNC names it.
 */
package com.norbenor.software.sdk.viewparser.dynamiclist.model

sealed class ListDataSource(
    val objectName: String,
    val item: ListItem,
    val filters: List<Filter>
) {
    companion object {
        const val SYNC = "sync"
    }

    class Sync(objectName: String, item: ListItem, filters: List<Filter>) :
        ListDataSource(objectName, item, filters)
}
