/*
 * Defines the version info call on GSDApi with the shared request headers. Unlike
 * ServiceStatusRequest, it takes the encryption interceptor from the caller and overrides no
 * callback, offline or session behaviour, so the base class defaults apply.
 */
package com.norbenor.software.sdk.netconnector.request.versioninfo

import com.norbenor.software.sdk.netconnector.api.GSDApi
import com.norbenor.software.sdk.netconnector.model.ResponseObject
import com.norbenor.software.sdk.netconnector.request.AbstractRequest
import com.norbenor.software.sdk.netconnector.request.AccessData
import com.norbenor.software.sdk.netconnector.request.authorization.interceptor.EncryptionInterceptor

class VersionInfoRequest(
		encryptionInterceptor : EncryptionInterceptor,
		accessData            : AccessData,
		handleSSL             : Boolean
                                 ) :
	AbstractRequest< GSDApi, ResponseObject >( encryptionInterceptor,
	                                           GSDApi::class.java,
	                                           ResponseObject::class.java,
	                                           accessData,
	                                           handleSSL )
{
	/**
	 * getApiCall() must be non-null here, otherwise the assertion throws.
	 */
	override fun definition() = getApiCall()!!.getVersionInfo( getHeaders() )
}
