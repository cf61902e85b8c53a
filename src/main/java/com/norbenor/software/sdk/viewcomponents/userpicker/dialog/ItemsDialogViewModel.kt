package com.norbenor.software.sdk.viewcomponents.userpicker.dialog

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norbenor.software.sdk.utils.SingleLiveEvent
import com.norbenor.software.sdk.viewcomponents.userpicker.Token

/**
 * View Model for the [ItemsDialogFragment].
 *
 * @param initialItems the initial list of items.
 */
class ItemsDialogViewModel(initialItems: List<Token>): ViewModel() {

    /**
     * List containing the elements to display.
     */
    @VisibleForTesting
    val items = MutableLiveData(initialItems)

    /**
     * Contains the selected list of items when user confirms them.
     * Observe the returned [LiveData] to access the items.
     */
    val onSelectionConfirmed = SingleLiveEvent<List<Token>>()

    /**
     * @return true if the list of items contains at least 1 item selected, otherwise false.
     */
    val hasSelectedRecipients : LiveData<Boolean> by lazy {
        MediatorLiveData<Boolean>().apply {
            addSource(items){
                // postValue delivers the flag on the main thread later, not within this callback.
                postValue(containsCheckedElements(it))
            }
        }
    }

    /**
     * Selects or unselects the item.
     *
     * @param token the selected item.
     */
    fun onItemClicked(token: Token) {
        // The clicked token is cloned rather than changed in place, so the previously emitted list
        // keeps its old state.
        val cloneToken = token.clone().apply {
            isChecked = !isChecked
        }

        items.value = items.value?.map {
            // Every element equal to token is replaced by the same toggled clone.
            if(it == token) cloneToken
            else it
        }
    }

    /**
     * Confirms all the selected items and sets their [Token.isChecked] state to false.
     *
     * Observe [onSelectionConfirmed] to retrieve the selected items.
     */
    fun confirmSelection() {
        (items.value?.filter { it.isChecked } ?: emptyList()).let {
            // The checked flags are cleared on the same instances held in items, and items is not
            // set again.
            it.forEach { token ->
                token.isChecked = false
            }

            // An empty selection still emits an empty list.
            onSelectionConfirmed.value = it
        }
    }

    /**
     * @return true if the list contains at least 1 [Token.isChecked] set to true, otherwise false.
     */
    @VisibleForTesting
    fun containsCheckedElements(list: List<Token>): Boolean {
        return list.any { it.isChecked }
    }

}
