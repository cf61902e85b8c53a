/*
 * Lets SDK code use Gson's RuntimeTypeAdapterFactory under this package's name.
 */
package com.norbenor.software.sdk.utils

typealias RuntimeTypeAdapterFactory<T> = com.google.gson.typeadapters.RuntimeTypeAdapterFactory<T>
