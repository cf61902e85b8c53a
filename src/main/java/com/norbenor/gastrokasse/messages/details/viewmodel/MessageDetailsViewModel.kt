package com.norbenor.gastrokasse.messages.details.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.conversation.ConversationDataSource
import com.norbenor.gastrokasse.data.messages.model.Message
import com.norbenor.gastrokasse.messages.details.model.MessageItem
import com.norbenor.gastrokasse.utils.CombinedMediatorLiveData
import com.norbenor.gastrokasse.utils.uuidsource.UuidSource
import com.norbenor.software.sdk.netconnector.model.ResponseStatus
import com.norbenor.software.sdk.netconnector.model.authorization.LoggedUser
import com.norbenor.software.sdk.netconnector.repository.LoggedUserRepository

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

import org.joda.time.DateTime

class MessageDetailsViewModel(
    private val repository: ConversationDataSource,
    private val loggedUserRepository: LoggedUserRepository
) : ViewModel() {

    /*
     * Private helpers
     */

    // The logged user
    private var loggedUser: LoggedUser? = null

    // A simple formatter used to parse messages creationTime
    private val formatter = lazy { SimpleDateFormat("yyyyMMdd'T'HHmmssZ", Locale.getDefault()) }

    // A function that converts a Message to a Date object using the SimpleDateFormat above
    private val isoStringToDate: (Message) -> Date = { formatter.value.parse(it.getCreationTime()) }


    /*
     * Internal state
     */

    // The id of the current conversation
    var conversationId: String? = null

    // The list of users who will receive the message sent from this vm
    var receivers: List<String>? = null


    /*
     * Data structures intended to store the loaded messages
     */

    // Messages that only exist on the device, coming from user action
    private val localMessages = MutableLiveData<MutableList<Message>>().apply { value = mutableListOf() }

    // Messages coming from the conversation repository
    private val remoteMessages = lazy {
        val data = MediatorLiveData<List<Message>>()
        // The lazy block runs once, on the first read of messages. If the logged user or
        // conversationId is missing then, it caches an empty source that is never filled. So
        // setupLoggedUser and conversationId must be set before messages is first observed.
        val loggedUserId = loggedUser?.objectID ?: return@lazy data.also {
            error.postValue(Error.LoggedUserIdEmptyError)
        }
        val conversationId = conversationId ?: return@lazy data.also {
            error.postValue(Error.ConversationIdEmptyError)
        }
        data.addSource(repository.getConversation(conversationId, loggedUserId)) {
            if (it is RepositoryResult.Success) {
                data.value = it.data
            }
        }
        data
    }

    // A mediator live data that rebuilds the messages list from the remote messages and
    // the messages that only exist on the device or are not yet confirmed
    val messages: LiveData<List<MessageItem>> by lazy {
        CombinedMediatorLiveData<List<MessageItem>, List<Message>, MutableList<Message>>().apply {
            // Any change to either source rebuilds the whole item list from both lists.
            addSources(remoteMessages.value, localMessages, { local, remote ->
                value = (mergeMessages(local, remote)).toMessageItems()
            })
        }
    }

    // The message text that the user types in the message composer
    val messageText = MutableLiveData<String>().apply { value = "" }

    // A mutable live data that manages the loading indicator
    val loadingIndicator = MediatorLiveData<Boolean>()

    // The errors that might occurs in while interacting with this vm
    val error = MutableLiveData<Error>()
    sealed class Error {
        object LoggedUserIdEmptyError : Error()
        object LoggedUserNameEmptyError : Error()
        object ConversationIdEmptyError : Error()
        object MessageTextEmptyError : Error()
        object MessageReceiversEmptyError : Error()
        class RemoteError(val responseStatus: ResponseStatus) : Error()
    }


    /*
     * public methods
     */

    fun setupLoggedUser(){
        // Only overwrites when the repository has a user. Otherwise any earlier user is kept.
        loggedUserRepository.loggedUser?.let { user ->
            loggedUser = user
        }
    }

    /**
     * A helper that merge the local and remote messages, sort them and returns
     * the merged messages
     *
     * @return A list<Message> of the merged messages. Sorted from the newest to the oldest (date)
     */
    internal fun mergeMessages(
        local: List<Message>,
        remote: List<Message>
    ): List<Message> {
        // sortedByDescending is stable, so messages with the same creationTime keep
        // local-before-remote order. A creationTime that does not match the formatter pattern
        // makes parse throw here.
        return (local + remote)
            .sortedByDescending { isoStringToDate(it) }
    }

    /**
     * Triggers the load of the current conversation
     */
    fun loadConversation() {
       // Set before validation, so each early return below must reset it.
       loadingIndicator.postValue(true)
        val conversationId = this.conversationId ?: return Unit.also{
           error.postValue(Error.ConversationIdEmptyError)
           loadingIndicator.postValue(false)
       }
        val loggedUserId = loggedUser?.objectID ?: return Unit.also {
          error.postValue(Error.LoggedUserIdEmptyError)
           loadingIndicator.postValue(false)
       }
        // This callback only reports errors and clears the indicator. Loaded data arrives through
        // remoteMessages.
        repository.loadConversation(conversationId, loggedUserId) {
            if (it is RepositoryResult.Error)
                error.postValue(Error.RemoteError(it.error))
            loadingIndicator.postValue(false)
        }
    }

    /**
     * Triggers the send of a message that the user just create
     */
    fun sendMessage(uuidSource: UuidSource) {
        // The same id goes to the local message and the request, so a successful reply can remove
        // exactly that local copy.
        val messageId = uuidSource.getRandomUuid()
        val conversationId = conversationId ?: return Unit.also {
            error.postValue(Error.ConversationIdEmptyError)
        }
        val messageText = messageText.value?.takeIf { it.isNotEmpty() } ?: return Unit.also {
            error.postValue(Error.MessageTextEmptyError)
        }
        val loggedUserName = loggedUser?.name ?: return Unit.also {
            error.postValue(Error.LoggedUserNameEmptyError)
        }

        // Clean up the message text edit text
        this.messageText.postValue("")

        // Create temporary message and add it to the local messages
        addUnconfirmedMessage(messageId, loggedUserName, messageText)

        // Execute send message request
        executeSendMessageRequest(messageId, messageText, conversationId)
    }

    /**
     * Resend a message that failed to send
     */
    private fun resendMessage(id: String, messageContent: String) {
        // Get conversation id
        val conversationId = conversationId ?: return Unit.also {
            error.postValue(Error.ConversationIdEmptyError)
        }

        // Execute send message request
        executeSendMessageRequest(id, messageContent, conversationId)
    }

    private fun executeSendMessageRequest(id: String, messageContent: String, conversationId: String) {
        // Checked for every request, including resends.
        val receivers = receivers ?: return Unit.also {
            error.postValue(Error.MessageReceiversEmptyError)
        }
        repository.sendMessage(id, conversationId, receivers, messageContent) { sendMessageResult ->
            when (sendMessageResult) {
                is RepositoryResult.Success -> {
                    // The local copy is removed by the uuid from the reply. From then on only the
                    // repository list shows it.
                    deleteLocalMessage(sendMessageResult.data.uuid)}
                is RepositoryResult.Error -> {
                    // Keeps the local copy but flags it, so toMessageItem renders it as Failed.
                    markMessageAsFailed(id)
                    error.postValue(Error.RemoteError(sendMessageResult.error))
                }
            }
        }
    }

    /**
     * The Message objects are flagged in place, then a copied list is assigned, so observers get a
     * new instance.
     */
    private fun markMessageAsFailed(id: String) {
        val messages =  localMessages.value
            ?.onEach {
                if (it.uuid == id) it.isFailed = true
            } ?: mutableListOf()
        localMessages.value = messages.toMutableList()
    }

    /**
     * Clears isFailed so the item is shown as Unconfirmed while the resend is in flight.
     */
    private fun markMessageAsUnconfirmed(id: String) {
        val messages =  localMessages.value
            ?.onEach {
                if (it.uuid == id) it.isFailed = false
            } ?: mutableListOf()
        localMessages.value = messages.toMutableList()
    }

    /**
     * Create a message from the user actions so that it is shown
     * while the server processes the sent one.
     */
    private fun addUnconfirmedMessage(id: String, loggedUserName: String, messageText: String) {
        val message = Message().apply {
            uuid = id
            setOwner(loggedUserName)
            setText(messageText)
            // Written in the same pattern the formatter parses, so local messages sort and group
            // alongside remote ones.
            setCreationTime(DateTime.now().toString("yyyyMMdd'T'HHmmssZ"))
        }

        // Add the temporary message to the LiveData source
        localMessages.value?.add(message)
        // Reassigning the value notifies observers after the in-place add. If the value was null,
        // the add is skipped and the message is lost.
        localMessages.value = localMessages.value ?: mutableListOf()
    }

    private fun deleteLocalMessage(id: String?) {
        // Reassigning the same instance re-emits the list. removeAll returns a non-null Boolean,
        // so this runs even when nothing was removed.
        localMessages.value?.removeAll { it.uuid == id }?.also { localMessages.value = localMessages.value }
    }


    /**
     * Internal extension functions
     */

    /**
     * Helper extension function that maps a list of Message to a list of
     * MessageItems. In particular, grouping messages by day.
     * The current implementation adds the header to the list after the messages.
     */
    internal fun List<Message>.toMessageItems(): List<MessageItem> {
        // Group messages by day
        val groupedMessages = groupMessagesByDay()

        // Initialize a list of message items
        val messageItems = mutableListOf<MessageItem>()

        // Over all grouped messages, build and add header and message items in order
        // to represent them in the layout message items grouped by header
        for (entry in groupedMessages.entries) {
            // With newest-first input, last() is the oldest message of that day. The header takes
            // its uuid (or "") and its time.
            val header = MessageItem(MessageItem.Type.Date(entry.value.last().uuid ?: "", formatter.value.parse(entry.value.last().getCreationTime() ?: "").time))
            val messages = entry.value.map { message -> message.toMessageItem() }
            // The header is placed after its day's messages.
            messageItems.addAll(messages + header)
        }
        return messageItems
    }

    private fun Message.toMessageItem(): MessageItem {
        val messageOwnerName = getOwner()?.lowercase(Locale.getDefault())
        val loggedUserName = loggedUser?.name?.lowercase(Locale.getDefault())
        return when {
            // Owner names are compared case-insensitively. Two null names also count as equal.
            messageOwnerName == loggedUserName -> {
                // Without a storeTime, isFailed chooses between Failed and Unconfirmed.
                if (getStoreTime() != null) MessageItem(MessageItem.Type.Sent(this))
                else if (getStoreTime() == null && isFailed) MessageItem(MessageItem.Type.Failed(this))
                else if (getStoreTime() == null && !isFailed) MessageItem(MessageItem.Type.Unconfirmed(this))
                else MessageItem(MessageItem.Type.Received(this))
            }
            else -> {
                MessageItem(MessageItem.Type.Received(this))
            }
        }
    }

    /**
     * Groups messages by calendar day
     */
    private fun List<Message>.groupMessagesByDay(): Map<Int, List<Message>> {
        // Uses the device's default time zone to decide the day.
        val calendar = GregorianCalendar.getInstance()
        val groupedMessages = mutableMapOf<Int, MutableList<Message>>()
        for (message in this) {
            calendar.time = formatter.value.parse(message.getCreationTime() ?: "")

            // Get year and day of year and add the message to this day
            val day = calendar.get(Calendar.YEAR) * 1000 + calendar.get(Calendar.DAY_OF_YEAR)
            // mutableMapOf keeps insertion order. With newest-first input, groups come out newest
            // day first.
            val messages = groupedMessages.getOrPut(day) { mutableListOf() }
            messages.add(message)
        }
        return groupedMessages
    }

    fun deleteFailedMessage(message: Message) {
        val id = message.uuid ?: return Unit.also { error.postValue(Error.ConversationIdEmptyError) }
        deleteLocalMessage(id)
    }

    fun resendFailedMessage(message: Message) {
        val messageText = message.getText() ?: return Unit.also { error.postValue(Error.MessageTextEmptyError) }
        val messageId = message.uuid ?: return Unit.also { error.postValue(Error.ConversationIdEmptyError) }
        // Reset before resending so the item leaves the Failed state while the request runs.
        markMessageAsUnconfirmed(messageId)
        resendMessage(messageId, messageText)
    }
}
