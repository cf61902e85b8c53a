package com.norbenor.software.sdk.logger

// Glogger init
fun startGlogger(loggerLevel: GloggerLevel) = Glogger.init(loggerLevel.levels)

// Info logs
fun logInfo(message: String?) = Glogger.info(message)

// Warning logs
fun logWarn(message: String?) = Glogger.warn(message)

// Debug logs
fun logDebug(message: String?) = Glogger.debug(message)

// Error logs
fun logError(message: String?) = Glogger.error(message)
