/*
 * Builds Action objects from Gson JSON trees. It reads the action's "id" to choose between click
 * and long click, and reads its "type" to build the ActionType payload. Every payload takes an
 * optional success text plus required parameter and conditional arrays. Request actions also read
 * a URL and an HTTP method, and only POST adds query parameters. Each conditional's operator is
 * handed to a separately built Gson instance that uses OperatorDeserializer. Any unrecognised id,
 * type or method throws the matching GsdListParserException subclass.
 */
package com.norbenor.software.sdk.viewparser.dynamiclist.deserializer

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.norbenor.software.sdk.viewparser.dynamiclist.GsdListParserException
import com.norbenor.software.sdk.viewparser.dynamiclist.model.Action
import com.norbenor.software.sdk.viewparser.dynamiclist.model.ActionType
import com.norbenor.software.sdk.viewparser.dynamiclist.model.Conditional
import com.norbenor.software.sdk.viewparser.dynamiclist.model.Operator
import com.norbenor.software.sdk.viewparser.dynamiclist.model.Parameter
import java.lang.reflect.Type

internal class ActionDeserializer : JsonDeserializer<Action> {

    /**
     * These are the JSON keys read from the action object and from its nested parameter and
     * conditional objects.
     */
    private companion object {
        const val ID = "id"
        const val TYPE = "type"
        const val SUCCESS_TEXT = "successText"
        const val PARAMETERS = "parameters"
        const val CONDITIONALS = "conditionals"

        const val TARGET_NAME = "targetName"
        const val URL = "url"
        const val HTTP_METHOD = "httpMethod"
        const val QUERY_PARAMETERS = "queryParameters"

        const val OPERATOR = "operator"

        const val SOURCE = "source"
        const val VALUE = "value"

        const val NAME = "name"
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Action {

        val element = json.asJsonObject
        // The type is parsed before the id is checked, so an object with a bad type and a bad id
        // reports UnknownActionType.
        val actionType = deserializeActionType(element)
        // A missing "id" key gives a null element, and calling asString on it throws. Matching is
        // case-sensitive, so "Click" becomes UnknownAction.
        return when (val actionId = element.get(ID).asString) {
            "click" -> Action.Click(actionType)
            "longClick" -> Action.LongClick(actionType)
            else -> throw GsdListParserException.UnknownAction(actionId)
        }
    }

    private fun deserializeActionType(element: JsonObject): ActionType {
        // An absent "successText" key falls back to an empty string. Only the other keys are
        // required.
        val successText = element.get(SUCCESS_TEXT)?.asString ?: ""
        // Both "parameters" and "conditionals" must be present as arrays for every action type. An
        // empty array is fine, but a missing key throws when it is mapped.
        val parameters = deserializeParameters(element)
        val conditionals = deserializeConditionals(element)
        return when (val type = element.get(TYPE).asString) {
            "openView" -> {
                // "targetName" is required only for openView; other types never read it.
                val targetName = element.get(TARGET_NAME).asString
                ActionType.OpenView(successText, parameters, conditionals, targetName = targetName)
            }
            "executeRequest" -> deserializeRequestActionType(successText, element, parameters, conditionals)
            "delete" -> ActionType.Delete(successText, parameters, conditionals)
            "executeMacro" -> ActionType.ExecuteMacro(successText, parameters, conditionals)
            else -> throw GsdListParserException.UnknownActionType(type)
        }
    }

    private fun deserializeRequestActionType(
        successText: String,
        element: JsonObject,
        parameters: List<Parameter>,
        conditionals: List<Conditional>,
    ): ActionType.Request {
        val url = element.get(URL).asString
        // The method must be exactly "GET" or "POST"; lowercase "get" throws UnknownHttpMethod.
        return when (val httpMethod = element.get(HTTP_METHOD).asString) {
            "GET" -> ActionType.Request.Get(successText, parameters, conditionals, url)
            "POST" -> {
                // Query parameters are read only for POST, so a GET action may omit
                // "queryParameters".
                val queryParameters = deserializeQueryParameters(element)
                ActionType.Request.Post(successText, parameters, conditionals, url, queryParameters = queryParameters)
            }
            else -> throw GsdListParserException.UnknownHttpMethod(httpMethod)
        }
    }

    /**
     * Each entry must be an object with string-convertible "name" and "value" keys. A numeric JSON
     * value such as 5 becomes "5".
     */
    private fun deserializeParameters(element: JsonObject): List<Parameter> {
        return element.getAsJsonArray(PARAMETERS).map {
            val parameterElement = it.asJsonObject
            val name = parameterElement.get(NAME).asString
            val value = parameterElement.get(VALUE).asString

            Parameter(name = name, value = value)
        }
    }

    /**
     * This works the same way as deserializeParameters, but it reads the "queryParameters" array
     * instead.
     */
    private fun deserializeQueryParameters(element: JsonObject): List<Parameter> {
        return element.getAsJsonArray(QUERY_PARAMETERS).map {
            val parameterElement = it.asJsonObject
            val name = parameterElement.get(NAME).asString
            val value = parameterElement.get(VALUE).asString

            Parameter(name = name, value = value)
        }
    }

    private fun deserializeConditionals(element: JsonObject): List<Conditional> {
        return element.getAsJsonArray(CONDITIONALS).map {
            val conditionalElement = it.asJsonObject
            val operator = deserializeOperator(conditionalElement)
            val source = conditionalElement.get(SOURCE).asString
            // The constant is always stored as text, so a JSON 10 becomes "10". OperatorValidator
            // later compares it through toString or BigDecimal.
            val value = conditionalElement.get(VALUE).asString

            Conditional(operator = operator, source = source, value = value)
        }
    }

    private fun deserializeOperator(element: JsonObject): Operator {
        // The operator must be a JSON primitive; an object or array here throws a
        // ClassCastException.
        val operatorElement = element.getAsJsonPrimitive(OPERATOR)

        // A new Gson instance is built for every conditional. It has OperatorDeserializer
        // registered so that fromJson can produce an Operator.
        val gson = GsonBuilder()
            .registerTypeAdapter(Operator::class.java, OperatorDeserializer())
            .create()

        return gson.fromJson(operatorElement, Operator::class.java)
    }
}
