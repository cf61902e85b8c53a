/*
 * Manages the card-type choice for one room's payment screen. A lazy chain loads the room's card
 * types from the repository, preselects the first one, and merges the list and the selection into
 * flagged entries. Call setupRoomId before first reading selectableCardTypes or selectedCardType,
 * because the room id is read only once. Confirmation and failures go out as one-shot events.
 */
package com.norbenor.gastrokasse.payment.cardtype.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.rooms.RoomsDataSource
import com.norbenor.gastrokasse.payment.cardtype.model.SelectableCardType
import com.norbenor.gastrokasse.utils.CombinedMediatorLiveData
import com.norbenor.gastrokasse.utils.SingleLiveEvent

class CardTypesViewModel(
    private val roomsRepository: RoomsDataSource
) : ViewModel() {

    sealed class Error {
        object RoomIdIsEmpty : Error()
        object CardTypeIsEmpty : Error()
    }

    private var roomId: String? = null

    /**
     * Built on first access with whatever roomId holds then, so a later setupRoomId call does not
     * rebind it. Non-success results are ignored, so the list keeps its last posted value.
     */
    private val availableCardTypes: LiveData<List<String>> by lazy {
        MediatorLiveData<List<String>>().apply {
            (roomId?.let { roomId ->
                addSource(roomsRepository.getRoom(roomId)) { result ->
                    if (result is RepositoryResult.Success) {
                        postValue(result.data.cardTypes)
                    }
                }
            } ?: error.postValue(Error.RoomIdIsEmpty))
        }
    }

    /**
     * Reading this also creates selectedCardType and availableCardTypes through the lazy chain.
     */
    val selectableCardTypes: LiveData<List<SelectableCardType>> by lazy {
        CombinedMediatorLiveData<List<SelectableCardType>, List<String>, String>().apply {
            addSources(
                availableCardTypes,
                selectedCardType
            ) { availableCardTypes, selectedCardType ->
                postValue(toSelectableCardType(availableCardTypes, selectedCardType))
            }
        }
    }

    // Preselects the first available card type when nothing is selected yet
    val selectedCardType: MutableLiveData<String> by lazy {
        MediatorLiveData<String>().apply {
            addSource(availableCardTypes) { paymentMethods ->
                if (selectedCardType.value == null) {
                    // An empty list leaves the selection null rather than posting an error.
                    paymentMethods?.firstOrNull()?.let(::selectCardType)
                }
            }
        }
    }

    val error: SingleLiveEvent<Error> = SingleLiveEvent()

    val onCardTypeConfirmed: SingleLiveEvent<String> = SingleLiveEvent()

    fun setupRoomId(newRoomId: String) {
        roomId = newRoomId
    }

    fun selectCardType(newSelected: String) {
        selectedCardType.value = newSelected
    }

    /**
     * With no selection, this emits CardTypeIsEmpty instead of a confirmation.
     */
    fun confirmCardType() {
        selectedCardType.value?.let {
            onCardTypeConfirmed.postValue(it)
        } ?: error.postValue(Error.CardTypeIsEmpty)
    }

    /**
     * For example, [Visa, Amex] with Amex selected gives Visa unselected and Amex selected. Every
     * duplicate of the selected name is flagged.
     */
    private fun toSelectableCardType(
        availableCardTypes: List<String>,
        selectedCardType: String
    ) = availableCardTypes.map {
        SelectableCardType(
            it,
            it == selectedCardType
        )
    }
}
