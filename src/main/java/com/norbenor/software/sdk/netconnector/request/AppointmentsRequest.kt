/*
 * Fetches appointments: an AbstractRequest whose call passes the headers built by the base class
 * and the caller's query map to GSDApi.getAppointments, parsing a ResponseObject.
 */
package com.norbenor.software.sdk.netconnector.request

import com.norbenor.software.sdk.netconnector.api.GSDApi
import com.norbenor.software.sdk.netconnector.model.ResponseObject
import com.norbenor.software.sdk.netconnector.request.authorization.interceptor.EncryptionInterceptor

import retrofit2.Call

class AppointmentsRequest(interceptor: EncryptionInterceptor,
                          apiClass: Class<GSDApi>,
                          accessData: AccessData,
                          handleSSL: Boolean,
                          private val queryMap: Map<String, String>)
    : AbstractRequest<GSDApi, ResponseObject>(interceptor, apiClass, ResponseObject::class.java, accessData, handleSSL) {

    /**
     * The non-null assertion relies on the base class creating apiCall before definition is
     * called.
     */
    override fun definition(): Call<ResponseObject> = apiCall!!.getAppointments(headers, queryMap)
}
