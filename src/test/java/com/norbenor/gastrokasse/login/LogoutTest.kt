/*
 * Makes the configuration request fail during the sync and then cancels the sync. It checks that
 * the server session closes, the user is logged out, and the activity started next shows the login
 * screen.
 */
package com.norbenor.gastrokasse.login

import android.view.View
import com.norbenor.gastrokasse.AppTest
import com.norbenor.gastrokasse.MainActivity
import com.norbenor.gastrokasse.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class LogoutTest : AppTest() {

    /** Cancelling a failed sync logs out (LogoutUtils.doLogout) and restarts on the login screen. */
    @Test
    fun cancellingTheFailedSyncLogsOutBackToLogin() {
        server.failNext("v1/objects/xGSDGKKonfiguration")
        val activity = launchLogin()
        activity.logIn("anna", "anna123")
        idleUntil("the sync's cancel") { activity.findViewById<View>(R.id.btn_cancel)?.visibility == View.VISIBLE }
        // One session is open before the cancel, so waiting for zero shows that the logout reached
        // the server.
        assertEquals(1, server.openSessions)

        activity.click(R.id.btn_cancel)

        idleUntil("the server's logout") { server.openSessions == 0 }
        assertFalse(isUserLoggedIn())
        // The intent the old activity started is built into a fresh MainActivity, to see which
        // screen the restart lands on.
        val restarted = Robolectric.buildActivity(MainActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        idle()
        assertTrue(restarted.screen() is LoginFragment)
    }
}
