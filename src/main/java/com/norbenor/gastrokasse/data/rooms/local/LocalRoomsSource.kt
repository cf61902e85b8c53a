/*
 * Serves rooms from the Realm database of the given LocalStorage. Reads come back as LiveData, or
 * for one lookup as an immediate RepositoryResult, and saveRooms replaces the whole stored room
 * set.
 */
package com.norbenor.gastrokasse.data.rooms.local

import androidx.lifecycle.LiveData
import com.norbenor.gastrokasse.data.LocalStorage
import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.asListRepositoryResultLiveData
import com.norbenor.gastrokasse.data.asRepositoryResultLiveData
import com.norbenor.gastrokasse.data.rooms.RoomsDataSource
import com.norbenor.gastrokasse.rooms.model.Room
import com.norbenor.software.sdk.utils.Error
import com.norbenor.software.sdk.utils.getResponseStatus

class LocalRoomsSource(localStorage: LocalStorage) : RoomsDataSource {

    private val realm = localStorage.realm

    /**
     * Queries every stored Room and hands the Realm results to the shared LiveData adapter.
     */
    override fun getRoomsLocal(): LiveData<RepositoryResult<List<Room>>> {
        val roomsList = realm.where(Room::class.java).findAll()
        return roomsList.asListRepositoryResultLiveData(realm)
    }

    override fun saveRooms(rooms: List<Room>) {
        // Delete and insert run in one transaction, so the table is swapped in a single step; an
        // empty list leaves it empty.
        realm.executeTransaction {
            it.delete(Room::class.java)
            it.insertOrUpdate(rooms)
        }
    }

    override fun getRoom(roomId: String): LiveData<RepositoryResult<Room>> {
        val roomResults = realm.where(Room::class.java)
            .equalTo("objectID", roomId)
            .findAll()

        return roomResults.asRepositoryResultLiveData(realm)
    }

    /**
     * Synchronous lookup by objectID: a match becomes Success, and no match becomes Error built
     * from the empty-database status.
     */
    override fun getRoomObject(roomId: String): RepositoryResult<Room> {
        return realm.where(Room::class.java)
            .equalTo("objectID", roomId)
            .findFirst()?.let { RepositoryResult.Success(it) }
            ?: RepositoryResult.Error(getResponseStatus(Error.ErrorLocalDatabaseIsEmpty))
    }
}
