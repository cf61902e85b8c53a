// Stand-in GSD server, the calls that the SDK offers its callers beyond the app's own: object lists
// with a custom serialization (the recipient picker's users) or a query (GSDQuery's parts, or a
// filter text), the mail accounts and sending a mail, the documents of folders (by the folders' ids,
// type or path), the appointments, reporting templates and the structure of a model class.
package com.norbenor.gsdserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.Base64
import java.util.UUID

class Sdk(private val api: Api) {

    val routes = listOf(
        Route("GET", "v1/mail/accounts", needsSession = true, encrypted = true, handle = { it.ok(api.elements(api.all("mailAccounts").map { a -> a.deepCopy() })) }),
        Route("POST", "v1/mail/send", needsSession = true, encrypted = true, handle = ::sendMail),
        Route("GET", "v1/docs", needsSession = true, encrypted = true, handle = ::documents),
        Route("GET", "v1/folders/type/([^/]+)", needsSession = true, encrypted = true, handle = { call ->
            listed(call, api.objects("folders").filter { it.str("type") == call.params[0] }.flatMap(::folderDocuments))
        }),
        Route("GET", "v1/folders/path/(.+)", needsSession = true, encrypted = true, handle = { listed(it, folderDocuments(folder(it.params[0], null))) }),
        Route("GET", "v1/appointments/?", needsSession = true, encrypted = true, handle = { listed(it, api.objects("appointments")) }),
        Route("POST", "v1/executeTemplate/([^/]+)/([^/]+)", needsSession = true, encrypted = true, handle = ::template),
        Route("GET", "v1/extModel/structure", needsSession = true, encrypted = true, handle = ::structure),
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

    /**
     * `v1/docs?query={"oids":[…]}&serialization={"type":"docs","custom":[{"oid","path"}]}`: each folder that
     * an oid names, at the path given for it, with its documents.
     */
    private fun documents(call: Call): Reply {
        val (query, serialization) = try {
            JsonParser.parseString(call.query["query"]).asJsonObject to JsonParser.parseString(call.query["serialization"]).asJsonObject
        } catch (e: Exception) {
            throw ApiError(400, 400, "query and serialization must be JSON objects")
        }
        val paths = serialization.getAsJsonArray("custom")?.associate { it.asJsonObject.str("oid") to it.asJsonObject.str("path") }.orEmpty()
        return call.ok(api.elements(query.getAsJsonArray("oids").map { oid ->
            val folder = folder(paths[oid.asString] ?: throw ApiError(400, 400, "No path for ${oid.asString}"), oid.asString)
            folder.deepCopy().apply { add("documents", JsonArray().apply { folderDocuments(folder).forEach { add(it) } }) }
        }))
    }

    /** The folder at [path] (and with [oid], when given). */
    private fun folder(path: String, oid: String?) = api.objects("folders").firstOrNull { it.str("path") == path && (oid == null || it.str("~ObjectID") == oid) }
        ?: throw ApiError(404, 701, "No folder ${oid ?: ""} at $path")

    /** A folder's documents: its files, without their content. */
    private fun folderDocuments(folder: JsonObject): List<JsonObject> = folder.getAsJsonArray("documents").map { oid ->
        val file = api.objects("files").first { it.str("~ObjectID") == oid.asString }
        JsonObject().apply {
            addProperty("~ClassName", "Dokument")
            listOf("~ObjectID", "name", "mimeType").forEach { add(it, file.get(it)) }
            addProperty("size", Base64.getDecoder().decode(file.str("content")).size)
        }
    }

    /** The objects that `$filter` keeps, the first `$top` of them, with the `~` keys and the fields that `$select` lists. */
    private fun listed(call: Call, objects: List<JsonObject>): Reply {
        val parts = call.query["\$filter"]?.let(::filterParts)
        val kept = objects.filter { parts == null || holds(parts, it) }
        val select = call.query["\$select"]?.split(',')?.map { it.trim() }
        return call.ok(api.elements(kept.take(call.query["\$top"]?.toIntOrNull() ?: kept.size).map { shown(it, select) }, kept.size))
    }

    /** `v1/executeTemplate/<name>/<format>`: the template's text with each `{{key}}` replaced by the body's value. */
    private fun template(call: Call): Reply {
        val (name, format) = call.params
        val template = api.objects("templates").firstOrNull { it.str("name") == name && it.str("format") == format }
            ?: throw ApiError(404, 700, "Unknown template $name/$format")
        val values = call.json().takeIf { it.isJsonObject }?.asJsonObject ?: throw ApiError(400, 400, "Body must be an object")
        val content = Regex("\\{\\{(\\w+)}}").replace(template.str("text")!!) {
            values.str(it.groupValues[1]) ?: throw ApiError(400, 400, "No value for ${it.groupValues[1]}")
        }
        return call.ok(JsonObject().apply { addProperty("name", name); addProperty("format", format); addProperty("content", content) })
    }

    /** `v1/extModel/structure?className=<class>`: the fields that the class's objects have, with their types. */
    private fun structure(call: Call): Reply {
        val className = call.query["className"] ?: throw ApiError(400, 400, "className is missing")
        val found = api.data.objectsOf(className).ifEmpty { throw ApiError(404, 700, "Unknown class $className") }
        val fields = sortedMapOf<String, String>()
        found.forEach { o -> shown(o, null).entrySet().filter { !it.key.startsWith("~") }.forEach { (key, value) -> fields.putIfAbsent(key, typeOf(value)) } }
        return call.ok(JsonObject().apply {
            addProperty("className", className)
            add("fields", JsonArray().apply { fields.forEach { (key, type) -> add(JsonObject().apply { addProperty("name", key); addProperty("type", type) }) } })
        })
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

/** A copy of [o] without the password, with only the `~` keys and the [select]ed fields when these are given. */
private fun shown(o: JsonObject, select: List<String>?) = JsonObject().apply {
    o.entrySet().filter { (key, _) -> key != "password" && (select == null || key.startsWith("~") || select.any { it.equals(key, ignoreCase = true) }) }
        .forEach { (key, value) -> add(key, value.deepCopy()) }
}

private fun typeOf(value: JsonElement): String = when {
    value.isJsonArray -> "list"
    value.isJsonObject -> value.asJsonObject.str("~ClassName") ?: "object"
    value.isJsonNull -> "null"
    value.asJsonPrimitive.isBoolean -> "boolean"
    value.asJsonPrimitive.isNumber -> "number"
    else -> "string"
}

/** Every object of the class (by `~ClassName`), wherever it stands in the data, once each. */
private fun JsonElement.objectsOf(className: String): List<JsonObject> = when {
    isJsonArray -> asJsonArray.flatMap { it.objectsOf(className) }
    isJsonObject -> listOfNotNull(asJsonObject.takeIf { it.str("~ClassName") == className }) + asJsonObject.entrySet().flatMap { it.value.objectsOf(className) }
    else -> emptyList()
}.distinctBy { it.str("~ObjectID") }

/**
 * `v1/objects/<class>?query={"parts":[…]}` (a GSDQuery as QueryJson writes it) or `?queryString=<filter>`:
 * the class's objects that the query holds for; null when the call has no such query.
 */
fun Api.queryList(call: Call, className: String): Reply? {
    val parts = call.query["queryString"]?.let(::filterParts)
        ?: runCatching { JsonParser.parseString(call.query["query"]).asJsonObject.getAsJsonArray("parts") }.getOrNull() ?: return null
    val found = data.objectsOf(className).filter { holds(parts, it) }
    val perPage = call.query["perPage"]?.toIntOrNull() ?: found.size
    return call.ok(elements(found.take(perPage).map { shown(it, null) }, found.size))
}

/** The parts, joined left to right by each one's bindingOperation (`&&`, `||`; the first one's is not used). */
private fun holds(parts: JsonArray, o: JsonObject): Boolean =
    parts.map { it.asJsonObject }.foldIndexed(true) { i, before, part ->
        val holds = holds(part, o)
        if (i == 0) holds else if (part.str("bindingOperation") == "||") before || holds else before && holds
    }

/** A field's value (a list: its size, for a count) against the part's value, or the parts in brackets. */
private fun holds(part: JsonObject, o: JsonObject): Boolean {
    if (part.has("parts")) return holds(part.getAsJsonArray("parts"), o)
    val value = o.entrySet().firstOrNull { it.key.equals(part.str("field"), ignoreCase = true) || it.key.equals("~" + part.str("field"), ignoreCase = true) }?.value
    val actual = if (part.has("count") && value?.isJsonArray == true) value.asJsonArray.size().toString() else value?.takeIf { it.isJsonPrimitive }?.asString
    val expected = part.str("count") ?: part.str("value")
    val operator = part.str("countOperator") ?: part.str("fieldOperator")
    val order = if (actual == null || expected == null) null
        else actual.toDoubleOrNull()?.let { a -> expected.toDoubleOrNull()?.let { a.compareTo(it) } } ?: actual.compareTo(expected)
    return when (operator) {
        "==" -> order == 0
        "!=" -> order != 0
        ">" -> order != null && order > 0
        ">=" -> order != null && order >= 0
        "<" -> order != null && order < 0
        "<=" -> order != null && order <= 0
        else -> throw ApiError(400, 400, "Unknown operator $operator")
    }
}

private val filterOperators = mapOf("eq" to "==", "ne" to "!=", "gt" to ">", "ge" to ">=", "lt" to "<", "le" to "<=")

/** A filter text `Field op value [and|or Field op value …]` (op eq, ne, gt, ge, lt, le; value 'text' or a number) as query parts. */
private fun filterParts(filter: String) = JsonArray().apply {
    val tokens = Regex("'[^']*'|\\S+").findAll(filter).map { it.value }.toList()
    if (tokens.size % 4 != 3) throw ApiError(400, 400, "Invalid filter $filter")
    for (i in tokens.indices step 4) add(JsonObject().apply {
        addProperty("field", tokens[i])
        addProperty("fieldOperator", filterOperators[tokens[i + 1]] ?: throw ApiError(400, 400, "Invalid filter $filter"))
        addProperty("value", tokens[i + 2].removeSurrounding("'"))
        if (i > 0) addProperty("bindingOperation", mapOf("and" to "&&", "or" to "||")[tokens[i - 1]] ?: throw ApiError(400, 400, "Invalid filter $filter"))
    })
}
