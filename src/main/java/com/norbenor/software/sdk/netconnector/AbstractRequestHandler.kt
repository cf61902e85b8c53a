/*
 * Runs one request through network and session checks before it is sent. executeRequest stores the
 * request, routes its internal callback to this handler's onSuccess and onError, and then either
 * reports that the network is missing or moves on to session resolution. Session resolution
 * prefers a session id already on the request, then one restored from the session cache, and only
 * otherwise lets SessionController authenticate first. Subclasses supply onSuccess and can use
 * createSessionCallback to run the request after authorization. The lateinit request field is
 * shared by every member, so executeRequest must run before anything else reads it.
 */
package com.norbenor.software.sdk.netconnector

import com.norbenor.software.sdk.logger.logDebug
import com.norbenor.software.sdk.netconnector.callback.NetDataLoadCallback
import com.norbenor.software.sdk.netconnector.model.ResponseStatus
import com.norbenor.software.sdk.netconnector.model.authorization.AuthorizationResponse
import com.norbenor.software.sdk.netconnector.request.AbstractRequest
import com.norbenor.software.sdk.netconnector.request.authorization.SecureAuthentication
import com.norbenor.software.sdk.netconnector.request.authorization.SessionController
import com.norbenor.software.sdk.netconnector.request.model.RequestData
import com.norbenor.software.sdk.utils.getResponseStatus

/**
 * Perform the code compatible with the chosen [AbstractRequest]
 */
abstract class AbstractRequestHandler<T, K> internal constructor(private val networkController: NetworkControllerInterface, private val sessionCache: SessionCacheInterface, val secureAuthentication: SecureAuthentication) {
    /**
     * Return request
     */
    protected lateinit var request: AbstractRequest<*, K>

    @JvmName("requestOf")
    protected fun getRequest() = request

    @JvmName("secureAuthenticationOf")
    protected fun getSecureAuthentication() = secureAuthentication

    /**
     * Execute the given request, renewing the session when needed.
     *
     * @param request
     */
    fun executeRequest(request: AbstractRequest<*, K>) {
        // Stored first because every later step, including the callbacks built here, reads the
        // request through this field.
        this.request = request
        // A request that opts out of renewal runs at once, with no internal callback and no
        // network check, so onSuccess and onError are never called for it.
        if (!this.request.automaticallyRenewSession()) {
            this.request.execute()
            logDebug("Request without automaticallyRenewSession")
            return
        }
        // The internal callback has to be set before execution starts, or results would not reach
        // onSuccess and onError.
        setInternalResponseHandler()
        if (!networkController.isNetworkAvailable()) {
            // The header is still filled while offline, and then the external callback receives
            // status 0 with the "Internet not available" message.
            this.request.fillHeader()
            connectionFailed()
        } else {
            execute()
        }
    }

    private fun setInternalResponseHandler() {
        this.request.setInternalCallback(object : NetDataLoadCallback<K> {
            override fun success(resultObject: K) {
                this@AbstractRequestHandler.onSuccess(resultObject)
            }

            override fun error(response: ResponseStatus) {
                this@AbstractRequestHandler.onError(response)
            }
        })
    }

    /**
     * By default an error is only passed on to the external callback, if there is one; subclasses
     * can override this to act on the error first.
     */
    protected open fun onError(response: ResponseStatus) {
        logDebug("executeRequest internal status" + response.statusMessage)
        request.externalCallback?.error(response)
    }

    protected abstract fun onSuccess(responseObject: K)

    private fun saveRequest(requestData: RequestData) {
        logDebug("Saving $requestData")
        GSDDao.saveObject(requestData)
    }

    /**
     * Executes the request, renewing the session when needed
     */
    protected fun execute() {
        executeOrRenewSession()
    }

    private fun connectionFailed() {
        if (request.externalCallback != null) {
            request.externalCallback!!.error(getResponseStatus(0, "Internet not available"))
        }
    }

    private fun executeOrRenewSession() {
        // Checked again because subclasses can call execute() directly without going through
        // executeRequest.
        if (!request.automaticallyRenewSession()) {
            request.fillHeader()
            SessionController.handleSession(request)
            return
        }
        // Order of preference: a session id already on the request, then one restored from
        // sessionCache into the request, then a fresh authorization.
        if (request.hasSessionId()) {
            request.fillHeader()
            SessionController.handleSession(request)
        } else if (sessionCache.hasCachedSessionId(request)) {
            sessionCache.restoreSessionIdFromCache(request)
            request.fillHeader()
            SessionController.handleSession(request)
        } else {
            // With no session id on the request or in the cache, SessionController is handed the
            // request together with secureAuthentication.
            SessionController.executeRequest(request, secureAuthentication)
        }
    }

    /**
     * On authorization success the header is filled again and the request is executed. On failure
     * the error goes straight to the external callback and skips onError.
     */
    protected fun createSessionCallback(): NetDataLoadCallback<AuthorizationResponse> {
        return object : NetDataLoadCallback<AuthorizationResponse> {
            override fun success(resultObject: AuthorizationResponse) {
                request.fillHeader()
                request.execute()
            }

            override fun error(response: ResponseStatus) {
                request.externalCallback?.error(response)
            }
        }
    }

    companion object {
        const val INVALID_AUTHORIZATION_CODE = 314
    }
}
