/*
 * Routes a request's response through the AbstractRequestHandler hooks. onSuccess first asks
 * SessionController whether the response marks the session invalid. If it does, the same request
 * is executed again with the handler's SecureAuthentication and nothing is reported. Otherwise the
 * ResponseObject goes to the request's external callback. onError forwards the status unchanged,
 * and when there is no external callback either outcome is dropped.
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

class FileCurrentSizeHandler(networkController: NetworkController,
                             sessionCache: SessionCache,
                             secureAuthentication: SecureAuthentication
) : AbstractRequestHandler<GSDApi, ResponseObject>(networkController,
    sessionCache, secureAuthentication) {

    override fun onSuccess(responseObject: ResponseObject) {
        if (SessionController.isSessionInvalid(responseObject)) {
            val secureAuthentication = getSecureAuthentication()
            SessionController.executeRequest(getRequest(), secureAuthentication)
            // Returning here keeps the invalid-session response from ever reaching the external
            // callback.
            return
        }
        getRequest().getExternalCallback()?.success(responseObject)
    }

    override fun onError(response: ResponseStatus) {
        getRequest().getExternalCallback()?.error(response)
    }
}
