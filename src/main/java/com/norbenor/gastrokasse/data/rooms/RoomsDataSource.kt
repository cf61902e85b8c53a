/*
 * Declares the room operations with default bodies that throw NotImplementedError naming the
 * implementing class. An implementation overrides only the calls it supports. Local reads return
 * LiveData or a direct result, while remote loading reports through a callback.
 */
package com.norbenor.gastrokasse.data.rooms

import androidx.lifecycle.LiveData
import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.rooms.model.Room

interface RoomsDataSource {

    /**
     * Calling an operation that the implementation does not override fails at runtime, not at
     * compile time.
     */
    fun getRoomsLocal(): LiveData<RepositoryResult<List<Room>>> = throw NotImplementedError(this::class.java.name)

    fun saveRooms(rooms: List<Room>) {
        throw NotImplementedError(this::class.java.name)
    }

    fun getRoom(roomId: String): LiveData<RepositoryResult<Room>> = throw NotImplementedError(this::class.java.name)

    fun getRoomObject(roomId: String): RepositoryResult<Room> = throw NotImplementedError(this::class.java.name)

    fun loadRoomsRemote(observer: (RepositoryResult<List<Room>>) -> Unit) {
        throw NotImplementedError(this::class.java.name)
    }

}
