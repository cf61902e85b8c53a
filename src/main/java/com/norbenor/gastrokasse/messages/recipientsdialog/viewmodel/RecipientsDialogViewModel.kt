/*
 * Backs a recipient picker by mirroring the repository's recipient list into recipients and
 * deriving hasSelectedRecipients from it. The checked flags survive reloads and click toggles.
 * Clicks replace the clicked element with a toggled clone, and confirmSelection emits the checked
 * entries once through onSelectionConfirmed. Both lazy mediators only pull from their sources
 * while they have active observers.
 */
package com.norbenor.gastrokasse.messages.recipientsdialog.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.messages.model.DfRecipient
import com.norbenor.gastrokasse.data.recipients.RecipientsDataSource
import com.norbenor.gastrokasse.utils.SingleLiveEvent

class RecipientsDialogViewModel(private val recipientsRepository: RecipientsDataSource) : ViewModel() {

    val onSelectionConfirmed = SingleLiveEvent<List<DfRecipient>>()
    val recipients: MutableLiveData<List<DfRecipient>> by lazy {
        MediatorLiveData<List<DfRecipient>>().apply {
            // Only successful results with at least one entry replace the list; other results and
            // empty lists leave the last value in place.
            addSource(recipientsRepository.getRecipients()) { result ->
                when (result) {
                    is RepositoryResult.Success -> {
                        if (result.data.isEmpty()) return@addSource

                        val oldRecipients = recipients.value
                        val newRecipients = result.data

                        // Check marks are carried over before posting so a reload keeps the
                        // selection; an old entry with ID 7 that was checked makes the new entry
                        // with ID 7 checked.
                        if (!oldRecipients.isNullOrEmpty())
                            mergeCheckStatus(newRecipients, oldRecipients)

                        postValue(newRecipients)
                    }
                    else -> Unit
                }
            }
        }
    }
    val hasSelectedRecipients: LiveData<Boolean> by lazy {
        MediatorLiveData<Boolean>().apply {
            addSource(recipients) { recipients ->
                postValue(containsCheckedElements(recipients))
            }
        }
    }

    fun onRecipientClicked(dfRecipient: DfRecipient) {
        // A toggled clone replaces every element equal to the clicked one, so a new list is set
        // and observers see the change. Setting value directly requires the main thread.
        val updatedDfRecipient = dfRecipient.clone().apply { isChecked = !isChecked }
        recipients.value = recipients.value?.map { recipient ->
            if (recipient == dfRecipient) updatedDfRecipient
            else recipient
        }
    }

    fun confirmSelection() {
        // The confirmed objects are the same ones held by recipients, so clearing their flags here
        // also clears them there, without emitting a new recipients value.
        val checkedRecipients = (recipients.value?.filter(DfRecipient::isChecked) ?: listOf())
            .also { list ->
                list.forEach { recipient ->
                    recipient.isChecked = false
                }
            }

        onSelectionConfirmed.value = checkedRecipients
    }

    // Carries the checked state over from the previously shown recipients with the same object ID.
    private fun mergeCheckStatus(
        newRecipients: List<DfRecipient>,
        oldDfRecipients: List<DfRecipient>
    ) {
        newRecipients.forEach { recipient ->
            oldDfRecipients.firstOrNull { it.getObjectID() == recipient.getObjectID() }
                ?.let { recipient.isChecked = it.isChecked }
        }
    }

    private fun containsCheckedElements(list: List<DfRecipient>) = list.any { it.isChecked }
}
