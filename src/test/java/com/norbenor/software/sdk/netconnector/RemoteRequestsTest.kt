/*
 * Exercises GSDRemoteData's document, folder, appointment, template, class-structure and
 * object-list requests against the test server, all in one test and in sequence. Every request
 * goes through load, which turns NetData's success and failure callbacks into a returned value or
 * an AssertionError naming the step. Responses are read as Gson JsonObjects, and most lists are
 * pulled from their ~Elements array by elements. The appointments are created with POST requests
 * before they are queried, so the filtered read depends on that order.
 */
package com.norbenor.software.sdk.netconnector

import com.google.gson.JsonObject
import com.norbenor.gastrokasse.AppTest
import com.norbenor.gastrokasse.GastroKasseApp
import com.norbenor.software.sdk.netconnector.callback.NetDataLoadCallback
import com.norbenor.software.sdk.netconnector.json.serialisation.QueryJson
import com.norbenor.software.sdk.netconnector.model.ResponseObject
import com.norbenor.software.sdk.netconnector.model.ResponseStatus
import com.norbenor.software.sdk.netconnector.model.query.Condition
import com.norbenor.software.sdk.netconnector.model.query.GSDQuery
import com.norbenor.software.sdk.netconnector.model.query.Operation
import com.norbenor.software.sdk.netconnector.model.query.QueryObjectBrackets
import com.norbenor.software.sdk.netconnector.model.query.QueryObjectField
import com.norbenor.software.sdk.netconnector.request.model.CategoryDetail
import com.norbenor.software.sdk.utils.NetData
import com.norbenor.software.sdk.utils.string.toMd5
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** The GSDRemoteData requests that no app code makes, as a caller makes them. */
class RemoteRequestsTest : AppTest() {

    /**
     * Built lazily, so server.baseUrl is first read when a test first touches remote rather than
     * when the test instance is constructed. The password is passed through toMd5, not in plain.
     */
    private val remote by lazy {
        GSDRemoteData(RuntimeEnvironment.getApplication(), server.baseUrl, "anna", "anna123".toMd5(), GastroKasseApp.API_KEY, GastroKasseApp.appNames)
    }

    /**
     * Turns the callback style into a return value. result and error start null, and the request
     * gets a NetData whose first lambda stores the value and whose second stores the
     * ResponseStatus. idleUntil is given a condition that turns true once either is set. When
     * result is still null, the status message is reported with the step name, for example "the
     * template: <message>".
     */
    private fun <T> load(what: String, request: (NetDataLoadCallback<T>) -> Unit): T {
        var result: T? = null
        var error: ResponseStatus? = null
        request(NetData({ result = it }, { error = it }))
        idleUntil(what) { result != null || error != null }
        return result ?: throw AssertionError("$what: ${error!!.statusMessage}")
    }

    /**
     * Maps each element of the ~Elements array to the string value of key, in the server's order.
     * It throws if the array or the field is missing.
     */
    private fun JsonObject.elements(key: String) = getAsJsonArray("~Elements").map { it.asJsonObject.get(key).asString }

    @Test
    fun documentsFoldersAppointmentsTemplatesStructureAndQueries() {
        // single() fails the test if zero or several categories come back for this category
        // detail.
        val category = load<JsonObject>("the documents") {
            remote.getDocuments(listOf(CategoryDetail("O-2", "Mobile Dokumente/Logos")), emptyMap(), JsonObject::class.java, it)
        }.getAsJsonArray("~Elements").single().asJsonObject
        assertEquals("Drucklogos", category.get("name").asString)
        assertEquals("restaurant-logo.png", category.getAsJsonArray("documents").single().asJsonObject.get("name").asString)

        val photos = load<JsonObject>("the folder type") {
            // The dollar is escaped in the Kotlin string, so the keys are sent as $filter and
            // $select. The filter drops one file by name, so only the other two remain, each with
            // just its name selected.
            remote.getFolderDocumentsByType("Fotos", mapOf("\$filter" to "name ne 'max-weber.png'", "\$select" to "name"), JsonObject::class.java, it)
        }
        assertEquals(listOf("anna-schmidt.png", "thomas-becker.png"), photos.elements("name"))
        val logos = load<JsonObject>("the folder path") {
            remote.getFolderDocumentsByPath("Mobile Dokumente/Logos", emptyMap(), JsonObject::class.java, it)
        }
        assertEquals(listOf("image/png"), logos.elements("mimeType"))

        // Two appointments saved as a dynamic view's action saves them; the filter finds the later one.
        listOf("2024-05-02" to "Team meeting", "2024-05-09" to "Tasting").forEach { (day, subject) ->
            load<ResponseObject>("the appointment saved") { remote.executePostRequest("v1/appointments", """{"subject":"$subject","begin":"$day"}""", emptyMap(), it) }
        }
        // Only the appointment dated after the 5th passes the 'gt' filter, so the earlier one
        // saved above must be absent.
        val appointments = load<JsonObject>("the appointments") {
            remote.getAppointments(mapOf("\$filter" to "begin gt '2024-05-05'"), JsonObject::class.java, it)
        }
        assertEquals(listOf("Tasting"), appointments.elements("subject"))

        // The JSON fields are filled into the template, and the expected content shows table,
        // count and product substituted into the text.
        val receipt = load<JsonObject>("the template") {
            remote.executeTemplate("Bon", "txt", """{"table":"12","count":2,"product":"Pizza"}""", JsonObject::class.java, it)
        }
        assertEquals("Tisch 12: 2 x Pizza", receipt.get("content").asString)

        val structure = load<JsonObject>("the structure") { remote.getClassStructure(mapOf("className" to "Mitarbeiter"), JsonObject::class.java, it) }
        // Builds a map from field name to type name. If a name appeared twice, the later entry
        // would win.
        val fields = structure.getAsJsonArray("fields").associate { it.asJsonObject.get("name").asString to it.asJsonObject.get("type").asString }
        assertEquals("string", fields["Name1"])
        assertEquals("Dokument", fields["Bild"])

        // (Name2 > "F" and Name2 < "W") or Name1 == "Sophie", as query parameters the way QueryJson writes them.
        val query = GSDQuery.Builder()
            .addBracesCondition(QueryObjectBrackets.Builder()
                .addQueryPart(QueryObjectField("Name2", "F", Condition.GREATHER))
                .addQueryPart(QueryObjectField("Name2", "W", Condition.SMALLER), Operation.AND).build())
            .addBracesCondition(QueryObjectBrackets.Builder()
                .addQueryPart(QueryObjectField("Name1", "Sophie")).setOperation(Operation.OR).build())
            .build()
        // QueryJson renders the query to a JSON string. Its top-level keys become the request's
        // parameters, each value stringified, so nested objects or arrays are sent as JSON text.
        val json = JSONObject(QueryJson().apply { prepareJson(query) }.jsonString)
        val employees = load<JsonObject>("the query") {
            remote.getObjectList("Mitarbeiter", json.keys().asSequence().associateWith { key -> json.get(key).toString() }, JsonObject::class.java, it)
        }
        // The list is compared in the order the server returns it, so a change in that ordering
        // also fails the test.
        assertEquals(listOf("Schmidt", "Fischer", "Wagner"), employees.elements("Name2"))
    }
}
