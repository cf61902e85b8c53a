/*
 * Keeps conversations in the Realm taken from LocalStorage, each stored as one ConversationWrapper
 * keyed by messageId that holds its list of Message objects. Reads return LiveData of a wrapper's
 * messages. Saving replaces a whole conversation inside one transaction, and appending adds a
 * single message to a wrapper that already exists.
 */
package com.norbenor.gastrokasse.data.conversation.local

import androidx.lifecycle.LiveData
import com.norbenor.gastrokasse.data.LocalStorage
import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.asRepositoryResultLiveData
import com.norbenor.gastrokasse.data.conversation.ConversationDataSource
import com.norbenor.gastrokasse.data.conversation.model.ConversationWrapper
import com.norbenor.gastrokasse.data.messages.model.Message
import com.norbenor.gastrokasse.utils.deleteCascade
import io.realm.RealmList
import io.realm.kotlin.where

class ConversationLocal(
    localStorage: LocalStorage
) : ConversationDataSource {
    private val realm = localStorage.realm
    override fun getConversation(
        messageId: String,
        userId: String
    ): LiveData<RepositoryResult<List<Message>>> {
        // Matches on the primary key, so at most one wrapper is found, and the lambda maps each
        // result to its messages list; userId plays no part in the query.
        return realm.where(ConversationWrapper::class.java)
            .equalTo(ConversationWrapper::messageId.name, messageId)
            .findAll().asRepositoryResultLiveData(realm) {
                it.messages
            }
    }

    override fun saveConversation(
        messageId: String,
        userId: String,
        messages: List<Message>
    ) {
        // The delete and the insert share one transaction, so readers never see the conversation
        // missing between the two steps.
        realm.executeTransaction {
            // The new wrapper is built unmanaged first and only enters Realm through
            // insertOrUpdate after the old record is gone.
            val conversationMessages = RealmList<Message>()
            conversationMessages.addAll(messages)
            val newConversation = ConversationWrapper().apply {
                this.messageId = messageId
                this.userId = userId
                this.messages = conversationMessages
            }
            // Remove the stored conversation together with its messages and their assigned objects
            it.where<ConversationWrapper>()
                .equalTo(ConversationWrapper.MESSAGE_ID, messageId)
                .findFirst()
                ?.deleteCascade({ wrapper: ConversationWrapper ->
                    wrapper.messages
                }, { message: Message ->
                    message.getAssignedObjects()
                })
            // Any wrapper with the same messageId has already been deleted above, so this stores
            // the new messages as the conversation's full list.
            it.insertOrUpdate(newConversation)
        }
    }

    override fun addMessageToConversation(conversationId: String, message: Message) {
        // If no wrapper has this id, or its messages list is null, the ?. chain stops and the
        // message is dropped without error; conversationId is compared with the messageId field.
        realm.executeTransaction {
            it.where(ConversationWrapper::class.java)
                .equalTo(ConversationWrapper::messageId.name, conversationId)
                .findFirst()
                ?.messages
                ?.add(message)
        }
    }
}
