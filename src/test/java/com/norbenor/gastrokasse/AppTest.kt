package com.norbenor.gastrokasse

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.norbenor.gastrokasse.sharedpreferences.serverurl.ServerPreferences
import com.norbenor.gsdserver.GsdServer
import com.norbenor.software.sdk.netconnector.CurrentUser
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The host's part for the tests: the stand-in server in-process on a free port, the app started by
 * Robolectric from its manifest, and waiting for the main looper while the network answers. The
 * screens are measured and drawn as in the start (native graphics), so a view that a person can't
 * reach there can't be reached here either.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class AppTest {

    protected lateinit var server: GsdServer

    @Before
    fun startServer() {
        server = GsdServer(0).start()
        AndroidHost.install()
    }

    @After
    fun stopAll() {
        // The SDK keeps the user in a process-wide object; a new process starts without one.
        CurrentUser.unregisterCurrentUser(RuntimeEnvironment.getApplication())
        stopKoin()
        server.stop()
    }

    protected fun launchMain(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    /** MainActivity with the server's URL stored, so it opens on the login screen. */
    protected fun launchLogin(): MainActivity {
        GlobalContext.get().koin.get<ServerPreferences>().saveUrl(server.baseUrl)
        return launchMain()
    }

    protected fun MainActivity.logIn(user: String, password: String) {
        type(R.id.et_username, user)
        type(R.id.et_password, password)
        click(R.id.btn_sign_in)
    }

    protected fun isUserLoggedIn() =
        CurrentUser.isUserLoggedIn(RuntimeEnvironment.getApplication(), GastroKasseApp.API_KEY, GastroKasseApp.appNames)

    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    protected fun idleUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    protected fun MainActivity.screen(): Fragment? = supportFragmentManager.findFragmentById(R.id.container)

    protected fun MainActivity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    protected fun MainActivity.click(id: Int) {
        findViewById<View>(id).performClick()
        idle()
    }
}
