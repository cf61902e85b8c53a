/*
 * Checks that the SDK's logger writes only the levels it was started with to the file named by
 * tinylog's test configuration. The logger is switched off after each test.
 */
package com.norbenor.software.sdk.logger

import com.norbenor.gastrokasse.AppTest
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.tinylog.provider.ProviderRegistry
import java.io.File

/** The caller's tinylog configuration (src/test/resources/tinylog.properties) writes to target/sdk.log. */
class FileLoggingTest : AppTest() {

    /**
     * Runs after every test, so levels started in one test do not carry over into the next.
     */
    @After
    fun loggingOff() = startGlogger(GloggerLevel.None)

    /** Only the levels started are written, each with the caller's file and line. */
    @Test
    fun startedLevelsAreWrittenToTheFile() {
        startGlogger(GloggerLevel.CustomLevels(GloggerLevel.Error, GloggerLevel.Info))
        logInfo("table 4 opened")
        logDebug("debug detail")
        logError("printer offline")
        // Shutting tinylog's provider down flushes and closes its writers, so the file is complete
        // before it is read.
        ProviderRegistry.getLoggingProvider().shutdown()

        // The gk.build.dir system property must be set for the test run; readText fails if the
        // file is absent.
        val log = File(System.getProperty("gk.build.dir"), "sdk.log").readText()
        assertTrue(log, "INFO" in log && "table 4 opened" in log)
        assertTrue(log, "ERROR" in log && "printer offline" in log)
        assertTrue(log, "(FileLoggingTest.kt:" in log)
        // Debug was not among the started levels, so its message must not appear.
        assertFalse(log, "debug detail" in log)
    }
}
