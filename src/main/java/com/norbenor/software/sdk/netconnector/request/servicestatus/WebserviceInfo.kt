/*
 * Gson model for the webservice part of a status reply: a version string, whether a connection is
 * established, database counts and the registered aliases. Every field is nullable and stays null
 * when missing from the JSON.
 */
package com.norbenor.software.sdk.netconnector.request.servicestatus

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class WebserviceInfo
{
    @SerializedName( "version" )
    @Expose
    var version : String? = null

    @SerializedName( "connectionEstablished" )
    @Expose
    var connectionEstablished : Boolean? = null

    @SerializedName( "configDatabaseCount" )
    @Expose
    var configDatabaseCount : Int? = null

    @SerializedName( "registeredDatabaseAliases" )
    @Expose
    var registeredDatabaseAliases : List< String >? = null

    @SerializedName( "registeredDatabaseCount" )
    @Expose
    var registeredDatabaseCount : Int? = null
}
