/*
 * Two-outcome load callback: success carries the typed result and error carries a ResponseStatus.
 */
package com.norbenor.software.sdk.netconnector.callback

import com.norbenor.software.sdk.netconnector.model.ResponseStatus

interface NetDataLoadCallback<T> {
    fun success(resultObject: T)
    fun error(response: ResponseStatus)
}
