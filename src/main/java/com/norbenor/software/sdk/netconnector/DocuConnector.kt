package com.norbenor.software.sdk.netconnector

import android.content.Context

import com.norbenor.software.sdk.logger.logDebug
import com.norbenor.software.sdk.netconnector.api.DynamicApi
import com.norbenor.software.sdk.netconnector.api.GSDApi
import com.norbenor.software.sdk.netconnector.api.GSDLoginAPI
import com.norbenor.software.sdk.netconnector.callback.NetDataLoadCallback
import com.norbenor.software.sdk.netconnector.files.FileCallback
import com.norbenor.software.sdk.netconnector.files.FileCurrentSizeHandler
import com.norbenor.software.sdk.netconnector.files.FileDownloadRequestHandler
import com.norbenor.software.sdk.netconnector.files.FileLoadHandler
import com.norbenor.software.sdk.netconnector.files.FileUploadRequestHandler
import com.norbenor.software.sdk.netconnector.files.request.FileCurrentSizeRequest
import com.norbenor.software.sdk.netconnector.files.request.FileDeleteUploadIdRequest
import com.norbenor.software.sdk.netconnector.files.request.FileDownloadRequest
import com.norbenor.software.sdk.netconnector.files.request.FileGetUploadIdRequest
import com.norbenor.software.sdk.netconnector.files.request.FileUploadNewRequest
import com.norbenor.software.sdk.netconnector.files.request.FileUploaderRequest
import com.norbenor.software.sdk.netconnector.files.request.PatchFileRequest
import com.norbenor.software.sdk.netconnector.files.request.UploadCallback
import com.norbenor.software.sdk.netconnector.model.ResponseObject
import com.norbenor.software.sdk.netconnector.request.AccessData
import com.norbenor.software.sdk.netconnector.request.AppointmentsRequest
import com.norbenor.software.sdk.netconnector.request.ChangePasswordRequest
import com.norbenor.software.sdk.netconnector.request.ClassStructureRequest
import com.norbenor.software.sdk.netconnector.request.ConversationRequest
import com.norbenor.software.sdk.netconnector.request.ConversationsRequest
import com.norbenor.software.sdk.netconnector.request.DeleteSyncObjectRequest
import com.norbenor.software.sdk.netconnector.request.DocumentsRequest
import com.norbenor.software.sdk.netconnector.request.EmailAccountsRequest
import com.norbenor.software.sdk.netconnector.request.FolderDocumentsByPathRequest
import com.norbenor.software.sdk.netconnector.request.FolderDocumentsByTypeRequest
import com.norbenor.software.sdk.netconnector.request.GetSyncObjectsRequest
import com.norbenor.software.sdk.netconnector.request.MacroRequest
import com.norbenor.software.sdk.netconnector.request.MessagesRequest
import com.norbenor.software.sdk.netconnector.request.ObjectListGetRequest
import com.norbenor.software.sdk.netconnector.request.ObjectRequest
import com.norbenor.software.sdk.netconnector.request.PatchObjectRequest
import com.norbenor.software.sdk.netconnector.request.SendMessageRequest
import com.norbenor.software.sdk.netconnector.request.SimpleRequest
import com.norbenor.software.sdk.netconnector.request.SyncChangesRequest
import com.norbenor.software.sdk.netconnector.request.SyncRequest
import com.norbenor.software.sdk.netconnector.request.SyncSchemaRequest
import com.norbenor.software.sdk.netconnector.request.TemplateRequest
import com.norbenor.software.sdk.netconnector.request.UpdateSyncObjectRequest
import com.norbenor.software.sdk.netconnector.request.authorization.AuthenticateRequest
import com.norbenor.software.sdk.netconnector.request.authorization.LogoutUserRequest
import com.norbenor.software.sdk.netconnector.request.authorization.SecureAuthentication
import com.norbenor.software.sdk.netconnector.request.authorization.SecureLoginRequest
import com.norbenor.software.sdk.netconnector.request.authorization.ServerPublicKeyRequest
import com.norbenor.software.sdk.netconnector.request.authorization.encryption.keyproviders.KeyProvider
import com.norbenor.software.sdk.netconnector.request.authorization.interceptor.AesDecryption
import com.norbenor.software.sdk.netconnector.request.authorization.interceptor.AesEncryption
import com.norbenor.software.sdk.netconnector.request.authorization.interceptor.EncryptionInterceptor
import com.norbenor.software.sdk.netconnector.request.generic.GetRequest
import com.norbenor.software.sdk.netconnector.request.generic.PostRequest
import com.norbenor.software.sdk.netconnector.request.mail.MailRequestData
import com.norbenor.software.sdk.netconnector.request.mail.SendMailRequest
import com.norbenor.software.sdk.netconnector.request.model.CategoryDetail
import com.norbenor.software.sdk.netconnector.request.model.MessageActionSend
import com.norbenor.software.sdk.netconnector.request.model.RequestData
import com.norbenor.software.sdk.netconnector.request.servicestatus.ServiceStatusRequest
import com.norbenor.software.sdk.netconnector.request.versioninfo.VersionInfoRequest

/**
 * Facade over the server API. Every call builds a new request object and a new handler, and each
 * handler gets the same networkController, sessionCache and secureAuthentication, so session state
 * is shared across calls. In every method the callback is attached before executeRequest runs, so
 * the request has its receiver set when the handler starts it.
 */
class DocuConnector constructor(
    private val context: Context,
    var accessData: AccessData,
    private val deviceIdGenerator: DeviceIdGenerator?
) {

    /**
     * Starts true and is read each time a request is built, so disableSSL only affects requests
     * created after it is called. Nothing in this class sets it back to true.
     */
    private var sslConnection: Boolean = true

    /**
     * One instance per connector, shared by every handler created below.
     */
    val networkController: NetworkController = NetworkController(context)
    /**
     * Shared by every handler, so what one call stores here is visible to the calls that follow.
     */
    val sessionCache: SessionCache = SessionCache(context)
    /**
     * Built from the AccessData held at construction time. Assigning a new object to accessData
     * later does not change the one held here, so reassign this property as well to keep the two
     * in step.
     */
    var secureAuthentication = SecureAuthentication(context, accessData, deviceIdGenerator)
    val keyProvider = KeyProvider(context)
    /**
     * Shared by most requests. logout, loginSecure, getServerPublicKey, getServiceStatus and
     * downloadFile do not receive it, and postFile uses its own decryption-only instance.
     */
    private val encryptionInterceptor: EncryptionInterceptor

    init {
        // This must stay after keyProvider is declared. Property initializers and init blocks run
        // in declaration order, so moving this block above keyProvider would build the AES
        // strategies before keyProvider is initialized.
        encryptionInterceptor = EncryptionInterceptor(AesEncryption(keyProvider), AesDecryption(keyProvider))
    }

    /**
     * Set SSL off
     */
    fun disableSSL() {
        // Only requests created after this call see the new value. Requests already built keep the
        // flag they were given.
        this.sslConnection = false
    }

    /**
     * GET Object
     */
    fun getObject(
        oid: String, field: String, queryMap: Map<String, String>,
        callback: NetDataLoadCallback<ResponseObject>
    ) {
        // The oid and field are logged before the request is built, so they appear even if the
        // request later fails.
        logDebug("getObject - oid = $oid, field = $field")
        // creating request
        val request = ObjectRequest(
            encryptionInterceptor,
            GSDApi::class.java, accessData, oid, field, queryMap, sslConnection
        )
        // This must stay before executeRequest so the result has a receiver once the handler
        // starts.
        request.setDataLoadCallback(callback)

        // create request handler and pass request object to handler
        val requestHandler = RequestHandler(
            networkController, sessionCache,
            secureAuthentication
        )
        // A new handler is created for each call. Only the three shared collaborators carry state
        // between calls.
        requestHandler.executeRequest(request)
    }

    /**
     * Get Macros
     */
    fun executeMacro(
        macroName: String, json: String,
        callback: NetDataLoadCallback<ResponseObject>
    ) {
        // The full macro body is logged along with its name.
        logDebug("executeMacro - json = $json, macroname = $macroName")
        // creating request
        val request = MacroRequest(
            encryptionInterceptor,
            GSDApi::class.java, accessData, macroName, json, sslConnection
        )
        request.setDataLoadCallback(callback)

        // create request handler and pass request object to handler
        val requestHandler = RequestHandler(
            networkController, sessionCache,
            secureAuthentication
        )
        requestHandler.executeRequest(request)
    }

    /**
     * Get Templates
     */
    fun executeTemplate(
        templateName: String, templateID: String,
        json: String, callback: NetDataLoadCallback<ResponseObject>
    ) {
        // The full template body is logged. templateID is not logged.
        logDebug("executeTemplate - json = $json, templateName = $templateName")
        // creating request
        val request = TemplateRequest(
            encryptionInterceptor,
            GSDApi::class.java, accessData, templateName, templateID, json,
            sslConnection
        )
        request.setDataLoadCallback(callback)

        // create request handler and pass request object to handler
        val requestHandler = RequestHandler(
            networkController, sessionCache,
            secureAuthentication
        )
        requestHandler.executeRequest(request)
    }

    /**
     * Execute the given request data
     */
    fun executeRequestData(
        requestData: RequestData,
        callback: NetDataLoadCallback<ResponseObject>
    ) {
        // creating request
        val request = SimpleRequest(
            encryptionInterceptor, requestData,
            accessData, GSDApi::class.java, sslConnection
        )

        // The caller's RequestData is passed to SimpleRequest together with the current accessData
        // and sslConnection.
        request.setDataLoadCallback(callback)

        // create request handler and pass request object to handler
        val requestHandler = RequestHandler(
            networkController, sessionCache,
            secureAuthentication
        )

        requestHandler.executeRequest(request)
    }

    /**
     * LOGIN
     */
    fun authenticate(callback: NetDataLoadCallback<ResponseObject>) {
        // Login goes through GSDLoginAPI and LoginRequestHandler rather than GSDApi and
        // RequestHandler.
        logDebug("DocuConnector - authenticate")

        // creating request
        val request = AuthenticateRequest(
            encryptionInterceptor, GSDLoginAPI::class.java, accessData,
            sslConnection
        )
        // The callback is attached before the login handler runs, as in the other calls.
        request.setDataLoadCallback(callback)
        // create request handler and pass request object to handler
        val requestHandler = LoginRequestHandler(
            networkController, sessionCache,
            secureAuthentication
        )

        // loginSecure uses the same handler type, so both login paths go through
        // LoginRequestHandler.
        requestHandler.executeRequest(request)
    }


    /**
     * LOGOUT
     */
    fun logout(callback: NetDataLoadCallback<ResponseObject>) {
        // logout is not given the encryption interceptor. It is the only call that uses
        // LogoutRequestHandler.
        logDebug("DocuConnector - logout")

        // creating request
        val request = LogoutUserRequest(GSDLoginAPI::class.java, accessData, sslConnection)
        // LogoutUserRequest receives only the API class, accessData and the SSL flag.
        request.setDataLoadCallback(callback)
        // create request handler and pass request object to handler
        val requestHandler = LogoutRequestHandler(
            networkController, sessionCache,
            secureAuthentication
        )

        // The shared sessionCache and secureAuthentication go to LogoutRequestHandler the same way
        // as to the other handlers.
        requestHandler.executeRequest(request)
    }


    /**
     * Secure login
     */
    fun loginSecure(callback: NetDataLoadCallback<ResponseObject>) {
        // Unlike AuthenticateRequest, this request gets no interceptor. It receives context and
        // deviceIdGenerator directly, and deviceIdGenerator may be null.
        logDebug("DocuConnector - loginSecure")

        // creating request
        val request =
            SecureLoginRequest(GSDLoginAPI::class.java, accessData, sslConnection, context, deviceIdGenerator)
        // The callback is attached before LoginRequestHandler runs.
        request.setDataLoadCallback(callback)
        // create request handler and pass request object to handler
        val requestHandler = LoginRequestHandler(
            networkController, sessionCache,
            secureAuthentication
        )

        // This uses the same handler type as authenticate, with the same shared session objects.
        requestHandler.executeRequest(request)
    }

    /**
     * GET PUBLIC KEY OF SERVER
     */
    fun getServerPublicKey(callback: NetDataLoadCallback<ResponseObject>) {
        // This request is sent without the encryption interceptor, through GSDLoginAPI but with
        // the plain RequestHandler.
        logDebug("DocuConnector - getServerPublicKey")

        // Creating request for Public Key
        val request = ServerPublicKeyRequest(GSDLoginAPI::class.java, accessData, sslConnection)
        // The callback is attached before the handler runs.
        request.setDataLoadCallback(callback)
        // create request handler and pass request object to handler
        val requestHandler = RequestHandler(
            networkController, sessionCache,
            secureAuthentication
        )

        // A plain RequestHandler is used here, not LoginRequestHandler.
        requestHandler.executeRequest(request)
    }


    /**
     * LOAD LIST
     */
    fun getObjectList(
        className: String, query: Map<String, String>,
        callback: NetDataLoadCallback<ResponseObject>
    ) {
        // creating request
        val request = ObjectListGetRequest(
            encryptionInterceptor, GSDApi::class.java, accessData, className, query,
            sslConnection
        )
        // className and query are passed through to ObjectListGetRequest unchanged.
        request.setDataLoadCallback(callback)
        // create request handler and pass request object to handler
        val requestHandler = RequestHandler(
            networkController, sessionCache,
            secureAuthentication
        )
        // The shared session objects reach this handler like every other.
        requestHandler.executeRequest(request)
    }


    /**
     * Download File
     */

    fun downloadFile(fileOid: String, directory: String, callback: FileCallback) {
        // creating request
        val request = FileDownloadRequest(
            keyProvider, GSDApi::class.java,
            accessData, directory, sslConnection
        )
        // The file oid is set on the request after construction, not passed to the constructor.
        // Both setters run before executeRequest.
        request.setFileOid(fileOid)
        // The download uses a FileCallback instead of NetDataLoadCallback. Download requests get
        // keyProvider rather than the interceptor.
        request.setFileDownloadCallback(callback)

        // create request handler and pass request object to handler
        val requestHandler = FileDownloadRequestHandler(
            networkController, sessionCache,
            secureAuthentication
        )
        // This uses FileDownloadRequestHandler, not RequestHandler.
        requestHandler.executeRequest(request)
    }


    /**
     * Upload File in one step
     */
    fun uploadFile(filePath: String, objectId: String, callback: UploadCallback) {
        // The one-step upload receives both keyProvider and the shared interceptor. objectId comes
        // before filePath in the constructor, the reverse of this method's parameters.
        val request = FileUploadNewRequest(
            keyProvider, encryptionInterceptor,
            GSDApi::class.java, accessData, objectId, filePath, sslConnection
        )
        // Here the UploadCallback is set through setDataLoadCallback. postFile sets its
        // UploadCallback through setFileUploadCallback instead.
        request.setDataLoadCallback(callback)

        // This handler type is shared with getFileUploadId, postFile and deleteUploadId.
        val requestHandler = FileUploadRequestHandler(
            networkController, sessionCache,
            secureAuthentication
        )
        requestHandler.executeRequest(request)
    }

    /**
     * Upload File step by step

     * Step 1. Get Upload Id
     */

    fun getFileUploadId(callback: NetDataLoadCallback<ResponseObject>) {

        // Step 1 of the step-by-step upload takes no file or object arguments.
        val request = FileGetUploadIdRequest(
            encryptionInterceptor, GSDApi::class.java, accessData,
            sslConnection
        )
        // The callback is attached before the upload handler runs.
        request.setDataLoadCallback(callback)

        // This uses the same handler type as the other upload steps.
        val requestHandler = FileUploadRequestHandler(
            networkController, sessionCache,
            secureAuthentication
        )
        // A new handler is created for this step, like every other call.
        requestHandler.executeRequest(request)
    }

    /**
     * Step 2. Post File
     */

    fun postFile(
        filePath: String, uploadId: String, startPosition: Long,
        callback: UploadCallback
    ) {

        // Custom interceptor that is given only a decryption strategy
        val customEncryptionInterceptor =
            EncryptionInterceptor(decryptionStrategy = AesDecryption(keyProvider))

        // This gets the decryption-only interceptor built above, not the shared one, and
        // keyProvider is passed separately.
        val request = FileUploaderRequest(
            keyProvider, customEncryptionInterceptor,
            GSDApi::class.java, accessData, filePath, uploadId, sslConnection
        )
        // The upload callback is set through a dedicated setter rather than setDataLoadCallback.
        request.setFileUploadCallback(callback)
        // The start position is applied after construction and must be set before executeRequest
        // for the request to carry it.
        request.setStartPosition(startPosition)

        // This uses the same handler type as steps 1 and 3's neighbours, getFileUploadId and
        // deleteUploadId.
        val requestHandler = FileUploadRequestHandler(
            networkController, sessionCache,
            secureAuthentication
        )
        // A new handler is created for each chunk call.
        requestHandler.executeRequest(request)
    }

    /**
     * Step 3. Patch File
     */
    fun patchFile(
        uploadId: String, query: Map<String, String>,
        callback: NetDataLoadCallback<ResponseObject>
    ) {

        // uploadId comes before accessData in this constructor, unlike most requests in this
        // class.
        val request = PatchFileRequest(
            encryptionInterceptor, GSDApi::class.java, uploadId,
            accessData, query, sslConnection
        )
        // The callback is attached before FileLoadHandler runs.
        request.setDataLoadCallback(callback)

        // Step 3 uses FileLoadHandler, not FileUploadRequestHandler like the other upload steps.
        val requestHandler = FileLoadHandler(
            networkController, sessionCache,
            secureAuthentication
        )
        // The shared session objects are passed to this handler as to all others.
        requestHandler.executeRequest(request)
    }

    /**
     * Get Current uploaded size of File
     */
    fun getFileUploadedSize(fileId: String, callback: NetDataLoadCallback<ResponseObject>) {

        // fileId is passed to FileCurrentSizeRequest as given.
        val request = FileCurrentSizeRequest(
            encryptionInterceptor, GSDApi::class.java,
            accessData, fileId, sslConnection
        )
        // The callback is attached before the handler runs.
        request.setDataLoadCallback(callback)

        // This call has its own handler type, FileCurrentSizeHandler.
        val requestHandler = FileCurrentSizeHandler(
            networkController, sessionCache,
            secureAuthentication
        )
        // A new handler is created per call.
        requestHandler.executeRequest(request)
    }


    /**
     * Delete Upload id
     */
    fun deleteUploadId(uploadId: String, callback: NetDataLoadCallback<ResponseObject>) {

        // uploadId comes before accessData in this constructor, as in PatchFileRequest.
        val request = FileDeleteUploadIdRequest(
            encryptionInterceptor, GSDApi::class.java,
            uploadId, accessData, sslConnection
        )
        // The callback is attached before the handler runs.
        request.setDataLoadCallback(callback)

        // This uses the same handler type as the upload steps.
        val requestHandler = FileUploadRequestHandler(
            networkController, sessionCache,
            secureAuthentication
        )
        // The shared session objects are passed to this handler too.
        requestHandler.executeRequest(request)
    }


    /**
     * UPDATE Object
     */
    fun patchObject(
        objectId: String, bodyJson: String,
        callback: NetDataLoadCallback<ResponseObject>
    ) {
        // creating request
        val request = PatchObjectRequest(
            encryptionInterceptor, objectId, bodyJson, GSDApi::class.java, accessData,
            sslConnection
        )
        // bodyJson is passed to PatchObjectRequest as given.
        request.setDataLoadCallback(callback)
        // create request handler and pass request object to handler
        val requestHandler = RequestHandler(
            networkController, sessionCache,
            secureAuthentication
        )
        // A plain RequestHandler is used for this update.
        requestHandler.executeRequest(request)

    }


    /**
     * Load Documents for the given category details
     */
    fun getDocuments(
        categoryDetails: List<CategoryDetail>, requestParameters: Map<String, Any>,
        callback: NetDataLoadCallback<ResponseObject>
    ) {
        // creating request
        val request = DocumentsRequest(
            encryptionInterceptor, categoryDetails, requestParameters,
            GSDApi::class.java, accessData, sslConnection
        )
        // requestParameters is Map<String, Any>, unlike the String maps used by the other calls.
        request.setDataLoadCallback(callback)
        // create request handler and pass request object to handler
        val requestHandler = RequestHandler(
            networkController, sessionCache,
            secureAuthentication
        )
        requestHandler.executeRequest(request)
    }

    /**
     * GET Messages
     */
    fun getMessages(query: Map<String, String>, callback: NetDataLoadCallback<ResponseObject>) {

        // creating request
        val request = MessagesRequest(
            encryptionInterceptor, query, GSDApi::class.java, accessData,
            sslConnection
        )
        // The query map is passed to MessagesRequest unchanged.
        request.setDataLoadCallback(callback)
        // create request handler and pass request object to handler
        val requestHandler = RequestHandler(
            networkController, sessionCache,
            secureAuthentication
        )
        requestHandler.executeRequest(request)
    }

    /**
     * GET Conversations
     */
    fun getConversations(
        query: Map<String, String>, callback: NetDataLoadCallback<ResponseObject>
    ) {

        // creating request
        val request = ConversationsRequest(
            encryptionInterceptor, query, GSDApi::class.java, accessData,
            sslConnection
        )
        // The query map is passed to ConversationsRequest unchanged.
        request.setDataLoadCallback(callback)
        // create request handler and pass request object to handler
        val requestHandler = RequestHandler(
            networkController, sessionCache,
            secureAuthentication
        )
        requestHandler.executeRequest(request)
    }


    /**
     * GET Conversation
     */
    fun getConversation(
        messageOid: String, query: Map<String, String>,
        callback: NetDataLoadCallback<ResponseObject>
    ) {

        // creating request
        val request = ConversationRequest(
            encryptionInterceptor, messageOid, query,
            GSDApi::class.java, accessData, sslConnection
        )
        // messageOid and query are passed to ConversationRequest as given.
        request.setDataLoadCallback(callback)
        // create request handler and pass request object to handler
        val requestHandler = RequestHandler(
            networkController, sessionCache,
            secureAuthentication
        )
        requestHandler.executeRequest(request)
    }


    /**
     * Send Message
     */
    fun sendMessage(
        messageActionSend: MessageActionSend,
        callback: NetDataLoadCallback<ResponseObject>
    ) {

        // creating request
        val request = SendMessageRequest(
            encryptionInterceptor, GSDApi::class.java, accessData,
            messageActionSend, sslConnection
        )
        // messageActionSend is passed to SendMessageRequest as given.
        request.setDataLoadCallback(callback)
        // create request handler and pass request object to handler
        val requestHandler = RequestHandler(
            networkController, sessionCache,
            secureAuthentication
        )
        requestHandler.executeRequest(request)
    }


    /**
     * GET Class Structure
     */
    fun getClassStructure(
        query: Map<String, String>, callback: NetDataLoadCallback<ResponseObject>
    ) {
        // creating request
        val request = ClassStructureRequest(
            encryptionInterceptor, query,
            GSDApi::class.java, accessData, sslConnection
        )
        // The query map is passed to ClassStructureRequest unchanged.
        request.setDataLoadCallback(callback)
        // create request handler and pass request object to handler
        val requestHandler = RequestHandler(
            networkController, sessionCache,
            secureAuthentication
        )
        requestHandler.executeRequest(request)
    }


    /**
     * Load folder document by Type
     */
    fun getFolderDocumentsByType(
        folderType: String, query: Map<String, String>,
        callback: NetDataLoadCallback<ResponseObject>
    ) {
        // creating request
        val request = FolderDocumentsByTypeRequest(
            encryptionInterceptor, GSDApi::class.java, accessData,
            sslConnection, folderType, query
        )
        // folderType and query are passed after sslConnection in this constructor.
        request.setDataLoadCallback(callback)
        // create request handler and pass request object to handler
        val requestHandler = RequestHandler(
            networkController, sessionCache,
            secureAuthentication
        )
        requestHandler.executeRequest(request)
    }

    /**
     * Load folder document by Path
     */
    fun getFolderDocumentsByPath(
        folderPath: String, query: Map<String, String>,
        callback: NetDataLoadCallback<ResponseObject>
    ) {
        // creating request
        val request = FolderDocumentsByPathRequest(
            encryptionInterceptor, GSDApi::class.java,
            accessData, sslConnection, folderPath, query
        )
        // folderPath and query are passed after sslConnection in this constructor.
        request.setDataLoadCallback(callback)
        // create request handler and pass request object to handler
        val requestHandler = RequestHandler(
            networkController, sessionCache,
            secureAuthentication
        )
        requestHandler.executeRequest(request)
    }


    /**
     * GET Appointments
     */
    fun getAppointments(query: Map<String, String>, callback: NetDataLoadCallback<ResponseObject>) {
        // creating request
        val request = AppointmentsRequest(encryptionInterceptor, GSDApi::class.java, accessData,
                sslConnection, query)
        // query is passed after sslConnection in this constructor.
        request.setDataLoadCallback(callback)
        // create request handler and pass request object to handler
        val requestHandler = RequestHandler(
            networkController, sessionCache,
            secureAuthentication
        )
        requestHandler.executeRequest(request)
    }


    /**
     * GET Service Status
     */
    fun getServiceStatus(callback: NetDataLoadCallback<ResponseObject>) {
        // creating request
        val request = ServiceStatusRequest(accessData, sslConnection)
        // This request receives neither an API class nor the encryption interceptor.
        request.setDataLoadCallback(callback)
        // create request handler and pass request object to handler
        val requestHandler = RequestHandler(
            networkController, sessionCache,
            secureAuthentication
        )
        requestHandler.executeRequest(request)
    }


    /**
     *  GET Sync of mobile devices
     */
    fun getSync(callback: NetDataLoadCallback<ResponseObject>) {
        // creating request
        val request = SyncRequest(
            encryptionInterceptor, GSDApi::class.java,
            accessData, sslConnection
        )
        // This request takes only the interceptor, API class, accessData and the SSL flag.
        request.setDataLoadCallback(callback)
        // create request handler and pass request object to handler
        val requestHandler = RequestHandler(
            networkController, sessionCache,
            secureAuthentication
        )
        requestHandler.executeRequest(request)
    }

    /**
     *  GET Sync schemas of mobile devices
     */
    fun getSyncSchemas(syncNames: List<String>, callback: NetDataLoadCallback<ResponseObject>) {
        // creating request
        val request = SyncSchemaRequest(
            encryptionInterceptor, GSDApi::class.java,
            accessData, sslConnection, syncNames
        )
        // syncNames is passed to SyncSchemaRequest as given.
        request.setDataLoadCallback(callback)
        // create request handler and pass request object to handler
        val requestHandler = RequestHandler(
            networkController, sessionCache,
            secureAuthentication
        )
        requestHandler.executeRequest(request)
    }


    /**
     * GET Version Info
     */
    fun getVersionInfo(callback: NetDataLoadCallback<ResponseObject>) {
        // creating request
        val request = VersionInfoRequest(
            encryptionInterceptor, accessData, sslConnection
        )
        // This request receives no API class argument.
        request.setDataLoadCallback(callback)
        // create request handler and pass request object to handler
        val requestHandler = RequestHandler(
            networkController, sessionCache,
            secureAuthentication
        )
        requestHandler.executeRequest(request)
    }

    /**
     * Change Password
     */
    fun changePassword(bodyJson: String, callback: NetDataLoadCallback<ResponseObject>) {
        // creating request
        val request = ChangePasswordRequest(
            encryptionInterceptor, bodyJson, accessData, sslConnection
        )
        // This request receives no API class argument. bodyJson is passed as given.
        request.setDataLoadCallback(callback)
        // create request handler and pass request object to handler
        val requestHandler = RequestHandler(
            networkController, sessionCache,
            secureAuthentication
        )
        requestHandler.executeRequest(request)
    }

    /**
     * GET Sync Changes schemas of mobile devices
     */
    fun getSyncChanges(
        schemaName: String, syncVersion: String, query: Map<String, String>,
        callback: NetDataLoadCallback<ResponseObject>
    ) {
        // creating request
        val request = SyncChangesRequest(
            encryptionInterceptor, GSDApi::class.java, accessData,
            sslConnection, schemaName, syncVersion, query
        )
        // schemaName, syncVersion and query are passed to SyncChangesRequest as given.
        request.setDataLoadCallback(callback)
        // create request handler and pass request object to handler
        val requestHandler = RequestHandler(
            networkController, sessionCache,
            secureAuthentication
        )
        requestHandler.executeRequest(request)
    }

    /**
     * GET Sync objects schemas of mobile devices
     * Takes as parameters schema name and sync version ID
     */
    fun getSyncObjects(
        schemaName: String, syncVersion: String,
        json: String, callback: NetDataLoadCallback<ResponseObject>
    ) {
        // creating request
        val request = GetSyncObjectsRequest(
            encryptionInterceptor, GSDApi::class.java,
            accessData, sslConnection, schemaName, syncVersion, json
        )
        // The json body is passed to GetSyncObjectsRequest as given.
        request.setDataLoadCallback(callback)
        // create request handler and pass request object to handler
        val requestHandler = RequestHandler(
            networkController, sessionCache,
            secureAuthentication
        )
        requestHandler.executeRequest(request)
    }

    /**
     * Update Sync Object
     * Takes as parameters schema name, sync version ID
     * and id of the object that needs to be updated
     */
    fun updateSyncObject(
        schemaName: String, syncVersion: String,
        objectId: String, json: String, callback: NetDataLoadCallback<ResponseObject>
    ) {
        // creating request
        val request = UpdateSyncObjectRequest(
            encryptionInterceptor, GSDApi::class.java,
            accessData, sslConnection, schemaName, syncVersion, objectId, json
        )
        // objectId and json are passed to UpdateSyncObjectRequest as given.
        request.setDataLoadCallback(callback)
        // create request handler and pass request object to handler
        val requestHandler = RequestHandler(
            networkController, sessionCache,
            secureAuthentication
        )
        requestHandler.executeRequest(request)
    }


    /**
     * Delete Sync Object
     * Takes as parameters schema name, sync version ID
     * and id of the object that needs to be deleted
     */
    fun deleteSyncObject(
        schemaName: String, syncVersion: String,
        objectId: String, callback: NetDataLoadCallback<ResponseObject>
    ) {
        // creating request
        val request = DeleteSyncObjectRequest(
            encryptionInterceptor, GSDApi::class.java,
            accessData, sslConnection, schemaName, syncVersion, objectId
        )
        // This request carries no body, only schemaName, syncVersion and objectId.
        request.setDataLoadCallback(callback)
        // create request handler and pass request object to handler
        val requestHandler = RequestHandler(
            networkController, sessionCache,
            secureAuthentication
        )
        requestHandler.executeRequest(request)
    }


    /**
     * Send generic POST request to GSDServer
     * Takes as parameters url, Json body and query parameters
     */
    fun executePostRequest(
        url: String, body: String,
        queryMap: Map<String, String>, callback: NetDataLoadCallback<ResponseObject>
    ) {
        // creating request
        val request = PostRequest(
            encryptionInterceptor, url, body,
            queryMap, DynamicApi::class.java, accessData, sslConnection
        )
        // The caller supplies the url, and the request uses DynamicApi instead of GSDApi. It still
        // goes through the shared interceptor and RequestHandler.
        request.setDataLoadCallback(callback)
        // create request handler and pass request object to handler
        val requestHandler = RequestHandler(
            networkController, sessionCache,
            secureAuthentication
        )
        requestHandler.executeRequest(request)
    }


    /**
     * Send generic GET request to GSDServer
     * Takes as parameters url and query parameters
     */
    fun executeGetRequest(
        url: String, queryMap: Map<String, String>,
        callback: NetDataLoadCallback<ResponseObject>
    ) {
        // creating request
        val request = GetRequest(
            encryptionInterceptor, url,
            queryMap, DynamicApi::class.java, accessData, sslConnection
        )
        // The caller supplies the url, and the request uses DynamicApi with the shared
        // interceptor, the same as executePostRequest.
        request.setDataLoadCallback(callback)
        // create request handler and pass request object to handler
        val requestHandler = RequestHandler(
            networkController, sessionCache,
            secureAuthentication
        )
        requestHandler.executeRequest(request)
    }


    /**
     * Sending emails from accounts.
     * mailRequestData contains email data and account details
     */

    fun sendMail(mailRequestData: MailRequestData, callback: NetDataLoadCallback<ResponseObject>) {
        // creating request
        val request = SendMailRequest(
            encryptionInterceptor, GSDApi::class.java,
            accessData, sslConnection, mailRequestData
        )
        // mailRequestData is passed to SendMailRequest as given.
        request.setDataLoadCallback(callback)
        // create request handler and pass request object to handler
        val requestHandler = RequestHandler(
            networkController, sessionCache,
            secureAuthentication
        )
        requestHandler.executeRequest(request)
    }


    /**
     * GET Email Accounts
     */
    fun getEmailAccounts(callback: NetDataLoadCallback<ResponseObject>) {
        // creating request
        val request = EmailAccountsRequest(
            encryptionInterceptor, GSDApi::class.java,
            accessData, sslConnection
        )
        // This request takes only the interceptor, API class, accessData and the SSL flag.
        request.setDataLoadCallback(callback)
        // create request handler and pass request object to handler
        val requestHandler = RequestHandler(
            networkController, sessionCache,
            secureAuthentication
        )
        requestHandler.executeRequest(request)
    }


}
