/*
 * Either Success with data or Error with a ResponseStatus; Error extends
 * RepositoryResult<Nothing>, so it fits any T.
 */
package com.norbenor.software.sdk.netconnector.sync

import com.norbenor.software.sdk.netconnector.model.ResponseStatus

sealed class RepositoryResult< out T : Any >
{
	class Success< out T : Any >( val data : T ) : RepositoryResult< T >()

	class Error( val error : ResponseStatus ) : RepositoryResult< Nothing >()
}
