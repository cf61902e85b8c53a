/*
 * Immutable snapshot of a file task's state, passed to FileTaskListener callbacks.
 */
package com.norbenor.software.sdk.fileservice.model

data class FileInfo(
    val id: String,
    val fileName: String,
    val progress: Int,
    val attempt: Int,
    val filesCount: Int,
    val finishedFilesIds: List<String>,
    val isCancelable: Boolean
)
