/*
 * Connects avatar downloads and uploads to GSDRemoteData and reports each outcome to a caller's
 * observer as a RepositoryResult. Downloads are saved into the directory supplied by
 * AvatarStorage. Uploads run through UploadData and UploadFileExecutor, with both callbacks
 * attached before execute is called. A new avatar takes two network steps: first the file is
 * uploaded, then the contact person is patched with the new object ID, and PatchUserAvatarCallback
 * reads the avatar back from the patched object.
 */
package com.norbenor.gastrokasse.data.avatar

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.utils.AvatarStorage
import com.norbenor.software.sdk.netconnector.GSDRemoteData
import com.norbenor.software.sdk.netconnector.callback.NetDataLoadCallback
import com.norbenor.software.sdk.netconnector.files.CancelLoadCallback
import com.norbenor.software.sdk.netconnector.files.FileCallback
import com.norbenor.software.sdk.netconnector.files.upload.UploadData
import com.norbenor.software.sdk.netconnector.files.upload.UploadFileExecutor
import com.norbenor.software.sdk.netconnector.files.upload.callback.PatchFileCallback
import com.norbenor.software.sdk.netconnector.files.upload.model.FilePatchResponse
import com.norbenor.software.sdk.netconnector.model.ResponseObject
import com.norbenor.software.sdk.netconnector.model.ResponseStatus
import com.norbenor.software.sdk.netconnector.model.authorization.Avatar
import com.norbenor.software.sdk.netconnector.model.authorization.ContactPerson
import com.norbenor.software.sdk.utils.Error
import com.norbenor.software.sdk.utils.getResponseStatus

class AvatarRemote(
    private val avatarStorage: AvatarStorage,
    private val gsdRemoteData: GSDRemoteData
) : AvatarDataSource {

    private companion object {
        /**
         * Key in the patch JSON under which the uploaded file's objectID is stored on the contact
         * person.
         */
        const val PICTURE = "Bild"
    }

    override fun downloadAvatar(avatarId: String, observer: (RepositoryResult<String>) -> Unit) {
        // Only the final path or error reaches the observer; progress and cancel callbacks are
        // ignored.
        downloadAvatarPath(avatarId, object : FileCallback {
            override fun success(resultObject: String) {
                observer(RepositoryResult.Success(resultObject))
            }

            override fun error(response: ResponseStatus) {
                observer(RepositoryResult.Error(response))
            }

            override fun publishProgress(progress: Long, size: Long) {}

            override fun publishCancelCallback(callback: CancelLoadCallback) {}
        })
    }

    private fun downloadAvatarPath(
        avatarId: String,
        callback: FileCallback
    ) {
        val avatarDirectory = avatarStorage.getAvatarsDirectory()
        // mkdirs also creates missing parent folders, so downloadFile gets an existing target
        // directory.
        if (!avatarDirectory.exists()) {
            avatarDirectory.mkdirs()
        }
        val avatarPath = avatarDirectory.toString()
        gsdRemoteData.downloadFile(avatarId, avatarPath, callback)
    }

    override fun updateAvatar(
        filePath: String,
        replaceId: String,
        observer: (RepositoryResult<out Avatar>) -> Unit
    ) {
        // The existing avatar id is passed as an upload argument under the key replaceOID.
        val args = mapOf("replaceOID" to replaceId)
        val data = UploadData(gsdRemoteData, filePath, args)
        // Both callbacks must be registered before execute at the end of this method, or the
        // results would have no receiver.
        data.onError { observer(RepositoryResult.Error(it)) }
        data.onSuccess { observer(RepositoryResult.Success(parseAvatar(it))) }
        UploadFileExecutor(data).execute()
    }

    override fun uploadNewAvatar(
        filePath: String,
        contactPersonId: String,
        observer: (RepositoryResult<out Avatar>) -> Unit
    ) {
        val callback = PatchUserAvatarCallback(observer)
        val data = UploadData(gsdRemoteData, filePath, emptyMap())
        data.onError { observer(RepositoryResult.Error(it)) }
        // For an uploaded objectID X, the patch body becomes {"Bild":"X"}. The observer only hears
        // back after the patch finishes, through PatchUserAvatarCallback.
        data.onSuccess {
            val avatarId = it.objectID
            val args = JsonObject()
                .apply { addProperty(PICTURE, avatarId) }
            data.gsdRemoteData.patchObject(contactPersonId, args.toString(), callback)
        }
        UploadFileExecutor(data).execute()
    }

    /**
     * Copies only storeTime, className and objectID; every other Avatar field keeps its default
     * value.
     */
    private fun parseAvatar(filePatchResponse: FilePatchResponse): Avatar =
        Avatar().apply {
            storeTime = filePatchResponse.storeTime
            className = filePatchResponse.className
            objectID = filePatchResponse.objectID
        }

    /**
     * Installs the main callback, whose success branch does nothing, because success results
     * arrive through the patch-file callback instead.
     */
    private fun UploadData.onError(function: (ResponseStatus) -> Unit) {
        this.setMainCallback(object : NetDataLoadCallback<ResponseObject> {
            override fun success(resultObject: ResponseObject) {}

            override fun error(response: ResponseStatus) {
                function(response)
            }
        })
    }

    private fun UploadData.onSuccess(function: (FilePatchResponse) -> Unit) {
        this.setPatchFileCallback(object : PatchFileCallback {
            override fun onSuccess(filePatchResponse: FilePatchResponse) {
                function(filePatchResponse)
            }
        })
    }

    /**
     * Parses resultObject.data as a ContactPerson JSON with Gson. If the response has no avatar,
     * the observer gets an ErrorUnknown response status instead of a success.
     */
    class PatchUserAvatarCallback(
        private val observer: (RepositoryResult<out Avatar>) -> Unit
    ) : NetDataLoadCallback<ResponseObject> {
        override fun success(resultObject: ResponseObject) {
            val avatar = Gson().fromJson(resultObject.data, ContactPerson::class.java).avatar
            if (avatar != null) {
                observer(RepositoryResult.Success(avatar))
            } else observer(RepositoryResult.Error(Error.ErrorUnknown.getResponseStatus()))
        }

        override fun error(response: ResponseStatus) {
            observer(RepositoryResult.Error(response))
        }
    }
}
