/*
 * Fetches the product containers of one category from the remote service with
 * GSDRemoteData.getObjectList. createMapOfParams builds the request parameters: a serialization
 * JSON naming one macro, a query JSON naming another macro with the category id as input, and a
 * fixed perPage. The reply is parsed into the private ProductsContainerList and its elements are
 * passed to the observer as RepositoryResult.Success, while failures pass the ResponseStatus as
 * RepositoryResult.Error. No state is kept besides gsdRemoteData.
 */
package com.norbenor.gastrokasse.data.products

import com.google.gson.JsonObject
import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.products.model.ProductsContainer
import com.norbenor.software.sdk.netconnector.GSDRemoteData
import com.norbenor.software.sdk.netconnector.callback.NetDataLoadCallback
import com.norbenor.software.sdk.netconnector.model.ResponseStatus
import com.norbenor.software.sdk.netconnector.model.sort.ResponseDataList

class ProductsRemote constructor(
    private val gsdRemoteData: GSDRemoteData
) : ProductsDataSource {

    override fun loadProducts(
        categoryId: String,
        observer: (RepositoryResult<List<ProductsContainer>>) -> Unit
    ) {
        gsdRemoteData.getObjectList(
            FAKT_KASSE_TASTENKONFIGURATION,
            createMapOfParams(categoryId),
            ProductsContainerList::class.java,
            object : NetDataLoadCallback<ProductsContainerList> {
                override fun success(resultObject: ProductsContainerList) {
                    // A null elements list becomes an empty list, so the observer never receives a
                    // null list.
                    val result: List<ProductsContainer> =
                        resultObject.elements ?: emptyList()
                    observer.invoke(RepositoryResult.Success(result))
                }

                override fun error(response: ResponseStatus) {
                    observer.invoke(RepositoryResult.Error(response))
                }
            }
        )
    }

    /**
     * A concrete subclass gives the parser a class whose supertype carries ProductsContainer as
     * its type argument, which a class literal of the generic ResponseDataList cannot express.
     */
    private class ProductsContainerList : ResponseDataList<ProductsContainer>()

    /**
     * For categoryId "42" the query becomes
     * {"macro":GET_RESULT_SET_CATEGORY_PRODUCT_LIST,"macroLevel":2,"input":{"categoryOid":"42"}},
     * and serialization carries GET_SERIALIZATION_PRODUCT_OBJECT with type "macro", macroLevel 2
     * and requestType 0.
     */
    private fun createMapOfParams(categoryId: String): Map<String, String> {
        val serialization = JsonObject().run {
            addProperty("type", "macro")
            addProperty("macro", GET_SERIALIZATION_PRODUCT_OBJECT)
            addProperty("macroLevel", 2)
            addProperty("requestType", 0)
            this
        }.toString()

        val query = JsonObject().run {
            addProperty("macro", GET_RESULT_SET_CATEGORY_PRODUCT_LIST)
            addProperty("macroLevel", 2)
            // The category id is nested under "input" rather than placed at the top level of the
            // query.
            add("input", JsonObject().apply {
                addProperty(CATEGORY_OID, categoryId)
            })
            this
        }.toString()

        /**
         * Every value is a string, including perPage "500", and the two JSON objects are sent as
         * serialized text.
         */
        return mapOf(
            "serialization" to serialization,
            "query" to query,
            "perPage" to "500"
        )
    }

    /**
     * FAKT_KASSE_TASTENKONFIGURATION names the object list requested from getObjectList, and the
     * other two macros go into the serialization and query parameters.
     */
    private companion object {
        const val FAKT_KASSE_TASTENKONFIGURATION =
            "xGSDFaktKasseTastenkonfiguration"
        const val GET_SERIALIZATION_PRODUCT_OBJECT =
            "xGSDGKEvent_GetSerialization_ProductObject"
        const val GET_RESULT_SET_CATEGORY_PRODUCT_LIST =
            "xGSDGKEvent_GetResultSet_CategoryProductlist"
        const val CATEGORY_OID = "categoryOid"
    }
}
