/*
 * Holds the selected room's id and name as two strings in PreferencesData. The delete methods
 * overwrite the entry with the getters' empty-string fallback instead of removing it.
 */
package com.norbenor.gastrokasse.sharedpreferences.room

import com.norbenor.gastrokasse.sharedpreferences.PreferencesData

class RoomPreferencesSource(private val preferencesData: PreferencesData) : RoomPreferences {
    override fun getId(): String {
        return preferencesData.getSharedString(ROOM_ID_KEY, "")
    }

    override fun saveId(roomId: String) {
        preferencesData.saveSharedString(ROOM_ID_KEY, roomId)
    }

    override fun deleteId() {
        // Because the fallback value is written, getId reads the same after deleteId as when
        // nothing was ever saved.
        preferencesData.saveSharedString(ROOM_ID_KEY, "")
    }

    override fun getName(): String {
        return preferencesData.getSharedString(ROOM_NAME_KEY, "")
    }

    override fun saveName(roomName: String) {
        preferencesData.saveSharedString(ROOM_NAME_KEY, roomName)
    }

    /**
     * Clears only the name. The id needs its own deleteId call.
     */
    override fun deleteName() {
        preferencesData.saveSharedString(ROOM_NAME_KEY, "")
    }

    private companion object {
        const val ROOM_ID_KEY = "ROOM_ID_KEY"
        const val ROOM_NAME_KEY = "ROOM_NAME_KEY"
    }

}
