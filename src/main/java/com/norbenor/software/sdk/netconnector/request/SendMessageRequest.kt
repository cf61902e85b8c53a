/*
 * Sends a message: definition copies the fields of MessageActionSend into a JSON object, with the
 * user list as a JSON array, and posts it as an application/json body with headers to sendMessage,
 * while fillHeader adds a matching Content-Type.
 */
package com.norbenor.software.sdk.netconnector.request

import com.norbenor.software.sdk.netconnector.api.GSDApi
import com.norbenor.software.sdk.netconnector.model.ResponseObject
import com.norbenor.software.sdk.netconnector.request.model.MessageActionSend

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call

class SendMessageRequest(
    interceptor: Interceptor,
    apiClass: Class<GSDApi>,
    accessData: AccessData,
    private val messageActionSend: MessageActionSend,
    handleSSl: Boolean
) : AbstractRequest<GSDApi, ResponseObject>(
    interceptor,
    apiClass,
    ResponseObject::class.java,
    accessData,
    handleSSl
) {

    override fun fillHeader() {
        super.fillHeader()
        addHeader("Content-Type", "application/json")
    }

    override fun definition(): Call<ResponseObject> {
        // Users are copied in list order, and an empty list gives an empty toUsers array.
        val users = JSONArray()
        for (user in messageActionSend.users) {
            users.put(user)
        }
        // The keys are fixed wire names; messageActionSend.users is sent under toUsers.
        val json = JSONObject()
        json.put("uuid", messageActionSend.uuid)
        json.put("toUsers", users)
        json.put("text", messageActionSend.text)
        json.put("originalOid", messageActionSend.originalOid)
        json.put("name", messageActionSend.name)
        json.put("description", messageActionSend.description)
        // apiCall is unwrapped before the body is built, so a null apiCall fails with a
        // NullPointerException first.
        val api = apiCall!!
        val body =
            RequestBody.create(MediaType.parse("application/json"), json.toString())
        return api.sendMessage(body, headers)
    }

}
