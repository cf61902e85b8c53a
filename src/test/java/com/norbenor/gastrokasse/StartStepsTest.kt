package com.norbenor.gastrokasse

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import java.io.File

class StartStepsTest : AppTest() {

    /** The README's example line, against the in-process server instead of one started by hand. */
    private fun readmeSteps(): String =
        File("../README.md").readText().substringAfter("-Dgk.steps=\"").substringBefore('"')
            .replace("http://127.0.0.1:8555", server.baseUrl.removeSuffix("/"))

    @Test
    fun theReadmeExampleSetsAPin() {
        val lines = StartSteps().run(readmeSteps())

        assertTrue(lines.contains("Screen: NewPinFragment"))
        assertTrue(lines.contains("Toast: The PIN is saved."))
        assertEquals("Screen: RoomsFragment", lines.last { it.startsWith("Screen:") })
    }

    @Test
    fun aStepNamingWhatIsNotOnTheScreenStopsTheRunAndNamesIt() {
        try {
            StartSteps().run("et_url_input=${server.baseUrl};btn_continue;Terrasse")
            fail("the run went on")
        } catch (stop: StepFailed) {
            assertEquals("step \"Terrasse\": \"Terrasse\" is not on the screen (no view with that id or text)", stop.message)
        }
    }
}
