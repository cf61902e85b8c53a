/*
 * Requests the class structure from GSDApi using base-class headers and a caller-supplied query
 * map; it accepts any OkHttp Interceptor, not only an EncryptionInterceptor.
 */
package com.norbenor.software.sdk.netconnector.request

import com.norbenor.software.sdk.netconnector.api.GSDApi
import com.norbenor.software.sdk.netconnector.model.ResponseObject

import okhttp3.Interceptor

import retrofit2.Call

class ClassStructureRequest(interceptor: Interceptor,
                            private val queryMap: Map<String, String>,
                            apiClass: Class<GSDApi>,
                            accessData: AccessData,
                            handleSSL: Boolean)
    : AbstractRequest<GSDApi, ResponseObject>(interceptor, apiClass, ResponseObject::class.java, accessData, handleSSL) {

    /**
     * The non-null assertion relies on apiCall being set up by the base class first.
     */
    override fun definition(): Call<ResponseObject> = apiCall!!.getClassStructure(headers, queryMap)
}
