/*
 * Wraps two lambdas as a NetDataLoadCallback, passing each success result and each error status
 * straight to them.
 */
package com.norbenor.software.sdk.utils

import com.norbenor.software.sdk.netconnector.callback.NetDataLoadCallback
import com.norbenor.software.sdk.netconnector.model.ResponseStatus

open class NetData<T>(val onSuccess:(T)->Unit, val onError:(ResponseStatus)->Unit):
    NetDataLoadCallback<T> {
    override fun success(resultObject: T) { onSuccess(resultObject) }
    override fun error(response: ResponseStatus) { onError(response) }

}
