// Stand-in GSD server, the messages: conversations kept per user (the ones a user wrote or receives),
// v1/conversations, v1/conversation/<oid> and v1/message/ to start one or to reply.
package com.norbenor.gsdserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class Messages(private val api: Api) {

    val routes = listOf(
        Route("GET", "v1/conversations", needsSession = true, encrypted = true, handle = ::conversations),
        Route("GET", "v1/conversation/([^/]+)", needsSession = true, encrypted = true, handle = ::conversation),
        Route("POST", "v1/message/?", needsSession = true, encrypted = true, handle = ::send),
    )

    /** The messages the session's user wrote or receives; each names its conversation in `conversation`. */
    private fun visible(call: Call): List<JsonObject> {
        val user = call.session!!.user.str("name")
        return api.objects("messages").filter { message ->
            message.str("Besitzer") == user || message.getAsJsonArray("Empfaengerliste").any { it.asString == user }
        }
    }

    /** Each conversation as its latest message, with its assignments when `getAssignments=true`. */
    private fun conversations(call: Call): Reply {
        val latest = visible(call).groupBy { it.str("conversation") }.values.map { it.maxByOrNull(::sent)!! }
        val assignments = call.query["getAssignments"] == "true"
        return call.page(latest.sortedByDescending(::sent).map { answer(it, assignments) })
    }

    /** Every message of the conversation that the given message belongs to, oldest first. */
    private fun conversation(call: Call): Reply {
        val messages = visible(call)
        val conversation = messages.firstOrNull { it.str("~ObjectID") == call.params[0] }?.str("conversation")
            ?: throw ApiError(404, 701, "Conversation ${call.params[0]} not found")
        return call.page(messages.filter { it.str("conversation") == conversation }.sortedBy(::sent).map { answer(it, true) })
    }

    /** `uuid` naming a message the user sees adds the reply to its conversation; any other starts one. */
    private fun send(call: Call): Reply {
        val body = call.json().asJsonObject
        val users = api.objects("users").map { it.str("name") }
        val toUsers = body.getAsJsonArray("toUsers") ?: JsonArray()
        toUsers.map { it.asString }.firstOrNull { it !in users }?.let { throw ApiError(400, 400, "Unknown recipient $it") }
        val taken = api.objects("messages").map { it.str("~ObjectID") }
        val oid = generateSequence(taken.size + 1) { it + 1 }.map { "M-$it" }.first { it !in taken }
        val now = ZonedDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmssZ"))
        val message = JsonObject().apply {
            addProperty("~ObjectID", oid)
            addProperty("~ClassName", "Nachricht")
            addProperty("~StoreTime", now)
            addProperty("Name", body.str("name").orEmpty())
            addProperty("Beschreibung", body.str("description").orEmpty())
            addProperty("Besitzer", call.session!!.user.str("name"))
            addProperty("Erstellungszeit", now)
            addProperty("SendDate", now)
            addProperty("Text", body.str("text").orEmpty())
            addProperty("Original", body.str("originalOid").orEmpty())
            add("Empfaengerliste", toUsers.deepCopy())
            add("ObjectsAssignment", JsonArray())
            val replyTo = visible(call).firstOrNull { it.str("~ObjectID") == body.str("uuid") }
            addProperty("conversation", replyTo?.str("conversation") ?: oid)
        }
        api.all("messages").add(message)
        return call.ok(answer(message, true))
    }

    private fun sent(message: JsonObject) = ZonedDateTime.parse(message.str("SendDate"), DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmssZ"))

    /** The message as the client reads it, without the server's own `conversation` key. */
    private fun answer(message: JsonObject, assignments: Boolean) = message.deepCopy().apply {
        remove("conversation")
        if (!assignments) remove("ObjectsAssignment")
    }

    private fun Call.page(found: List<JsonObject>): Reply {
        val perPage = query["perPage"]?.toIntOrNull() ?: found.size
        return ok(api.elements(found.take(perPage), found.size))
    }
}
