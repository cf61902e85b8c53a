/*
 * Anything that can be configured first and built later.
 */
package com.norbenor.software.sdk.viewparser.dynamicview.dsl

interface Element {
    fun build()
}
