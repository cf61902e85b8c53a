/*
 * Fetches the category list from the server through GSDRemoteData and passes it to a callback.
 * loadCategories builds the request parameters, asks for an object list typed as CategoryList, and
 * turns the success or error callback into a RepositoryResult. Nothing is stored locally here.
 */
package com.norbenor.gastrokasse.data.categories

import com.google.gson.JsonObject
import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.categories.model.Category
import com.norbenor.software.sdk.netconnector.GSDRemoteData
import com.norbenor.software.sdk.netconnector.callback.NetDataLoadCallback
import com.norbenor.software.sdk.netconnector.model.ResponseStatus
import com.norbenor.software.sdk.netconnector.model.sort.ResponseDataList

class CategoriesRemote(
    private val gsdRemoteData: GSDRemoteData
) : CategoriesDataSource {

    private companion object {

        const val FAKT_KASSE_KATEGORIE = "xGSDFaktKasseKategorie"

        const val GET_SERIALIZATION_CATEGORY_OBJECT = "xGSDGKEvent_GetSerialization_CategoryObject"

        const val GET_RESULT_SET_CATEGORY_LIST = "xGSDGKEvent_GetResultSet_Categorylist"
    }

    override fun loadCategories(observer: (RepositoryResult<List<Category>>) -> Unit) {
        val paramsMap = createMapOfParams()
        gsdRemoteData.getObjectList(FAKT_KASSE_KATEGORIE, paramsMap, CategoryList::class.java, object: NetDataLoadCallback<CategoryList>{
            override fun success(resultObject: CategoryList) {
                // A response without elements becomes an empty successful list rather than an
                // error.
                val dataList = resultObject.elements ?: emptyList()
                observer(RepositoryResult.Success(dataList))
            }

            override fun error(response: ResponseStatus) {
                observer(RepositoryResult.Error(response))
            }
        })
    }

    /**
     * Returns all parameters as strings: serialization and query are JSON objects rendered to
     * text, each naming a server macro at the same macroLevel, and perPage is sent as "500".
     */
    private fun createMapOfParams(): Map<String, String>  {

        val macroLevel = 2

        val serialization = JsonObject()
        serialization.addProperty("type","macro")
        serialization.addProperty("macro", GET_SERIALIZATION_CATEGORY_OBJECT)
        serialization.addProperty("macroLevel", macroLevel)
        serialization.addProperty("requestType", 0)

        val query = JsonObject()
        query.addProperty("macro", GET_RESULT_SET_CATEGORY_LIST)
        query.addProperty("macroLevel", macroLevel)
        // The query macro receives an empty input object.
        query.add("input", JsonObject())

        return mapOf("serialization" to serialization.toString(), "query" to query.toString(), "perPage" to "500")
    }

    /**
     * Concrete subclass that gives getObjectList a non-generic class to deserialize into.
     */
    private class CategoryList: ResponseDataList<Category>()
}
