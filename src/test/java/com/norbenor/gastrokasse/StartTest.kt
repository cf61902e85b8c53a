/*
 * Builds MainActivity with nothing stored and drains the main looper, then checks that
 * SetupUrlFragment is in R.id.container. AndroidHost.install runs before the activity is built,
 * and Koin is stopped after each test so that the next start can begin a new global context.
 */
package com.norbenor.gastrokasse

import android.os.Looper
import com.norbenor.gastrokasse.setupurl.SetupUrlFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @After
    fun stopApp() {
        stopKoin()
    }

    @Test
    fun withNothingStoredTheServerUrlScreenShows() {
        AndroidHost.install()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is SetupUrlFragment)
    }
}
