/*
 * Sends a stored request as a POST, taking the body, URL parts and headers from a RequestData
 * record. The headers are converted from a Realm key-value list into a plain map. Header setup,
 * the Retrofit call and a success log are supplied to the base request class through overrides.
 */
package com.norbenor.software.sdk.netconnector.request

import com.norbenor.software.sdk.logger.logInfo
import com.norbenor.software.sdk.netconnector.GSDDao
import com.norbenor.software.sdk.netconnector.api.GSDApi
import com.norbenor.software.sdk.netconnector.model.ResponseObject
import com.norbenor.software.sdk.netconnector.request.authorization.interceptor.EncryptionInterceptor
import com.norbenor.software.sdk.netconnector.request.model.RealmKeyValue
import com.norbenor.software.sdk.netconnector.request.model.RequestData
import io.realm.RealmList
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Response

/**
 * Represents simple request to server with data from [requestData]
 */
class SimpleRequest(
    encryptionInterceptor: EncryptionInterceptor,
    private val requestData: RequestData,
    accessData: AccessData,
    apiClass: Class<GSDApi>,
    handleSSL: Boolean,
) : AbstractRequest<GSDApi, ResponseObject>(
    encryptionInterceptor,
    apiClass,
    ResponseObject::class.java,
    accessData,
    handleSSL
) {

    companion object {
        /**
         * Media type for the POST body. It is nullable because OkHttp 3's MediaType.parse returns
         * null for a malformed string.
         */
        val JSON: MediaType? = MediaType.parse("application/json; charset=utf-8")
    }

    /**
     * This is read at construction, so a RequestData with a null uid makes the constructor throw.
     */
    private var requestUid: String = requestData.uid!!

    override fun fillHeader() {
        super.fillHeader()
        addHeader("Content-Type", "application/json")
    }

    override fun definition(): Call<ResponseObject> {
        // The body and headers are dereferenced with !!, so a null in either throws when the call
        // is built, not at construction.
        val requestBody = RequestBody.create(JSON, requestData.body!!)
        // The URL is plain concatenation with no separator added: url "base/" and endpoint "items"
        // give "base/items". The header map comes from requestData, not from getHeaders().
        return apiCall!!.postRequest(
            requestData.url + requestData.endpoint,
            requestBody,
            requestData.headers!!.asMap()
        )
    }

    /**
     * Copies the list into a HashMap. A repeated key keeps the last value seen, and a null key or
     * value throws.
     */
    private fun RealmList<RealmKeyValue>.asMap(): MutableMap<String, String> {
        return HashMap<String, String>().apply {
            this@asMap.forEach {
                put(it.key!!, it.value!!)
            }
        }
    }

    override fun onResponse(call: Call<ResponseObject>, response: Response<ResponseObject>) {
        logInfo("Simple requests execution finished with success")
        super.onResponse(call, response)
    }

    override fun databaseOpAfterSuccess(gsdDao: GSDDao) {
        logInfo("Deleting offline-executed requests after succes")
    }

}
