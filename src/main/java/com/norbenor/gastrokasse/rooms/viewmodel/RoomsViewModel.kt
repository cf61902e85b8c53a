/*
 * Exposes a room list to the UI that is fed from the repository's local source, while loadRooms
 * fetches remote data and reports its loading state and errors through separate LiveData.
 */
package com.norbenor.gastrokasse.rooms.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.rooms.RoomsDataSource
import com.norbenor.gastrokasse.firebasetracker.amounts.AmountsLogger
import com.norbenor.gastrokasse.rooms.model.Room
import com.norbenor.gastrokasse.utils.SingleLiveEvent
import com.norbenor.software.sdk.netconnector.model.ResponseStatus

class RoomsViewModel(
        private val repository: RoomsDataSource,
        private val amountsLogger: AmountsLogger
)
    : ViewModel() {

    val loadingIndicator = MediatorLiveData<Boolean>()

    val error = SingleLiveEvent<ResponseStatus>()

    /**
     * Built on first access, so the local source is observed only once something reads rooms;
     * non-success results are dropped, leaving the last posted list in place.
     */
    val rooms: LiveData<List<Room>> by lazy {
        MediatorLiveData<List<Room>>().apply {
            addSource(repository.getRoomsLocal()) {
                if (it is RepositoryResult.Success) {
                    postValue(it.data)
                }
            }
        }
    }

    fun loadRooms() {
        loadingIndicator.postValue(true)
        repository.loadRoomsRemote {
            // Cleared before the result is inspected, so both success and error end the loading
            // state.
            loadingIndicator.postValue(false)
            when (it) {
                is RepositoryResult.Success -> {
                    // Remote success only logs the room count; rooms is not updated here.
                    amountsLogger.logRoomAmount(it.data.size)
                }
                is RepositoryResult.Error -> {
                    error.postValue(it.error)
                }
            }
        }
    }
}
