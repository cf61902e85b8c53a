/*
 * Delegates login to the injected data source unchanged, without caching or mapping, so the
 * observer receives exactly what that source reports.
 */
package com.norbenor.gastrokasse.data.login

import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.login.model.LoginCredentials
import com.norbenor.software.sdk.netconnector.model.authorization.AuthorizationResponse

class LoginRepository(
    private val remote: LoginDataSource
): LoginDataSource {

    override fun logIn(
        loginCredentials: LoginCredentials,
        observer: (RepositoryResult<AuthorizationResponse>) -> Unit
    ) {
        remote.logIn(loginCredentials, observer)
    }
}
