/*
 * Accumulates one query's condition parts and sort entries in two lists, each kept in the order
 * added.
 */
package com.norbenor.software.sdk.netconnector.model.query

import com.norbenor.software.sdk.netconnector.model.sort.GSDSort

class QueryObject {
    val parts = mutableListOf<QueryPart>()
    val sort = mutableListOf<GSDSort>()

    fun addQueryParam(part : QueryPart) {
        parts.add(part)
    }

    fun addSortParam(sort : GSDSort) {
        this.sort.add(sort)
    }
}
