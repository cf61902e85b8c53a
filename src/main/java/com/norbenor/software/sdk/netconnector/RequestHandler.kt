/*
 * Handles a successful response to a GSDApi request. It runs the request's database step through
 * GSDDao, logs the internal status, and then either passes the request to
 * SessionController.executeRequest when SessionController.isSessionInvalid holds, or delivers the
 * response to the caller's callback.
 */
package com.norbenor.software.sdk.netconnector

import com.norbenor.software.sdk.logger.logError
import com.norbenor.software.sdk.netconnector.api.GSDApi
import com.norbenor.software.sdk.netconnector.model.ResponseObject
import com.norbenor.software.sdk.netconnector.request.authorization.SecureAuthentication
import com.norbenor.software.sdk.netconnector.request.authorization.SessionController

class RequestHandler(
    networkController: NetworkController,
    sessionCache: SessionCache,
    secureAuthentication: SecureAuthentication
) : AbstractRequestHandler<GSDApi, ResponseObject>(networkController, sessionCache, secureAuthentication) {

    override fun onSuccess(responseObject: ResponseObject) {
        request.databaseOpAfterSuccess(GSDDao)

        val status = responseObject.status
        // status may be null; the safe call then logs "null" instead of throwing.
        logError("executeRequest internal status ${status?.internalStatus}")

        if (SessionController.isSessionInvalid(responseObject)) {
            SessionController.executeRequest(request, secureAuthentication)
        } else {
            // With no external callback set, the response is dropped.
            request.externalCallback?.success(responseObject)
        }
    }
}
