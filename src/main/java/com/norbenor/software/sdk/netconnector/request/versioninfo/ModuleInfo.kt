package com.norbenor.software.sdk.netconnector.request.versioninfo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One server module of the version info. Both fields stay null when their key is absent.
 */
class ModuleInfo
{
	@SerializedName( "moduleName" )
	@Expose
	var moduleName : String? = null


	@SerializedName( "moduleVersion" )
	@Expose
	var moduleVersion : String? = null
}
