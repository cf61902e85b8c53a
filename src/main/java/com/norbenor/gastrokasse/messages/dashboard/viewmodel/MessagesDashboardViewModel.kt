/*
 * Holds the message selected on the dashboard as LiveData, set either directly or by looking up an
 * id in the message repository.
 */
package com.norbenor.gastrokasse.messages.dashboard.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.messages.MessagesDataSource
import com.norbenor.gastrokasse.data.messages.model.Message

class MessagesDashboardViewModel(private val repository: MessagesDataSource) : ViewModel() {

    val selectedMessage = MutableLiveData<Message>()

    fun selectMessage(message: Message) {
        selectedMessage.postValue(message)
    }

    /**
     * Any non-success result is ignored, so an unknown id keeps the previous selection; postValue
     * applies the value later on the main thread.
     */
    fun selectMessage(messageId: String) {
        val message = repository.getMessage(messageId)
        if (message is RepositoryResult.Success<Message>) {
            selectedMessage.postValue(message.data)
        }
    }


}
