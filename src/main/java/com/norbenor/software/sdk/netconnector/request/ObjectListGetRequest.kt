/*
 * Lists the objects of one class: definition passes className, headers_2 and the query parameters
 * to getObjectList, and fillHeader adds a JSON Content-Type on top of the base headers.
 */
package com.norbenor.software.sdk.netconnector.request

import com.norbenor.software.sdk.netconnector.api.GSDApi
import com.norbenor.software.sdk.netconnector.callback.NetDataLoadCallback
import com.norbenor.software.sdk.netconnector.model.ResponseObject
import com.norbenor.software.sdk.netconnector.request.authorization.interceptor.EncryptionInterceptor

import retrofit2.Call

class ObjectListGetRequest(
    encryptionInterceptor: EncryptionInterceptor, apiClass: Class<GSDApi>,
    accessData: AccessData,
    private val className: String,
    private val queryParams: Map<String, String>,
    handleSSL: Boolean
) : AbstractRequest<GSDApi, ResponseObject>(
    encryptionInterceptor,
    apiClass,
    ResponseObject::class.java,
    accessData,
    handleSSL
) {

    /**
     * Holds the last callback given to setDataLoadCallback, and stays null until that call.
     */
    private var callback: NetDataLoadCallback<ResponseObject>? = null

    override fun fillHeader() {
        super.fillHeader()
        addHeader("Content-Type", "application/json")
    }

    override fun setDataLoadCallback(externalCallback: NetDataLoadCallback<ResponseObject>) {
        // The base class receives the callback first, and this copy is kept alongside it.
        super.setDataLoadCallback(externalCallback)
        this.callback = externalCallback
    }

    override fun definition(): Call<ResponseObject> {
        // className is the path argument, and queryParams pass through unchanged.
        return apiCall!!.getObjectList(className, headers_2, queryParams)
    }

}
