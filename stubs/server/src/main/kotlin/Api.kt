// Stand-in for the GSD REST server: the calls the app makes (service check, version info, secure
// login and logout, object lists by serialization/query macro, macros, file download), worked out
// on the server's in-memory data.
package com.norbenor.gsdserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URLEncoder
import java.util.Base64
import javax.crypto.Cipher

class Api(val server: GsdServer) {

    val routes = listOf(
        // The service check is a plain health check: the client sends it without any header.
        Route("GET", "_CheckService", needsSession = false, encrypted = false, needsAppKey = false, handle = ::checkService),
        Route("GET", "v2/login/secure/key", needsSession = false, encrypted = false, handle = ::serverKey),
        Route("POST", "v2/login/secure", needsSession = false, encrypted = false, handle = ::secureLogin),
        Route("POST", "v1/logout", needsSession = true, encrypted = false, handle = ::logout),
        Route("GET", "v1/versionInfo", needsSession = true, encrypted = true, handle = { it.ok(data.obj("versionInfo").deepCopy()) }),
        Route("GET", "v1/objects/([^/]+)", needsSession = true, encrypted = true, handle = ::objectList),
        Route("POST", "v1/execute/([^/]+)", needsSession = true, encrypted = true, handle = ::execute),
        Route("GET", "v1/file/([^/]+)", needsSession = true, encrypted = false, handle = ::file),
        *Sync(this).routes.toTypedArray(),
        *Dynamic(this).routes.toTypedArray(),
        *Settings(this).routes.toTypedArray(),
        *Sdk(this).routes.toTypedArray(),
        *Messages(this).routes.toTypedArray(),
    )

    /** Macros run by `v1/execute/<name>`; each gets the call and answers the envelope's data. */
    private val macros: Map<String, (Call) -> JsonElement> = mapOf(
        "GSDGK_GetWaiters" to { _ -> elements(all("waiters").map { employee(it.asString) }) },
        *Dynamic(this).macros.toTypedArray(),
        *Vouchers(this).macros.toList().toTypedArray(),
        *Positions(this).macros.toList().toTypedArray(),
        *Payment(this).macros.toList().toTypedArray(),
        *VoucherChanges(this).macros.toList().toTypedArray(),
        *Split(this).macros.toList().toTypedArray(),
        *Kitchen(this).macros.toList().toTypedArray(),
    )

    /** A query macro of `v1/objects/<class>`: the class it serves, its serialization macro, its selection. */
    class ListQuery(val className: String, val serialization: String, val select: (input: JsonObject) -> List<JsonObject>)

    private val queries: Map<String, ListQuery> = mapOf(
        "xGSDGKEvent_GetResultSet_RoomList" to
            ListQuery("xGSDGKRoom", "xGSDGKEvent_GetSerialization_Roomobject") { objects("rooms") },
        "xGSDGKEvent_GetResultSet_Categorylist" to
            ListQuery("xGSDFaktKasseKategorie", "xGSDGKEvent_GetSerialization_CategoryObject") { objects("categories") },
        "xGSDGKEvent_GetResultSet_CategoryProductlist" to
            ListQuery("xGSDFaktKasseTastenkonfiguration", "xGSDGKEvent_GetSerialization_ProductObject") { input ->
                objects("productContainers").filter { it.str("categoryOid") == input.str("categoryOid") }
            },
        "xGSDGKEvent_GetResultSet_ConfigurationList" to
            ListQuery("xGSDGKKonfiguration", "xGSDGKEvent_GetSerialization_ConfigurationObject") { objects("configurations") },
        *Vouchers(this).queries.toList().toTypedArray(),
    )

    val data get() = server.data

    private fun checkService(call: Call): Reply {
        val service = data.obj("service")
        val aliases = service.getAsJsonArray("databaseAliases")
        return call.ok(JsonObject().apply {
            add("webservice", JsonObject().apply {
                addProperty("version", data.obj("versionInfo").str("webserviceVersion"))
                addProperty("connectionEstablished", true)
                addProperty("configDatabaseCount", service.get("configDatabaseCount").asInt)
                add("registeredDatabaseAliases", aliases.deepCopy())
                addProperty("registeredDatabaseCount", aliases.size())
            })
            add("rasServers", JsonArray().apply {
                service.getAsJsonArray("rasServers").forEach {
                    add(JsonObject().apply { addProperty("name", it.asString); addProperty("connectionEstablished", true) })
                }
            })
        })
    }

    private fun serverKey(call: Call) = call.ok(JsonObject().apply { addProperty("key", Crypto.pem(server.keys.public)) })

    /** Credentials come RSA-encrypted for the server key; the answer goes back RSA-encrypted for the client's key. */
    private fun secureLogin(call: Call): Reply {
        val (auth, clientKey) = try {
            val body = call.json().asJsonObject
            val credentials = Crypto.rsaDecrypt(server.keys.private, body.str("credentials")!!)
            JsonParser.parseString(credentials).asJsonObject to Crypto.clientKey(body.str("publicKey")!!)
        } catch (e: ApiError) {
            throw e
        } catch (e: Exception) {
            throw ApiError(400, 400, "Invalid login request")
        }
        val user = objects("users").firstOrNull {
            it.str("name") == auth.str("user") && Crypto.md5(it.str("password")!!) == auth.str("pass")
        } ?: throw ApiError(401, 401, "Wrong user name or password")
        val session = server.openSession(user)
        val answer = JsonObject().apply {
            add("user", loggedUser(user))
            addProperty("databaseName", data.obj("service").str("databaseName"))
            addProperty("sessionId", session.id)
            addProperty("symmetricKey", Base64.getEncoder().encodeToString(session.aesKey.encoded))
        }
        val body = Crypto.rsaEncrypt(clientKey, envelopeText(0, "OK", answer))
        return Reply(200, body.toByteArray(Charsets.UTF_8), mapOf("Content-Type" to JSON_TYPE, "Encrypted" to "true"))
    }

    private fun logout(call: Call): Reply {
        server.endSession(call.session!!)
        return call.ok(JsonObject())
    }

    /** `?serialization={"type":"macro","macro":S,…}&query={"macro":Q,"input":{…}}&perPage=n` → ~Count/~Elements. */
    private fun objectList(call: Call): Reply {
        val className = call.params[0]
        customList(call, className)?.let { return it }
        queryList(call, className)?.let { return it }
        val (serialization, query) = try {
            JsonParser.parseString(call.query["serialization"]).asJsonObject to JsonParser.parseString(call.query["query"]).asJsonObject
        } catch (e: Exception) {
            throw ApiError(400, 400, "serialization and query must be JSON objects")
        }
        if (queries.values.none { it.className == className }) throw ApiError(404, 700, "Unknown class $className")
        val listQuery = queries[query.str("macro")]?.takeIf { it.className == className }
            ?: throw ApiError(404, 700, "Unknown query macro ${query.str("macro")} for $className")
        if (serialization.str("type") != "macro" || serialization.str("macro") != listQuery.serialization)
            throw ApiError(404, 700, "Unknown serialization ${serialization.str("macro")} for $className")
        val found = listQuery.select(query.getAsJsonObject("input") ?: JsonObject())
        val perPage = call.query["perPage"]?.toIntOrNull() ?: found.size
        return call.ok(elements(found.take(perPage).map { it.deepCopy() }, found.size))
    }

    private fun execute(call: Call): Reply {
        val macro = macros[call.params[0]] ?: throw ApiError(404, 700, "Unknown macro ${call.params[0]}")
        return call.ok(macro(call))
    }

    /** The file's bytes AES-CTR encrypted raw; a `Range: bytes=<from>-` sends the rest as a new stream. */
    private fun file(call: Call): Reply {
        val file = objects("files").firstOrNull { it.str("~ObjectID") == call.params[0] }
            ?: throw ApiError(404, 701, "File ${call.params[0]} not found")
        val bytes = Base64.getDecoder().decode(file.str("content"))
        val from = call.header("Range")?.let { Regex("bytes=(\\d+)-").find(it)?.groupValues?.get(1)?.toInt() }?.coerceAtMost(bytes.size)
        val body = Crypto.aes(Cipher.ENCRYPT_MODE, call.session!!.aesKey, bytes.copyOfRange(from ?: 0, bytes.size))
        val name = file.str("name")!!
        return Reply(if (from == null) 200 else 206, body, mapOf(
            "Content-Type" to file.str("mimeType")!!,
            "Content-Disposition" to "attachment; filename=\"$name\"; filename*=UTF-8''" +
                URLEncoder.encode(name, Charsets.UTF_8).replace("+", "%20"),
            "X-Estimated-Encrypted-Content-Length" to bytes.size.toString(),
        ))
    }

    /** The login answer's `user`: LoggedUser with its Employee and Groups. */
    private fun loggedUser(user: JsonObject) = JsonObject().apply {
        listOf("~ClassName", "~ObjectID", "~StoreTime", "Description").forEach { add(it, user.get(it)) }
        addProperty("Name", user.str("name"))
        add("Employee", employee(user.str("employee")!!))
        val groupOids = user.getAsJsonArray("groups").map { it.asString }
        add("Groups", elements(objects("groups").filter { it.str("~ObjectID") in groupOids }.map { it.deepCopy() }).apply {
            addProperty("~UnfilteredCount", groupOids.size)
        })
    }

    fun employee(oid: String): JsonObject =
        objects("employees").first { it.str("~ObjectID") == oid }.deepCopy()

    fun elements(list: List<JsonElement>, count: Int = list.size) = JsonObject().apply {
        addProperty("~Count", count)
        add("~Elements", JsonArray().apply { list.forEach { add(it) } })
    }

    fun all(key: String): JsonArray = data.getAsJsonArray(key)
    fun objects(key: String): List<JsonObject> = all(key).map { it.asJsonObject }
}

fun JsonObject.obj(key: String): JsonObject = getAsJsonObject(key)
fun JsonObject.str(key: String): String? = get(key)?.takeIf { it.isJsonPrimitive }?.asString
