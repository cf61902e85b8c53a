/*
 * Rebuilds tinylog throwable data with package prefixes cut from the exception class and from each
 * stack frame's class, recursing through the cause chain; message, methods, files and lines stay
 * as they were.
 */
package com.norbenor.software.sdk.logger

import org.tinylog.throwable.ThrowableData
import org.tinylog.throwable.ThrowableFilter
import org.tinylog.throwable.ThrowableStore

class PackageStripThrowableFilter(argument: String?) : ThrowableFilter {

    override fun filter(origin: ThrowableData): ThrowableData {

        // Strip the package from the class name.
        val className = strip(origin.className)

        // Keep the message.
        val message = origin.message

        // Strip the packages in the stack trace.
        val stackTrace: MutableList<StackTraceElement> = ArrayList(origin.stackTrace.size)
        for (stackTraceElement in origin.stackTrace) {
            stackTrace.add(strip(stackTraceElement))
        }

        // Filter the cause.
        val cause = origin.cause?.let {
            // Recursion strips each cause in turn; a null cause ends the chain.
            filter(it)
        }

        return ThrowableStore(className, message, stackTrace, cause)

    }

    private fun strip(element: StackTraceElement): StackTraceElement {
        return StackTraceElement(strip(element.className), element.methodName, element.fileName, element.lineNumber)
    }

    private fun strip(className: String): String {
        val lastDot = className.lastIndexOf('.')
        // For example "a.b.Foo$Inner" becomes "Foo$Inner"; a name without a dot is returned
        // unchanged.
        return if (lastDot == -1) className else className.substring(lastDot + 1)
    }

}
