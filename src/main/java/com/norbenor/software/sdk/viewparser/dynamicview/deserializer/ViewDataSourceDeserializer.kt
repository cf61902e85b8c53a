/*
 * Turns a JSON object into a ViewDataSource. The view id and the fieldBinders array are read for
 * every source, and each binder is mapped to a Binder by its own type string. The outer type then
 * picks ListView for "list" or View for "view", and only View also reads resultBinders, through a
 * plain Gson with no custom adapters. Any unknown type string, whether of a binder or of the
 * source, throws a GsdViewParserException.
 */
package com.norbenor.software.sdk.viewparser.dynamicview.deserializer

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.norbenor.software.sdk.viewparser.dynamiclist.deserializer.ResultBinder
import com.norbenor.software.sdk.viewparser.dynamicview.GsdViewParserException
import com.norbenor.software.sdk.viewparser.dynamicview.model.Binder
import com.norbenor.software.sdk.viewparser.dynamicview.model.ViewDataSource
import java.lang.reflect.Type

class ViewDataSourceDeserializer : JsonDeserializer<ViewDataSource> {

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): ViewDataSource {
        val jsonObject = json.asJsonObject
        val viewId = jsonObject.get(VIEW_ID).asString
        // Binders are built before the source type is checked, so a bad binder type is reported
        // even when the source type is also unknown.
        val binders = getBinders(jsonObject)
        val type = jsonObject.get(TYPE).asString
        return when (type) {
            "list" -> ViewDataSource.ListView(viewId, binders)
            "view" -> ViewDataSource.View(viewId, binders, deserializeResultBinders(jsonObject))
            else   -> throw GsdViewParserException.UnknownDataSource(type)
        }
    }

    private fun getBinders(json: JsonObject): List<Binder> {
        val binders = json.getAsJsonArray(FIELD_BINDERS)
        return binders
            .map { binderJson ->
                val binderJsonObject = binderJson.asJsonObject
                val sourceId = binderJsonObject.get(SOURCE_VIEW_ID).asString
                val type = binderJsonObject.get(TYPE).asString
                // Only "date" binders read the extra format field; for example
                // {"sourceViewId":"a","type":"date","format":"dd/MM"} becomes DateField("a",
                // "dd/MM").
                when (type) {
                    "date"         -> Binder.DateField(sourceId, binderJsonObject.get(FORMAT).asString)
                    "integer"      -> Binder.IntegerField(sourceId)
                    "string"       -> Binder.StringField(sourceId)
                    "timeDuration" -> Binder.TimeDuration(sourceId)
                    else           -> throw GsdViewParserException.UnknownBinder(type)
                }
            }
    }

    /**
     * Gson fills each ResultBinder by reflection over its fields, since no adapter is registered
     * on this builder.
     */
    private fun deserializeResultBinders(json: JsonObject): List<ResultBinder> =
        GsonBuilder()
            .create()
            .fromJson(json.getAsJsonArray(RESULT_BINDERS), TypeToken.getParameterized(List::class.java, ResultBinder::class.java).type)

    private companion object {
        const val FIELD_BINDERS   = "fieldBinders"
        const val FORMAT          = "format"
        const val RESULT_BINDERS  = "resultBinders"
        const val SOURCE_VIEW_ID  = "sourceViewId"
        const val TYPE            = "type"
        const val VIEW_ID         = "viewId"
    }
}
