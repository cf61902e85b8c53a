/*
 * Fetches recipients from the remote service through GSDRemoteData and reports them to a callback
 * instead of LiveData. loadRecipients builds a query map, requests the "User" object list parsed
 * as Recipients, and turns the success or error response into a RepositoryResult for the observer.
 */
package com.norbenor.gastrokasse.data.recipients.remote

import androidx.lifecycle.LiveData
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.messages.model.DfRecipient
import com.norbenor.gastrokasse.data.recipients.RecipientsDataSource
import com.norbenor.software.sdk.netconnector.GSDRemoteData
import com.norbenor.software.sdk.netconnector.callback.NetDataLoadCallback
import com.norbenor.software.sdk.netconnector.model.ResponseStatus
import com.norbenor.software.sdk.netconnector.model.sort.ResponseDataList

class RecipientsRemote(private val gsdRemoteData: GSDRemoteData) : RecipientsDataSource {

    override fun loadRecipients(observer: (RepositoryResult<List<DfRecipient>>) -> Unit) {
        val callback = object : NetDataLoadCallback<Recipients> {
            override fun success(resultObject: Recipients) {
                // A response with null elements becomes an empty list, so the observer still
                // receives Success, never a null list.
                val list = resultObject.elements ?: listOf()
                observer(RepositoryResult.Success(list))
            }

            override fun error(response: ResponseStatus) {
                observer(RepositoryResult.Error(response))
            }
        }
        val query = createRecipientsQuery()
        gsdRemoteData.getObjectList(USER, query, Recipients::class.java, callback)
    }

    /**
     * Asks for a custom serialization limited to the Name and Description fields. The JSON text is
     * then sent as the "serialization" parameter with a page size of 500.
     */
    private fun createRecipientsQuery() = JsonObject().apply {
        addProperty("type", "custom")
        add("custom", JsonObject().apply {
            addProperty("type", "empty")
            add("fieldList", JsonArray().apply {
                add(NAME)
                add(DESCRIPTION)
            })
        })
    }.toString().let {
        mapOf("serialization" to it, "perPage" to "500")
    }

    private companion object {
        const val USER = "User"

        const val NAME = "Name"

        const val DESCRIPTION = "Description"
    }

    /**
     * A concrete subclass gives the generic response list a class object that getObjectList can
     * parse into.
     */
    private class Recipients : ResponseDataList<DfRecipient>()

}
