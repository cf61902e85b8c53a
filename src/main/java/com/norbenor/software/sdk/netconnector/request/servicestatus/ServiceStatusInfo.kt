/*
 * Holds a service status reply parsed by Gson; both fields start null and stay null when the JSON
 * omits them.
 */
package com.norbenor.software.sdk.netconnector.request.servicestatus

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * @property	webservice	Webservice version and status
 */
class ServiceStatusInfo
{
    @SerializedName( "webservice" )
    @Expose
    var webservice : WebserviceInfo? = null

    @SerializedName( "rasServers" )
    @Expose
    var rasServers : List< RasServerInfo >? = null
}
