/*
 * Defines a runnable, cancellable file job with one task id and a list of per-file ids.
 */
package com.norbenor.software.sdk.fileservice.task

interface FileTask : Runnable {

    val id: String
    val ids: List<String>
    var isFailed: Boolean

    fun cancel()
}
