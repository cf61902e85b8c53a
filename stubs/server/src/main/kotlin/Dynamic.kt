// Stand-in for the GSD server's part in the SDK's dynamic views and lists (viewparser): the requests
// that the views' actions send (an action's POST stores the view's values as a new object of the kind
// its path names, in "notes" or "appointments" of data.json), and the macro that hands out the
// dynamic list definition kept in "dynamicList".
package com.norbenor.gsdserver

import com.google.gson.JsonElement

class Dynamic(private val api: Api) {

    val routes = listOf(
        Route("POST", "v1/(notes|appointments)", needsSession = true, encrypted = true, handle = ::store),
    )

    val macros = listOf<Pair<String, (Call) -> JsonElement>>(
        "GetDummySyncJson" to { _ -> api.data.obj("dynamicList").deepCopy() },
    )

    /** The body's values, with a new ~ObjectID, become an object of the path's kind; it is the answer. */
    private fun store(call: Call): Reply {
        val values = call.json().takeIf { it.isJsonObject }?.asJsonObject
            ?: throw ApiError(400, 400, "The values must be a JSON object")
        val kind = api.all(call.params[0])
        val stored = values.deepCopy().apply {
            addProperty("~ObjectID", "${call.params[0].first().uppercaseChar()}-${kind.size() + 1}")
        }
        kind.add(stored)
        return call.ok(stored.deepCopy())
    }
}
