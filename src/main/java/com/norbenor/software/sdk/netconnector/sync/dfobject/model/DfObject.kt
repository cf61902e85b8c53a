/*
 * Maps each property name to a pair of its type name and its value.
 */
package com.norbenor.software.sdk.netconnector.sync.dfobject.model

typealias DfObject = Map<String, Pair<String, Any?>>
