package com.norbenor.software.sdk.netconnector

import android.content.Context

import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.norbenor.software.sdk.logger.logError
import com.norbenor.software.sdk.netconnector.callback.NetDataLoadCallback
import com.norbenor.software.sdk.netconnector.files.FileCallback
import com.norbenor.software.sdk.netconnector.files.request.UploadCallback
import com.norbenor.software.sdk.netconnector.model.ResponseObject
import com.norbenor.software.sdk.netconnector.model.ResponseStatus
import com.norbenor.software.sdk.netconnector.model.authorization.Authorization
import com.norbenor.software.sdk.netconnector.model.sort.ResponseDataList
import com.norbenor.software.sdk.netconnector.request.AccessData
import com.norbenor.software.sdk.netconnector.request.mail.EmailAccount
import com.norbenor.software.sdk.netconnector.request.mail.MailRequestData
import com.norbenor.software.sdk.netconnector.request.model.CategoryDetail
import com.norbenor.software.sdk.netconnector.request.model.MessageActionSend
import com.norbenor.software.sdk.netconnector.request.model.RequestData
import com.norbenor.software.sdk.netconnector.request.servicestatus.ServiceStatusInfo
import com.norbenor.software.sdk.netconnector.request.versioninfo.VersionInfo
import com.norbenor.software.sdk.netconnector.sync.dfobject.deserializer.DfObjectDeserializer
import com.norbenor.software.sdk.netconnector.sync.dfobject.deserializer.DfObjectsDeserializer
import com.norbenor.software.sdk.netconnector.sync.dfobject.model.DfObjectList
import com.norbenor.software.sdk.netconnector.sync.schema.SyncSchemaDeserializer
import com.norbenor.software.sdk.netconnector.sync.schema.model.SchemaProperty
import com.norbenor.software.sdk.netconnector.sync.schema.model.SyncSchemaList
import com.norbenor.software.sdk.utils.getResponseStatus
import com.norbenor.software.sdk.viewparser.dynamiclist.deserializer.ListJsonParser
import com.norbenor.software.sdk.viewparser.dynamiclist.model.DynamicList
import com.norbenor.software.sdk.viewparser.dynamicview.deserializer.ViewJsonParser
import com.norbenor.software.sdk.viewparser.dynamicview.model.DynamicView

/**
 * GSDRemoteData is the facade to retrieve data from a GSD Docubridge Server.
 *
 * GSDRemoteData provides the following Data Actions/tasks:
 * <ul>
 * <li> loginSecure
 * <li> Download File
 * <li> Upload File
 * <li> get SessionToken and file meta data
 * <li> get Object
 * <li> get Object List
 * <li> execute Macro
 * <li> get Baseclass Classes
 * <li> get Documents
 * <li> post new Messages
 * <li> get Messages
 * <li> get Appointments
 * <li> get conversations
 * <li> send Email
 * <li> get Email Accounts
 * </ul>
 *
 *@param context Android Context for access to local storage path, network connection etc. Should be Application context
 *@param accessData includes all access data to the server like URL, SessionToken, message etc.
 *@property context Android context e.g. from Activity
 *@property connector DocuConnector implements the internal network communication
 *@See CurrentUser
 *@See AccessData
 *
 */
open class GSDRemoteData {
    /**
     * Protected and mutable because createNewConnector swaps it and subclasses read it.
     */
    protected var context: Context
    /**
     * Stays uninitialized when the CurrentUser constructor gets null access data; any request then
     * throws UninitializedPropertyAccessException until createNewConnector assigns one.
     */
    private lateinit var connector: DocuConnector
    /**
     * Creates a connector with the given login data to query the server afterwards.
     *
     * @param context e.g.:    You should use the application context:
    GSDRemoteData(App.appContext, server, username, password, apiKey, settings.scopes, deviceIdGenerator)

     * @param remoteUrl Server URL including port e.g.: "http://203.0.113.24:5000"
     * @param userName username of the account
     * @param apiKey A public identifier on a server to identify the app as a client application. The identifier can be received at the server configuration.
     * @param deviceIdGenerator A Class implementing the DeviceIdGenerator Interface for generating the deviceUID parameter which is an identifier of the registered App client device.
     */
    constructor(context: Context, remoteUrl: String, userName: String, userPassword: String, apiKey: String, appNames: List<String>, deviceIdGenerator: DeviceIdGenerator? = null) {
        this.context = context
        // Credentials and app names are wrapped into Authorization, which AccessData then carries
        // with the URL and apiKey.
        val authorization = Authorization(userName, userPassword, appNames)
        val accessData = AccessData(authorization, remoteUrl, apiKey)

        this.connector = DocuConnector(context, accessData, deviceIdGenerator)
    }

    constructor(context: Context, accessData: AccessData, deviceIdGenerator: DeviceIdGenerator? = null) {
        this.context = context
        this.connector = DocuConnector(context, accessData, deviceIdGenerator)
    }

    /**
     * Replaces both context and connector, and is the only way to set a connector after
     * construction.
     */
    fun createNewConnector(context: Context, accessData: AccessData, deviceIdGenerator: DeviceIdGenerator? = null) {
        this.context = context
        this.connector = DocuConnector(context, accessData, deviceIdGenerator)
    }

    /**
     * Acts on the current connector object only; a connector made later by createNewConnector is a
     * new instance and does not get this call.
     */
    fun disableSSL() {
        this.connector.disableSSL()
    }
    constructor(context: Context, currentUser: CurrentUser, deviceIdGenerator: DeviceIdGenerator? = null) {
        this.context = context
        (currentUser.getCurrentAccessData())?.let { accessData -> this.connector = DocuConnector(context, accessData, deviceIdGenerator) }
    }

    /**
     * Get Object without field names
     *
     * @param oid  object id of requested Object
     * @param clazz Class for parsing
     * @param callback  ResultCallBack
     */
    fun <T> getObject(oid: String, clazz: Class<T>, callback: NetDataLoadCallback<T>) {
        // Empty field string and empty query map request the object with nothing expanded or
        // filtered.
        connector.getObject(oid, "", HashMap<String, String>(), createDataLoadCallback(clazz, callback))
    }

    /**
     * Get Object without field names
     *
     * @param oid  object id of requested Object
     * @param query The query parameters "$expand, $select, $filter" are currently supported: $expand=<PropertyName1>,<PropertyName2> $select=<PropertyName1>,<PropertyName1> $filter={<property1> relation <value1>} or {... operand {<property2> relation <value2>}} query parameter key: NEEDED
     * @param clazz Class for parsing
     * @param callback  ResultCallBack
     */
    fun <T> getObject(oid: String, query: Map<String, String>, clazz: Class<T>, callback: NetDataLoadCallback<T>) {
        connector.getObject(oid, "", query, createDataLoadCallback(clazz, callback))
    }

    /**
     * get single object
     *  @param oid        Object ID
     *  @param field  comma-seperated list of field names to expand; ( if none is expand then empty)
     *  @param clazz Class for parsing
     *  @param callback  ResultCallBack
     */
    fun <T> getObject(oid: String, field: String, clazz: Class<T>, callback: NetDataLoadCallback<T>) {
        connector.getObject(oid, field, HashMap<String, String>(), createDataLoadCallback(clazz, callback))
    }

    fun <T> getObject(oid: String, field: String, query: Map<String, String>, clazz: Class<T>, callback: NetDataLoadCallback<T>) {
        connector.getObject(oid, field, query, createDataLoadCallback(clazz, callback))
    }


    /**
     * getObjectList: get a list of objects
     *
     * @param className name of the class
     *
     * @param clazz Class for parsing
     * @param callback  ResultCallBack
     */
    fun <T> getObjectList(className: String, clazz: Class<T>, callback: NetDataLoadCallback<T>) {
        connector.getObjectList(className, HashMap<String, String>(), createDataLoadCallback(clazz, callback))
    }

    /**
     * getObjectList: get a list of objects
     *
     * @param className name of the class
     * @param query The query parameters "$expand, $select, $filter" are currently supported: $expand=<PropertyName1>,<PropertyName2> $select=<PropertyName1>,<PropertyName1> $filter={<property1> relation <value1>} or {... operand {<property2> relation <value2>}} query parameter key: NEEDED
     * @param clazz Class for parsing
     * @param callback  ResultCallBack
     */
    fun <T> getObjectList(className: String, query: Map<String, String>, clazz: Class<T>, callback: NetDataLoadCallback<T>) {
        connector.getObjectList(className, query, createDataLoadCallback(clazz, callback))
    }

    /**
     * execute Data Request
     *
     * @param requestData which includes request type, endpoint, parameters to query a data service
     * @param clazz Class for parsing
     * @param callback  ResultCallBack
     */
    fun <T> executeRequest(requestData: RequestData, clazz: Class<T>, callback: NetDataLoadCallback<T>) {
        connector.executeRequestData(requestData, createDataLoadCallback(clazz, callback))
    }


    /**
     * execute Macro
     *
     * @param macroName  name of the Macro
     * @param json  is the data structure the Macro needs
     * @param clazz Class for parsing
     * @param callback  ResultCallBack
     */
    fun <T> executeMacro(macroName: String, json: String, clazz: Class<T>, callback: NetDataLoadCallback<T>) {
        connector.executeMacro(macroName, json, createDataLoadCallback(clazz, callback))
    }

    /**
     * executeTemplate
     *
     * @param templateName  name of the Template
     * @param templateID  ID of the Template e.g. Output format
     * @param json  is the data structure the Template needs
     * @param clazz Class for parsing
     * @param callback  ResultCallBack
     */
    fun <T> executeTemplate(templateName: String, templateID: String, json: String, clazz: Class<T>, callback: NetDataLoadCallback<T>) {
        connector.executeTemplate(templateName, templateID, json, createDataLoadCallback(clazz, callback))
    }

    /**
     * getSessionObject for refresh SessionToken and get user settings
     *
     * @param clazz Class for parsing
     * @param callback  ResultCallBack
     */
    fun <T> getSessionObject(clazz: Class<T>, callback: NetDataLoadCallback<T>) {
        connector.authenticate(createDataLoadCallback(clazz, callback))
    }

    /**
     * logout the current user
     *
     * @param callback  ResultCallBack
     */
    fun logout(callback: NetDataLoadCallback<ResponseObject>) {
        // The callback receives the ResponseObject as is; nothing is parsed or logged here.
        connector.logout(callback)
    }



    /**
     * loginSecure
     *
     * @param clazz Class for parsing
     * @param callback  ResultCallBack
     */
    fun <T> loginSecure(clazz: Class<T>, callback: NetDataLoadCallback<T>) {
        connector.loginSecure(createDataLoadCallback(clazz, callback))
    }

    fun <T> getServerPublicKey(clazz: Class<T>, callback: NetDataLoadCallback<T>) {
        connector.getServerPublicKey(createDataLoadCallback(clazz, callback))
    }


    /**
     * Download a File from server
     *
     * @param fileOid      id of the file to download
     * @param directory where the file will be saved
     * @param callback    callback for the result
     */
    fun downloadFile(fileOid: String, directory: String, callback: FileCallback) {
        connector.downloadFile(fileOid, directory, callback)
    }

    /**
     * Put a File on the server and Save it in a DfObject
     *
     * @param filePath  path to the file location on the file system e.g. emulated/0/storage/files.jgp
     * @param objectId object is a DxObject in which the file will be saved
     * @param callback  callback for the result
     */
    fun uploadFile(filePath: String, objectId: String, callback: UploadCallback) {
        connector.uploadFile(filePath, objectId, callback)
    }

    /**
     * get an FileupLoadID from the server
     *
     * @param clazz    Class for parsing
     * @param callback callback method
     */
    fun <T> getFileUploadId(clazz: Class<T>, callback: NetDataLoadCallback<T>) {
        connector.getFileUploadId(createDataLoadCallback(clazz, callback))
    }

    /**
     * POST File to server
     *
     * @param filePath  path to the file location on the file system e.g. emulated/0/storage/files.jgp
     * @param uploadId upload id of the file
     * @param startPosition starting at this file byte position. (0 if new)
     * @param callback  callback to return progress
     */
    fun postFile(filePath: String, uploadId: String, startPosition: Long, callback: UploadCallback) {
        // startPosition is the byte offset to continue from; 0 sends the file from the start.
        connector.postFile(filePath, uploadId, startPosition, callback)
    }

    /**
     * Save an uploaded File in a DfObject
     *
     * @param uploadId upload id of the file
     * @param query query parameters
     * @param clazz    Class for parsing
     * @param callback callback for the result
     */
    fun <T> patchFileIntoDatabase(uploadId: String, query: Map<String, String>, clazz: Class<T>, callback: NetDataLoadCallback<T>) {
        connector.patchFile(uploadId, query, createDataLoadCallback(clazz, callback))
    }

    /**
     * get actual size of an uploading file
     *
     * @param fileId id of the uploading file
     */
    fun getFileUploadedSize(fileId: String, callback: NetDataLoadCallback<ResponseObject>) {
        // The raw ResponseObject goes straight to the caller, so null data and null status
        // messages reach it unhandled.
        connector.getFileUploadedSize(fileId, callback )
    }

    /**
     * delete an upload id
     *
     * @param uploadId    upload id to delete
     * @param clazz Class for parsing
     */
    fun <T> deleteUploadId(uploadId: String, clazz: Class<T>, callback: NetDataLoadCallback<T>) {
        connector.deleteUploadId(uploadId, createDataLoadCallback(clazz, callback))
    }

    /**
     * PATCH an DfObject on the server
     *
     * @param objectId id of the object to patch
     * @param bodyJson transferred object in json
     *
     */
    fun patchObject(objectId: String, bodyJson: String, callback: NetDataLoadCallback<ResponseObject>) {
        // Passes the caller's callback through without the parse and error wrapping used by the
        // typed methods.
        connector.patchObject(objectId, bodyJson, callback )
    }



    /**
     * get Data of objects with Server Path
     *
     * @param categoryDetails List with the details of the categories
     * @param clazz Class for parsing
     * @param callback  ResultCallBack
     */
    fun <T> getDocuments(categoryDetails: List<CategoryDetail>, requestParameters: Map<String, Any>, clazz: Class<T>, callback: NetDataLoadCallback<T>) {
        connector.getDocuments(categoryDetails, requestParameters, createDataLoadCallback(clazz, callback))
    }

    /**
     * get Data of Messages with Server Path
     *   @param clazz Class for parsing
     * @param callback  ResultCallBack
     */
    fun <T> getMessages(clazz: Class<T>, callback: NetDataLoadCallback<T>) {
        // An empty query map requests messages with no filter.
        connector.getMessages(emptyMap(), createDataLoadCallback(clazz, callback))
    }

    /**
     * get Data of objects with Server Path
     *
     * @param folderType type of the folder
     * @param query
     *                       e.g.: query parameter key: "$top"
     *                                        "$select": "ObjectID,Files"
     *                                        "$filter": "CreateDate gt '2018-01-01' and Completed eq 'true'"
     * @param clazz Class for parsing
     * @param callback  ResultCallBack
     */
    fun <T> getFolderDocumentsByType(folderType: String, query: Map<String, String>, clazz: Class<T>, callback: NetDataLoadCallback<T>) {
        connector.getFolderDocumentsByType(folderType, query, createDataLoadCallback(clazz, callback))
    }

    fun <T> getFolderDocumentsByPath(folderPath: String, query: Map<String, String>, clazz: Class<T>, callback: NetDataLoadCallback<T>) {
        connector.getFolderDocumentsByPath(folderPath, query, createDataLoadCallback(clazz, callback))
    }

    /**
     * get calendar entries
     *
     * @param clazz Class for parsing
     * @param callback  ResultCallBack
     */
    fun <T> getAppointments(query: Map<String, String>, clazz: Class<T>, callback: NetDataLoadCallback<T>) {
        connector.getAppointments(query, createDataLoadCallback(clazz, callback))
    }

    fun <T> getSync(clazz: Class<T>, callback: NetDataLoadCallback<T>) {
        // Equivalent to createDataLoadCallback(clazz, callback); the response is parsed by
        // parseToObject.
        val netDataLoadCallback = createDataLoadCallback(callback) { data -> this.parseToObject(data, clazz) }
        connector.getSync(netDataLoadCallback)
    }

    fun <T> getSyncSchemas(syncNames: List<String>, clazz: Class<T>, callback: NetDataLoadCallback<T>) {
        connector.getSyncSchemas(syncNames, createDataLoadCallback(clazz, callback))
    }

    fun <T> getMessages(query: Map<String, String>, clazz: Class<T>, callback: NetDataLoadCallback<T>) {
        connector.getMessages(query, createDataLoadCallback(clazz, callback))
    }

    fun <T> getConversations(clazz: Class<T>, callback: NetDataLoadCallback<T>) {
        connector.getConversations(emptyMap(), createDataLoadCallback(clazz, callback))
    }

    fun <T> getConversations(query: Map<String, String>, clazz: Class<T>, callback: NetDataLoadCallback<T>) {
        connector.getConversations(query, createDataLoadCallback(clazz, callback))
    }

    fun <T> getConversation(messageOid: String, clazz: Class<T>, callback: NetDataLoadCallback<T>) {
        connector.getConversation(messageOid, emptyMap(), createDataLoadCallback(clazz, callback))
    }

    fun <T> getConversation(messageOid: String, query: Map<String, String>, clazz: Class<T>, callback: NetDataLoadCallback<T>) {
        connector.getConversation(messageOid, query, createDataLoadCallback(clazz, callback))
    }

    /**
     * Sending a new Message
     *
     * @param messageActionSend Object with Message Data
     * @param clazz Class for parsing
     * @param callback  ResultCallBack
     */
    fun <T> sendMessage(messageActionSend: MessageActionSend, clazz: Class<T>, callback: NetDataLoadCallback<T>) {
        connector.sendMessage(messageActionSend, createDataLoadCallback(clazz, callback))
    }

    /**
     * get a baseclasschema
     *
     * @param clazz Class for parsing
     * @param callback  ResultCallBack
     */
    fun <T> getClassStructure(query: Map<String, String>, clazz: Class<T>, callback: NetDataLoadCallback<T>) {
        connector.getClassStructure(query, createDataLoadCallback(clazz, callback))
    }

    /**
    * get the Servicestatus
    *
    * @param callback  ResultCallBack
    */
   fun getServiceStatus(callback: NetDataLoadCallback<ServiceStatusInfo>) {
        // The target type is fixed to ServiceStatusInfo, so no class argument is taken.
        val netDataLoadCallback = createDataLoadCallback(ServiceStatusInfo::class.java, callback)
       connector.getServiceStatus(netDataLoadCallback)
   }

    /**
     * get the ServerInfo
     *
     * @param callback  ResultCallBack
     */
    fun getVersionInfo(callback: NetDataLoadCallback<VersionInfo>) {
        val netDataLoadCallback = createDataLoadCallback(VersionInfo::class.java, callback)
        connector.getVersionInfo(netDataLoadCallback)
    }

    /**
     * change the password
     *
     * @param bodyJson the old user password and the new password
     */
    fun changePassword(bodyJson: String, callback: NetDataLoadCallback<ResponseObject>) {
        // bodyJson is sent as given; the caller gets the unparsed ResponseObject.
        connector.changePassword( bodyJson, callback)
    }


    fun <T> getSyncChanges(schemaName: String, syncVersion: String, query: Map<String, String>, clazz: Class<T>, callback: NetDataLoadCallback<T>) {
        val netDataLoadCallback = createDataLoadCallback(clazz, callback)
        connector.getSyncChanges(schemaName, syncVersion, query, netDataLoadCallback)
    }

    fun getSyncObjects(schemaName: String, syncVersion: String, json: String, schemaProperties: List<SchemaProperty>, callback: NetDataLoadCallback<DfObjectList>) {
        // Rows are parsed against schemaProperties by DfObjectsDeserializer instead of plain
        // reflection.
        val netDataLoadCallback = createDataLoadCallback(callback) { data ->
            parseToDfObjectList(data, schemaProperties)
        }
        connector.getSyncObjects(schemaName, syncVersion, json, netDataLoadCallback)
    }

    fun updateSyncObject(schemaName: String, syncVersion: String, objectId: String, json: String, schemaProperties: List<SchemaProperty>, callback: NetDataLoadCallback<Map<String, Pair<String, Any>>>) {
        // the sent object is parsed, not the response data
        val netDataLoadCallback = createDataLoadCallback(callback) { _ ->
            this.parseToDfObject(json, schemaProperties)
        }
        connector.updateSyncObject(schemaName, syncVersion, objectId, json, netDataLoadCallback)
    }

    fun <T> deleteSyncObject(schemaName: String, syncVersion: String, objectId: String, clazz: Class<T>, callback: NetDataLoadCallback<T>) {
        val netDataLoadCallback = createDataLoadCallback(clazz, callback)
        connector.deleteSyncObject(schemaName, syncVersion, objectId, netDataLoadCallback)
    }

    // Test
    fun getDynamicList(callback: NetDataLoadCallback<DynamicList>) {
        val netDataLoadCallback = createDataLoadCallback(callback) { response ->
            val listJsonParser = ListJsonParser()
            listJsonParser.parse(response)
        }
        // Same macro name and empty json as getDynamicView; only the parser applied to the
        // response differs.
        connector.executeMacro("GetDummySyncJson", "", netDataLoadCallback)
    }

    fun getDynamicView(callback: NetDataLoadCallback<DynamicView>) {
        val netDataLoadCallback = createDataLoadCallback(callback) { response ->
            val viewJsonParser = ViewJsonParser()
            viewJsonParser.parse(response)
        }
        // Identical request to getDynamicList, parsed with ViewJsonParser instead.
        connector.executeMacro("GetDummySyncJson", "", netDataLoadCallback)
    }

    fun executePostRequest(url: String, body: String, queryMap: Map<String, String>, callback: NetDataLoadCallback<ResponseObject>) {
        // The callback goes straight to the connector, so the caller handles null data and errors
        // itself.
        connector.executePostRequest(url, body, queryMap, callback)
    }

    fun executeGetRequest(url: String, queryMap: Map<String, String>, callback: NetDataLoadCallback<ResponseObject>) {
        connector.executeGetRequest(url, queryMap, callback)
    }

    fun <T> sendMail(mailRequestData: MailRequestData, clazz: Class<T>, callback: NetDataLoadCallback<T>) {
        connector.sendMail(mailRequestData, createDataLoadCallback(clazz, callback))
    }

    fun getEmailAccounts(callback: NetDataLoadCallback<ResponseDataList<EmailAccount>>) {
        // EmailAccount needs the generic list path so each element is typed as EmailAccount.
        val netDataLoadCallback = createDataLoadCallback(callback) { data ->
            parseToListObject(data, EmailAccount::class.java)
        }

        connector.getEmailAccounts(netDataLoadCallback)
    }

    private fun <T> createDataLoadCallback(clazz: Class<T>?, callback: NetDataLoadCallback<T>?): NetDataLoadCallback<ResponseObject> {
        return createDataLoadCallback(callback) { data ->
            this.parseToObject(data, clazz)
        }
    }

    /**
     * A new Gson is built per call. Only SyncSchemaList goes through SyncSchemaDeserializer; every
     * other class is mapped by reflection.
     */
    private fun <T> parseToObject(json: String, clazz: Class<T>?): T {
        return GsonBuilder()
                .setDateFormat(DATE_PARSE_PATTERN)
                .registerTypeAdapter(SyncSchemaList::class.java, SyncSchemaDeserializer())
                .create()
                .fromJson<T>(json, clazz)
    }

    /**
     * Wraps a typed callback into a ResponseObject callback: parser turns the raw data string into
     * T before the caller sees it.
     */
    private fun <T> createDataLoadCallback(callback: NetDataLoadCallback<T>?, parser: (String) -> T): NetDataLoadCallback<ResponseObject> {
        return object : NetDataLoadCallback<ResponseObject> {
            override fun success(resultObject: ResponseObject) {
                val data = resultObject.data
                // A success whose data is null, or whose data can't be parsed, goes to the
                // caller's error. With a null callback the parse still runs and its result is
                // dropped.
                if (data != null) {
                    val objects = try {
                        parser(data)
                    } catch (e: JsonParseException) {
                        return error(getResponseStatus(0, e.message ?: MESSAGE_RESPONSE_NULL))
                    }
                    if (callback != null)
                        callback.success(objects)
                } else {
                    error(getResponseStatus(0, MESSAGE_RESPONSE_NULL))
                }
            }

            override fun error(response: ResponseStatus) {
                // A status with a message is logged and passed on unchanged. A status without one
                // is replaced, not forwarded, by a new status with code 0 and
                // MESSAGE_RESPONSE_NULL.
                response.statusMessage?.let { statusMessage ->
                    logError(statusMessage)
                    callback?.error(response)
                } ?: run {
                    logError(MESSAGE_RESPONSE_NULL)
                    callback?.error(getResponseStatus(0, MESSAGE_RESPONSE_NULL))
                }

            }
        }
    }

    /**
     * Internal rather than private so EmailAddressParser in this module can reuse it.
     */
    internal fun <T> parseToListObject(json: String, clazz: Class<T>?): ResponseDataList<T> {
        // getParameterized builds ResponseDataList<clazz> at runtime so Gson knows the element
        // type despite erasure; the final cast is unchecked.
        val type = TypeToken.getParameterized(ResponseDataList::class.java, clazz).type

        return GsonBuilder()
                .setDateFormat(DATE_PARSE_PATTERN)
                .create()
                .fromJson<Any>(json, type) as ResponseDataList<T>

    }

    private fun parseToDfObject(json: String, schemaProperties: List<SchemaProperty>): Map<String, Pair<String, Any>> {
        // The anonymous TypeToken subclass keeps the full generic type; the deserializer is
        // registered for exactly this type, so fromJson with the same type goes through
        // DfObjectDeserializer.
        val type = object : TypeToken<Map<String, Pair<String, Any>>>() {

        }.type

        return GsonBuilder()
                .setDateFormat(DATE_PARSE_PATTERN)
                .registerTypeAdapter(type, DfObjectDeserializer(schemaProperties))
                .create()
                .fromJson<Any>(json, type) as Map<String, Pair<String, Any>>
    }

    private fun parseToDfObjectList(json: String, schemaProperties: List<SchemaProperty>): DfObjectList {
        return GsonBuilder()
                .setDateFormat(DATE_PARSE_PATTERN)
                .registerTypeAdapter(DfObjectList::class.java, DfObjectsDeserializer(schemaProperties))
                .create()
                .fromJson<Any>(json, DfObjectList::class.java) as DfObjectList
    }

    companion object {
        /**
         * SimpleDateFormat pattern applied by Gson; Z expects an RFC 822 offset, e.g.
         * "2018-01-01T12:00:00+0100".
         */
        const val DATE_PARSE_PATTERN = "yyyy-MM-dd'T'HH:mm:ssZ"

        const val MESSAGE_RESPONSE_NULL = "Response is null. Aborting request."
    }
}
