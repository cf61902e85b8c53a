/*
 * Runs StartSteps against AppTest's in-process server and checks two things: a full run's printed
 * lines, and the StepFailed messages for a step that cannot be carried out.
 */
package com.norbenor.gastrokasse

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class StartStepsTest : AppTest() {

    @Test
    fun theReadmeExampleSetsAPin() {
        val lines = StartSteps().run(StartSteps.readmeExample(server.baseUrl, "PIN;1;2;3;4;OK;1;2;3;4;OK\""))

        assertTrue(lines.contains("Screen: NewPinFragment"))
        assertTrue(lines.contains("Toast: The PIN is saved."))
    }

    @Test
    fun aStepNamingWhatIsNotOnTheScreenStopsTheRunAndNamesIt() {
        val start = StartSteps()
        val text = assertThrows(StepFailed::class.java) { start.run("et_url_input=${server.baseUrl};btn_continue;Terrasse") }
        assertEquals("step \"Terrasse\": \"Terrasse\" is not on the screen (no view with that id or text)", text.message)

        // start is reused, so this run begins on the screen the failed run left, after
        // btn_continue, where et_url_input is no longer shown.
        val id = assertThrows(StepFailed::class.java) { start.run("et_url_input=x") }
        assertEquals("step \"et_url_input=x\": no text field with the id \"et_url_input\" on the screen", id.message)
    }
}
