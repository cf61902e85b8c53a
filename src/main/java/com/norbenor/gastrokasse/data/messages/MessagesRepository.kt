/*
 * Combines a local and a remote source behind the same contract. Reads and saves go straight to
 * the local source, while loading and conversation creation go to the remote one. A successful
 * remote result is written locally before the caller's observer runs, and a failure reaches the
 * observer with local data left alone.
 */
package com.norbenor.gastrokasse.data.messages

import androidx.lifecycle.LiveData
import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.messages.model.Message

class MessagesRepository(
    private val local: MessagesDataSource,
    private val remote: MessagesDataSource
) : MessagesDataSource {

  override fun getMessages(userId: String): LiveData<RepositoryResult<List<Message>>> =
      local.getMessages(userId)

  override fun loadMessages(userId: String, observer: (RepositoryResult<List<Message>>) -> Unit) {
    remote.loadMessages(userId) {
      if (it is RepositoryResult.Success) {
        // Because this save runs first, getMessages observers and getMessage already see the new
        // data when observer is called.
        saveMessages(userId, it.data)
      }
      observer(it)
    }
  }

  override fun saveMessages(userId: String, messages: List<Message>) {
    local.saveMessages(userId, messages)
  }

  override fun createConversation(
      participants: List<String>,
      title: String,
      text: String,
      observer: (RepositoryResult<Message>) -> Unit
  ) {
    remote.createConversation(participants, title, text) {
      if (it is RepositoryResult.Success) {
        saveMessage(it.data)
      }
      observer(it)
    }
  }

  override fun saveMessage(message: Message) {
    local.saveMessage(message)
  }

  override fun getMessage(messageId: String): RepositoryResult<Message> =
      local.getMessage(messageId)
}
