/*
 * Makes the SDK's SingleLiveEvent available under this package's name.
 */
package com.norbenor.gastrokasse.utils

typealias SingleLiveEvent<T> = com.norbenor.software.sdk.utils.SingleLiveEvent<T>
