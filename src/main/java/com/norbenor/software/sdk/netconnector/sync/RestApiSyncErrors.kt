/*
 * Groups numeric error codes into a client list and a server list, each with seven codes. The
 * top-level ALL joins both lists. No code appears in both groups, so a value's group can be found
 * by checking the two lists.
 */
package com.norbenor.software.sdk.netconnector.sync

object RestApiSyncErrors
{
	// Client codes come first, then server codes, giving 14 entries. Each nested object is
	// initialized on first access, so both lists are filled before they are joined.
	val ALL = ClientErrors.ALL + ServerErrors.ALL

	object ClientErrors
	{
		const val INVALID_TYPE_MESSAGE          = 1272
		const val WRONG_TIME_FORMAT             = 1323
		const val OBJECT_NOT_ALLOWED_TO_SYNCHRONIZE = 1728
		const val SERIALIZATION_TYPE_HAS_INVALID_TYPE = 1200
		const val SERIALIZATION_SIZE_ERROR            = 1244
		const val SERIALIZATION_SECURITY_ERROR        = 1260
		const val SERIALIZATION_TYPE_IS_INVALID = 1300

		// Holds each of the seven client constants once, in declaration order.
		val ALL = listOf( INVALID_TYPE_MESSAGE,
		                  WRONG_TIME_FORMAT,
		                  OBJECT_NOT_ALLOWED_TO_SYNCHRONIZE,
		                  SERIALIZATION_TYPE_HAS_INVALID_TYPE,
		                  SERIALIZATION_SIZE_ERROR,
		                  SERIALIZATION_SECURITY_ERROR,
		                  SERIALIZATION_TYPE_IS_INVALID )
	}


	object ServerErrors
	{
		const val UNKNOWN_SERVER_ERROR                = 799
		const val ERROR_TO_UPDATE_OBJECT_IN_POSTGRES  = 714
		const val ERROR_TO_UPDATE_OBJECT_IN_DF        = 713
		const val UNABLE_TO_EXECUTE_MACRO             = 710
		const val CREATE_MACRO_NOT_EXIST              = 1712
		const val SYNCHRONIZATION_DEFINITION_ERROR    = 1709
		const val CREATE_MACRO_UNKNOWN_ERROR          = 1716

		// Holds all seven server constants, but in a different order from their declarations; this
		// matters only to code that relies on list position.
		val ALL = listOf( SYNCHRONIZATION_DEFINITION_ERROR,
		                  CREATE_MACRO_NOT_EXIST,
		                  CREATE_MACRO_UNKNOWN_ERROR,
		                  UNABLE_TO_EXECUTE_MACRO,
		                  ERROR_TO_UPDATE_OBJECT_IN_DF,
		                  ERROR_TO_UPDATE_OBJECT_IN_POSTGRES,
		                  UNKNOWN_SERVER_ERROR )
	}
}
