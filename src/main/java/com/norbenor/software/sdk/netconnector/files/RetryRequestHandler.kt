/*
 * Retries a failed request after a delay, a fixed number of times. Each onError posts a retry to
 * the main looper ten seconds later, unless the request is a FileDownloadRequest that was
 * canceled. The retry raises the counter and runs execute() from the base class again. Once the
 * counter reaches MAX_RETRY_COUNT, the next error goes to the request's onRetryFail instead.
 */
package com.norbenor.software.sdk.netconnector.files

import android.os.Handler
import android.os.Looper

import com.norbenor.software.sdk.logger.logError
import com.norbenor.software.sdk.netconnector.AbstractRequestHandler
import com.norbenor.software.sdk.netconnector.NetworkController
import com.norbenor.software.sdk.netconnector.SessionCache
import com.norbenor.software.sdk.netconnector.files.request.FileDownloadRequest
import com.norbenor.software.sdk.netconnector.model.ResponseStatus
import com.norbenor.software.sdk.netconnector.request.authorization.SecureAuthentication

abstract class RetryRequestHandler<T, K>(
    networkController: NetworkController, sessionCache: SessionCache,
    secureAuthentication: SecureAuthentication
) : AbstractRequestHandler<T, K>(
    networkController, sessionCache, secureAuthentication
) {

    /**
     * This counter only ever grows in this class. With MAX_RETRY_COUNT at 3, errors four and later
     * on the same handler reach onRetryFail.
     */
    private var currentRetryCount = 0

    override fun onError(response: ResponseStatus) {
        logError("Fail with response ${response.statusMessage} when retrying")
        if (currentRetryCount < MAX_RETRY_COUNT) {
            Handler(Looper.getMainLooper()).postDelayed({
                val request = this.request as? FileDownloadRequest

                // A canceled download stops here, with no retry and no onRetryFail call.
                if (request?.shouldCancel == true) {
                    logError("canceled")
                    return@postDelayed
                }
                logError("Retry - start")
                retryDownload()
            }, LOOPER_DELAY.toLong())
        } else {
            request.onRetryFail()
        }
    }

    private fun retryDownload() {
        currentRetryCount++
        execute()
    }

    companion object {
        private const val LOOPER_DELAY = 10000
        private const val MAX_RETRY_COUNT = 3
    }

}
