/*
 * Loads recipients from the remote service by requesting "User" objects with a query that asks
 * only for the Name and Description fields, up to 500 per page. The response is parsed into a
 * private list type. Its elements, or an empty list when they are null, go to the caller's
 * observer as a repository result.
 */
package com.norbenor.software.sdk.viewcomponents.userpicker.recipientrepository.remote

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.norbenor.software.sdk.netconnector.GSDRemoteData
import com.norbenor.software.sdk.netconnector.callback.getNetDataLoadCallback
import com.norbenor.software.sdk.netconnector.model.sort.ResponseDataList
import com.norbenor.software.sdk.netconnector.sync.RepositoryResult
import com.norbenor.software.sdk.viewcomponents.userpicker.recipientrepository.Recipient
import com.norbenor.software.sdk.viewcomponents.userpicker.recipientrepository.RecipientsDataSource

class RecipientsRemote(private val gsdRemoteData: GSDRemoteData) : RecipientsDataSource {

    private companion object {
        const val NAME = "Name"
        const val USER = "User"
        const val DESCRIPTION = "Description"
    }

    override fun loadRecipients(observer: (RepositoryResult<List<Recipient>>) -> Unit) {
        // A response without an elements list reaches the observer as an empty recipient list, not
        // as null.
        gsdRemoteData.getObjectList(
            USER,
            createRecipientsQuery(),
            Recipients::class.java,
            callback = getNetDataLoadCallback(observer) { it.elements ?: emptyList() }
        )
    }

    private fun createRecipientsQuery(): Map<String, String> {
        val arrayProperties = JsonArray().apply {
            add(NAME)
            add(DESCRIPTION)
        }
        val custom = JsonObject().apply {
            addProperty("type", "empty")
            add("fieldList", arrayProperties)
        }

        // Produces the JSON text
        // {"type":"custom","custom":{"type":"empty","fieldList":["Name","Description"]}}, which is
        // sent as a plain string query parameter.
        val serialization = JsonObject().apply {
            addProperty("type", "custom")
            add("custom", custom)
        }

        return mapOf(
            "serialization" to serialization.toString(),
            "perPage" to "500"
        )
    }

    /**
     * A concrete private subclass, so that a class reference exists for the parser to build the
     * response list from.
     */
    private class Recipients : ResponseDataList<Recipient>()
}
