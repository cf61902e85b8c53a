/*
 * Logs in against the remote server through the netconnector SDK. The credentials are packed into
 * an Authorization and then AccessData. A SecureAuthentication is built from that data and the
 * application Context resolved from Koin. Its session renewal reports back through a callback that
 * turns the SDK's success and error into RepositoryResult values for the caller's observer.
 */
package com.norbenor.gastrokasse.data.login

import android.content.Context

import com.norbenor.gastrokasse.GastroKasseApp
import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.login.model.LoginCredentials
import com.norbenor.software.sdk.netconnector.callback.NetDataLoadCallback
import com.norbenor.software.sdk.netconnector.model.ResponseStatus
import com.norbenor.software.sdk.netconnector.model.authorization.Authorization
import com.norbenor.software.sdk.netconnector.model.authorization.AuthorizationResponse
import com.norbenor.software.sdk.netconnector.request.AccessData
import com.norbenor.software.sdk.netconnector.request.authorization.SecureAuthentication

import org.koin.core.KoinComponent
import org.koin.core.get

class LoginRemote : LoginDataSource, KoinComponent {

    override fun logIn(
        loginCredentials: LoginCredentials,
        observer: (RepositoryResult<AuthorizationResponse>) -> Unit
    ) {
        // Bridges the SDK callback to the observer: a response becomes Success and a
        // ResponseStatus becomes Error.
        val loginCallback = object : NetDataLoadCallback<AuthorizationResponse> {
            override fun success(resultObject: AuthorizationResponse) {
                observer.invoke(RepositoryResult.Success(resultObject))
            }

            override fun error(response: ResponseStatus) {
                observer.invoke(RepositoryResult.Error(response))
            }
        }

        val authData = Authorization(
            loginCredentials.username,
            loginCredentials.password,
            GastroKasseApp.appNames
        )
        val accessData = AccessData(
            authData,
            loginCredentials.databaseUrl,
            "123"
        )

        // The Context comes from the Koin container, so one must be registered before logIn runs.
        val appContext = this.get<Context>()
        val authorization = SecureAuthentication(appContext, accessData)
        authorization.renewSession(loginCallback, true)
    }
}
