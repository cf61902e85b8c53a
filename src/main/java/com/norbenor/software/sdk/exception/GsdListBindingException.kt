/*
 * A GsdException subtype whose message is supplied by the thrower.
 */
package com.norbenor.software.sdk.exception

class GsdListBindingException(message: String): GsdException(message)
