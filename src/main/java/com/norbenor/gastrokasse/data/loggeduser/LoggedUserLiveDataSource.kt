/*
 * Contract for getting the logged-in user as observable LiveData wrapped in a RepositoryResult.
 */
package com.norbenor.gastrokasse.data.loggeduser

import androidx.lifecycle.LiveData

import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.software.sdk.netconnector.model.authorization.LoggedUser

interface LoggedUserLiveDataSource {
    fun getLoggedUserLiveData(): LiveData<RepositoryResult<LoggedUser>>
}
