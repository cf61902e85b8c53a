/*
 * Holds the state for the connection settings screen: loadServerStatus and loadVersionInfo each
 * ask a data source for data and publish the result through LiveData that the view observes. Each
 * load marks its own request status Started before the call and Finished after posting its data,
 * and loadingIndicator combines both statuses. Every update uses postValue, so the data-source
 * callbacks may run on any thread. A failed load posts its ResponseStatus through error and still
 * publishes a fallback list.
 */
package com.norbenor.gastrokasse.connectionsettings.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norbenor.gastrokasse.connectionsettings.model.ConnectionStatus
import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.serverstatus.ServerStatusDataSource
import com.norbenor.gastrokasse.data.versioninfo.VersionInfoDataSource
import com.norbenor.gastrokasse.utils.CombinedMediatorLiveData
import com.norbenor.gastrokasse.utils.SingleLiveEvent
import com.norbenor.software.sdk.netconnector.GSDRemoteData
import com.norbenor.software.sdk.netconnector.model.ResponseStatus
import com.norbenor.software.sdk.netconnector.request.servicestatus.RasServerInfo
import com.norbenor.software.sdk.netconnector.request.servicestatus.WebserviceInfo
import com.norbenor.software.sdk.netconnector.request.versioninfo.ModuleInfo

class ConnectionSettingsViewModel(
    private val gsdRemoteData: GSDRemoteData,
    private val serverStatusRepository: ServerStatusDataSource,
    private val versionInfoRepository: VersionInfoDataSource
) : ViewModel() {

    val error = SingleLiveEvent<ResponseStatus>()
    val docuVersion = MutableLiveData<String>()
    val modules = MutableLiveData<List<ModuleInfo>>()
    val connections = MutableLiveData<List<ConnectionStatus>>()
    /**
     * Both request statuses begin as Finished, so the combined loading flag reads false until a
     * load starts.
     */
    private val serverStatusRequestStatus = MutableLiveData<RequestStatus>().apply {
        value = RequestStatus.Finished
    }

    private val versionInfoRequestStatus = MutableLiveData<RequestStatus>().apply {
        value = RequestStatus.Finished
    }

    val loadingIndicator: LiveData<Boolean> by lazy {
        CombinedMediatorLiveData<Boolean, RequestStatus, RequestStatus>()
            .apply {
                // True while either request is not Finished: with the server request Started and
                // the version request Finished the flag is true, and it turns false only once both
                // report Finished.
                addSources(serverStatusRequestStatus, versionInfoRequestStatus) { serverStatusRequestStatus, versionInfoRequestStatus ->
                    val isLoading =
                        serverStatusRequestStatus !is RequestStatus.Finished || versionInfoRequestStatus !is RequestStatus.Finished

                    postValue(isLoading)
                }
            }
    }

    /**
     * The internet row comes from the caller's flag rather than from the server, so it is shown
     * even when the server request fails.
     */
    fun loadServerStatus(isInternetConnectionEstablished: Boolean) {
        serverStatusRequestStatus.postValue(RequestStatus.Started)

        val internetConnectionStatus = ConnectionStatus(
            type = ConnectionStatus.Type.Internet,
            isConnectionEstablished = isInternetConnectionEstablished
        )

        serverStatusRepository.loadServerStatus(gsdRemoteData) { result ->
            val connectionStatuses = when (result) {
                is RepositoryResult.Success -> {
                    val serviceStatusInfo = result.data
                    val rasServerStatuses = getRasServerConnections(serviceStatusInfo.rasServers)
                    val webServiceConnection = getWebServiceConnection(serviceStatusInfo.webservice)

                    // Row order is internet, then webservice, then one row per RAS server in the
                    // order the server returned them.
                    listOf(internetConnectionStatus, webServiceConnection) + rasServerStatuses
                }
                is RepositoryResult.Error -> {
                    error.postValue(result.error)

                    // On failure only the internet row remains, replacing any server rows from an
                    // earlier load.
                    listOf(internetConnectionStatus)
                }
            }

            connections.postValue(connectionStatuses)
            serverStatusRequestStatus.postValue(RequestStatus.Finished)
        }
    }

    fun loadVersionInfo() {
        versionInfoRequestStatus.postValue(RequestStatus.Started)

        versionInfoRepository.loadVersionInfo { result ->
            val moduleList = when (result) {
                is RepositoryResult.Success -> {
                    val versionInfo = result.data

                    docuVersion.postValue(versionInfo.docuFrameVersion)

                    versionInfo.listOfModules
                }
                is RepositoryResult.Error -> {
                    error.postValue(result.error)

                    // An empty list clears modules shown from an earlier successful load, while
                    // docuVersion keeps its previous value.
                    emptyList()
                }
            }

            modules.postValue(moduleList)
            versionInfoRequestStatus.postValue(RequestStatus.Finished)
        }
    }

    /**
     * A null list gives no rows; each server becomes an Unknown type carrying its name, and a
     * missing connectionEstablished counts as not connected.
     */
    private fun getRasServerConnections(rasServersInfoList: List<RasServerInfo>?): List<ConnectionStatus> =
        rasServersInfoList?.map { connectionStatus ->
            ConnectionStatus(
                type = ConnectionStatus.Type.Unknown(connectionStatus.name),
                isConnectionEstablished = connectionStatus.connectionEstablished ?: false
            )
        } ?: emptyList()

    /**
     * A missing webservice block still yields a webservice row, shown as not connected.
     */
    private fun getWebServiceConnection(webserviceInfo: WebserviceInfo?) = ConnectionStatus(
        type = ConnectionStatus.Type.Webservice,
        isConnectionEstablished = webserviceInfo?.connectionEstablished ?: false
    )

    /**
     * Only these two states exist, and loadingIndicator treats anything but Finished as loading.
     */
    sealed class RequestStatus {
        object Started : RequestStatus()
        object Finished : RequestStatus()
    }
}
