package com.norbenor.software.sdk.logger

import java.util.Locale
import org.tinylog.Level
import org.tinylog.format.AdvancedMessageFormatter
import org.tinylog.format.PrintfStyleFormatter
import org.tinylog.provider.LoggingProvider
import org.tinylog.provider.ProviderRegistry

// Global logger.
internal object Glogger {

    private val provider: LoggingProvider = ProviderRegistry.getLoggingProvider()
    /**
     * Empty until init runs, so info, warn, debug, error and printf output nothing before then.
     */
    private var enabledRange = intArrayOf()
    private val isInfoEnabled: Boolean
        get() = enabledRange.contains(Level.INFO.ordinal)
    private val isWarnEnabled: Boolean
        get() = enabledRange.contains(Level.WARN.ordinal)
    private val isDebugEnabled: Boolean
        get() = enabledRange.contains(Level.DEBUG.ordinal)
    private val isErrorEnabled: Boolean
        get() = enabledRange.contains(Level.ERROR.ordinal)

    // Initializes the logger.
    fun init(logRange: IntArray) {

        enabledRange = logRange

    }

    // Info logs
    fun info(message: String?) {
        if (isInfoEnabled) log(Level.INFO, message, "info")
    }

    // Warning logs
    fun warn(message: String?) {
        if (isWarnEnabled) log(Level.WARN, message, "warn")
    }

    // Debug logs
    fun debug(message: String?) {
        if (isDebugEnabled) log(Level.DEBUG, message, "debug")
    }

    // Error logs
    fun error(message: String?) {
        if (isErrorEnabled) log(Level.ERROR, message, "error")
    }

    // Logs a message and determines the called method and class name.
    private fun log(logLevel: Level, message: String?, executorName: String?) {
        // Null or unmatched executor names give an empty prefix rather than failing.
        val executionInfo = executorName?.let { getExecutionInfo(it) }.orEmpty()
        // Locale.ENGLISH keeps number formatting independent of the device locale.
        val formatter = AdvancedMessageFormatter(Locale.ENGLISH, false)
        // The first argument is the stack depth tinylog uses to locate the caller; it must change
        // if wrapper calls are added or removed.
        provider.log(
            2,
            null,
            logLevel,
            null,
            formatter,
            "{} \n {}",
            executionInfo,
            message
        )
    }

    // Info logs
    fun printf(message: String?, vararg arguments: Any) {
        if (isInfoEnabled) {
            val formatter = PrintfStyleFormatter(Locale.ENGLISH)
            provider.log(
                2,
                null,
                Level.INFO,
                null,
                formatter,
                message,
                *arguments
            )
        }
    }

    // Exception errors
    fun errorEx(exception: Throwable) {
        // Not gated by the enabled range, so exceptions are logged even before init or with
        // GloggerLevel.None.
        provider.log(2, null, Level.ERROR, exception, null, null)
    }

    // Returns the calling method and file and line number.
    private fun getExecutionInfo(calledMethodName: String): String {
        // Get the current thread stack.
        val currentThread = Thread.currentThread()
        val stackTraceElements = currentThread.stackTrace
        var i = 0
        var callerIndex = -1

        // Search for the called method.
        for (element in stackTraceElements) {
            // i is raised before the check, so callerIndex is the match's index plus one, and the
            // first matching frame wins.
            i++
            if (callerIndex == -1 && element.methodName.compareTo(calledMethodName) == 0) callerIndex = i
        }
        // Reads two frames past the match: with info at index 3, element 5 is used, which is the
        // caller of logInfo when the wrapper is used.
        if (callerIndex != -1 && callerIndex + 1 < stackTraceElements.size) {
            // Get the callerIndex + 1 element from the stack trace.
            val callingMethodElement = stackTraceElements[callerIndex + 1]
            val className = callingMethodElement.className
            // lastIndexOf gives -1 when there is no dot, so +1 keeps the full name; "a.b.C" yields
            // "C".
            val dotPosition = className.lastIndexOf(".") + 1
            val classNameWithoutPackage = className.substring(dotPosition)
            // The suffix is always ".kt", whatever the frame's real file.
            return "(" + classNameWithoutPackage + ".kt:" + callingMethodElement.lineNumber + ")"
        }
        return ""
    }
}
