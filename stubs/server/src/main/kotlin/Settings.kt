// Stand-in GSD server, the settings' calls: the logged-in person's contact person object
// (GET/PATCH v1/object), the file upload flow (v1/uploadFile: upload id, the secure multipart upload
// of an AES-CTR stream, the size uploaded so far, PATCH into a file object) and v1/changePassword.
package com.norbenor.gsdserver

import com.google.gson.JsonObject
import java.security.MessageDigest
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.UUID
import javax.crypto.Cipher

class Settings(private val api: Api) {

    /** A file being uploaded: its name and the bytes that came so far. */
    private class Upload(var name: String = "", var bytes: ByteArray = ByteArray(0))

    private val uploads = HashMap<String, Upload>()

    val routes = listOf(
        Route("GET", "v1/object/([^/]+)/?", needsSession = true, encrypted = true, handle = { it.ok(contactPerson(it.params[0]).deepCopy()) }),
        Route("PATCH", "v1/object/([^/]+)", needsSession = true, encrypted = true, handle = ::patchObject),
        Route("GET", "v1/uploadFile", needsSession = true, encrypted = true, handle = ::newUpload),
        Route("POST", "v1/uploadFile/([^/]+)/secure", needsSession = true, encrypted = true, handle = ::upload),
        Route("GET", "v1/uploadFile/([^/]+)", needsSession = true, encrypted = true, handle = ::uploadedSize),
        Route("PATCH", "v1/uploadFile/([^/]+)", needsSession = true, encrypted = true, handle = ::storeUpload),
        Route("POST", "v1/changePassword", needsSession = true, encrypted = true, handle = ::changePassword),
    )

    /** The contact persons live in their employees (`Mitarbeiteransprechpartner`), as the login hands them on. */
    private fun contactPerson(oid: String): JsonObject =
        api.objects("employees").mapNotNull { it.getAsJsonObject("Mitarbeiteransprechpartner") }
            .firstOrNull { it.str("~ObjectID") == oid } ?: throw ApiError(404, 701, "Object $oid not found")

    /** Sets the names and the phone number; `Bild` links an uploaded file. */
    private fun patchObject(call: Call): Reply {
        val person = contactPerson(call.params[0])
        val changes = call.json().takeIf { it.isJsonObject }?.asJsonObject ?: throw ApiError(400, 400, "Body must be an object")
        for ((key, value) in changes.entrySet()) when (key) {
            "Name1", "Name2", "Name3", "Telefon" -> person.addProperty(key, value.asString)
            "Bild" -> person.add(key, fileLink(file(value.asString).str("~ObjectID")!!, now()))
            else -> throw ApiError(400, 400, "Unknown property $key")
        }
        person.addProperty("~StoreTime", now())
        return call.ok(person.deepCopy())
    }

    private fun newUpload(call: Call): Reply {
        val id = UUID.randomUUID().toString()
        uploads[id] = Upload()
        return call.ok(JsonObject().apply { addProperty("uploadId", id) })
    }

    /** One multipart part `File`, AES-CTR encrypted under the session key; it is added to what came before. */
    private fun upload(call: Call): Reply {
        val upload = uploads[call.params[0]] ?: throw ApiError(404, 701, "Upload ${call.params[0]} not found")
        val (name, encrypted) = filePart(call)
        upload.name = name
        upload.bytes += Crypto.aes(Cipher.DECRYPT_MODE, call.session!!.aesKey, encrypted)
        return call.ok(JsonObject().apply {
            addProperty("hash", MessageDigest.getInstance("MD5").digest(upload.bytes).joinToString("") { "%02x".format(it) })
            addProperty("size", upload.bytes.size)
        })
    }

    /** How much of an upload came so far, for the client to go on from there. */
    private fun uploadedSize(call: Call): Reply {
        val upload = uploads[call.params[0]] ?: throw ApiError(404, 701, "Upload ${call.params[0]} not found")
        return call.ok(JsonObject().apply { addProperty("size", upload.bytes.size) })
    }

    /** The upload becomes a file object: a new one, or the one `replaceOID` names with new content. */
    private fun storeUpload(call: Call): Reply {
        val upload = uploads.remove(call.params[0]) ?: throw ApiError(404, 701, "Upload ${call.params[0]} not found")
        if (upload.bytes.isEmpty()) throw ApiError(400, 400, "Nothing was uploaded")
        val replaced = call.query["replaceOID"]?.takeIf { it.isNotEmpty() }
        val file = replaced?.let { file(it) } ?: JsonObject().also {
            val taken = api.objects("files").map { file -> file.str("~ObjectID") }
            it.addProperty("~ObjectID", generateSequence(taken.size + 1) { n -> n + 1 }.map { n -> "F-$n" }.first { oid -> oid !in taken })
            api.all("files").add(it)
        }
        val oid = file.str("~ObjectID")!!
        val storeTime = now()
        file.addProperty("name", upload.name)
        file.addProperty("mimeType", if (upload.name.endsWith(".png")) "image/png" else "image/jpeg")
        file.addProperty("content", Base64.getEncoder().encodeToString(upload.bytes))
        // Whoever links the replaced file sees that it changed.
        api.objects("employees").flatMap { listOfNotNull(it, it.getAsJsonObject("Mitarbeiteransprechpartner")) }
            .filter { it.getAsJsonObject("Bild")?.str("~ObjectID") == oid }
            .forEach { it.add("Bild", fileLink(oid, storeTime)) }
        return call.ok(fileLink(oid, storeTime))
    }

    /** The passwords come as typed; the old one must be the user's. */
    private fun changePassword(call: Call): Reply {
        val body = call.json().asJsonObject
        val user = call.session!!.user
        if (body.str("oldPassword") != user.str("password")) throw ApiError(401, 401, "The old password is wrong")
        val newPassword = body.str("newPassword")?.takeIf { it.isNotBlank() } ?: throw ApiError(400, 400, "The new password is empty")
        user.addProperty("password", newPassword)
        return call.ok(JsonObject())
    }

    private fun file(oid: String) =
        api.objects("files").firstOrNull { it.str("~ObjectID") == oid } ?: throw ApiError(404, 701, "File $oid not found")

    private fun fileLink(oid: String, storeTime: String) = JsonObject().apply {
        addProperty("~ClassName", "Dokument")
        addProperty("~ObjectID", oid)
        addProperty("~StoreTime", storeTime)
    }

    private fun now() = ZonedDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmssZ"))

    /** The part named `File` of a multipart body: its file name and bytes. */
    private fun filePart(call: Call): Pair<String, ByteArray> {
        val boundary = call.header("Content-Type")?.substringAfter("boundary=", "")?.trim('"')
            ?.takeIf { it.isNotEmpty() } ?: throw ApiError(400, 400, "Body must be multipart")
        val part = String(call.body, Charsets.ISO_8859_1).split("--$boundary")
            .firstOrNull { "name=\"File\"" in it.substringBefore("\r\n\r\n") } ?: throw ApiError(400, 400, "No part File")
        val name = Regex("filename=\"([^\"]*)\"").find(part)?.groupValues?.get(1) ?: "upload"
        return name to part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
    }
}
