/*
 * Status part of a response, where internalStatus defaults to zero and statusMessage to null.
 */
package com.norbenor.software.sdk.netconnector.model

class ResponseStatus {
    var internalStatus: Int = 0
    var statusMessage: String? = null
}
