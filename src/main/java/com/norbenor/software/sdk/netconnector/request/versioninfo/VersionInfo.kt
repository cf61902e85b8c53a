/*
 * Gson model of a version info reply with version strings, a licence id and a list of module
 * entries; all fields are nullable.
 */
package com.norbenor.software.sdk.netconnector.request.versioninfo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VersionInfo
{

	@SerializedName( "moduleVersion" )
	@Expose
	var moduleVersion : String? = null


	@SerializedName( "webserviceVersion" )
	@Expose
	var webserviceVersion : String? = null


	// The JSON key keeps its own capitalization, which differs from the property name, so the
	// annotation is required.
	@SerializedName( "DOCUframeVersion" )
	@Expose
	var docuFrameVersion : String? = null


	@SerializedName( "schlussel" )
	@Expose
	var schlussel : String? = null


	@SerializedName( "licenseId" )
	@Expose
	var licenseId : String? = null


	@SerializedName( "listOfModules" )
	@Expose
	var listOfModules : List< ModuleInfo >? = null
}
