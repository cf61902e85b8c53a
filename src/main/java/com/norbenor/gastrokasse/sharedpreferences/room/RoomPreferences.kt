package com.norbenor.gastrokasse.sharedpreferences.room

/**
 * Id and name are separate entries; clearing one leaves the other untouched.
 */
interface RoomPreferences {
    /**
     * Returns the current data of the selected
     * room id.
     */
    fun getId(): String

    /**
     * Saves the given [roomId].
     */
    fun saveId(roomId: String)

    /**
     * Deletes the saved data for the selected
     * room id.
     */
    fun deleteId()

    /**
     * Returns the current data of the selected
     * room name.
     */
    fun getName(): String

    /**
     * Saves the given [roomName].
     */
    fun saveName(roomName: String)

    /**
     * Deletes the saved data for the selected
     * room name.
     */
    fun deleteName()
}
