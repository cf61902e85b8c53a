// Stand-in for the GSD server's object sync (v1/sync): the sync definitions and their schemas, the
// objects changed and deleted after the client's anchors, the objects themselves, and writes, which
// are refused when the object's ~StoreTime has moved on. Works on the "syncs" of data.json: each
// with its name, version, schema, objects and the times of its deleted objects.
package com.norbenor.gsdserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

class Sync(private val api: Api) {

    val routes = listOf(
        Route("GET", "v1/sync", needsSession = true, encrypted = true) { call ->
            call.ok(api.elements(syncs().map { definition(it, "syncVersion") }))
        },
        Route("GET", "v1/sync/schema", needsSession = true, encrypted = true) { call ->
            val names = call.query["schemaNames"].orEmpty().split(',')
            call.ok(api.elements(syncs().filter { it.str("syncName") in names }.map { definition(it, "schema") }))
        },
        Route("GET", "v1/sync/([^/]+)/changes", needsSession = true, encrypted = true, handle = ::changes),
        Route("POST", "v1/sync/([^/]+)/findObject", needsSession = true, encrypted = true, handle = ::findObjects),
        Route("PUT", "v1/sync/([^/]+)/object/([^/]+)", needsSession = true, encrypted = true, handle = ::update),
        Route("DELETE", "v1/sync/([^/]+)/object/([^/]+)", needsSession = true, encrypted = true, handle = ::delete),
    )

    private fun syncs() = api.objects("syncs")

    private fun definition(sync: JsonObject, key: String) = JsonObject().apply {
        addProperty("syncName", sync.str("syncName"))
        add(key, sync.get(key).deepCopy())
    }

    /** The sync that the path names, when the `syncVersion` header is its version. */
    private fun sync(call: Call): JsonObject {
        val sync = syncs().firstOrNull { it.str("syncName") == call.params[0] }
            ?: throw ApiError(404, 1709, "Unknown sync ${call.params[0]}")
        if (call.header("syncVersion") != sync.str("syncVersion"))
            throw ApiError(409, 1709, "Sync ${call.params[0]} is at version ${sync.str("syncVersion")}")
        return sync
    }

    private fun objects(sync: JsonObject) = sync.getAsJsonArray("objects").map { it.asJsonObject }

    private fun deleted(sync: JsonObject) = sync.getAsJsonArray("deleted").map { it.asJsonObject }

    /** `?changedFrom=&deletedFrom=`: the uuids changed and deleted after them, oldest first, a page at most, and the time of the last of each. */
    private fun changes(call: Call): Reply {
        val sync = sync(call)
        val changed = after(objects(sync).map { it.str("~UUID")!! to it.str("~StoreTime")!! }, call.query["changedFrom"])
        val deleted = after(deleted(sync).map { it.str("~UUID")!! to it.str("time")!! }, call.query["deletedFrom"])
        return call.ok(JsonObject().apply {
            addProperty("lastChangeTime", changed.lastOrNull()?.second ?: call.query["changedFrom"])
            addProperty("lastDeletedTime", deleted.lastOrNull()?.second ?: call.query["deletedFrom"])
            add("changed", JsonArray().apply { changed.forEach { add(it.first) } })
            add("deleted", JsonArray().apply { deleted.forEach { add(it.first) } })
        })
    }

    private fun after(times: List<Pair<String, String>>, from: String?) =
        times.filter { from == null || instant(it.second) > instant(from) }.sortedBy { instant(it.second) }.take(PAGE)

    /** `{"uuids":[…]}` → the objects with those uuids. */
    private fun findObjects(call: Call): Reply {
        val sync = sync(call)
        val uuids = call.json().asJsonObject.getAsJsonArray("uuids").map { it.asString }
        return call.ok(api.elements(objects(sync).filter { it.str("~UUID") in uuids }.map { it.deepCopy() }))
    }

    private fun find(sync: JsonObject, uuid: String) =
        objects(sync).firstOrNull { it.str("~UUID") == uuid } ?: throw ApiError(404, 334, "Object $uuid does not exist")

    /** Takes the body's values when its ~StoreTime is the object's; the object gets a new ~StoreTime. */
    private fun update(call: Call): Reply {
        val sync = sync(call)
        val body = call.json().asJsonObject
        if (body.str("~UUID") != call.params[1]) throw ApiError(400, 336, "The body's ~UUID is not ${call.params[1]}")
        val stored = find(sync, call.params[1])
        if (body.str("~StoreTime") != stored.str("~StoreTime"))
            throw ApiError(409, 409, "Object ${call.params[1]} was changed at ${stored.str("~StoreTime")}")
        body.entrySet().forEach { (key, value) -> stored.add(key, value) }
        stored.addProperty("~StoreTime", newTime(sync))
        return call.ok(stored.deepCopy())
    }

    private fun delete(call: Call): Reply {
        val sync = sync(call)
        sync.getAsJsonArray("objects").remove(find(sync, call.params[1]))
        sync.getAsJsonArray("deleted").add(JsonObject().apply {
            addProperty("~UUID", call.params[1])
            addProperty("time", newTime(sync))
        })
        return call.ok(JsonPrimitive(call.params[1]))
    }

    /** Now, or a second after the sync's latest change or deletion, so that no two share a time. */
    private fun newTime(sync: JsonObject): String {
        val latest = (objects(sync).map { it.str("~StoreTime")!! } + deleted(sync).map { it.str("time")!! }).maxOfOrNull { instant(it) }
        val now = Instant.now().truncatedTo(ChronoUnit.SECONDS)
        return TIME.format((if (latest == null || now > latest) now else latest.plusSeconds(1)).atOffset(ZoneOffset.UTC))
    }

    private fun instant(time: String) = OffsetDateTime.parse(time, TIME).toInstant()

    private companion object {
        const val PAGE = 1000
        val TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmssZ")
    }
}
