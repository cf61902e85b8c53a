/*
 * Data-class value pairing an oid with a path, compared by both fields.
 */
package com.norbenor.software.sdk.netconnector.request.model

data class CategoryDetail(val oid: String,
                          val path: String)
