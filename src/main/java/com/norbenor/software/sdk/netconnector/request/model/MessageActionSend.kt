/*
 * Holds a message to send to a list of users, with name and description filled in after
 * construction.
 */
package com.norbenor.software.sdk.netconnector.request.model

class MessageActionSend(val uuid: String,
                        val originalOid: String,
                        val users: List<String>,
                        val text: String) {
    var name = ""
    var description = ""
}
