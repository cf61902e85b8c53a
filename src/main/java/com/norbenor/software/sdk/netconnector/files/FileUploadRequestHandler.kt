/*
 * Reports a single-file upload response to the request's external callback through the
 * AbstractRequestHandler hooks. When SessionController judges the response to signal an invalid
 * session, the same request is executed again with the handler's SecureAuthentication, and the
 * invalid response is not delivered. Errors pass to the external callback unchanged, and a missing
 * callback silently drops either outcome.
 */
package com.norbenor.software.sdk.netconnector.files

import com.norbenor.software.sdk.netconnector.AbstractRequestHandler
import com.norbenor.software.sdk.netconnector.NetworkController
import com.norbenor.software.sdk.netconnector.SessionCache
import com.norbenor.software.sdk.netconnector.api.GSDApi
import com.norbenor.software.sdk.netconnector.model.ResponseObject
import com.norbenor.software.sdk.netconnector.model.ResponseStatus
import com.norbenor.software.sdk.netconnector.request.authorization.SecureAuthentication
import com.norbenor.software.sdk.netconnector.request.authorization.SessionController

/**
 * Handler of the request to upload single file.
 * */
class FileUploadRequestHandler(networkController: NetworkController,
                               sessionCache: SessionCache,
                               secureAuthentication: SecureAuthentication
) : AbstractRequestHandler<GSDApi, ResponseObject>(networkController,
    sessionCache, secureAuthentication) {

    override fun onSuccess(responseObject: ResponseObject) {
        if (SessionController.isSessionInvalid(responseObject)){
            val secureAuthentication = getSecureAuthentication()
            SessionController.executeRequest(getRequest(), secureAuthentication)
            return
        }
        // Reached only for responses whose session SessionController accepts as valid.
        getRequest().getExternalCallback()?.success(responseObject)
    }

    override fun onError(response: ResponseStatus) {
        getRequest().getExternalCallback()?.error(response)
    }
}
