/*
 * Two-step contract: call prepareJson with an object first, then read the jsonString it produced.
 */
package com.norbenor.software.sdk.netconnector.json

interface JsonInterface<T> {

    fun prepareJson(jsonObject: T)

    val jsonString: String
}
