/*
 * Sends the service status call through GSDApi and passes the outcome to one stored callback.
 * Retrofit delivers the result to onResponse or onFailure, and both report only through the
 * callback field. setDataLoadCallback has to be called before the call completes, or the result is
 * silently dropped because the field is still null.
 */
package com.norbenor.software.sdk.netconnector.request.servicestatus

import com.norbenor.software.sdk.netconnector.api.GSDApi
import com.norbenor.software.sdk.netconnector.callback.NetDataLoadCallback
import com.norbenor.software.sdk.netconnector.model.ResponseObject
import com.norbenor.software.sdk.netconnector.request.AbstractRequest
import com.norbenor.software.sdk.netconnector.request.AccessData
import com.norbenor.software.sdk.netconnector.request.authorization.interceptor.EncryptionInterceptor
import com.norbenor.software.sdk.utils.getResponseStatus

import retrofit2.Call
import retrofit2.Response

class ServiceStatusRequest(
		accessData : AccessData,
		handleSSL  : Boolean
                                   ) :
	AbstractRequest< GSDApi, ResponseObject >( EncryptionInterceptor(),
	                                           GSDApi::class.java,
	                                           ResponseObject::class.java,
	                                           accessData,
	                                           handleSSL )
{
	/**
	 * Set only by setDataLoadCallback; while it is null, success and error are both ignored.
	 */
	private var callback : NetDataLoadCallback< ResponseObject >? = null


	/**
	 * getApiCall() must return non-null here, otherwise the assertion throws.
	 */
	override fun definition() = getApiCall()!!.getServiceStatus( getHeaders() )


	override fun onResponse(
			call     : Call< ResponseObject >,
			response : Response< ResponseObject >
	                       )
	{
		// Only status 200 counts as success; any other code, including other 2xx values such as
		// 204, becomes an error built from the response.
		if( response.code() == 200 )
		{
			val responseObject = response.body()
			// A 200 reply is expected to carry a body; the !! assertion throws if it is null.
			callback?.success( responseObject!! )
		}
		else
		{
			val error = getResponseStatus( response )
			callback?.error( error )
		}
	}


	override fun onFailure(
			call : Call< ResponseObject >,
			t    : Throwable
	                      )
	{
		// A transport failure has no HTTP status, so code 0 is passed with the exception message,
		// or an empty string when the message is null.
		callback?.error(
				getResponseStatus(
				0,
				t.message ?: ""
				)
		               )
	}


	override fun offlineAutoSave() = false


	/**
	 * Registers with the base class first, then keeps its own reference so onResponse and
	 * onFailure can report.
	 */
	override fun setDataLoadCallback(
			externalCallback : NetDataLoadCallback< ResponseObject >
	                                ) =
		super.setDataLoadCallback( externalCallback )
			.also { callback = externalCallback }


	/**
	 * Both this flag and offlineAutoSave are turned off for status checks.
	 */
	override fun automaticallyRenewSession() = false
}
