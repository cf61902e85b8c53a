// Stand-in for the GSD REST server that the app's SDK (com.norbenor.software.sdk.netconnector) talks to:
// the JDK's HTTP server answering the calls the client makes, on in-memory data seeded from data.json.
package com.norbenor.gsdserver

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyPair
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.Executors
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/** The application key every call must carry in its `appkey` header. */
const val APP_KEY = "123"

/** An error answer: HTTP code, and the envelope's internalStatus and statusMessage. */
class ApiError(val http: Int, val code: Int, message: String) : RuntimeException(message)

/** What goes back to the client. */
class Reply(val http: Int, val body: ByteArray, val headers: Map<String, String>)

/** A logged-in user's session; the AES key encrypts the bodies of the calls made in it. */
class Session(val id: String, val user: JsonObject, val aesKey: SecretKey) {
    @Volatile var lastUse = System.currentTimeMillis()
}

/** One path (a regex over the path without its leading slash) and how it is served. */
class Route(
    val method: String, path: String, val needsSession: Boolean, val encrypted: Boolean,
    val needsAppKey: Boolean = true, val handle: (Call) -> Reply
) {
    val regex = Regex(path)
}

/** One incoming call as a handler sees it. */
class Call(private val exchange: HttpExchange, val route: Route, val params: List<String>, val session: Session?) {
    val query: Map<String, String> = (exchange.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }.associate {
        val (name, value) = (it.split('=', limit = 2) + "").take(2)
        URLDecoder.decode(name, Charsets.UTF_8) to URLDecoder.decode(value, Charsets.UTF_8)
    }
    val body: ByteArray = exchange.requestBody.readBytes()

    fun header(name: String): String? = exchange.requestHeaders.getFirst(name)

    /** The body as text; an `application/text` body is base64 of AES-CTR under the session key. */
    fun text(): String {
        if (header("Content-Type")?.startsWith("application/text") != true || body.isEmpty()) return String(body, Charsets.UTF_8)
        return String(Crypto.aes(Cipher.DECRYPT_MODE, session!!.aesKey, Base64.getMimeDecoder().decode(body)), Charsets.UTF_8)
    }

    fun json(): JsonElement {
        val text = text()
        return try {
            JsonParser.parseString(text)
        } catch (e: JsonParseException) {
            throw ApiError(400, 400, "Request body is not valid JSON")
        }
    }

    /** A success envelope around [data]; AES-encrypted when the route says so. */
    fun ok(data: JsonElement): Reply {
        val plain = envelope(200, 0, "OK", data)
        val key = session?.aesKey
        if (!route.encrypted || key == null) return plain
        val encrypted = Base64.getMimeEncoder().encodeToString(Crypto.aes(Cipher.ENCRYPT_MODE, key, plain.body))
        return Reply(200, encrypted.toByteArray(Charsets.UTF_8), plain.headers + ("Encrypted" to "true"))
    }
}

const val JSON_TYPE = "application/json; charset=utf-8"

fun envelopeText(code: Int, message: String, data: JsonElement): String = JsonObject().apply {
    add("status", JsonObject().apply { addProperty("internalStatus", code); addProperty("statusMessage", message) })
    add("data", data)
}.toString()

fun envelope(http: Int, code: Int, message: String, data: JsonElement = JsonNull.INSTANCE) =
    Reply(http, envelopeText(code, message, data).toByteArray(Charsets.UTF_8), mapOf("Content-Type" to JSON_TYPE))

/**
 * The server. [start] it, talk to [baseUrl], [stop] it. Each instance loads its own copy of
 * data.json and makes its own RSA key pair; sessions expire after [sessionTimeoutMillis] unused.
 */
class GsdServer(port: Int = 0, var sessionTimeoutMillis: Long = 30 * 60 * 1000L) {
    val data: JsonObject = JsonParser.parseString(
        GsdServer::class.java.getResource("/data.json")!!.readText(Charsets.UTF_8)
    ).asJsonObject
    val keys: KeyPair = Crypto.newRsaKeyPair()
    private val sessions = ConcurrentHashMap<String, Session>()
    private val routes = Api(this).routes
    private val executor = Executors.newCachedThreadPool()
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0).also {
        it.createContext("/") { exchange -> serve(exchange) }
        it.executor = executor
    }

    val port: Int get() = http.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    fun start(): GsdServer = apply { http.start() }

    fun stop() {
        http.stop(0)
        executor.shutdownNow()
    }

    /** Ends every session, so the next call in each answers 314. */
    fun expireSessions() = sessions.clear()

    /** The sessions open now. */
    val openSessions: Int get() = sessions.size

    private val failing = ConcurrentLinkedQueue<String>()

    /** The next call whose path starts with [path] fails as a server error does (for tests of the client's error paths). */
    fun failNext(path: String) = failing.add(path)

    fun openSession(user: JsonObject): Session {
        val key = SecretKeySpec(Crypto.newAesKeyText().toByteArray(Charsets.US_ASCII), "AES")
        return Session(UUID.randomUUID().toString(), user, key).also { sessions[it.id] = it }
    }

    fun endSession(session: Session) = sessions.remove(session.id)

    private fun findSession(id: String?): Session? {
        val session = sessions[id ?: return null] ?: return null
        val now = System.currentTimeMillis()
        if (now - session.lastUse > sessionTimeoutMillis) {
            sessions.remove(session.id)
            return null
        }
        session.lastUse = now
        return session
    }

    private fun serve(exchange: HttpExchange) {
        val reply = try {
            dispatch(exchange)
        } catch (e: ApiError) {
            envelope(e.http, e.code, e.message ?: "")
        } catch (e: Exception) {
            e.printStackTrace()
            envelope(500, 799, "Internal server error: $e")
        }
        exchange.responseHeaders.apply { reply.headers.forEach { (name, value) -> set(name, value) } }
        exchange.sendResponseHeaders(reply.http, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
        exchange.responseBody.use { it.write(reply.body) }
    }

    private fun dispatch(exchange: HttpExchange): Reply {
        val path = exchange.requestURI.path.trimStart('/')
        failing.firstOrNull { path.startsWith(it) }?.let { failing.remove(it); throw ApiError(500, 799, "Internal server error") }
        for (route in routes) {
            if (route.method != exchange.requestMethod) continue
            val match = route.regex.matchEntire(path) ?: continue
            if (route.needsAppKey && exchange.requestHeaders.getFirst("appkey") != APP_KEY) throw ApiError(403, 100, "Invalid application key")
            val session = if (route.needsSession) findSession(exchange.requestHeaders.getFirst("Secure-Token")) else null
            if (route.needsSession && session == null) return envelope(200, 314, "Session is invalid or expired")
            val call = Call(exchange, route, match.groupValues.drop(1), session)
            return synchronized(data) { route.handle(call) }
        }
        throw ApiError(404, 700, "Unknown call: ${exchange.requestMethod} /$path")
    }
}

fun main(args: Array<String>) {
    val server = GsdServer(args.firstOrNull()?.toInt() ?: 8555).start()
    println("Stand-in GSD server listening at ${server.baseUrl}")
}
