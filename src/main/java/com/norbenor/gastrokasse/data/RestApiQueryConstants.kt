/*
 * Shared string constants for the parameters of REST queries, so every request spells them the
 * same way.
 */
package com.norbenor.gastrokasse.data

object RestApiQueryConstants {
    const val QUERY = "query"
    const val CUSTOM = "custom"
    const val EMPTY = "empty"
    const val TYPE = "type"
    const val FIELD_LIST = "fieldList"
    const val QUERY_STRING = "queryString"
    const val INPUT = "input"
    const val REPLACE_OID = "replaceOID"
    const val MACRO_LEVEL = "macroLevel"
    const val PER_PAGE = "perPage"
    /**
     * Unlike the entries around it, this is a numeric page size, held as a string.
     */
    const val PER_PAGE_VALUE = "500"
    const val SERIALIZATION = "serialization"
    const val REQUEST_TYPE = "requestType"
    const val MACRO = "macro"

}
