/*
 * Resumes the continuation only while its coroutine context is still active. Otherwise the value
 * is dropped.
 */
package com.norbenor.software.sdk.utils

import kotlinx.coroutines.isActive
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal fun <T> Continuation<T>.resumeActive(value: T) {
    if (context.isActive) {
        resume(value)
    }
}
