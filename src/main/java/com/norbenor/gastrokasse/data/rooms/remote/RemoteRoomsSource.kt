/*
 * Loads the room list from the remote service through GSDRemoteData, sending two macro
 * descriptions as JSON strings in the query map. The SDK callback is turned into a
 * RepositoryResult that is passed to the observer.
 */
package com.norbenor.gastrokasse.data.rooms.remote

import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.rooms.RoomsDataSource
import com.norbenor.gastrokasse.rooms.model.Room
import com.norbenor.software.sdk.netconnector.GSDRemoteData
import com.norbenor.software.sdk.netconnector.callback.NetDataLoadCallback
import com.norbenor.software.sdk.netconnector.model.ResponseStatus
import com.norbenor.software.sdk.netconnector.model.sort.ResponseDataList
import org.json.JSONObject

class RemoteRoomsSource(private val gsdRemoteData: GSDRemoteData) : RoomsDataSource {

    companion object{
        private const val SERIALIZATION_MACRO_NAME = "xGSDGKEvent_GetSerialization_Roomobject"
        private const val QUERY_MACRO_NAME = "xGSDGKEvent_GetResultSet_RoomList"
        private const val MACRO_LEVEL_VALUE = 2
        private const val REQUEST_TYPE_VALUE = 0
        private const val X_GSD_GK_ROOM = "xGSDGKRoom"
    }

    override fun loadRoomsRemote(observer: (RepositoryResult<List<Room>>) -> Unit) {
        val callback = object  : NetDataLoadCallback<RoomsData>{
            override fun error(response: ResponseStatus) {
                observer(RepositoryResult.Error(response))
            }

            override fun success(resultObject: RoomsData) {
                // A missing elements list is reported as an empty Success rather than as an error.
                observer(RepositoryResult.Success(resultObject.elements ?: emptyList()))
            }
        }
        gsdRemoteData.getObjectList(X_GSD_GK_ROOM, buildQueryMap(), RoomsData::class.java, callback)
    }

    /**
     * Concrete subclass, so that a Class object for the generic ResponseDataList of rooms can be
     * passed to getObjectList.
     */
    private inner class RoomsData: ResponseDataList<Room>()

    /**
     * Builds the request parameters: serialization and query each carry a macro name and level as
     * JSON text, query also has an empty input object, and perPage is 500. Every map value is a
     * string, so the JSON objects are passed through toString.
     */
    private fun buildQueryMap(): Map<String,String>{
        val serializationObject = JSONObject().apply {
            put("type", "macro")
            put("macro", SERIALIZATION_MACRO_NAME)
            put("macroLevel", MACRO_LEVEL_VALUE)
            put("requestType", REQUEST_TYPE_VALUE)
        }

        val queryObject = JSONObject().apply {
            put("macro", QUERY_MACRO_NAME)
            put("macroLevel", 2)
            put("input", JSONObject())
        }

        return mapOf(
            "serialization" to serializationObject.toString(),
            "query" to queryObject.toString(),
            "perPage" to "500"
        )
    }
}
