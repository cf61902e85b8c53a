/*
 * Turns a server ResponseStatus into a message for the user. A known internalStatus picks the
 * matching Error entry, and that entry's string resource is loaded from the Context. Any other
 * code falls back to a connection-text check, and then to the server's own statusMessage.
 */
package com.norbenor.software.sdk.utils

import android.content.Context
import com.norbenor.software.sdk.netconnector.model.ResponseStatus
import java.util.Locale

fun parseError(context: Context, error: ResponseStatus): String {
    // Each branch compares internalStatus against one Error entry's code, and the first equal
    // branch wins.
    val e = when (error.internalStatus) {
        Error.Error100.code -> Error.Error100
        Error.Error101.code -> Error.Error101
        Error.Error200.code -> Error.Error200
        Error.Error201.code -> Error.Error201
        Error.Error300.code -> Error.Error300
        Error.Error301.code -> Error.Error301
        Error.Error302.code -> Error.Error302
        Error.Error303.code -> Error.Error303
        Error.Error400.code -> Error.Error400
        Error.Error401.code -> Error.Error401
        Error.Error500.code -> Error.Error500
        Error.Error600.code -> Error.Error600
        Error.Error601.code -> Error.Error601
        Error.Error602.code -> Error.Error602
        Error.Error603.code -> Error.Error603
        Error.Error604.code -> Error.Error604
        Error.Error699.code -> Error.Error699
        Error.Error700.code -> Error.Error700
        Error.Error701.code -> Error.Error701
        Error.Error702.code -> Error.Error702
        Error.Error703.code -> Error.Error703
        Error.Error704.code -> Error.Error704
        Error.Error799.code -> Error.Error799
        Error.Error1504.code -> Error.Error1504
        Error.Error2113.code -> Error.Error2113
        Error.ErrorLocalDatabaseIsEmpty.code -> Error.ErrorLocalDatabaseIsEmpty
        else -> when { // not handle code of error
            // For an unmatched code, the message is checked without regard to case, e.g. "Failed
            // To Connect to host" gives ErrorTimeout. A null message gives ErrorUnknown.
            error.statusMessage?.lowercase(Locale.getDefault())
                ?.contains("failed to connect") == true
            -> Error.ErrorTimeout
            else -> Error.ErrorUnknown
        }
    }.let {
        // The check compares resourceId, not the entry itself, so any entry sharing ErrorUnknown's
        // resource also takes the raw-message path.
        if (it.resourceId != Error.ErrorUnknown.resourceId) {
            context.getString(it.resourceId)
        } else {
            // The literal "Unknown Error" is used only when the status carries no message, and it
            // is not loaded from resources.
            error.statusMessage ?: "Unknown Error"
        }
    }
    return e
}

/** parseError called on the context. */
@JvmName("parseErrorOf")
fun Context.parseError(error: ResponseStatus): String = parseError(this, error)
