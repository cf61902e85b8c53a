/*
 * Combines a local and a remote ConversationDataSource. Reads and writes of stored conversations
 * go to local, while loading and sending go to remote. Each successful remote result is written
 * into local before the caller's observer is invoked. Failures skip the local write but still
 * reach the observer.
 */
package com.norbenor.gastrokasse.data.conversation

import androidx.lifecycle.LiveData
import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.messages.model.Message

class ConversationRepository(private val local: ConversationDataSource, private val remote: ConversationDataSource) : ConversationDataSource {
    override fun getConversation(messageId: String, userId: String): LiveData<RepositoryResult<List<Message>>> {
        return local.getConversation(messageId, userId)
    }

    override fun loadConversation(messageId: String, userId: String, observer: (RepositoryResult<List<Message>>) -> Unit) {
        remote.loadConversation(messageId, userId) { result ->
            if (result is RepositoryResult.Success) {
                // The save is issued before the observer runs, so the caller hears of success only
                // after the local write was started.
                saveConversation(messageId, userId, result.data)
            }

            observer.invoke(result)
        }
    }

    override fun saveConversation(messageId: String, userId: String, messages: List<Message>) {
        local.saveConversation(messageId, userId, messages)
    }

    override fun sendMessage(uuid: String, messageId: String, messageParticipants: List<String>, messageText: String, observer: (RepositoryResult<Message>) -> Unit) {
        remote.sendMessage(uuid, messageId, messageParticipants, messageText) { result ->
            if (result is RepositoryResult.Success) {
                // The sent message is appended locally under messageId, which serves here as the
                // conversation id.
                addMessageToConversation(messageId, result.data)
            }
            observer.invoke(result)
        }
    }

    override fun addMessageToConversation(conversationId: String, message: Message) {
        local.addMessageToConversation(conversationId, message)
    }
}
