package com.norbenor.gastrokasse.data.loggeduser

import androidx.lifecycle.LiveData

import com.norbenor.gastrokasse.data.LocalStorage
import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.asRepositoryResultLiveData
import com.norbenor.software.sdk.netconnector.model.authorization.LoggedUser

import io.realm.Realm

/**
 * Reads the logged user from the Realm held by the given LocalStorage. That Realm is captured
 * once, at construction.
 */
class LoggedUserLiveDataLocal(localStorage: LocalStorage) : LoggedUserLiveDataSource {
    private val realm: Realm = localStorage.realm

    /**
     * Get live data instance of logged user information.
     * Logged user information is taken from the local Realm storage.
     * @return LiveData instance that returns information about logged user.
     */
    override fun getLoggedUserLiveData(): LiveData<RepositoryResult<LoggedUser>> {
        // No filter is applied, so every stored LoggedUser row ends up in the result handed to the
        // LiveData.
        val loggedInUser = realm.where(LoggedUser::class.java)
        val result = loggedInUser.findAll()
        return result.asRepositoryResultLiveData(realm)
    }
}
