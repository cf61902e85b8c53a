/*
 * Declares the request contract: definition returns a possibly null Retrofit Call, alongside
 * execute and addHeader.
 */
package com.norbenor.software.sdk.netconnector.request

import retrofit2.Call

interface RequestInterface<T> {

    fun execute()

    fun addHeader(name: String, value: String)

    fun definition(): Call<T>?

}
