/*
 * Holds a name and value string pair, compared by both fields.
 */
package com.norbenor.software.sdk.viewparser.dynamiclist.model

data class Parameter(val name: String, val value: String)
