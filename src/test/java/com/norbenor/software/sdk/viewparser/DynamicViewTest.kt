package com.norbenor.software.sdk.viewparser

import com.norbenor.gastrokasse.AppTest
import com.norbenor.software.sdk.viewparser.dynamicview.view.DynamicViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream

/** The dynamic view job through its example, as the README starts it, against the stand-in server. */
class DynamicViewTest : AppTest() {

    private lateinit var activity: AppointmentActivity

    /** Runs the example with these steps and returns what it printed. */
    private fun example(vararg steps: String): String {
        val printed = ByteArrayOutputStream()
        val out = System.out
        System.setOut(PrintStream(printed, true))
        try {
            activity = DynamicViewExample().run(server.baseUrl, steps.toList())
        } finally {
            System.setOut(out)
        }
        return printed.toString().also { print(it) }
    }

    private fun appointments() = server.data.getAsJsonArray("appointments").map { it.asJsonObject }

    /**
     * The README's command: the view of the JSON asset shows with its texts, its button shows its own,
     * a send without subject is refused as the action's condition says, then the reminder picked in
     * its nested view shows in its row and goes to the server with the subject.
     */
    @Test
    fun theReadmeCommandShowsTheViewRefusesAnEmptySubjectAndSendsTheAppointment() {
        val readme = File("../README.md").readLines().dropWhile { "-Dtest=DynamicViewExample" !in it }[1]
            .substringAfter("-Dgk.steps=\"").substringBefore('"')

        val printed = example(*readme.split(';').toTypedArray())

        assertTrue(printed, printed.startsWith(
            "Screen: New appointment\n  [Subject]\n  [Location]\n  All day\n  ( ) \n  [Start]\n  [End]\n  Reminder\n  Status\n" +
                "  Category\n  Repeat\n  Attendees\n  Notify\n  [Description]\n  Help\n  Menu: Send\n> help\n" +
                "Toast: Give the appointment a subject, then send it.\n"
        ))
        assertTrue(printed, "> Send\nToast: Conditions are not fulfilled: subject\nScreen: New appointment\n" in printed)
        assertTrue(printed, "  Reminder\n  15 minutes before\n  Status\n" in printed)
        idleUntil("the answer") { activity.isFinishing }
        assertEquals("Team meeting", appointments().single().get("subject").asString)
        assertEquals("PT15M", appointments().single().get("reminder").asString)
        assertEquals("The appointment is saved.", shadowOf(activity).resultIntent.getStringExtra(DynamicViewActivity.SUCCESS_TEXT))
    }

    @Test
    fun aServerErrorIsShownAndTheViewStays() {
        server.failNext("v1/appointments")
        val printed = example("subject=Team meeting", "Send")

        assertTrue(printed, "Toast: Internal server error" in printed)
        assertFalse(activity.isFinishing)
    }

    /** ValidationManager: an item with a visibility validator shows only while it holds. */
    @Test
    fun theIntervalShowsOnlyWhileRepeatIsOn() {
        val printed = example("serial", "repeat")

        assertTrue(printed, "Screen: Repeat\n  Repeat\n  ( ) \n  Menu: Save\n" in printed)
        assertTrue(printed, "Screen: Repeat\n  Repeat\n  (x) \n  Every\n" in printed)
    }

    /** An action sent after the session expired renews it and goes out once; the one before is not sent again. */
    @Test
    fun anActionAfterTheSessionExpiredIsSentOnce() {
        example("subject=First", "Send")
        idleUntil("the first answer") { activity.isFinishing }
        server.expireSessions()
        example("subject=Second", "Send")

        idleUntil("the second answer") { activity.isFinishing }
        assertEquals(listOf("First", "Second"), appointments().map { it.get("subject").asString })
    }
}
