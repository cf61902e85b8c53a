/*
 * Loads a conversation and sends messages through GSDRemoteData, with one NetDataLoadCallback per
 * request. Its success branch wraps the parsed result in RepositoryResult.Success, and its error
 * branch passes the ResponseStatus on in RepositoryResult.Error. Loaded messages take their server
 * object id as uuid.
 */
package com.norbenor.gastrokasse.data.conversation.remote

import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.conversation.ConversationDataSource
import com.norbenor.gastrokasse.data.messages.model.Message
import com.norbenor.gastrokasse.data.messages.model.MessageList
import com.norbenor.software.sdk.netconnector.GSDRemoteData
import com.norbenor.software.sdk.netconnector.callback.NetDataLoadCallback
import com.norbenor.software.sdk.netconnector.model.ResponseStatus
import com.norbenor.software.sdk.netconnector.request.model.MessageActionSend

class ConversationRemote(
    private val gsdRemoteData: GSDRemoteData
) : ConversationDataSource {

    /**
     * userId is not sent; only messageId and the paging map reach getConversation.
     */
    override fun loadConversation(
        messageId: String,
        userId: String,
        observer: (RepositoryResult<List<Message>>) -> Unit
    ) {
        val callback = object : NetDataLoadCallback<MessageList> {
            override fun success(resultObject: MessageList) {
                // A null elements list becomes empty, so the observer still gets Success, just
                // with zero messages.
                val elements = resultObject.elements ?: emptyList()
                // Messages loaded from the server use their object id as uuid
                elements.forEach { message ->
                    message.uuid = message.getObjectID()
                }
                observer(RepositoryResult.Success(elements))
            }

            override fun error(response: ResponseStatus) {
                observer(RepositoryResult.Error(response))
            }
        }
        val params = createMapOfParams()
        gsdRemoteData.getConversation(messageId, params, MessageList::class.java, callback)
    }

    private fun createMapOfParams(): Map<String, String> {
        // Asks for 500 messages per page, and this class makes only this one request, so no
        // further pages are fetched.
        return mapOf("perPage" to "500")
    }

    override fun sendMessage(
        uuid: String,
        messageId: String,
        messageParticipants: List<String>,
        messageText: String,
        observer: (RepositoryResult<Message>) -> Unit
    ) {
        val callback = object : NetDataLoadCallback<Message> {
            override fun success(resultObject: Message) {
                // Replaces whatever uuid came back in the response, so the observer receives the
                // message under the uuid the caller supplied.
                resultObject.uuid = uuid
                observer(RepositoryResult.Success(resultObject))
            }

            override fun error(response: ResponseStatus) {
                observer(RepositoryResult.Error(response))
            }
        }
        // The participants list and text are passed unchanged, and EMPTY_ORIGINAL_ID fills the
        // second argument on every send.
        val messageActionSend = MessageActionSend(
            messageId,
            EMPTY_ORIGINAL_ID,
            messageParticipants,
            messageText
        )
        gsdRemoteData.sendMessage(messageActionSend, Message::class.java, callback)
    }

    private companion object {
        const val EMPTY_ORIGINAL_ID = ""
    }
}
