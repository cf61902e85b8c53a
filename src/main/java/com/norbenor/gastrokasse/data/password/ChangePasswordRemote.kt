/*
 * Sends a password change to the server: the old and new passwords are packed into a JSON body and
 * handed to GSDRemoteData, and its callback is turned into a RepositoryResult for the observer.
 * Only the callback form is supported here; the single-argument form throws.
 */
package com.norbenor.gastrokasse.data.password

import com.google.gson.JsonObject
import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.software.sdk.netconnector.GSDRemoteData
import com.norbenor.software.sdk.netconnector.callback.NetDataLoadCallback
import com.norbenor.software.sdk.netconnector.model.ResponseObject
import com.norbenor.software.sdk.netconnector.model.ResponseStatus

class ChangePasswordRemote(private val gsdRemoteData: GSDRemoteData) : ChangePasswordDataSource
{
    private companion object
    {
        const val OLD_PASSWORD = "oldPassword"
        const val NEW_PASSWORD = "newPassword"
    }

    override fun changePassword(oldPassword: String, newPassword: String, observer: (completion: RepositoryResult<ResponseObject>) -> Unit) {
        val json = createBodyJson(oldPassword, newPassword)
        // Success maps to RepositoryResult.Success carrying the response object, and error maps to
        // RepositoryResult.Error carrying the ResponseStatus.
        gsdRemoteData.changePassword(json, object : NetDataLoadCallback<ResponseObject>
        {
            override fun success(resultObject: ResponseObject) {
                observer(RepositoryResult.Success(resultObject))
            }

            override fun error(response: ResponseStatus) {
                observer(RepositoryResult.Error(response))
            }
        })
    }

    // For example, "a" and "b" give {"oldPassword":"a","newPassword":"b"}; Gson escapes any quotes
    // inside the values.
    private fun createBodyJson(oldPassword: String, newPassword: String) : String
    {
        return JsonObject()
              .apply {
                  addProperty(OLD_PASSWORD, oldPassword)
                  addProperty(NEW_PASSWORD, newPassword)
              }
              .toString()
    }

    override fun changePassword(newPassword: String) {
        throw NotImplementedError(this::class.java.name)
    }
}
