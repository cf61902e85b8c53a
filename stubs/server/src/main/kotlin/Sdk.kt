// Stand-in GSD server, the calls that the SDK offers its callers beyond the app's own: object lists
// with a custom serialization (the recipient picker's users).
package com.norbenor.gsdserver

import com.google.gson.JsonObject
import com.google.gson.JsonParser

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
