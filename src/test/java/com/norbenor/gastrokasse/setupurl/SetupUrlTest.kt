/*
 * Drives the server-address setup screen under Robolectric against AppTest's in-process server: a
 * typed address, a deep link, the README's QR scan, the store's install referrer, and the error
 * paths. Some tests drive the activity directly and read its views. Others go through StartSteps
 * runs, which are recorded in runs so that the @After method closes each one. Success is judged by
 * the screen reached and by the address that ServerPreferences, fetched from Koin's global
 * context, returns.
 */
package com.norbenor.gastrokasse.setupurl

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.norbenor.gastrokasse.AppTest
import com.norbenor.gastrokasse.MainActivity
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.data.syncstatus.SyncStatus
import com.norbenor.gastrokasse.login.LoginFragment
import com.norbenor.gastrokasse.sharedpreferences.serverurl.ServerPreferences
import io.realm.Realm
import com.norbenor.gastrokasse.PlayStore
import com.norbenor.gastrokasse.StartSteps
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric

class SetupUrlTest : AppTest() {

    @Test
    fun typedServerUrlIsCheckedStoredAndLeadsToLogin() {
        val activity = launchMain()
        activity.type(R.id.et_url_input, server.baseUrl)
        activity.click(R.id.btn_continue)

        // The move to login follows the address check, so the test waits for LoginFragment instead
        // of asserting right after the click.
        idleUntil("the login screen") { activity.screen() is LoginFragment }
        assertEquals(server.baseUrl, GlobalContext.get().koin.get<ServerPreferences>().getUrl())
    }

    @Test
    fun deepLinksReferrerFillsInTheUrl() {
        // Uri.encode percent-encodes the base URL so that its colon and slashes stay inside the
        // single referrer query value of the setup link.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("gastrokasse://setup?referrer=${Uri.encode(server.baseUrl)}"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        idle()

        assertEquals(server.baseUrl, activity.findViewById<EditText>(R.id.et_url_input).text.toString())
    }

    /**
     * Every StartSteps made through run is kept here so that closeTheApp closes its screens after
     * each test, whether the test passed or failed.
     */
    private val runs = mutableListOf<StartSteps>()

    @After
    fun closeTheApp() = runs.forEach { it.closeAll() }

    private fun run(steps: String): List<String> = StartSteps().also { runs += it }.run(steps)

    /** The README's QR code: the camera allowed, the code held before it, its address checked and stored. */
    @Test
    fun theReadmeScannedQrCodeLeadsToTheLogin() {
        val lines = run(StartSteps.readmeExample(server.baseUrl, "qr:http"))

        assertTrue(lines.contains("Asks for permission: android.permission.CAMERA"))
        assertTrue(lines.contains("Screen: RoomsFragment"))
        // The stored address here lacks the base URL's trailing slash, while the typed address in
        // the first test is stored exactly as given.
        assertEquals(server.baseUrl.removeSuffix("/"), GlobalContext.get().koin.get<ServerPreferences>().getUrl())
    }

    @Test
    fun aDeniedCameraOpensNoScanner() {
        val lines = run(StartSteps.readmeExample(server.baseUrl, "Scan QR code;deny"))

        assertTrue(lines.contains("Toast: The camera permission is needed to scan a QR code."))
        // The last Screen line, not just any of them, must be the setup screen, so a scanner
        // screen that opened and stayed open would fail this.
        assertEquals("Screen: SetupUrlFragment", lines.last { it.startsWith("Screen:") })
    }

    /** The store's referrer of an install through a link fills in its address; an organic install's has none, and no error shows. */
    @Test
    fun theInstallReferrerFillsInItsServerAddress() {
        // This run is an organic install with no referrer, and no output line may mention Google
        // Play.
        assertFalse(run("").any { "Google Play" in it })
        // single also proves that exactly one run exists so far; it is closed before the referrer
        // is installed and the second run starts.
        runs.single().closeAll()

        PlayStore.install("utm_source=link&gsd_url=${server.baseUrl}")
        // The referrer carries the address in its gsd_url parameter, and the run's output must
        // then show it indented and in brackets.
        assertTrue(run("").contains("  [${server.baseUrl}]"))
    }

    @Test
    fun malformedUrlShowsTheErrorAndStays() {
        val activity = launchMain()
        activity.type(R.id.et_url_input, "not a url")
        activity.click(R.id.btn_continue)

        val error = activity.findViewById<TextView>(R.id.tv_error)
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(activity.getString(R.string.validation_error_invalid_url), error.text.toString())
        assertTrue(activity.screen() is SetupUrlFragment)
    }

    @Test
    fun unreachableServerShowsTheErrorAndStays() {
        val activity = launchMain()
        // The server is stopped before the click, so the address check cannot reach it; only a
        // non-blank error text is required.
        server.stop()
        activity.type(R.id.et_url_input, server.baseUrl)
        activity.click(R.id.btn_continue)

        val error = activity.findViewById<TextView>(R.id.tv_error)
        idleUntil("the error") { error.visibility == View.VISIBLE }
        assertTrue(error.text.isNotBlank())
        assertTrue(activity.screen() is SetupUrlFragment)
    }

    @Test
    fun changedUrlClearsTheStoredData() {
        val activity = launchMain()
        val realm = Realm.getDefaultInstance()
        // A SyncStatus row is stored first, and it must be gone once the new address is accepted.
        realm.executeTransaction { it.insertOrUpdate(SyncStatus()) }
        activity.type(R.id.et_url_input, server.baseUrl)
        activity.click(R.id.btn_continue)

        idleUntil("the login screen") { activity.screen() is LoginFragment }
        // The count of zero is read after the move to login, on the same Realm instance that
        // inserted the row.
        assertEquals(0, realm.where(SyncStatus::class.java).findAll().size)
    }
}
