package com.norbenor.software.sdk.model

/**
 * Object that provides values by key
 */
interface ListObject {
    /**
     * @param key key of the value
     * @return value for the given key
     */
    fun getValue(key: String): String
}
