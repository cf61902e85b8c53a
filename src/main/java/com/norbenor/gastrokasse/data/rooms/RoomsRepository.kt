/*
 * Puts a local and a remote RoomsDataSource behind one interface. Reads and saves go to the local
 * source, and loads go to the remote one. Rooms loaded remotely are written locally before the
 * caller's observer receives the result.
 */
package com.norbenor.gastrokasse.data.rooms

import androidx.lifecycle.LiveData
import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.rooms.model.Room

class RoomsRepository(
    private val localDataSource: RoomsDataSource,
    private val remoteDataSource: RoomsDataSource) : RoomsDataSource {

    override fun getRoomsLocal(): LiveData<RepositoryResult<List<Room>>> = localDataSource.getRoomsLocal()

    override fun loadRoomsRemote(observer: (RepositoryResult<List<Room>>) -> Unit) {
        // Only a Success result is saved locally. An Error result reaches the observer without
        // changing local storage. Either way, the observer gets the same result object the remote
        // source produced.
        remoteDataSource.loadRoomsRemote { repositoryResult ->
            if (repositoryResult is RepositoryResult.Success) saveRooms(repositoryResult.data)
            observer(repositoryResult)
        }
    }

    override fun saveRooms(rooms: List<Room>) = localDataSource.saveRooms(rooms)

    override fun getRoom(roomId: String): LiveData<RepositoryResult<Room>> = localDataSource.getRoom(roomId)

    override fun getRoomObject(roomId: String): RepositoryResult<Room> = localDataSource.getRoomObject(roomId)

}
