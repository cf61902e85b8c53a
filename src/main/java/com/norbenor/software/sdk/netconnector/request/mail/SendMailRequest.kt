/*
 * Sends one mail. The constructor passes encryption, access data and the SSL flag to
 * AbstractRequest with ResponseObject as the result type, and definition() turns the stored
 * MailRequestData into a JSON body.
 */
package com.norbenor.software.sdk.netconnector.request.mail

import com.google.gson.Gson
import com.norbenor.software.sdk.netconnector.api.GSDApi
import com.norbenor.software.sdk.netconnector.model.ResponseObject
import com.norbenor.software.sdk.netconnector.request.AbstractRequest
import com.norbenor.software.sdk.netconnector.request.AccessData
import com.norbenor.software.sdk.netconnector.request.authorization.interceptor.EncryptionInterceptor
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Call

class SendMailRequest(encryptionInterceptor: EncryptionInterceptor,
                      apiClass: Class<GSDApi>,
                      accessData: AccessData,
                      handleSSl:Boolean,
                      private val mailRequestData: MailRequestData):
    AbstractRequest<GSDApi, ResponseObject>(
encryptionInterceptor,apiClass,ResponseObject::class.java,accessData,handleSSl) {
    override fun definition(): Call<ResponseObject> {
        val gson=Gson()
        // A default Gson omits null fields, so an unset uuid or objectId is left out of the body.
        val json=gson.toJson(mailRequestData)
        val body=RequestBody.create(MediaType.parse("application/json"),json)
        // requireNotNull throws IllegalArgumentException while the inherited apiCall is null.
        return requireNotNull(apiCall).sendMail(body,headers)
    }

}
