/*
 * Shows the logged user's messages, newest first, and reports loading and errors through LiveData.
 * The user id from setupLoggedUserId is read when messages is first accessed and on each
 * loadMessages call. So setupLoggedUserId must run before both. loadMessages asks the repository
 * to fetch. The lazily built mediator relays each successful result from the repository's LiveData
 * after sorting it.
 */
package com.norbenor.gastrokasse.messages.list.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.messages.MessagesDataSource
import com.norbenor.gastrokasse.data.messages.model.Message
import com.norbenor.software.sdk.netconnector.model.ResponseStatus
import com.norbenor.software.sdk.netconnector.repository.LoggedUserRepository
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MessageListViewModel(
    private val messagesRepository: MessagesDataSource,
    private val loggedUserRepository: LoggedUserRepository
) : ViewModel() {

    /**
     * Errors posted to the error LiveData: either no user id was set, or the repository call
     * failed with a status.
     */
    sealed class Error {
        object LoggedUserIdEmptyError : Error()
        class RemoteError(val responseStatus: ResponseStatus) : Error()
    }

    val loadingIndicator = MutableLiveData<Boolean>()
    val error = MutableLiveData<Error>()

    /**
     * Built once, so a null loggedUserId at first access leaves a mediator with no source that
     * never emits.
     */
    val messages: LiveData<List<Message>> by lazy {
        MediatorLiveData<List<Message>>().apply {
            loggedUserId?.let { userId ->
                addSource(messagesRepository.getMessages(userId)) { result ->
                    if (result is RepositoryResult.Success<List<Message>>) {
                        postValue(
                            try {
                                result.data
                                    .sortedByDescending(isoStringToDate)
                            } catch (e: Exception) {
                                result.data
                            }
                        )
                    }
                }
            }

        }
    }

    /**
     * Parses compact timestamps such as a date, a literal T, the time and a numeric zone offset.
     * It is lazy so it is only created when the first sort runs.
     */
    private val formatter: SimpleDateFormat by lazy { SimpleDateFormat("yyyyMMdd'T'HHmmssZ", Locale.getDefault()) }

    private val isoStringToDate: (Message) -> Date = { message ->
        formatter.parse(message.getSendDate())
    }

    private var loggedUserId: String? = null

    /**
     * Results arrive in the repository callback rather than here. The loading flag is cleared on
     * both the error and success paths.
     */
    fun loadMessages() {
        loadingIndicator.postValue(true)
        loggedUserId?.also { userId ->
            messagesRepository.loadMessages(userId) { loadMessageResult: RepositoryResult<List<Message>> ->
                if (loadMessageResult is RepositoryResult.Error) {
                    error.postValue(Error.RemoteError(loadMessageResult.error))
                }
                loadingIndicator.postValue(false)
            }
        } ?: run {
            error.postValue(Error.LoggedUserIdEmptyError)
            loadingIndicator.postValue(false)
        }
    }

    fun setupLoggedUserId() {
        // The user's name serves as the id. If there is no logged user, the previous value is
        // kept.
        loggedUserRepository.getLoggedUser()?.also { user -> loggedUserId = user.name }
    }
}
