/*
 * Base type for query parts. Its bindingOperation stays null until a builder sets it.
 */
package com.norbenor.software.sdk.netconnector.model.query

open class QueryPart {
    var bindingOperation : String? = null
}
