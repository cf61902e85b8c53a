/*
 * Open base exception for SDK errors, carrying only a message.
 */
package com.norbenor.software.sdk.exception

open class GsdException(message: String) : Exception(message)
