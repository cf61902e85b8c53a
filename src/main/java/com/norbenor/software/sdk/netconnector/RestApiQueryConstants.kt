package com.norbenor.software.sdk.netconnector

/**
 * Query parameter names and fixed values, kept as strings because they go into the URL.
 */
object RestApiQueryConstants {

    const val PER_PAGE = "perPage"

    /**
     * The page size sent with PER_PAGE, as a string query value.
     */
    const val PER_PAGE_VALUE = "500"

    // query parameter
    const val QUERY = "query"

    // custom query parameter
    const val CUSTOM = "custom"

    // requestType query parameter
    const val REQUEST_TYPE = "requestType"

    // requestType query parameter value
    const val REPLACE_OID = "replaceOID"

    // input query parameter
    const val INPUT = "input"

    // queryString query parameter
    const val QUERY_STRING = "queryString"

    // empty query parameter value
    const val EMPTY = "empty"

    // fieldList query parameter
    const val FIELD_LIST = "fieldList"

    // type query parameter
    const val TYPE = "type"

    // macroLevel query parameter
    const val MACRO_LEVEL = "macroLevel"

    // serialization query parameter
    const val SERIALIZATION = "serialization"

    // macro query parameter
    const val MACRO = "macro"
}
