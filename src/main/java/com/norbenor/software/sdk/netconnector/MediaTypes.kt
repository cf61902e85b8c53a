/*
 * Holds the application/json media-type string as a shared constant.
 */
package com.norbenor.software.sdk.netconnector

object MediaTypes {

    /**
     * The APPLICATION_JSON media-type.
     */
    const val APPLICATION_JSON: String = "application/json"
}
