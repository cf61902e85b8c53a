/*
 * Loads and edits a contact person's profile through GSDRemoteData, passing each network callback
 * to the caller's observer as a RepositoryResult. Loading asks the connector for the object by ID
 * and hands back the ProfileDetails it delivers. Editing builds a JSON body from only the non-null
 * profile fields and sends it as a patch. It then parses the reply's data as a ContactPerson, so
 * the caller gets the server's updated contact rather than the fields it sent.
 */
package com.norbenor.gastrokasse.data.profiledetails.remote

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.profiledetails.ProfileDetailsDataSource
import com.norbenor.gastrokasse.data.profiledetails.model.ProfileDetails
import com.norbenor.software.sdk.netconnector.GSDRemoteData
import com.norbenor.software.sdk.netconnector.callback.NetDataLoadCallback
import com.norbenor.software.sdk.netconnector.model.ResponseObject
import com.norbenor.software.sdk.netconnector.model.ResponseStatus
import com.norbenor.software.sdk.netconnector.model.authorization.ContactPerson

class ProfileDetailsRemote(private val gsdRemoteData: GSDRemoteData): ProfileDetailsDataSource {

    private companion object {
        const val NAME1 = "Name1"
        const val NAME2 = "Name2"
        const val NAME3 = "Name3"
        const val PHONE_NUMBER = "Telefon"
    }

    override fun loadProfileDetails(
        contactPersonId: String,
        observer: (RepositoryResult<ProfileDetails>) -> Unit
    ) {
        gsdRemoteData.getObject(
            contactPersonId,
            ProfileDetails::class.java,
            object : NetDataLoadCallback<ProfileDetails> {
                override fun error(response: ResponseStatus) {
                    observer(RepositoryResult.Error(response))
                }

                override fun success(resultObject: ProfileDetails) {
                    observer(RepositoryResult.Success(resultObject))
                }
            })
    }

    override fun editProfileDetails(
        contactPersonId: String,
        profileDetails: ProfileDetails,
        observer: (RepositoryResult<ContactPerson>) -> Unit
    ) {
        // Only the fields that are set are sent in the patch request
        val requestJsonBody = JsonObject().also {
            // Inside apply only `this` is rebound, so `it` is still the JsonObject; for example,
            // name1 = "Anna" with everything else null yields {"Name1":"Anna"}.
            profileDetails.apply {
                // Null means "leave unchanged" and is skipped, but any non-null string, including
                // an empty one, is sent and overwrites the stored value.
                name1?.let { name -> it.addProperty(NAME1, name) }
                name2?.let { name -> it.addProperty(NAME2, name) }
                name3?.let { name -> it.addProperty(NAME3, name) }
                phoneNumber?.let { phone -> it.addProperty(PHONE_NUMBER, phone) }
            }
        }

        gsdRemoteData.patchObject(contactPersonId, requestJsonBody.toString(), object : NetDataLoadCallback<ResponseObject> {
            override fun error(response: ResponseStatus) {
                observer(RepositoryResult.Error(response))
            }

            override fun success(resultObject: ResponseObject) {
                // A new Gson instance parses the reply's data field into ContactPerson using
                // ContactPerson's own field mapping.
                val contactPerson = Gson().fromJson(resultObject.data, ContactPerson::class.java)
                observer(RepositoryResult.Success(contactPerson))
            }

        })

    }
}
