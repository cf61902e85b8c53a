package com.norbenor.software.sdk.netconnector

/**
 * Header names shared by the requests of this package.
 */
object HttpHeaders {

    /**
     * The HTTP Content-Type header field name.
     */
    const val CONTENT_TYPE = "Content-Type"
}
