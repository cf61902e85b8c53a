/*
 * Handles a successful login response. The request first runs its post-success database step
 * through GSDDao. Then, if SessionController.isSessionInvalid reports the session as invalid, the
 * request goes to SessionController.executeRequest; otherwise the response reaches the caller's
 * callback.
 */
package com.norbenor.software.sdk.netconnector

import com.norbenor.software.sdk.netconnector.api.GSDLoginAPI
import com.norbenor.software.sdk.netconnector.model.ResponseObject
import com.norbenor.software.sdk.netconnector.request.authorization.SecureAuthentication
import com.norbenor.software.sdk.netconnector.request.authorization.SessionController

class LoginRequestHandler(
    networkController: NetworkControllerInterface,
    sessionCache: SessionCacheInterface,
    secureAuthentication: SecureAuthentication
) : AbstractRequestHandler<GSDLoginAPI, ResponseObject>(
    networkController, sessionCache, secureAuthentication
) {

    override fun onSuccess(responseObject: ResponseObject) {
        // The database step runs before the session check, so it happens even when the request
        // goes on to SessionController.
        request.databaseOpAfterSuccess(GSDDao)
        if (SessionController.isSessionInvalid(responseObject)) {
            SessionController.executeRequest(request, secureAuthentication)
        } else {
            request.externalCallback?.success(responseObject)
        }
    }
}
