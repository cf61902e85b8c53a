/*
 * Builds a header-only sync call: getSync receives the request's headers and no body or query
 * parameters.
 */
package com.norbenor.software.sdk.netconnector.request

import com.norbenor.software.sdk.netconnector.api.GSDApi
import com.norbenor.software.sdk.netconnector.model.ResponseObject
import com.norbenor.software.sdk.netconnector.request.authorization.interceptor.EncryptionInterceptor
import retrofit2.Call

class SyncRequest(
    encryptionInterceptor: EncryptionInterceptor,
    apiClass: Class<GSDApi>,
    accessData: AccessData,
    handleSSL: Boolean,
) : AbstractRequest<GSDApi, ResponseObject>(
    encryptionInterceptor,
    apiClass,
    ResponseObject::class.java,
    accessData,
    handleSSL
) {

    /**
     * The !! throws if apiCall is still null.
     */
    override fun definition(): Call<ResponseObject> =
        apiCall!!.getSync(getHeaders())

}
