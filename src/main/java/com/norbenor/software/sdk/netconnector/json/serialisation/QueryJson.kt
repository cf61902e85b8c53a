/*
 * Builds the request body for a GSDQuery. A non-empty queryString is sent as {"queryString": ...},
 * and otherwise Gson serializes queryObject and nests it under "query". The result is stored in
 * jsonString, which stays empty until prepareJson runs.
 */
package com.norbenor.software.sdk.netconnector.json.serialisation

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.norbenor.software.sdk.netconnector.json.JsonInterface
import com.norbenor.software.sdk.netconnector.model.query.GSDQuery

class QueryJson : JsonInterface<GSDQuery> {
    override var jsonString = ""
        private set

    override fun prepareJson(jsonObject: GSDQuery) {
        jsonString =
            if (jsonObject.queryString == null || jsonObject.queryString!!.isEmpty()) {
                val gson = GsonBuilder().create()
                // queryObject must serialize to a JSON object, because a null one becomes JsonNull
                // and asJsonObject then throws IllegalStateException.
                val body =
                    gson.toJsonTree(jsonObject.queryObject).asJsonObject
                val json = JsonObject()
                json.add("query", body)
                json.toString()

            } else {
                val json = JsonObject()
                json.addProperty(
                    "queryString",
                    jsonObject.queryString
                )
                json.toString()
            }


    }
}
