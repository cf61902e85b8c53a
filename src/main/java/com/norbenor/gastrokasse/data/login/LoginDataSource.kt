/*
 * Contract for logging in with credentials, with the authorization outcome handed to a callback as
 * a RepositoryResult success or error.
 */
package com.norbenor.gastrokasse.data.login

import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.login.model.LoginCredentials
import com.norbenor.software.sdk.netconnector.model.authorization.AuthorizationResponse

interface LoginDataSource {

    fun logIn(
        loginCredentials: LoginCredentials,
        observer: ((RepositoryResult<AuthorizationResponse>) -> Unit)
    )
}
