/*
 * Fetches conversations and starts new ones through the remote SDK, and turns each SDK callback
 * into a RepositoryResult for the caller's observer. Both operations build a NetDataLoadCallback
 * whose success and error branches each call the observer exactly once. The callback is then
 * handed to gsdRemoteData together with the request. The uuid source supplies a fresh identifier
 * for every new conversation.
 */
package com.norbenor.gastrokasse.data.messages.remote

import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.messages.MessagesDataSource
import com.norbenor.gastrokasse.data.messages.model.Message
import com.norbenor.gastrokasse.data.messages.model.MessageList
import com.norbenor.gastrokasse.utils.uuidsource.UuidSource
import com.norbenor.software.sdk.netconnector.GSDRemoteData
import com.norbenor.software.sdk.netconnector.callback.NetDataLoadCallback
import com.norbenor.software.sdk.netconnector.model.ResponseStatus
import com.norbenor.software.sdk.netconnector.request.model.MessageActionSend

class MessagesRemote(private val gsdRemoteData: GSDRemoteData, private val uuidSource: UuidSource) : MessagesDataSource {

    private companion object {
        const val GET_ASSIGNMENTS = "getAssignments"
        const val GET_ASSIGNMENTS_VALUE = "true"
        const val EMPTY_ORIGINAL_ID = ""
    }

    /**
     * Results reach the caller only through the observer, and nothing is returned, so the caller
     * must keep observing until one Success or Error arrives.
     */
    override fun loadMessages(userId: String, observer: (result: RepositoryResult<List<Message>>) -> Unit) {
        val callback = object : NetDataLoadCallback<MessageList> {
            override fun success(resultObject: MessageList) {
                // A missing element list is treated as an empty one, so a response without
                // elements still reports Success, for example null elements gives Success of an
                // empty list.
                val messages = resultObject.elements ?: listOf()

                // Each message's uuid is overwritten with its object ID before delivery, so code
                // downstream that keys messages by uuid gets the server identifier.
                messages.forEach { it.uuid = it.getObjectID() }
                observer(RepositoryResult.Success(messages))
            }

            override fun error(response: ResponseStatus) {
                observer(RepositoryResult.Error(response))
            }
        }

        val mapOfParams = createMapOfParams()
        gsdRemoteData.getConversations(mapOfParams, MessageList::class.java, callback)
    }

    /**
     * Both values go to getConversations as strings, and the map is rebuilt on every load.
     */
    private fun createMapOfParams(): Map<String, String> {
        return mapOf(
            "perPage" to "500",
            GET_ASSIGNMENTS to GET_ASSIGNMENTS_VALUE
        )
    }

    override fun createConversation(participants: List<String>, title: String, text: String, observer: (result: RepositoryResult<Message>) -> Unit) {
        val callback = object : NetDataLoadCallback<Message> {
            override fun success(resultObject: Message) {
                observer(RepositoryResult.Success(resultObject))
            }

            override fun error(response: ResponseStatus) {
                observer(RepositoryResult.Error(response))
            }
        }
        // A new random UUID is drawn on every call, so two calls with identical participants and
        // text still produce two distinct send actions. The title is set afterwards as the
        // action's name.
        val messageActionSend = MessageActionSend(uuidSource.getRandomUuid(), EMPTY_ORIGINAL_ID, participants, text).apply {
            this.name = title
        }
        gsdRemoteData.sendMessage(messageActionSend, Message::class.java, callback)
    }
}
