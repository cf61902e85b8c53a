/*
 * Defines the message source contract: a live per-user list, a callback-based load, bulk and
 * single saves, conversation creation and lookup by id. Each method throws by default, so an
 * implementation overrides only the calls it supports.
 */
package com.norbenor.gastrokasse.data.messages

import androidx.lifecycle.LiveData
import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.messages.model.Message

interface MessagesDataSource {
  fun getMessages(userId: String): LiveData<RepositoryResult<List<Message>>> {
    // The error message carries the concrete class name, so an unsupported call shows which source
    // rejected it.
    throw NotImplementedError(this::class.java.name)
  }

  fun loadMessages(userId: String, observer: (RepositoryResult<List<Message>>) -> Unit) {
    throw NotImplementedError(this::class.java.name)
  }

  fun saveMessages(userId: String, messages: List<Message>) {
    throw NotImplementedError(this::class.java.name)
  }

  fun createConversation(
      participants: List<String>,
      title: String,
      text: String,
      observer: (RepositoryResult<Message>) -> Unit
  ) {
    throw NotImplementedError(this::class.java.name)
  }

  fun saveMessage(message: Message) {
    throw NotImplementedError(this::class.java.name)
  }

  fun getMessage(messageId: String): RepositoryResult<Message> {
    throw NotImplementedError(this::class.java.name)
  }
}
