/*
 * Turns a JSON object into a Validator: it reads the item id, item value and type strings, and
 * hands the operator field to a separate Gson instance that carries OperatorDeserializer. Only the
 * type "visibility" gives a result; any other type ends in
 * GsdViewParserException.UnknownValidator.
 */
package com.norbenor.software.sdk.viewparser.dynamicview.deserializer

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.norbenor.software.sdk.viewparser.dynamiclist.deserializer.OperatorDeserializer
import com.norbenor.software.sdk.viewparser.dynamiclist.model.Operator
import com.norbenor.software.sdk.viewparser.dynamicview.GsdViewParserException
import com.norbenor.software.sdk.viewparser.dynamicview.model.Validator
import java.lang.reflect.Type

class ValidatorDeserializer : JsonDeserializer<Validator> {

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): Validator {
        val jsonObject = json.asJsonObject
        val itemId = jsonObject.get(ITEM_ID).asString
        val itemValue = jsonObject.get(ITEM_VALUE).asString
        // The operator is parsed before the type is checked, so an operator that fails to parse is
        // reported ahead of an unknown type.
        val operator = deserializeOperator(jsonObject)
        val type = jsonObject.get(TYPE).asString
        return when (type) {
            "visibility" -> Validator.Visibility(itemId, itemValue, operator)
            else         -> throw GsdViewParserException.UnknownValidator(type)
        }
    }

    /**
     * A new Gson is built on every call, and the operator field is read as a JSON primitive.
     */
    private fun deserializeOperator(json: JsonObject): Operator =
        GsonBuilder()
            .registerTypeAdapter(Operator::class.java, OperatorDeserializer())
            .create()
            .fromJson(json.getAsJsonPrimitive(OPERATOR), Operator::class.java)

    private companion object {
        const val ITEM_ID    = "itemId"
        const val ITEM_VALUE = "itemValue"
        const val OPERATOR   = "operator"
        const val TYPE       = "type"
    }
}
