package com.norbenor.gastrokasse.lock

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import com.norbenor.gastrokasse.AppTest
import com.norbenor.gastrokasse.MainActivity
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.StartSteps
import com.norbenor.gastrokasse.lock.model.LockScreenType
import com.norbenor.gastrokasse.settings.SettingsActivity
import com.norbenor.gastrokasse.sharedpreferences.lockscreen.LockScreenPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext

class LockScreenTest : AppTest() {

    private val logIn get() = "et_url_input=${server.baseUrl};btn_continue;et_username=anna;et_password=anna123;btn_sign_in"

    private val preferences get() = GlobalContext.get().koin.get<LockScreenPreferences>()

    private fun List<String>.lastScreen() = last { it.startsWith("Screen:") }

    /** From the start: the README's line sets the PIN; two seconds away lock the app (LockScreenLifecycleAction). */
    @Test
    fun aPinSetFromTheStartLocksTheAppAfterTwoSecondsAwayAndOnlyTheRightPinUnlocks() {
        val app = StartSteps()
        val locked = app.run(StartSteps.readmeExample(server.baseUrl) + ";background:2")
        assertEquals("Screen: PinUnlockFragment", locked.lastScreen())
        assertTrue(app.activity is LockedScreenActivity)
        assertEquals("Anna Schmidt", app.activity.findViewById<TextView>(R.id.tv_user_name).text.toString())
        assertNotNull(app.activity.findViewById<ImageView>(R.id.iv_user_photo).drawable)

        val unlocked = app.run("5;5;5;5;OK;1;2;3;4;OK")

        assertTrue(unlocked.contains("Toast: Wrong PIN. Attempts left: 4"))
        assertEquals("Screen: RoomsFragment", unlocked.lastScreen())
        assertTrue(app.activity is MainActivity)
    }

    /** NewPinViewModel asks again after a mismatch; PinUnlockViewModel logs out after five wrong PINs. */
    @Test
    fun fiveWrongPinsLogTheUserOut() {
        val app = StartSteps()
        val mismatch = app.run("$logIn;PIN;1;2;3;4;OK;1;2;5;5;OK")
        assertTrue(mismatch.contains("Toast: The PINs are not the same."))
        assertEquals("  Enter a new PIN", mismatch[mismatch.lastIndexOf("Screen: NewPinFragment") + 1])
        app.run("1;2;3;4;OK;1;2;3;4;OK;background:2")
        assertTrue(isUserLoggedIn())

        val lines = app.run((1..5).joinToString(";") { "5;5;OK" })

        assertFalse(isUserLoggedIn())
        assertEquals("Screen: LoginFragment", lines.lastScreen())
    }

    /** NewPatternViewModel's rules (too short, a mismatch), then the pattern locks and unlocks. */
    @Test
    fun aPatternIsSetAndUnlocks() {
        val lines = StartSteps().run(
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

    /** LockScreenSettingsFragment: each change unlocks first; a pattern is then drawn, "None" clears the lock. */
    @Test
    fun theSettingsChangeThePinToAPatternThenToNone() {
        val app = StartSteps()
        app.run(StartSteps.readmeExample(server.baseUrl))
        // The drawer's settings item does this from the voucher screen.
        app.activity.startActivity(Intent(app.activity, SettingsActivity::class.java))

        val lines = app.run("Lock screen;Pattern;1;2;3;4;OK;pattern:1236;pattern:1236")

        assertTrue(lines.contains("Screen: PinUnlockFragment"))
        assertTrue(lines.contains("Toast: The pattern is saved."))
        assertEquals("Screen: LockScreenSettingsFragment", lines.lastScreen())
        assertEquals(LockScreenType.Pattern, preferences.getType())
        assertEquals("", preferences.pin)

        app.run("None;pattern:1236")

        assertEquals(LockScreenType.Undefined, preferences.getType())
        assertEquals("", preferences.pattern)
    }
}
