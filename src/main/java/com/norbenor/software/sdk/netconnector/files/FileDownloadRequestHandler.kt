/*
 * Download handler that takes its retry and error behaviour from RetryRequestHandler. It overrides
 * only the success hook, which logs a message and does not read, close or forward the
 * ResponseBody.
 */
package com.norbenor.software.sdk.netconnector.files

import com.norbenor.software.sdk.logger.logInfo
import com.norbenor.software.sdk.netconnector.NetworkController
import com.norbenor.software.sdk.netconnector.SessionCache
import com.norbenor.software.sdk.netconnector.api.GSDApi
import com.norbenor.software.sdk.netconnector.request.authorization.SecureAuthentication
import okhttp3.ResponseBody

class FileDownloadRequestHandler(networkController: NetworkController,
                                 sessionCache: SessionCache,
                                 secureAuthentication: SecureAuthentication
) : RetryRequestHandler<GSDApi, ResponseBody>(networkController, sessionCache, secureAuthentication) {

    override fun onSuccess(responseObject: ResponseBody) {
        logInfo("File downloaded successfully")
    }
}
