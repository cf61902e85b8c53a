/*
 * Checks the app lock through StartSteps runs: setting a PIN or a pattern, locking after two
 * seconds in the background, unlocking, logging out after five wrong PINs, and changing the lock
 * from the drawer's settings. Results are read both from the printed screen and toast lines and
 * from LockScreenPreferences, which is taken from Koin each time it is read. Every run is added to
 * runs so that closeTheApp can close its screens and cancel the TaskScheduler's tasks. logIn is
 * the step prefix that enters the server URL and signs in as anna.
 */
package com.norbenor.gastrokasse.lock

import android.widget.ImageView
import android.widget.TextView
import com.norbenor.gastrokasse.AppTest
import com.norbenor.gastrokasse.MainActivity
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.StartSteps
import com.norbenor.gastrokasse.lock.model.LockScreenType
import com.norbenor.gastrokasse.sharedpreferences.lockscreen.LockScreenPreferences
import com.norbenor.software.sdk.taskscheduler.TaskScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext

class LockScreenTest : AppTest() {

    private val runs = mutableListOf<StartSteps>()

    /** The voucher screen's timers (its list, the queue) stop with the app, as the process ends. */
    @After
    fun closeTheApp() {
        runs.forEach { it.closeAll() }
        GlobalContext.get().koin.get<TaskScheduler>().cancelAllTasks()
    }

    private val logIn get() = "et_url_input=${server.baseUrl};btn_continue;et_username=anna;et_password=anna123;btn_sign_in"

    private val preferences get() = GlobalContext.get().koin.get<LockScreenPreferences>()

    /**
     * Returns the screen the run ended on; last throws if the run printed no Screen: line.
     */
    private fun List<String>.lastScreen() = last { it.startsWith("Screen:") }

    /** From the start: the README's line sets the PIN; two seconds away lock the app (LockScreenLifecycleAction). */
    @Test
    fun aPinSetFromTheStartLocksTheAppAfterTwoSecondsAwayAndOnlyTheRightPinUnlocks() {
        // The split gives the steps up to the lock and the unlock steps after it. The
        // destructuring needs at least two parts, and the first part loses its background:2, so
        // that step is appended again.
        val (setAndLock, unlock) = StartSteps.readmeExample(server.baseUrl, "background:2").split("background:2;")
        val app = StartSteps().also { runs += it }
        val locked = app.run(setAndLock + "background:2")
        assertEquals("Screen: PinUnlockFragment", locked.lastScreen())
        assertTrue(app.activity is LockedScreenActivity)
        assertEquals("Anna Schmidt", app.activity.findViewById<TextView>(R.id.tv_user_name).text.toString())
        assertNotNull(app.activity.findViewById<ImageView>(R.id.iv_user_photo).drawable)

        val unlocked = app.run(unlock)

        // The unlock steps include one wrong PIN before the right one, which leaves four attempts.
        assertTrue(unlocked.contains("Toast: Wrong PIN. Attempts left: 4"))
        assertEquals("Screen: RoomsFragment", unlocked.lastScreen())
        assertTrue(app.activity is MainActivity)
    }

    /** NewPinViewModel asks again after a mismatch; PinUnlockViewModel logs out after five wrong PINs. */
    @Test
    fun fiveWrongPinsLogTheUserOut() {
        val app = StartSteps().also { runs += it }
        // The second entry, 1255, differs from 1234, so NewPinFragment asks again; the line after
        // its last Screen: line is the prompt it shows.
        val mismatch = app.run("$logIn;PIN;1;2;3;4;OK;1;2;5;5;OK")
        assertTrue(mismatch.contains("Toast: The PINs are not the same."))
        assertEquals("  Enter a new PIN", mismatch[mismatch.lastIndexOf("Screen: NewPinFragment") + 1])
        // This time both entries match, and the app is sent to the background with the user still
        // logged in.
        app.run("1;2;3;4;OK;1;2;3;4;OK;background:2")
        assertTrue(isUserLoggedIn())

        // Joins "5;5;OK" five times, each entry differing from the saved 1234, which uses up every
        // attempt.
        val lines = app.run((1..5).joinToString(";") { "5;5;OK" })

        assertFalse(isUserLoggedIn())
        assertEquals("Screen: LoginFragment", lines.lastScreen())
    }

    /** NewPatternViewModel's rules (too short, a mismatch), then the pattern locks and unlocks. */
    @Test
    fun aPatternIsSetAndUnlocks() {
        // pattern:12 is too short; 1236 then 1478 do not match; 1236 twice saves it. After the
        // lock, 1235 is refused once and 1236 unlocks to RoomsFragment.
        val lines = StartSteps().also { runs += it }.run(
            "$logIn;Pattern;pattern:12;pattern:1236;pattern:1478;pattern:1236;pattern:1236;background:2;pattern:1235;pattern:1236"
        )

        assertTrue(lines.contains("Toast: The pattern is too short."))
        assertTrue(lines.contains("Toast: The patterns are not the same."))
        assertTrue(lines.contains("Toast: The pattern is saved."))
        assertEquals(LockScreenType.Pattern, preferences.getType())
        assertTrue(lines.contains("Screen: PatternUnlockFragment"))
        assertTrue(lines.contains("Toast: Wrong pattern. Attempts left: 4"))
        assertEquals("Screen: RoomsFragment", lines.lastScreen())
    }

    /**
     * From the voucher screen's drawer: its lock item locks only once a lock is set; the settings
     * set a PIN at once where none is set, and unlock first for each later change (to a pattern, to none).
     */
    @Test
    fun theDrawerLocksTheAppAndTheSettingsChangeTheLock() {
        val app = StartSteps().also { runs += it }
        val noLock = app.run("$logIn;None;Restaurant;drawer;Lock the screen")
        assertTrue(noLock.contains("Toast: No lock screen is set."))

        val pin = app.run("drawer;Settings;Lock screen;PIN;1;2;3;4;OK;1;2;3;4;OK;back;back;drawer;Lock the screen")
        // Up to the first back, setting the PIN from the settings never showed the unlock screen,
        // because no lock was set yet.
        assertFalse(pin.takeWhile { it != "> back" }.contains("Screen: PinUnlockFragment"))
        assertTrue(pin.contains("  No security, selected"))
        assertEquals("Screen: PinUnlockFragment", pin.lastScreen())
        // The right PIN returns to the vouchers screen the lock was taken from.
        assertEquals("Screen: VouchersFragment", app.run("1;2;3;4;OK").lastScreen())

        // Changing to a pattern first asks for the current PIN, 1234. Once the pattern is saved,
        // the stored PIN is cleared.
        val pattern = app.run("drawer;Settings;Lock screen;Pattern;1;2;3;4;OK;pattern:1236;pattern:1236")
        assertTrue(pattern.contains("Screen: PinUnlockFragment"))
        assertTrue(pattern.contains("Toast: The pattern is saved."))
        assertEquals("Screen: LockScreenSettingsFragment", pattern.lastScreen())
        assertEquals(LockScreenType.Pattern, preferences.getType())
        assertEquals("", preferences.pin)

        // Choosing None asks for the current pattern before the lock is removed.
        app.run("None;pattern:1236")

        assertEquals(LockScreenType.Undefined, preferences.getType())
        assertEquals("", preferences.pattern)
    }
}
