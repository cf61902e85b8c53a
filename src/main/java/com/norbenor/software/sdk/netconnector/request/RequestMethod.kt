/*
 * Int constants named after HTTP methods, visible only inside the module; their values are
 * distinct.
 */
package com.norbenor.software.sdk.netconnector.request

object RequestMethod {

    internal val POST: Int = 1
    internal val GET: Int = 2

    internal val PUT: Int = 3

}
