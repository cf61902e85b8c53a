package com.norbenor.software.sdk.netconnector.api

import com.norbenor.software.sdk.netconnector.model.ResponseObject
import com.norbenor.software.sdk.netconnector.model.authorization.Authorization
import com.norbenor.software.sdk.netconnector.model.authorization.AuthorizationSecured
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * Login and key calls take the app key and content type as separate headers. Only logout takes a
 * header map.
 */
interface GSDLoginAPI {

    /**
     * Authentication with the given credentials.
     */
    @POST("$REST_API_VERSION_1/$LOGIN")
    fun authenticate(@Body json: Authorization,
                     @Header(APP_KEY) apiKey: String, @Header("Content-Type") contentType: String): Call<ResponseObject>


    /**
     * Obtains the key used for secure-mode authentication.
     * */
    @GET("$REST_API_VERSION_2/$LOGIN/$SECURE/$KEY")
    fun getSecureKey(@Header(APP_KEY) apiKey: String, @Header("Content-Type") contentType: String): Call<ResponseObject>


    /**
     * Secure-mode authentication with the given credentials.
     */
    @POST("$REST_API_VERSION_2/$LOGIN/$SECURE")
    fun loginSecure(@Body json: AuthorizationSecured,
                     @Header(APP_KEY) apiKey: String, @Header("Content-Type") contentType: String): Call<ResponseObject>

    /**
     * Logs out the current user.
     * */
    @POST("$REST_API_VERSION_1/$LOGOUT")
    fun logout( @HeaderMap headers: MutableMap<String, String>?): Call<ResponseObject>


    companion object{
        /**
         * Current Rest API version const values
         * */
        const val REST_API_VERSION_1 = "v1"
        // v2 serves only the secure key and secure login paths. Plain login and logout stay on v1.
        const val REST_API_VERSION_2 = "v2"

        /**
         * Rest API URL paths const values
         * */
        const val LOGIN = "login"
        const val LOGOUT = "logout"
        // Inside this interface, this companion value, not the top-level SECURE of the same
        // package, builds the login paths.
        const val SECURE = "secure"
        const val KEY = "key"

        /** Application key Header name for every call  */
        const val APP_KEY = "appkey"
    }
}
