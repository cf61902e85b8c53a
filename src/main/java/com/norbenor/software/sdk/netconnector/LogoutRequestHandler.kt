/*
 * On success, logs the response's internal status and hands the response to the caller's callback,
 * with no database step or session check.
 */
package com.norbenor.software.sdk.netconnector

import com.norbenor.software.sdk.logger.logError
import com.norbenor.software.sdk.netconnector.api.GSDLoginAPI
import com.norbenor.software.sdk.netconnector.model.ResponseObject
import com.norbenor.software.sdk.netconnector.request.authorization.SecureAuthentication

class LogoutRequestHandler(
    networkController: NetworkControllerInterface,
    sessionCache: SessionCacheInterface,
    secureAuthentication: SecureAuthentication
) : AbstractRequestHandler<GSDLoginAPI, ResponseObject>(
    networkController, sessionCache, secureAuthentication
) {

    override fun onSuccess(responseObject: ResponseObject) {
        val status = responseObject.status
        // status!! throws when the response has no status, and the callback is then not reached.
        logError("onSuccess with status ${status!!.internalStatus}")
        // The request must carry an external callback here.
        request.externalCallback!!.success(responseObject)
    }
}
