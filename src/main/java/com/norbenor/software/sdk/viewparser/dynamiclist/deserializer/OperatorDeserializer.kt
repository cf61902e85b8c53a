/*
 * Maps a JSON comparison symbol such as ">=" to the matching Operator object.
 */
package com.norbenor.software.sdk.viewparser.dynamiclist.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.norbenor.software.sdk.viewparser.dynamiclist.GsdListParserException
import com.norbenor.software.sdk.viewparser.dynamiclist.model.Operator
import java.lang.reflect.Type

class OperatorDeserializer : JsonDeserializer<Operator> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Operator {
        // Matching is exact, so spaced forms like "= =" or words like "eq" throw UnknownOperator;
        // a non-primitive element already fails in asString.
        return when (val operator = json.asString) {
            "==" -> Operator.Equal
            "!=" -> Operator.NotEqual
            "<" -> Operator.Less
            "<=" -> Operator.LessOrEqual
            ">" -> Operator.Greater
            ">=" -> Operator.GreaterOrEqual
            else -> throw GsdListParserException.UnknownOperator(operator)
        }
    }
}
