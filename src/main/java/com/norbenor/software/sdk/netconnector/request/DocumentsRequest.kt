/*
 * Requests documents for a set of categories: it builds two JSON strings, a query listing the
 * category oids and a serialization describing the output, and sends them as query arguments to
 * GSDApi.getDocuments.
 */
package com.norbenor.software.sdk.netconnector.request

import com.norbenor.software.sdk.netconnector.api.GSDApi
import com.norbenor.software.sdk.netconnector.model.ResponseObject
import com.norbenor.software.sdk.netconnector.request.model.CategoryDetail

import okhttp3.Interceptor

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call

class DocumentsRequest(interceptor: Interceptor,
                       private val categoryDetails: List<CategoryDetail>,
                       private val requestParameters: Map<String, Any>,
                       apiClass: Class<GSDApi>,
                       accessData: AccessData,
                       handleSSL: Boolean)
    : AbstractRequest<GSDApi, ResponseObject>(interceptor, apiClass, ResponseObject::class.java, accessData, handleSSL) {

    override fun definition(): Call<ResponseObject> = apiCall!!.getDocuments(headers, buildArguments())

    /**
     * Both values are JSON text, so the map stays String to String.
     */
    private fun buildArguments(): HashMap<String, String> {
        return hashMapOf(
                "query" to jsonQuery().toString(),
                "serialization" to jsonSerialization().toString()
        )
    }

    /**
     * For categories with oids "a" and "b" this yields {"oids":["a","b"]}; an empty list gives an
     * empty array.
     */
    private fun jsonQuery(): JSONObject {
        return JSONObject().apply {
            put("oids", JSONArray(categoryDetails.map { it.oid }))
        }
    }

    /**
     * Sets type "docs" and one {oid, path} entry per category, then merges requestParameters;
     * because put overwrites, a parameter named "type" or "custom" replaces those values.
     */
    private fun jsonSerialization(): JSONObject {
        return JSONObject().apply {
            put("type", "docs")
            put("custom", JSONArray(categoryDetails.map {
                JSONObject()
                        .put("oid", it.oid)
                        .put("path", it.path)
            }))
            requestParameters.forEach { (key, value) ->
                put(key, value)
            }
        }
    }
}
