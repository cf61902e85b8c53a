/*
 * Keeps items whose selected text contains the query, ignoring case; items whose selector returns
 * null are dropped.
 */
package com.norbenor.gastrokasse.filter

fun <T> List<T>.filter(
    query: String,
    value: (T) -> String?
) : List<T>{
    // The call inside resolves to the standard predicate filter, not this extension; an empty
    // query matches every non-null text.
    return filter {  item ->
        value(item)?.contains(query, true) ?: false
    }
}
