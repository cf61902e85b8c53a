/*
 * Adds a commit-or-roll-back transaction helper for SupportSQLiteDatabase and two converters
 * between tilde and underscore names.
 */
package com.norbenor.software.sdk.netconnector

import androidx.sqlite.db.SupportSQLiteDatabase

@Suppress("NOTHING_TO_INLINE")
inline fun SupportSQLiteDatabase.runInTransaction(body: SupportSQLiteDatabase.() -> Unit) {
    beginTransaction()
    try {
        body()
        setTransactionSuccessful()
    } finally {
        // endTransaction commits only if setTransactionSuccessful ran, so an exception in body
        // rolls the transaction back.
        endTransaction()
    }
}

private const val UNDERSCORE = "_"
private const val TILDE = "~"

/**
 * The pair is not a round trip when both characters occur: "a_b~c" becomes "a_b_c", then "a~b~c".
 */
fun String.toSQLiteName(): String = replace(TILDE, UNDERSCORE)

fun String.toDfName(): String = replace(UNDERSCORE, TILDE)
