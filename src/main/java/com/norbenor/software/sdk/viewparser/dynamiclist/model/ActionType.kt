/*
 * Models what an action does once triggered: open a view by targetName, run a macro, send a GET or
 * POST request to a url, or delete. The base class holds successText, parameters and conditionals
 * for every variant. The companion strings name the variants, and GET and POST are grouped under
 * EXECUTE_REQUEST to match the Get and Post subclasses of Request.
 */
package com.norbenor.software.sdk.viewparser.dynamiclist.model

sealed class ActionType(
    val successText: String,
    val parameters: List<Parameter>,
    val conditionals: List<Conditional>
) {
    class OpenView(
        successText: String,
        parameters: List<Parameter>,
        conditionals: List<Conditional>,
        val targetName: String
    ) : ActionType(successText, parameters, conditionals)

    class ExecuteMacro(
        successText: String,
        parameters: List<Parameter>,
        conditionals: List<Conditional>
    ) : ActionType(successText, parameters, conditionals)

    /**
     * Sealed, so Get and Post are the only request kinds, and both pass url up unchanged.
     */
    sealed class Request(
        successText: String,
        parameters: List<Parameter>,
        conditionals: List<Conditional>,
        val url: String
    ) : ActionType(successText, parameters, conditionals) {
        class Get(
            successText: String,
            parameters: List<Parameter>,
            conditionals: List<Conditional>,
            url: String
        ) : Request(successText, parameters, conditionals, url)

        /**
         * queryParameters is kept separately from the inherited parameters list and exists only on
         * Post.
         */
        class Post(
            successText: String,
            parameters: List<Parameter>,
            conditionals: List<Conditional>,
            url: String,
            val queryParameters: List<Parameter>
        ) : Request(successText, parameters, conditionals, url)
    }

    class Delete(
        successText: String,
        parameters: List<Parameter>,
        conditionals: List<Conditional>
    ) : ActionType(successText, parameters, conditionals)

    companion object {
        const val OPEN_VIEW: String = "openView"
        const val EXECUTE_MACRO: String = "executeMacro"

        const val EXECUTE_REQUEST: String = "executeRequest"
        const val GET: String = "GET"
        const val POST: String = "POST"

        const val DELETE: String = "delete"
    }
}
