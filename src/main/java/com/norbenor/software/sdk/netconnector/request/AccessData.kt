/*
 * Bundles the authorization, base URL and API key a request needs; toString prints all three, the
 * API key included, with each string wrapped in single quotes.
 */
package com.norbenor.software.sdk.netconnector.request

import com.norbenor.software.sdk.netconnector.model.authorization.Authorization

class AccessData(
        val authorization: Authorization,
        val baseUrl: String,
        val apiKey: String) {

    override fun toString(): String {
        return "AccessData{" +
                "authorization=" + authorization.toString() +
                ", baseUrl='" + baseUrl + '\''.toString() +
                ", apiKey='" + apiKey + '\''.toString() +
                '}'.toString()
    }
}
