// Stand-in GSD server, the calls that the SDK offers its callers beyond the app's own: object lists
// with a custom serialization (the recipient picker's users), the mail accounts and sending a mail.
package com.norbenor.gsdserver

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.UUID

class Sdk(private val api: Api) {

    val routes = listOf(
        Route("GET", "v1/mail/accounts", needsSession = true, encrypted = true, handle = { it.ok(api.elements(api.all("mailAccounts").map { a -> a.deepCopy() })) }),
        Route("POST", "v1/mail/send", needsSession = true, encrypted = true, handle = ::sendMail),
    )

    /** Sends from one of the accounts to at least one address; the sent mail is kept in `mails`. */
    private fun sendMail(call: Call): Reply {
        val mail = call.json().takeIf { it.isJsonObject }?.asJsonObject ?: throw ApiError(400, 400, "Body must be an object")
        if (api.objects("mailAccounts").none { it.str("email") == mail.str("from") })
            throw ApiError(400, 400, "Unknown sender ${mail.str("from")}")
        val recipients = listOf("to", "cc", "bcc").flatMap { mail.getAsJsonArray(it)?.map { r -> r.asString }.orEmpty() }
        if (recipients.isEmpty() || recipients.any { '@' !in it }) throw ApiError(400, 400, "Invalid recipients")
        mail.addProperty("~ObjectID", UUID.randomUUID().toString())
        mail.addProperty("~ClassName", "Mail")
        mail.addProperty("sentBy", call.session!!.user.str("name"))
        api.all("mails").add(mail)
        return call.ok(mail.deepCopy())
    }
}

/** The data.json key that holds the objects of each class a custom serialization may list. */
private val customClasses = mapOf("User" to "users")

/**
 * `v1/objects/<class>?serialization={"type":"custom","custom":{"type":"empty","fieldList":[…]}}`: every
 * object of the class with its `~` keys and the listed fields (matched case-insensitively); null when
 * the serialization is not a custom one.
 */
fun Api.customList(call: Call, className: String): Reply? {
    val serialization = runCatching { JsonParser.parseString(call.query["serialization"]).asJsonObject }.getOrNull()
    if (serialization?.str("type") != "custom") return null
    val key = customClasses[className] ?: throw ApiError(404, 700, "Unknown class $className")
    val fields = serialization.getAsJsonObject("custom")?.getAsJsonArray("fieldList")?.map { it.asString }.orEmpty()
    val found = objects(key).map { source ->
        JsonObject().apply {
            source.entrySet().filter { it.key.startsWith("~") }.forEach { add(it.key, it.value.deepCopy()) }
            fields.forEach { field -> source.entrySet().firstOrNull { it.key.equals(field, ignoreCase = true) }?.let { add(field, it.value.deepCopy()) } }
        }
    }
    val perPage = call.query["perPage"]?.toIntOrNull() ?: found.size
    return call.ok(elements(found.take(perPage), found.size))
}
