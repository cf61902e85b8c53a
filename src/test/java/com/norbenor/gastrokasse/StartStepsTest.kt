package com.norbenor.gastrokasse

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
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
        try {
            StartSteps().run("et_url_input=${server.baseUrl};btn_continue;Terrasse")
            fail("the run went on")
        } catch (stop: StepFailed) {
            assertEquals("step \"Terrasse\": \"Terrasse\" is not on the screen (no view with that id or text)", stop.message)
        }
    }
}
