package com.norbenor.software.sdk.login

import android.content.pm.ActivityInfo
import android.view.View
import android.widget.EditText
import com.norbenor.gastrokasse.AppTest
import com.norbenor.gastrokasse.MainActivity
import com.norbenor.software.sdk.R
import com.norbenor.software.sdk.examples.LoginActivity
import com.norbenor.software.sdk.netconnector.CurrentUser
import com.norbenor.software.sdk.utils.string.toMd5
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class AuthenticateActivityTest : AppTest() {

    /** The example's login screen, with the manifest entry that a caller's manifest gives it. */
    private fun open(): LoginActivity {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).addOrUpdateActivity(ActivityInfo().apply {
            name = LoginActivity::class.java.name
            packageName = app.packageName
        })
        return Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    }

    private fun LoginActivity.logIn(url: String, user: String, password: String) {
        findViewById<EditText>(R.id.login_input_connection).setText(url)
        findViewById<EditText>(R.id.login_input_username).setText(user)
        findViewById<EditText>(R.id.login_input_password).setText(password)
        findViewById<View>(R.id.btn_login).performClick()
    }

    /** The user logs in on the form; the SDK keeps the user and the example goes on to the main screen. */
    @Test
    fun aUserLogsInAndTheAppGoesOn() {
        val login = open()
        login.logIn(server.baseUrl, "anna", "anna123")
        idleUntil("the login") { login.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        val user = CurrentUser.currentAccessData!!
        assertEquals("anna", user.authorization.user)
        assertEquals("anna123".toMd5(), user.authorization.pass)
        assertEquals(server.baseUrl, user.baseUrl)
    }

    /** An empty field or a wrong password is told in a toast; nobody is logged in and the form stays. */
    @Test
    fun anEmptyFieldOrAWrongPasswordIsRefused() {
        val login = open()
        login.logIn(server.baseUrl, "", "anna123")
        assertEquals("Enter your user name.", ShadowToast.getTextOfLatestToast())

        login.logIn(server.baseUrl, "anna", "wrong")
        idleUntil("the refusal") { ShadowToast.shownToastCount() == 2 }
        assertEquals("Wrong user name or password", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, login.findViewById<View>(R.id.pb_show_logging).visibility)
        assertFalse(login.isFinishing)
        assertNull(CurrentUser.currentAccessData)
    }
}
