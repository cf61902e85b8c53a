/*
 * Fetches email addresses from GSDApi.getEmailAddresses, sending only the headers built by the
 * base class; there is no query map or body.
 */
package com.norbenor.software.sdk.netconnector.request

import com.norbenor.software.sdk.netconnector.api.GSDApi
import com.norbenor.software.sdk.netconnector.model.ResponseObject
import com.norbenor.software.sdk.netconnector.request.authorization.interceptor.EncryptionInterceptor

import retrofit2.Call

class EmailAddressesRequest(interceptor: EncryptionInterceptor,
                            apiClass: Class<GSDApi>,
                            accessData: AccessData,
                            handleSSL: Boolean)
    : AbstractRequest<GSDApi, ResponseObject>(interceptor, apiClass, ResponseObject::class.java, accessData, handleSSL) {

    /**
     * apiCall is asserted non-null and must be created by the base class beforehand.
     */
    override fun definition(): Call<ResponseObject> = apiCall!!.getEmailAddresses(headers)
}
