/*
 * Performs the encrypted login call. definition builds a device description, serializes the
 * authorization together with it to JSON, encrypts that JSON with ServerPublicKeyEncryption and
 * sends it, along with this client's public key from KeyManager, as AuthorizationSecured.
 * Responses pass through an EncryptionInterceptor whose decryption strategy is RsaDecryption over
 * a KeyProvider for the same context. The object is its own Retrofit callback and forwards the
 * body or a ResponseStatus to the callback set through setDataLoadCallback.
 */
package com.norbenor.software.sdk.netconnector.request.authorization

import android.content.Context
import com.norbenor.software.sdk.init.DeviceInitBuilder
import com.norbenor.software.sdk.logger.logError
import com.norbenor.software.sdk.logger.logInfo
import com.norbenor.software.sdk.netconnector.DeviceIdGenerator
import com.norbenor.software.sdk.netconnector.api.GSDLoginAPI
import com.norbenor.software.sdk.netconnector.callback.NetDataLoadCallback
import com.norbenor.software.sdk.netconnector.model.ResponseObject
import com.norbenor.software.sdk.netconnector.model.ResponseStatus
import com.norbenor.software.sdk.netconnector.model.authorization.AuthorizationSecured
import com.norbenor.software.sdk.netconnector.request.AbstractRequest
import com.norbenor.software.sdk.netconnector.request.AccessData
import com.norbenor.software.sdk.netconnector.request.authorization.encryption.keyproviders.KeyManager
import com.norbenor.software.sdk.netconnector.request.authorization.encryption.keyproviders.KeyProvider
import com.norbenor.software.sdk.netconnector.request.authorization.interceptor.EncryptionInterceptor
import com.norbenor.software.sdk.netconnector.request.authorization.interceptor.RsaDecryption
import com.norbenor.software.sdk.netconnector.request.authorization.interceptor.ServerPublicKeyEncryption
import com.norbenor.software.sdk.utils.getResponseStatus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class SecureLoginRequest(
    apiClass: Class<GSDLoginAPI>,
    accessData: AccessData,
    handleSSL: Boolean,
    val context: Context,
    private val deviceIdGenerator: DeviceIdGenerator?
) : AbstractRequest<GSDLoginAPI, ResponseObject>(
    EncryptionInterceptor(decryptionStrategy = RsaDecryption(KeyProvider(context))),
    apiClass,
    ResponseObject::class.java,
    accessData,
    handleSSL
), Callback<ResponseObject> {
    /**
     * Null until setDataLoadCallback runs; results that arrive before then are dropped by the safe
     * calls.
     */
    private var callback: NetDataLoadCallback<ResponseObject>? = null

    override fun setDataLoadCallback(externalCallback: NetDataLoadCallback<ResponseObject>) {
        super.setDataLoadCallback(externalCallback)
        callback = externalCallback
    }

    override fun onResponse(call: Call<ResponseObject>, response: Response<ResponseObject>) {
        // A 200 response is expected to carry a body, which is passed on as is; other codes are
        // logged and mapped to a ResponseStatus.
        if (response.code() == 200) {
            callback?.success(response.body()!!)
            logInfo("Authenticate finished successfully")
        } else {
            logError("Authenticate failed with code ${response.code()}")
            val responseStatus: ResponseStatus = getResponseStatus(response)
            callback?.error(responseStatus)
        }
    }

    override fun onFailure(call: Call<ResponseObject>, t: Throwable) {
        logError("Authenticate failed with exception ${t.message}")
        // Failures are reported with status code 0 and the exception message, or an empty message
        // when it is null.
        callback?.error(getResponseStatus(0, t.message ?: ""))
    }

    override fun definition(): Call<ResponseObject> {
        // Each call builds a new device description and KeyProvider, so the payload reflects the
        // device and keys at the moment the call is defined.
        val device = DeviceInitBuilder(context, deviceIdGenerator).buildDevice()
        val keyProvider = KeyProvider(context)
        val authJson = accessData.authorization.toJson(device)
        val encryptedAuthJson = ServerPublicKeyEncryption(keyProvider).encrypt(authJson)
        val publicKey = KeyManager().getPublicKey(keyProvider)
        val securedData = AuthorizationSecured(encryptedAuthJson, publicKey)
        return getApiCall()!!.loginSecure(securedData, accessData.apiKey, "application/json")
    }

    /**
     * Like the other login-stage requests, it opts out of automatic session renewal and offline
     * auto-save.
     */
    override fun automaticallyRenewSession(): Boolean {
        return false
    }

    override fun offlineAutoSave(): Boolean {
        return false
    }
}
