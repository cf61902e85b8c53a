/*
 * Fetches meal-type configuration containers from the remote server and reports the outcome to a
 * caller-supplied observer. loadMealTypesContainer builds a parameter map, passes it with the
 * object name and the MealTypesContainerList class to gsdRemoteData.getObjectList, and turns that
 * call's success or error callback into a RepositoryResult. The response is deserialized into
 * MealTypesContainerList, and only its elements reach the observer.
 */
package com.norbenor.gastrokasse.data.mealtypes

import com.google.gson.JsonObject
import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.mealtypes.model.MealTypesContainer
import com.norbenor.software.sdk.netconnector.GSDRemoteData
import com.norbenor.software.sdk.netconnector.callback.NetDataLoadCallback
import com.norbenor.software.sdk.netconnector.model.ResponseStatus
import com.norbenor.software.sdk.netconnector.model.sort.ResponseDataList

class MealTypesRemote(private val gsdRemoteData: GSDRemoteData) : MealTypesDataSource {

    override fun loadMealTypesContainer(observer: (RepositoryResult<List<MealTypesContainer>>) -> Unit) {
        val callback = object : NetDataLoadCallback<MealTypesContainerList> {
            override fun success(resultObject: MealTypesContainerList) {
                // A response with no elements list is reported as a successful empty list, not as
                // an error, so a Success never carries null data.
                val mealTypesContainer = resultObject.elements ?: emptyList()
                observer.invoke(RepositoryResult.Success (mealTypesContainer))
            }

            override fun error(response: ResponseStatus) {
                // The ResponseStatus is passed on unchanged inside the Error result.
                observer.invoke(RepositoryResult.Error(response))
            }
        }

        val mapOfParams = createMapOfParams()

        gsdRemoteData.getObjectList(GK_KONFIGURATION, mapOfParams, MealTypesContainerList::class.java, callback)
    }

    /**
     * Both JSON objects are serialized to strings because the parameter map holds only strings;
     * the page size is likewise passed as the text "500".
     */
    private fun createMapOfParams(): Map<String, String> {
        val serializationObject = JsonObject()
            .apply {
                addProperty("type", "macro")
                addProperty("macro", GET_SERIALIZATION_CONFIGURATION_OBJECT)
                addProperty("macroLevel", 2)
                addProperty("requestType", 0)
            }
        val queryObject = JsonObject()
            .apply {
                addProperty("macro", GET_RESULT_SET_CONFIGURATION_LIST)
                addProperty("macroLevel", 2)
                // The query macro gets an empty input object.
                add("input", JsonObject())
            }
        return mapOf(
            Pair("serialization", serializationObject.toString()),
            Pair("query", queryObject.toString()),
            Pair("perPage", "500")
        )
    }

    /**
     * A concrete, non-generic subclass lets the element type MealTypesContainer reach
     * getObjectList through a plain Class object, which a generic class literal could not carry.
     */
    class MealTypesContainerList : ResponseDataList<MealTypesContainer>()

    private companion object {
        @Deprecated("")
        const val GK_KONFIGURATION = "xGSDGKKonfiguration"
        @Deprecated("")
        const val GET_RESULT_SET_CONFIGURATION_LIST = "xGSDGKEvent_GetResultSet_ConfigurationList"
        @Deprecated("")
        const val GET_SERIALIZATION_CONFIGURATION_OBJECT = "xGSDGKEvent_GetSerialization_ConfigurationObject"
    }
}
