/*
 * A GsdException subtype that always carries the same fixed message.
 */
package com.norbenor.software.sdk.exception

class GsdNoSuchPropertyTypeException: GsdException("No such property type exception")
