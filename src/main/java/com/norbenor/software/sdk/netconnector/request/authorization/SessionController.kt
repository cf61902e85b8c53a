/*
 * Coordinates session renewal for requests that renew their session automatically, so that only
 * one renewal runs at a time. executeRequest starts a renewal through the first request and queues
 * any request arriving during it; handleSession sends a request at once unless a renewal is
 * underway, in which case the request waits in the queue. On success, each queued request gets a
 * new Session stored under its base URL, rebuilds its header and is sent again. On failure, each
 * one's external callback gets the error status. The handling methods lock on the refreshing flag
 * while reading or changing the queue.
 */
package com.norbenor.software.sdk.netconnector.request.authorization

import com.norbenor.software.sdk.netconnector.callback.NetDataLoadCallback
import com.norbenor.software.sdk.netconnector.model.ResponseObject
import com.norbenor.software.sdk.netconnector.model.ResponseStatus
import com.norbenor.software.sdk.netconnector.model.Session
import com.norbenor.software.sdk.netconnector.model.SessionHandler
import com.norbenor.software.sdk.netconnector.model.authorization.AuthorizationResponse
import com.norbenor.software.sdk.netconnector.request.AbstractRequest
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean

object SessionController {

    /**
     * Queued requests keyed by id; LinkedHashMap keeps arrival order for re-sending and error
     * reporting, and a second request with the same id replaces the first.
     */
    private val requests: MutableMap<String, AbstractRequest<*, *>> = LinkedHashMap()
    /**
     * True from the start of a renewal until onAuthorized or onAuthorizationFailed runs; the same
     * object serves as the lock.
     */
    private val isRefreshing = AtomicBoolean(false)

    fun handleSession(request: AbstractRequest<*, *>){
        when(request.automaticallyRenewSession()) {
            false -> request.execute()
            true -> synchronized(isRefreshing) {
                if (isRefreshing.get())
                    requests[request.getId()] = request
                else
                    request.execute()
            }
        }
    }

    fun executeRequest(request: AbstractRequest<*, *>, secureAuthentication: SecureAuthentication){
        when(request.automaticallyRenewSession()) {
            false -> request.execute()
            true -> synchronized(isRefreshing) {
                when {
                    // The first caller sets the flag before renewing, so later callers only queue;
                    // the triggering request is queued too, so it is sent again after success.
                    !isRefreshing.get() -> {
                        isRefreshing.set(true)
                        requests[request.getId()] = request
                        refreshSession(request, secureAuthentication)
                    } else -> {
                        requests[request.getId()] = request
                    }
                }
            }
        }
    }

    fun isSessionInvalid(responseObject: ResponseObject): Boolean {
        // Throws NullPointerException when status is null.
        return responseObject.status!!.internalStatus == 314
    }

    fun onAuthorized(secureToken: String) {
        synchronized(isRefreshing){
            isRefreshing.set(false)
            requests.forEach{ entry ->
                val request = entry.value
                // The session is stored before fillHeader and execute are called for the request.
                SessionHandler.addSession(
                        request.getAccessData().baseUrl,
                        Session(request.getAccessData().authorization, secureToken))
                request.fillHeader()
                request.execute()
            }
            // Sent again once; a later renewal must not send them, nor tell them of its failure.
            requests.clear()
        }
    }

    internal fun onAuthorizationFailed(responseStatus: ResponseStatus){
        synchronized(isRefreshing){
            isRefreshing.set(false)
            requests.forEach {entry ->
                val externalCallback = entry.value.getExternalCallback()
                externalCallback?.error(responseStatus)
            }
            requests.clear()
        }
    }

    private fun refreshSession(request: AbstractRequest<*, *>, secureAuthentication: SecureAuthentication){
        request.renewSession(secureAuthentication, createAuthorizationCallback())
    }

    private fun createAuthorizationCallback(): NetDataLoadCallback<AuthorizationResponse> {
        return object: NetDataLoadCallback<AuthorizationResponse>{

            override fun success(resultObject: AuthorizationResponse) {
                onAuthorized(resultObject.sessionId!!)
            }

            override fun error(response: ResponseStatus) {
                onAuthorizationFailed(response)
            }
        }
    }

    fun removeRequest(requestId: String){
        // Drops a queued request so it is neither sent again nor told of a failure.
        requests.remove(requestId)
    }

    const val SECURE_TOKEN = "Secure-Token"
}
