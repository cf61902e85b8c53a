/*
 * Runs a two-step secure login and then stores what the server returns. renewSession creates a
 * fresh GSDRemoteData, fetches the server's public key, stores it through KeyManager, and only
 * then calls loginSecure. Each step's callback chains to the next, and any error goes straight to
 * the caller's callback. On login success the session, the saved user, the logged-in user, the
 * database name and the symmetric key are written before the caller hears of success, so its
 * success handler can read them.
 */
package com.norbenor.software.sdk.netconnector.request.authorization

import android.content.Context
import com.norbenor.software.sdk.netconnector.CurrentUser
import com.norbenor.software.sdk.netconnector.DeviceIdGenerator
import com.norbenor.software.sdk.netconnector.GSDRemoteData
import com.norbenor.software.sdk.netconnector.callback.NetDataLoadCallback
import com.norbenor.software.sdk.netconnector.model.ResponseStatus
import com.norbenor.software.sdk.netconnector.model.Session
import com.norbenor.software.sdk.netconnector.model.SessionHandler
import com.norbenor.software.sdk.netconnector.model.authorization.AuthorizationResponse
import com.norbenor.software.sdk.netconnector.model.authorization.LoggedUser
import com.norbenor.software.sdk.netconnector.model.authorization.PublicKey
import com.norbenor.software.sdk.netconnector.repository.DatabaseInfoRepository
import com.norbenor.software.sdk.netconnector.repository.LoggedUserRepository
import com.norbenor.software.sdk.netconnector.request.AccessData
import com.norbenor.software.sdk.netconnector.request.authorization.encryption.keyproviders.KeyManager
import com.norbenor.software.sdk.netconnector.request.authorization.encryption.keyproviders.KeyProvider
import com.norbenor.software.sdk.utils.getResponseStatus
import com.norbenor.software.sdk.utils.saveUser

class SecureAuthentication(private val context: Context,
                                    private val accessData: AccessData,
                                    private val deviceIdGenerator: DeviceIdGenerator? = null){

    fun renewSession(resultCallback: NetDataLoadCallback<AuthorizationResponse>, handleSsl: Boolean) {
        val gsdRemoteData = GSDRemoteData(context, accessData, deviceIdGenerator)
        // disableSSL is called only when handleSsl is false; otherwise the new GSDRemoteData keeps
        // its own setting.
        if (!handleSsl){
            gsdRemoteData.disableSSL()
        }
        gsdRemoteData
            .getServerPublicKey(PublicKey::class.java, getServerPublicKeyCallback(gsdRemoteData, resultCallback))
    }

    private fun getServerPublicKeyCallback(
        gsdRemoteData: GSDRemoteData,
        resultCallback: NetDataLoadCallback<AuthorizationResponse>
    ): NetDataLoadCallback<PublicKey> {
        return object : NetDataLoadCallback<PublicKey> {
            override fun success(resultObject: PublicKey) {
                // A null, empty or whitespace-only key ends the flow with status code 0 and no
                // login attempt; otherwise the key is saved before login, because the secure login
                // encrypts its body with a ServerPublicKeyEncryption built on the context's
                // KeyProvider.
                resultObject.key?.takeIf { it.isNotBlank() }?.let {key ->
                    saveServerPublicKey(key)
                    login(gsdRemoteData, resultCallback)
                } ?: resultCallback.error(getResponseStatus(0, "Server's public key is empty"))
            }

            override fun error(response: ResponseStatus) {
                resultCallback.error(response)
            }
        }
    }

    private fun saveServerPublicKey(key: String) {
        val keyProvider = KeyProvider(context)
        KeyManager().saveServerPublicKey(keyProvider, key)
    }

    private fun login(
        gsdRemoteData: GSDRemoteData,
        resultCallback: NetDataLoadCallback<AuthorizationResponse>
    ) {
        gsdRemoteData.loginSecure(AuthorizationResponse::class.java,
            getLoginSecureCallback(resultCallback))
    }

    private fun getLoginSecureCallback(
        resultCallback: NetDataLoadCallback<AuthorizationResponse>
    ): NetDataLoadCallback<AuthorizationResponse> {
        return object : NetDataLoadCallback<AuthorizationResponse> {
            override fun success(resultObject: AuthorizationResponse) {
                // The session is recorded first; the logged user and the database name are each
                // written only when present, and a null or blank symmetric key is skipped.
                updateSessionId(context, resultObject)
                resultObject.loggedUser?.let { updateUserData(it) }
                resultObject.databaseName?.let { updateDatabaseName(it) }
                resultObject.symmetricKey?.takeIf { it.isNotBlank() }?.let { updateSymmetricKey(it) }
                // CurrentUser is registered with these AccessData only after the stores above,
                // right before the caller's success call.
                CurrentUser.registerNewUser(accessData)
                resultCallback.success(resultObject)
            }
            override fun error(response: ResponseStatus) {
                resultCallback.error(response)
            }
        }
    }

    private fun updateSessionId(context: Context, authorizationResponse: AuthorizationResponse) {
        // The session pairs the authorization with the new session id and is registered in
        // SessionHandler under accessData.baseUrl.
        val session = Session(accessData.authorization, authorizationResponse.sessionId)
        SessionHandler.addSession(accessData.baseUrl, session)
        // save the user in SharedPreferences
        saveUser(context, accessData, authorizationResponse)
    }

    private fun updateUserData(loggedUser: LoggedUser) {
        LoggedUserRepository().saveLoggedUser(loggedUser)
    }

    private fun updateDatabaseName(databaseName: String) {
        DatabaseInfoRepository().saveDatabaseName(databaseName)
    }

    private fun updateSymmetricKey(symmetricKey: String) {
        val keyProvider = KeyProvider(context)
        KeyManager().saveAesKey(keyProvider, symmetricKey)
    }
}
