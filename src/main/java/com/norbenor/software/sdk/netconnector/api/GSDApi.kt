package com.norbenor.software.sdk.netconnector.api

import com.norbenor.software.sdk.netconnector.model.ResponseObject
import com.norbenor.software.sdk.netconnector.request.model.upload.UploadAction
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * @const API_VERSION GDS API version endpoint.
 * */
const val API_VERSION = "v1"

/**
 * @const ACCOUNTS Email accounts endpoint.
 * */
const val ACCOUNTS = "accounts"

/**
 * @const CONVERSATIONS Read list of all conversations with related status metadata.
 * */
const val CONVERSATIONS = "conversations"

/**
 * @const DOCS List or specified documents.
 * */
const val DOCS = "docs"

/**
 * @const MESSAGES Read list of all message with related status metadata.
 * */
const val MESSAGES = "messages"

/**
 * @const SEND DMS send email endpoint.
 * */
const val SEND = "send"

/**
 * Rest API URL paths const values
 * */
const val UPLOAD = "upload"

/**
 * This is sent as the multipart part name for the upload action in uploadFile. It reaches the
 * server, unlike the placeholder names below.
 */
const val ACTIONS = "actions"

const val EXECUTE = "execute"

const val EXECUTE_TEMPLATE = "executeTemplate"

const val MAIL = "mail"

/**
 * This is only a placeholder name in executeTemplate. The template name itself fills that segment,
 * followed by the template id.
 */
const val TEMPLATE = "template"

const val TEMPLATE_ID = "templateID"

const val MACRO_NAME = "macroName"

const val EXT_MODEL = "extModel"

const val FOLDERS = "folders"

const val FOLDER_TYPE = "folderType"

const val FOLDER_PATH = "folderPath"

const val ID = "id"

/**
 * This literal segment is shared by object and sync-object URLs. For example, schema "orders" and
 * oid "42" give v1/sync/orders/object/42.
 */
const val OBJECT = "object"

const val APPOINTMENTS = "appointments"

const val MESSAGE = "message"

const val VERSION_INFO = "versionInfo"

const val STRUCTURE = "structure"

const val CONVERSATION = "conversation"

/**
 * This differs from UPLOAD: uploadFile posts to v1/upload, while the id-based calls use
 * v1/uploadFile.
 */
const val UPLOAD_FILE = "uploadFile"

/**
 * This placeholder is shared by the conversation, file download, object field and sync-object
 * URLs. patchObject alone uses OBJECT_ID instead.
 */
const val OID = "oid"

const val FILE = "file"

/**
 * This top-level value serves postFileSecure. GSDLoginAPI declares its own SECURE in its
 * companion.
 */
const val SECURE = "secure"

const val FIELD = "field"

const val OBJECTS = "objects"

const val CLASS_NAME = "className"

/**
 * This is used without the API_VERSION prefix, so the status check resolves straight against the
 * base URL. For example, a base ending in /api/ yields /api/_CheckService.
 */
const val SERVICE_CHECK = "_CheckService"

const val SCHEMA = "schema"

const val TYPE = "type"

/**
 * getSync calls bare v1/sync. The other sync calls add schema or schemaName segments after it.
 */
const val SYNC = "sync"

/**
 * This placeholder is shared by the changes, findObject, update and delete sync URLs.
 */
const val SCHEMA_NAME = "schemaName"

const val CHANGES = "changes"

const val FIND_OBJECT = "findObject"

const val OBJECT_ID = "objectId"

const val CHANGE_PASSWORD = "changePassword"

/**
 * Only the placeholder name is lowercase. The id from getFileUploadId is then placed in
 * v1/uploadFile/<id> by getFileUploadedSize, postFile, postFileSecure, patchFile and
 * deleteUploadId.
 */
const val UPLOAD_ID = "uploadid"

/**
 * This literal segment differs from the FOLDER_PATH placeholder; the two combine as
 * v1/folders/path/{folderPath}.
 */
const val PATH = "path"


/** Interface for Macro Executor Service  REST API actions   */
interface GSDApi {

    /** Execute Server macro  */
    @POST("$API_VERSION/$EXECUTE/{$MACRO_NAME}")
    fun executeInterfaceMacro(@Path(MACRO_NAME) macroName: String, @Body body: RequestBody, @HeaderMap headers: MutableMap<String, String>?): Call<ResponseObject>

    /** Execute Server reporting template  */
    @POST("$API_VERSION/$EXECUTE_TEMPLATE/{$TEMPLATE}/{$TEMPLATE_ID}")
    fun executeTemplate(@Path(TEMPLATE) templateName: String, @Path(TEMPLATE_ID) templateId: String,
                        @Body body: RequestBody, @HeaderMap headers: MutableMap<String, String>?): Call<ResponseObject>

    /** The list of all email accounts for the current ext object with related status and metadata.  */
    @GET("$API_VERSION/$MAIL/$ACCOUNTS")
    fun getEmailAccounts(@HeaderMap headers: MutableMap<String, String>?): Call<ResponseObject>

    /** The email addresses known to the server.  */
    @GET("$API_VERSION/$MAIL/addresses")
    fun getEmailAddresses(@HeaderMap headers: MutableMap<String, String>?): Call<ResponseObject>

    /** The emails of the current user.  */
    @GET("$API_VERSION/$MAIL")
    fun getEmailsForCurrentUser(@HeaderMap headers: MutableMap<String, String>?, @QueryMap queryMap: Map<String, String>?): Call<ResponseObject>

    /** Returns the documents named by the query's oids, serialized as the serialization parameter asks.  */
    @GET("$API_VERSION/$DOCS")
    fun getDocuments(@HeaderMap headers: MutableMap<String, String>?, @QueryMap queryMap: Map<String, String>?): Call<ResponseObject>

    /** Returns collection of documents stored in folder type  */
    @GET("$API_VERSION/$FOLDERS/$TYPE/{$FOLDER_TYPE}")
    fun getFolderDocumentsByType(@Path(FOLDER_TYPE) folderType: String, @HeaderMap headers: MutableMap<String, String>?, @QueryMap queryMap: Map<String, String>?): Call<ResponseObject>

    /** Returns collection of documents stored in folder path  */
    @GET("$API_VERSION/$FOLDERS/$PATH/{$FOLDER_PATH}")
    fun getFolderDocumentsByPath(@Path(FOLDER_PATH) folderPath: String, @HeaderMap headers: MutableMap<String, String>?, @QueryMap queryMap: Map<String, String>?): Call<ResponseObject>

    /** Returns collection  of Appointments.   * */
    @GET("$API_VERSION/$APPOINTMENTS/")
    fun getAppointments(@HeaderMap headers: MutableMap<String, String>?, @QueryMap queryMap: Map<String, String>?): Call<ResponseObject>

    /**
     * Read tree-structured list all internal messages with related metadata and response
     * entity including recipient, sender and one-level parent and children messages. Result depends on
     * previous attributes and can be page-ed out to be loaded page after page.
     */
    @GET("$API_VERSION/$MESSAGES")
    fun getMessages(@HeaderMap headers: MutableMap<String, String>?, @QueryMap queryMap: Map<String,String>?): Call<ResponseObject>

    /** Sends a new Message (having current ext object as a message sender).  */
    @POST("$API_VERSION/$MESSAGE/")
    fun sendMessage(@Body body: RequestBody, @HeaderMap headers: MutableMap<String, String>?): Call<ResponseObject>


    /** Returns standard GSD specific version and build information set.   */
    @GET("$API_VERSION/$VERSION_INFO")
    fun getVersionInfo(@HeaderMap headers: MutableMap<String, String>?): Call<ResponseObject>

    /**
     * Returns structure of  a class in Data Model
     */
    @GET("$API_VERSION/$EXT_MODEL/$STRUCTURE")
    fun getClassStructure(@HeaderMap headers: MutableMap<String, String>?, @QueryMap queryMap: Map<String,String>?): Call<ResponseObject>

    /**
     * Returns conversation with given oid
     */

    @GET("$API_VERSION/$CONVERSATION/{$OID}")
    fun getConversation(@Path(OID) messageOid: String, @HeaderMap headers: MutableMap<String, String>?, @QueryMap queryMap: Map<String,String>?): Call<ResponseObject>


    /**
     * Returns a collection of conversations, that can be filtered by unity id
     * query parameter to return concrete only.
     * */
    @GET("$API_VERSION/$CONVERSATIONS")
    fun getConversations(@HeaderMap headers: MutableMap<String, String>?, @QueryMap queryMap: Map<String,String>?): Call<ResponseObject>

    /**
     * Returns file upload ID for later use.
     * */
    @GET("$API_VERSION/$UPLOAD_FILE")
    fun getFileUploadId(@HeaderMap headers: MutableMap<String, String>?): Call<ResponseObject>

    /**
     * Gets currently uploaded size value.
     * */
    @GET("$API_VERSION/$UPLOAD_FILE/{$UPLOAD_ID}")
    fun getFileUploadedSize(@Path(UPLOAD_ID) uploadId: String, @HeaderMap headers: MutableMap<String, String>?): Call<ResponseObject>


    /**
     * Uploads a file (image, document etc.) from the client application layer.
     * */
    @Multipart
    @POST("$API_VERSION/$UPLOAD")
    fun uploadFile(@Part(ACTIONS) type: UploadAction, @Part file: MultipartBody.Part?,
                   @HeaderMap headers: MutableMap<String, String>?): Call<ResponseObject>

    /**
     * Uploads a document for the already existing file upload Id.
     * Allows sending own defined headers.
     * */
    @Multipart
    @POST("$API_VERSION/$UPLOAD_FILE/{$UPLOAD_ID}")
    fun postFile(@Path(UPLOAD_ID) uploadId: String, @Part file: MultipartBody.Part?,
                 @HeaderMap headers: MutableMap<String, String>?): Call<ResponseObject>

    /**
     * Uploads a document for secure-mode authentication for the already existing file upload Id.
     * */
    @Multipart
    @POST("$API_VERSION/$UPLOAD_FILE/{$UPLOAD_ID}/$SECURE")
    fun postFileSecure(@Path(UPLOAD_ID) uploadId: String, @Part file: MultipartBody.Part?,
                       @HeaderMap headers: MutableMap<String, String>?): Call<ResponseObject>

    /**
     * Patch file with given upload Id.
     * */
    @PATCH("$API_VERSION/$UPLOAD_FILE/{$UPLOAD_ID}")
    fun patchFile(@Path(UPLOAD_ID) uploadId: String, @HeaderMap headers: MutableMap<String, String>?,
                  @QueryMap queryMap: Map<String,String>?): Call<ResponseObject>


    /**
     * Deletes file upload Id.
     * */
    @DELETE("$API_VERSION/$UPLOAD_FILE/{$UPLOAD_ID}")
    fun deleteUploadId(@Path(UPLOAD_ID) uploadId: String, @HeaderMap headers: MutableMap<String, String>?): Call<ResponseObject>

    /**
     * Provides file download functionality for the given oid.
     * Note: sending custom headers available.
     * */
    @GET("$API_VERSION/$FILE/{$OID}")
    @Streaming
    fun downloadFile(@Path(OID) fileOid: String, @HeaderMap headers: MutableMap<String, String>?): Call<ResponseBody>


    /**
     * Patch object
     * */
    @PATCH("$API_VERSION/$OBJECT/{objectId}")
    fun patchObject(@Path(OBJECT_ID) objectId: String, @Body body: RequestBody, @HeaderMap headers: MutableMap<String, String>?,
                    @QueryMap queryMap: Map<String,String>?): Call<ResponseObject>

    /**
     * Get object field.
     * */
    @GET("$API_VERSION/$OBJECT/{$OID}/{$FIELD}")
    fun getObject(@Path(OID) oid: String, @Path(FIELD) field: String, @HeaderMap headers: MutableMap<String, String>?,
                  @QueryMap queryMap: Map<String,String>?): Call<ResponseObject>

    /**
     * List of entities.
     * */
    @GET("$API_VERSION/$OBJECTS/{$CLASS_NAME}")
    fun getObjectList(@Path(CLASS_NAME) className: String, @HeaderMap headers: MutableMap<String, String>?,
                      @QueryMap queryMap: Map<String,String>?): Call<ResponseObject>

    /**
     * Service status check call.
     * */
    @GET(SERVICE_CHECK)
    fun getServiceStatus(@HeaderMap headers: MutableMap<String, String>?): Call<ResponseObject>

    /**
     * Defined api call provides detailed information about available data schemas.
     * */
    @GET("$API_VERSION/$SYNC/$SCHEMA")
    fun getSyncSchema(@HeaderMap headers: MutableMap<String, String>?, @QueryMap queryMap: Map<String,String>?): Call<ResponseObject>

    /**
     * Defined api call provides detailed information about changes in the data of schema by optional filters, offset and limit data.
     * */
    @GET("$API_VERSION/$SYNC/{$SCHEMA_NAME}/$CHANGES")
    fun getSyncChanges(@Path(SCHEMA_NAME) schemaName: String, @HeaderMap headers: MutableMap<String, String>?, @QueryMap queryMap: Map<String,String>?): Call<ResponseObject>

    /**
     * Defined api call provides detailed information about synced objects from server filtered by the given body.
     * */
    @POST("$API_VERSION/$SYNC/{$SCHEMA_NAME}/$FIND_OBJECT")
    fun getSyncObjects(@Path(SCHEMA_NAME) schemaName: String, @HeaderMap headers: MutableMap<String, String>?, @Body body: RequestBody): Call<ResponseObject>

    /**
     * Defined api call provides detailed information about available data
     * */
    @GET("$API_VERSION/$SYNC")
    fun getSync(@HeaderMap headers: MutableMap<String, String>?): Call<ResponseObject>

    /**
     * Sending custom POST requests
     *
     * @param urlName - custom URL - relative path for generic HTTP method
     * @param body    represents the POST payload
     * */
    @POST
    fun postRequest(@Url urlName: String, @Body body: RequestBody, @HeaderMap headers: MutableMap<String, String>?): Call<ResponseObject>

    /**
     * Sends a new email message.*/
    @POST("$API_VERSION/$MAIL/$SEND")
    fun sendMail(@Body body: RequestBody, @HeaderMap headers: MutableMap<String, String>?): Call<ResponseObject>

    /**
     * Changes the password.
     * */
    @POST("$API_VERSION/$CHANGE_PASSWORD")
    fun changePassword(@Body body: RequestBody, @HeaderMap headers: MutableMap<String, String>?): Call<ResponseObject>

    /**
     * Updates an object specified by schema name and oid in the path with the given body.
     * */
    @PUT("$API_VERSION/$SYNC/{$SCHEMA_NAME}/$OBJECT/{$OID}")
    fun updateSyncObject(@Path(SCHEMA_NAME) schemaName: String, @Path(OID) oid: String,
                         @HeaderMap headers: MutableMap<String, String>?, @Body body: RequestBody): Call<ResponseObject>

    /**
     * Deletes an object specified by schema name and oid in the path.
     * */
    @DELETE("$API_VERSION/$SYNC/{$SCHEMA_NAME}/$OBJECT/{$OID}")
    fun deleteSyncObject(@Path(SCHEMA_NAME) schemaName: String, @Path(OID) oid: String,
                         @HeaderMap headers: MutableMap<String, String>?): Call<ResponseObject>
}
