/*
 * Describes one row of the message details list: a date header, or a message that is sent,
 * received, unconfirmed or failed.
 */
package com.norbenor.gastrokasse.messages.details.model

import com.norbenor.gastrokasse.data.messages.model.Message

data class MessageItem(
    val type: Type
) {
    private companion object {
        const val DATE_ID = "dateId"
    }

    /**
     * Date ids carry the "dateId" prefix to set them apart from message uuids; for example, dateId
     * "5" gives the id "dateId5".
     */
    sealed class Type(val id: String?) {
        data class Date(val dateId: String, val date: Long) : Type(DATE_ID + dateId)
        data class Sent(val message: Message) : Type(message.uuid)
        data class Received(val message: Message) : Type(message.uuid)
        data class Unconfirmed(val message: Message) : Type(message.uuid)
        data class Failed(val message: Message) : Type(message.uuid)
    }

}
