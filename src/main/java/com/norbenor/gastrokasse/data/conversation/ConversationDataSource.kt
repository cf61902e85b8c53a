/*
 * Declares the conversation operations shared by the local and remote sources. Every method
 * defaults to throwing NotImplementedError, so an implementation overrides only the calls it
 * serves. Callback methods hand a RepositoryResult to the observer, while getConversation returns
 * LiveData instead.
 */
package com.norbenor.gastrokasse.data.conversation

import androidx.lifecycle.LiveData
import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.messages.model.Message

interface ConversationDataSource {

    fun sendMessage(
        uuid: String,
        messageId: String,
        messageParticipants: List<String>,
        messageText: String,
        observer: (RepositoryResult<Message>) -> Unit
    ) {
        // The error message carries the implementing class name, which shows which source lacks
        // the override.
        throw NotImplementedError(this::class.java.name)
    }

    fun saveConversation(messageId: String, userId: String, messages: List<Message>) {
        throw NotImplementedError(this::class.java.name)
    }

    fun getConversation(messageId: String, userId: String): LiveData<RepositoryResult<List<Message>>> {
        throw NotImplementedError(this::class.java.name)
    }

    fun loadConversation(
        messageId: String,
        userId: String,
        observer: (RepositoryResult<List<Message>>) -> Unit
    ) {
        throw NotImplementedError(this::class.java.name)
    }

    fun addMessageToConversation(conversationId: String, message: Message) {
        throw NotImplementedError(this::class.java.name)
    }
}
