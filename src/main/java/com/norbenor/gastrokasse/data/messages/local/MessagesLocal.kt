/*
 * Keeps messages in Realm as one MessagesWrapper per userId holding that user's list. getMessages
 * watches the wrapper query and emits a detached copy of the list, saveMessages replaces a user's
 * wrapper wholesale, and saveMessage appends one message to its owner's wrapper. A missing
 * wrapper, list or message comes back as an Error with ErrorLocalDatabaseIsEmpty.
 */
package com.norbenor.gastrokasse.data.messages.local

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.norbenor.gastrokasse.data.LocalStorage
import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.messages.MessagesDataSource
import com.norbenor.gastrokasse.data.messages.model.Message
import com.norbenor.gastrokasse.data.messages.model.MessagesWrapper
import com.norbenor.gastrokasse.data.toLiveData
import com.norbenor.gastrokasse.utils.deleteCascade
import com.norbenor.software.sdk.utils.Error
import com.norbenor.software.sdk.utils.getResponseStatus
import io.realm.RealmList

class MessagesLocal(localStorage: LocalStorage) : MessagesDataSource {

  private val realm = localStorage.realm

  override fun getMessages(userId: String): LiveData<RepositoryResult<List<Message>>> {
    val messages = realm
        .where(MessagesWrapper::class.java)
        .equalTo(MessagesWrapper::userId.name, userId)
        .findAll()
    // Runs again on each change to the result set, and copyFromRealm detaches the list so
    // consumers can hold it outside Realm. If there is no wrapper, or its messages is null, the
    // result is the Error.
    return Transformations.map(messages.toLiveData()) {
      it
          ?.firstOrNull()
          ?.run { realm.copyFromRealm(this).messages?.let { RepositoryResult.Success(it) } }
          ?: RepositoryResult.Error(getResponseStatus(Error.ErrorLocalDatabaseIsEmpty))
    }
  }

  override fun saveMessages(userId: String, messages: List<Message>) {
    realm.executeTransaction {
      val realmMessages = RealmList<Message>().apply { addAll(messages) }
      val messagesWrapper = MessagesWrapper().apply {
        this.userId = userId
        this.messages = realmMessages
      }
      // Drop the previous wrapper together with its messages and their assigned objects
      it.where(MessagesWrapper::class.java).equalTo(MessagesWrapper::userId.name, userId)
        .findFirst()?.deleteCascade(
            { wrapper: MessagesWrapper -> wrapper.messages },
            { message: Message -> message.getAssignedObjects() }
        )
      // Delete and insert share one transaction, so observers see either the old list or the new
      // one, never an empty state in between.
      it.insertOrUpdate(messagesWrapper)
    }
  }

  override fun saveMessage(message: Message) {
    realm.executeTransaction {
      val messagesWrapper = realm.where(MessagesWrapper::class.java)
        .equalTo(MessagesWrapper::userId.name, message.getOwner()).findFirst()
      // An existing wrapper's managed list gets the message appended. A missing wrapper or a null
      // list leads to a new wrapper keyed by getOwner().
      if (messagesWrapper?.messages != null) {
        messagesWrapper.messages?.add(message)
      } else {
        it.insertOrUpdate(MessagesWrapper().apply {
          this.userId = message.getOwner()
          this.messages = RealmList(message)
        })
      }
    }
  }

  override fun getMessage(messageId: String): RepositoryResult<Message> {
    // Unlike getMessages, this returns the managed message rather than a copy, so it stays tied to
    // this Realm instance.
    return realm.where(Message::class.java).equalTo("objectID", messageId)
        .findFirst()?.let { RepositoryResult.Success(it) }
        ?: RepositoryResult.Error(getResponseStatus(Error.ErrorLocalDatabaseIsEmpty))
  }
}
