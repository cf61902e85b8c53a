/*
 * Passes a file-loading response to the request's external callback unless its status carries
 * internal code 314. In that case the request renews its session with the handler's
 * SecureAuthentication and a session callback from the base class, and nothing is reported yet.
 * onError is not overridden, so failures follow AbstractRequestHandler.
 */
package com.norbenor.software.sdk.netconnector.files

import com.norbenor.software.sdk.netconnector.AbstractRequestHandler
import com.norbenor.software.sdk.netconnector.NetworkController
import com.norbenor.software.sdk.netconnector.SessionCache
import com.norbenor.software.sdk.netconnector.api.GSDApi
import com.norbenor.software.sdk.netconnector.model.ResponseObject
import com.norbenor.software.sdk.netconnector.request.authorization.SecureAuthentication

/**
 * Handler of file loading request.
 * */
class FileLoadHandler(networkController: NetworkController,
                      sessionCache: SessionCache,
                      secureAuthentication: SecureAuthentication
) : AbstractRequestHandler<GSDApi, ResponseObject>(networkController,
    sessionCache, secureAuthentication) {

    override fun onSuccess(responseObject: ResponseObject) {
        // getStatus may give null; the safe call then makes the 314 test false, and the response
        // is delivered as a success.
        val status = responseObject.getStatus()
        // 314: session has to be renewed
        if (status?.internalStatus == 314) {
            getRequest().renewSession(getSecureAuthentication(), createSessionCallback())
            return
        }
        getRequest().getExternalCallback()?.success(responseObject)
    }
}
