/*
 * Backs the new-conversation screen. Recipients are exposed from the recipients data source, and
 * loading is only triggered on request. Creating a conversation first checks the input, then sends
 * the recipient names plus the logged-in user's name to the messages data source. Progress,
 * validation or remote errors, and the new conversation's object ID reach the view as separate
 * LiveData streams.
 */
package com.norbenor.gastrokasse.messages.create.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.messages.MessagesDataSource
import com.norbenor.gastrokasse.data.messages.model.DfRecipient
import com.norbenor.gastrokasse.data.recipients.RecipientsDataSource
import com.norbenor.gastrokasse.utils.SingleLiveEvent
import com.norbenor.software.sdk.netconnector.model.ResponseStatus
import com.norbenor.software.sdk.netconnector.repository.LoggedUserRepository

class CreateNewConversationViewModel(
    private val recipientsRepository: RecipientsDataSource,
    private val messagesRepository: MessagesDataSource,
    private val loggedUserRepository: LoggedUserRepository
) : ViewModel() {

    /**
     * NoError is the reset state, set at construction and at the start of each createConversation
     * call. The empty cases come from local checks, and RemoteError wraps the status returned by
     * the messages repository.
     */
    sealed class Error {
        object RecipientsAndTextEmpty : Error()
        object RecipientsEmpty : Error()
        object TextEmpty : Error()
        class RemoteError(val responseStatus: ResponseStatus) : Error()
        object NoError : Error()
    }

    /**
     * Lazy, so the repository source is attached only when this is first read. loadRecipients
     * passes an empty callback, so results reach the view only through this LiveData.
     */
    val recipients: LiveData<List<DfRecipient>> by lazy {

        // Only successful, non-empty results are relayed to observers
        MediatorLiveData<List<DfRecipient>>().apply {

            addSource(recipientsRepository.getRecipients()) {
                if (it is RepositoryResult.Success && it.data.isNotEmpty()) {
                    postValue(it.data)
                }
            }
        }
    }

    val loadingIndicator = MutableLiveData<Boolean>()

    val error = MutableLiveData<Error>().apply { value = Error.NoError }

    /**
     * Emits the created conversation's object ID once for each success.
     */
    val conversationCreationSucceed = SingleLiveEvent<String>()

    fun loadRecipients() {
        recipientsRepository.loadRecipients {}
    }

    fun createConversation(dfRecipients: List<DfRecipient>, title: String, text: String) {
        // Every update is posted, so this may run off the main thread. Two posts made before the
        // main thread runs deliver only the last one, so observers may see RecipientsEmpty without
        // the NoError before it.
        loadingIndicator.postValue(true)
        error.postValue(Error.NoError)

        // The order makes both empties give the combined error. For example, no recipients and
        // text "  " yields RecipientsAndTextEmpty, not RecipientsEmpty. The title is never
        // checked.
        if (dfRecipients.isEmpty() && text.isBlank()) {
            return onRequestTerminated(Error.RecipientsAndTextEmpty)
        } else if (dfRecipients.isEmpty()) {
            return onRequestTerminated(Error.RecipientsEmpty)
        } else if (text.isBlank()) {
            return onRequestTerminated(Error.TextEmpty)
        }

        executeCreateConversation(dfRecipients, title, text)
    }

    private fun onRequestTerminated(reason: Error) {
        error.postValue(reason)
        loadingIndicator.postValue(false)
    }

    private fun executeCreateConversation(dfRecipients: List<DfRecipient>, title: String, text: String) {
        // A set drops duplicate names in insertion order. For example, recipients A and B with
        // logged-in user A send [A, B]. Recipients with a null name are left out.
        val recipientsSurnames = mutableSetOf<String>().apply {
            // The logged-in user is added to the recipients as well
            addAll(dfRecipients.mapNotNull { it.getName() })
            loggedUserRepository.getLoggedUser()?.name?.let { add(it) }
        }

        messagesRepository.createConversation(recipientsSurnames.toList(), title, text) {
            if (it is RepositoryResult.Success) {
                conversationCreationSucceed.postValue(it.data.getObjectID())
            } else if (it is RepositoryResult.Error) {
                error.postValue(Error.RemoteError(it.error))
            }
            // Runs for any result, so the indicator clears even when the result is neither Success
            // nor Error.
            loadingIndicator.postValue(false)
        }
    }

}
