/*
 * Wraps GSDRemoteData as a plain (String) -> ResponseDataList<EmailAddress> function, so email
 * address JSON can be parsed wherever a function is accepted.
 */
package com.norbenor.software.sdk.netconnector

import com.norbenor.software.sdk.netconnector.model.sort.ResponseDataList
import com.norbenor.software.sdk.netconnector.request.mail.EmailAddress

internal class EmailAddressParser(private val remoteData: GSDRemoteData) : (String) -> ResponseDataList<EmailAddress> {

    override fun invoke(json: String): ResponseDataList<EmailAddress> {
        // Builds the ResponseDataList<EmailAddress> type for Gson; malformed JSON throws
        // JsonParseException straight to the caller.
        return remoteData.parseToListObject(json, EmailAddress::class.java)
    }
}
