/*
 * Robolectric tests of the settings screens, run against the test server in `server`, whose JSON
 * in `server.data` is read to check what each action stored there. Tests that need the server
 * first log in through `logInAndSync`; screens that need only a stored user use `storeUser`. Each
 * test then builds a fresh `SettingsActivity`, opens a section by tapping its row title, acts on
 * the views, and waits with `idleUntil` for work that finishes off the main thread. Results are
 * checked in three places: the screen, the Koin-provided preferences, and the server's data.
 */
package com.norbenor.gastrokasse.settings

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.norbenor.gastrokasse.AppTest
import com.norbenor.gastrokasse.MainActivity
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.StartSteps
import com.norbenor.gastrokasse.autologout.LogoutTime
import com.norbenor.gastrokasse.lock.choosetype.ChooseLockTypeFragment
import com.norbenor.gastrokasse.passwordsettings.ChangePasswordFragment
import com.norbenor.gastrokasse.printsettings.PaperWidth
import com.norbenor.gastrokasse.printsettings.model.PrintSettings
import com.norbenor.gastrokasse.profilesettings.EditProfileProgressDialogFragment
import com.norbenor.gastrokasse.settings.view.SettingsFragment
import com.norbenor.gastrokasse.sharedpreferences.autologout.AutoLogoutPreferences
import com.norbenor.gastrokasse.sharedpreferences.move.MovePositionsPreferences
import com.norbenor.gastrokasse.sharedpreferences.payment.PaymentPreferences
import com.norbenor.gastrokasse.sharedpreferences.payment.PaymentViewType
import com.norbenor.gastrokasse.sharedpreferences.print.PaperWidthPreferences
import com.norbenor.gastrokasse.sharedpreferences.print.PrintPreferences
import com.norbenor.gastrokasse.sharedpreferences.printer.PrintLogoPreferences
import com.norbenor.gastrokasse.sharedpreferences.tableviewtype.TablePreferences
import com.norbenor.software.sdk.taskscheduler.TaskScheduler
import com.norbenor.gastrokasse.utils.TextWatcherUtils
import com.norbenor.gsdserver.str
import com.norbenor.software.sdk.netconnector.CurrentUser
import com.norbenor.software.sdk.netconnector.model.authorization.LoggedUser
import com.norbenor.software.sdk.netconnector.repository.LoggedUserRepository
import com.norbenor.software.sdk.utils.string.toMd5
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration
import java.util.Base64
import kotlin.random.Random

class SettingsTest : AppTest() {

    /** Logged in and synced, as the settings are reached from the voucher screen's drawer. */
    private fun logInAndSync(user: String, password: String) = launchLogin().run {
        // The login's own steps run first; the lock type screen that follows is taken as the sign
        // that login and the first sync are done.
        logIn(user, password)
        idleUntil("the lock choice") { screen() is ChooseLockTypeFragment }
    }

    /**
     * `setup()` moves the activity through create, start and resume, and `idle()` then runs the
     * queued main-looper work, so the settings list is bound before a test taps it.
     */
    private fun launchSettings(): ActivityController<SettingsActivity> =
        Robolectric.buildActivity(SettingsActivity::class.java).setup().also { idle() }

    /**
     * Returns the top fragment of the navigation host, which is the host activity's primary
     * navigation fragment. The `!!` throws if the activity has no navigation host yet.
     */
    private fun SettingsActivity.shown(): Fragment? =
        supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment

    /** Taps the settings row titled [title]. */
    private fun SettingsActivity.open(title: Int) = findViewById<RecyclerView>(R.id.rv_settings).tap(getString(title))

    private fun RecyclerView.tap(title: String) {
        // `texts` scrolls through every row to read its title. A title not in the list gives -1,
        // and the `!!` below then fails with a NullPointerException.
        val position = texts(R.id.setting_title).indexOf(title)
        // The row is scrolled into view again because `texts` left the list at its last row, and a
        // holder exists only for rows that are laid out.
        scrollToPosition(position)
        idle()
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.cl_setting).performClick()
        idle()
    }

    private fun SettingsActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The view of the profile's progress dialog, once it shows. */
    private fun SettingsActivity.progress(): View? =
        shown()?.parentFragmentManager?.fragments?.filterIsInstance<EditProfileProgressDialogFragment>()?.singleOrNull()?.view

    /**
     * Reads the contact-person object nested in each employee and picks the one with the given
     * `~ObjectID`. `first` throws if no employee has it.
     */
    private fun contactPerson(oid: String): JsonObject = server.data.getAsJsonArray("employees")
        .map { it.asJsonObject.getAsJsonObject("Mitarbeiteransprechpartner") }.first { it.str("~ObjectID") == oid }

    /**
     * The server keeps a file's bytes as Base64 text in `content`, so tests compare the decoded
     * bytes with what was uploaded.
     */
    private fun fileContent(oid: String): ByteArray = Base64.getDecoder().decode(
        server.data.getAsJsonArray("files").map { it.asJsonObject }.first { it.str("~ObjectID") == oid }.str("content")
    )

    /** From the start (the README's line): the drawer's settings, the profile with the server's data, the new phone number saved. */
    @Test
    fun fromTheStartAPersonChangesThePhoneNumberInTheProfile() {
        val start = StartSteps()
        // The `finally` block runs even when an assertion fails, so the next test does not meet
        // screens or scheduled tasks left over from this one.
        try {
            val lines = start.run(StartSteps.readmeExample(server.baseUrl, "drawer;Settings;Profile"))

            // Keeps only what appeared from the step that opened the profile up to the step that
            // edits the contact field, so the values checked are those loaded from the server.
            val profile = lines.dropWhile { it != "> Profile" }.takeWhile { !it.startsWith("> et_contact") }
            assertTrue(profile.containsAll(listOf("Screen: ProfileSettingsFragment", "  [Anna]", "  [0911 4711]")))
            assertEquals("0170 123456", contactPerson("CP-1").str("Telefon"))
            assertTrue(lines.contains("  " + app().getString(R.string.edit_profile_success)))
            // The last screen reached after saving must be the settings list again.
            assertEquals("Screen: SettingsFragment", lines.last { it.startsWith("Screen:") })
        } finally {
            // The screens left open close as the process ends, so their timers don't call out later.
            start.closeAll()
            koin<TaskScheduler>().cancelAllTasks()
        }
    }

    /** The photo a person chooses goes through the upload flow and becomes the contact person's "Bild". */
    private fun chooseNewPhoto(outcome: Int = R.string.edit_profile_success): ByteArray {
        val settings = launchSettings().get()
        settings.open(R.string.profile_setting_title)
        settings.findViewById<View>(R.id.tv_upload_new_avatar).performClick()
        idle()
        // The button opens a dialog, and the photo choice is inside it.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_choose_photo).performClick()
        idle()
        // More than one of the upload's 8 KB buffers, so the AES-CTR stream runs on across them.
        val photo = Random.nextBytes(20_000)
        val file = File(app().filesDir, "photo.jpg").apply { writeBytes(photo) }
        // The fragment starts a picker for a result. Feeding back RESULT_OK with a file URI stands
        // in for the person choosing that file.
        val request = shadowOf(settings).nextStartedActivityForResult
        shadowOf(settings).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // `progress()` stays null until the dialog shows, so the wait also covers the dialog
        // opening. The wait ends on the message for the expected outcome, either success or the
        // error.
        idleUntil("the upload's outcome") { settings.progress()?.text(R.id.tv_status_message) == settings.getString(outcome) }
        return photo
    }

    /**
     * Lena's contact person is expected to have no `Bild` before the upload. After it, the upload
     * must have created a file and linked it, holding exactly the random bytes.
     */
    @Test
    fun aFirstPhotoIsUploadedAndLinkedAsTheProfilesPicture() {
        logInAndSync("lena", "lena123")

        val photo = chooseNewPhoto()

        val link = contactPerson("CP-3").getAsJsonObject("Bild")
        assertArrayEquals(photo, fileContent(link.str("~ObjectID")!!))
    }

    @Test
    fun aNewPhotoReplacesTheFileOfTheCurrentPicture() {
        logInAndSync("anna", "anna123")

        val photo = chooseNewPhoto()

        // Anna's contact person already links F-1, so the link stays the same and only that file's
        // content is replaced.
        assertEquals("F-1", contactPerson("CP-1").getAsJsonObject("Bild").str("~ObjectID"))
        assertArrayEquals(photo, fileContent("F-1"))
        // The app also keeps a local copy under `Avatars`, named with the file's id, and it must
        // hold the new bytes.
        val stored = File(app().filesDir, "Avatars").listFiles()!!.single { "F-1" in it.name }
        assertArrayEquals(photo, stored.readBytes())
    }

    @Test
    fun aFailedUploadShowsTheErrorAndLinksNoPicture() {
        logInAndSync("lena", "lena123")
        // The upload path is set to fail before the photo is chosen, so the request after it is
        // refused.
        server.failNext("v1/uploadFile/")

        chooseNewPhoto(R.string.edit_profile_error)

        // `get` returns null when the property is absent, so this checks that no link was written
        // at all.
        assertEquals(null, contactPerson("CP-3").get("Bild"))
    }

    /** A RecyclerView's row texts, each row's [textId] view. */
    private fun RecyclerView.texts(textId: Int): List<String> = (0 until adapter!!.itemCount).map {
        // Only bound rows have view holders, so each row is scrolled to and laid out before it is
        // read. An empty adapter gives an empty list.
        scrollToPosition(it)
        idle()
        findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(textId).text.toString()
    }

    private inline fun <reified T : Any> koin(): T = GlobalContext.get().koin.get()

    /** A stored user, as after a login, for the screens that need no server. */
    private fun storeUser() = LoggedUserRepository().saveLoggedUser(LoggedUser().apply { objectID = "U-1" })

    @Test
    fun viewSettingsKeepTheLayoutChoices() {
        storeUser()
        val settings = launchSettings().get()
        settings.open(R.string.view_setting_title)

        settings.findViewById<RadioButton>(R.id.rb_table_view_list).performClick()
        settings.findViewById<RadioButton>(R.id.rb_payment_view_left).performClick()
        settings.findViewById<RadioButton>(R.id.rb_split_view_single).performClick()

        // Each radio click is saved at once, without any confirm step.
        assertEquals("TABLE_VIEW_LIST", koin<TablePreferences>().getViewType())
        assertTrue(koin<PaymentPreferences>().viewType is PaymentViewType.Left)
        assertEquals("SPLIT_VIEW_SINGLE", koin<MovePositionsPreferences>().viewType)
        // A second activity reads the saved choices back, which shows they were stored and not
        // just shown.
        val again = launchSettings().get()
        again.open(R.string.view_setting_title)
        assertTrue(again.findViewById<RadioButton>(R.id.rb_table_view_list).isChecked)
    }

    @Test
    fun connectionInfoShowsTheServicesStatusAndVersions() {
        logInAndSync("anna", "anna123")
        val settings = launchSettings().get()
        settings.open(R.string.connection_setting_title)

        // The version comes from the server, so the screen is only complete once this text
        // arrives.
        idleUntil("the versions") { settings.text(R.id.tv_docuframe_version) == "7.4.2" }
        assertEquals(server.baseUrl, settings.text(R.id.tv_url_address))
        assertEquals(listOf("GastroKasse v.3.2.0", "RestApi v.5.1.4"), settings.findViewById<RecyclerView>(R.id.rv_modules).texts(R.id.tv_module_name))
        val connections = settings.findViewById<RecyclerView>(R.id.rv_connections)
        idleUntil("the connections") { connections.adapter!!.itemCount == 3 }
        assertEquals("RAS-Gastro connection", connections.texts(R.id.tv_connection_name)[2])
        // The first row's status is not checked; the other two must both read ON.
        assertEquals(listOf("ON", "ON"), connections.texts(R.id.tv_connection_status).drop(1))
    }

    @Test
    fun autoLogoutLogsOutAfterTheChosenIdleTime() {
        logInAndSync("anna", "anna123")
        val controller = launchSettings()
        val settings = controller.get()
        settings.open(R.string.auto_logout_setting_title)
        val options = settings.findViewById<RecyclerView>(R.id.rv_settings)
        // Six idle time options are expected, matching the `LogoutTime` choices.
        idleUntil("the idle times") { options.adapter!!.itemCount == 6 }
        options.tap(settings.getString(R.string.minutes_15))
        assertEquals(LogoutTime.FIFTEEN_MINUTES, koin<AutoLogoutPreferences>().type)

        // The stored interaction time is backdated while paused, so that the check on resume sees
        // 16 minutes of idle time against the chosen 15 and logs out.
        controller.pause()
        // Sixteen minutes pass without use.
        koin<AutoLogoutPreferences>().saveActivityInteractionTime(System.currentTimeMillis() - 16 * 60_000)
        controller.resume()

        // The server's open session count falling to 0 shows the logout reached the server and was
        // not only local.
        idleUntil("the logout") { server.openSessions == 0 }
        assertFalse(isUserLoggedIn())
        // After logout the app goes back to `MainActivity`.
        assertEquals(MainActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
    }

    private fun SettingsActivity.changePassword(current: String, new: String) {
        findViewById<EditText>(R.id.et_current_password).setText(current)
        findViewById<EditText>(R.id.et_new_password).setText(new)
        findViewById<EditText>(R.id.et_repeat_password).setText(new)
        // The fields hand on what is typed after a short pause.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TextWatcherUtils.DEFAULT_TIMEOUT_MILLIS))
        findViewById<View>(R.id.tv_submit).performClick()
        idle()
    }

    /**
     * The test server keeps passwords as plain text, so the new one can be compared directly.
     */
    private fun serverPassword(user: String) =
        server.data.getAsJsonArray("users").map { it.asJsonObject }.first { it.str("name") == user }.str("password")

    @Test
    fun thePasswordIsChangedOnTheServerAndForTheNextLogin() {
        logInAndSync("anna", "anna123")
        val settings = launchSettings().get()
        settings.open(R.string.password_settings_title)

        settings.changePassword("anna123", "neu456")

        idleUntil("the changed password") { settings.shown() is SettingsFragment }
        assertEquals("neu456", serverPassword("anna"))
        // The app's stored credentials hold the MD5 of the new password, so later requests
        // authenticate with it.
        assertEquals("neu456".toMd5(), CurrentUser.getCurrentAccessData()!!.authorization!!.pass)
    }

    @Test
    fun aWrongOldPasswordIsRefusedByTheAppAndByTheServer() {
        logInAndSync("anna", "anna123")
        val settings = launchSettings().get()
        settings.open(R.string.password_settings_title)

        settings.changePassword("falsch", "neu456")
        // The app checks the current password against the one it logged in with and refuses a
        // mismatch before any request.
        assertEquals(settings.getString(R.string.validation_error_password_not_match), settings.text(R.id.tv_error))

        // Changed elsewhere since this login: the app's check passes, the server's does not.
        server.data.getAsJsonArray("users").map { it.asJsonObject }.first { it.str("name") == "anna" }.addProperty("password", "anders")
        settings.changePassword("anna123", "neu456")
        // The server answers 401, and its message is shown in the same error field.
        idleUntil("the server's refusal") { settings.text(R.id.tv_error) == settings.getString(R.string.error_401) }
        assertEquals("anders", serverPassword("anna"))
        // After the refusal the password screen stays open, whereas a success returns to
        // `SettingsFragment`.
        assertTrue(settings.shown() is ChangePasswordFragment)
    }

    @Test
    fun printSettingsKeepPrintersPaperWidthAndTheDownloadedLogo() {
        logInAndSync("anna", "anna123")
        val settings = launchSettings().get()
        settings.open(R.string.print_settings_title)
        val printers = settings.findViewById<RecyclerView>(R.id.rv_print_settings)
        // Five printers are expected, loaded from the server; the list fills in only after that
        // load.
        idleUntil("the printers") { printers.adapter!!.itemCount == 5 }
        assertEquals(listOf("Getränke", "Vorspeise", "Hauptgang", "Dessert", "TAL"), printers.texts(R.id.tv_settings_name))

        // Each click toggles the switch in that row, here rows 2 and 4 of the list above.
        printers.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<SwitchCompat>(R.id.s_settings_enabled).performClick()
        printers.findViewHolderForAdapterPosition(4)!!.itemView.findViewById<SwitchCompat>(R.id.s_settings_enabled).performClick()
        // Position 1 of the spinner is taken as the 80 mm width, which the check below confirms
        // through its character count.
        settings.findViewById<Spinner>(R.id.spinner_paper_width).setSelection(1)
        settings.findViewById<EditText>(R.id.et_logo_id).setText("F-4")
        settings.findViewById<View>(R.id.btn_load_logo).performClick()

        // The logo path stays empty until the download has been saved.
        idleUntil("the logo") { koin<PrintLogoPreferences>().getLogoPath().isNotEmpty() }
        assertTrue(koin<PrintPreferences>().getIsPrinterEnabled("2"))
        assertFalse(koin<PrintPreferences>().getIsPrinterEnabled("1"))
        assertTrue(koin<PrintPreferences>().getIsPrinterEnabled(PrintSettings.TAL_ID))
        assertEquals(PaperWidth.EightyMmPaperWidth.characters, koin<PaperWidthPreferences>().getPaperWidth())
        val logo = File(koin<PrintLogoPreferences>().getLogoPath())
        // The logo is stored under `print_logo` with the server's file name, and its bytes must
        // equal file F-4's.
        assertEquals(File(app().filesDir, "print_logo/restaurant-logo.png"), logo)
        assertArrayEquals(fileContent("F-4"), logo.readBytes())
    }

    /**
     * The Robolectric application, used for its files directory and string resources.
     */
    private fun app() = RuntimeEnvironment.getApplication()
}
