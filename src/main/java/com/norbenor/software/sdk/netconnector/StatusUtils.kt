/*
 * Treats any status code from 200 through 299 as success.
 */
package com.norbenor.software.sdk.netconnector

object StatusUtils {
    fun isResponseSucceed(responseCode: Int): Boolean {
        return responseCode in 200..299
    }

}
