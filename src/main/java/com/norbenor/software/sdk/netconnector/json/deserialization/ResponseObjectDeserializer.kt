/*
 * Gson deserializer that turns a response envelope into a ResponseObject. The status object
 * becomes typed ResponseStatus fields, while the data part is kept only as its JSON text.
 */
package com.norbenor.software.sdk.netconnector.json.deserialization

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.norbenor.software.sdk.netconnector.model.ResponseObject
import com.norbenor.software.sdk.netconnector.model.ResponseStatus

import java.lang.reflect.Type

class ResponseObjectDeserializer : JsonDeserializer<ResponseObject> {
    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): ResponseObject? {
        val jsonObject: JsonObject

        // A non-object element, such as an array or primitive, makes asJsonObject throw
        // IllegalStateException, so the trace is printed and null is returned instead.
        try {
            jsonObject = json.asJsonObject
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            return null
        }

        val responseObject = ResponseObject()

        // A missing key gives a null element, which leaves status or data null.
        responseObject.status = getStatus(jsonObject["status"])
        responseObject.data = getData(jsonObject["data"])
        return responseObject
    }

    private fun getStatus(status: JsonElement?): ResponseStatus? {
        var responseStatus: ResponseStatus? = null
        if (status != null) {
            // Status must be a JSON object, and both inner keys must be present, or the accessors
            // below throw.
            val jsonObject = status.asJsonObject
            responseStatus = ResponseStatus()
            responseStatus.internalStatus = jsonObject["internalStatus"].asInt
            responseStatus.statusMessage = jsonObject["statusMessage"].asString
        }

        return responseStatus
    }

    private fun getData(data: JsonElement?): String? {
        // Re-serializes the element, so {"a":1} comes back as that same text and a JSON null comes
        // back as the text null.
        return data?.toString()
    }
}
