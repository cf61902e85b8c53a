/*
 * Sends GET or POST requests through Retrofit to a relative path chosen at call time, substituted
 * into the {URL} placeholder, with optional headers and query parameters, and parses replies as
 * ResponseObject.
 */
package com.norbenor.software.sdk.netconnector.api

import com.norbenor.software.sdk.netconnector.model.ResponseObject
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface DynamicApi {

    /**
     * With encoded = true, a url such as "v1/mail" keeps its slash instead of becoming
     * "v1%2Fmail".
     */
    @GET("{URL}")
    fun get(
        @Path(URL, encoded = true) url : String?,
        @HeaderMap headers : MutableMap<String, String>?,
        @QueryMap queryMap : Map<String, String>?
    ) : Call<ResponseObject>

    /**
     * Only body is non-nullable here.
     */
    @POST("{URL}")
    fun post(
        @Path(URL, encoded = true) url : String?,
        @Body body: RequestBody,
        @HeaderMap headers : MutableMap<String, String>?,
        @QueryMap queryMap : Map<String, String>?
    ) : Call<ResponseObject>

    companion object {

        /**
         * Custom URL to be used for dynamic process (par with @Path param in methods)
         * */
        const val URL = "URL"
    }
}
