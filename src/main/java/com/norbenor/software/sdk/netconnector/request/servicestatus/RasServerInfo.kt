package com.norbenor.software.sdk.netconnector.request.servicestatus

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One RAS server of the service status. Both fields stay null when their key is absent.
 */
class RasServerInfo
{
    @SerializedName( "name" )
    @Expose
    var name : String? = null

    @SerializedName( "connectionEstablished" )
    @Expose
    var connectionEstablished : Boolean? = null
}
