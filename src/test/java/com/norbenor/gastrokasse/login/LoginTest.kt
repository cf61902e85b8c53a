/*
 * Logs in through the login screen against the in-process server and checks where the app goes. A
 * good login leads to the sync screen; a wrong password or empty fields lead to an error text on
 * the login screen. It also checks that a stored user whose LoggedUser records were removed from
 * Realm is logged in again when MainActivity starts anew. launchLogin, launchMain, logIn, screen
 * and idleUntil come from AppTest.
 */
package com.norbenor.gastrokasse.login

import android.view.View
import android.widget.TextView
import com.norbenor.gastrokasse.AppTest
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.sync.SyncFragment
import com.norbenor.software.sdk.netconnector.model.authorization.LoggedUser
import com.norbenor.software.sdk.netconnector.repository.LoggedUserRepository
import com.norbenor.software.sdk.netconnector.CurrentUser
import com.norbenor.software.sdk.utils.getSDKSharedPreferences
import com.norbenor.software.sdk.utils.getSavedPassword
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

class LoginTest : AppTest() {

    @Test
    fun userLogsInAndReachesTheSync() {
        val activity = launchLogin()
        assertTrue(activity.screen() is LoginFragment)
        activity.logIn("anna", "anna123")

        idleUntil("the sync screen") { activity.screen() is SyncFragment }
        assertTrue(isUserLoggedIn())
        // The saved password is kept encrypted, not as it is, and reads back as it was saved.
        val password = CurrentUser.currentAccessData!!.authorization.pass
        assertFalse(getSDKSharedPreferences(activity).all.values.contains(password))
        assertEquals(password, getSavedPassword(activity))
    }

    /** MainActivityViewModel: a stored user without its session data logs in again at start. */
    @Test
    fun storedCredentialsLogInAgainSilentlyAtStart() {
        val activity = launchLogin()
        activity.logIn("anna", "anna123")
        idleUntil("the sync screen") { activity.screen() is SyncFragment }
        // Deleting every LoggedUser in one transaction drops the session data while the saved
        // credentials stay, which is the case the restart has to handle.
        Realm.getDefaultInstance().executeTransaction { it.delete(LoggedUser::class.java) }

        val restarted = launchMain()

        // The first session was never closed, so a count of two shows that the silent login opened
        // a new one.
        idleUntil("the second session") { server.openSessions == 2 }
        idleUntil("the sync screen again") { restarted.screen() is SyncFragment }
        assertNotNull(LoggedUserRepository().getLoggedUser())
    }

    @Test
    fun wrongPasswordShowsTheServersError() {
        val activity = launchLogin()
        activity.logIn("anna", "wrong")

        val error = activity.findViewById<TextView>(R.id.tv_error)
        idleUntil("the error") { error.visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.error_401), error.text.toString())
        assertTrue(activity.screen() is LoginFragment)
        assertFalse(isUserLoggedIn())
    }

    @Test
    fun emptyFieldsAreRefusedBeforeAnyRequest() {
        val activity = launchLogin()
        // No idling comes between the click and the check, so the error is set before any request.
        // An empty password gives validation_error_empty_password; a blank user name with an empty
        // password gives validation_error_empty_credentials, so a single space counts as empty.
        activity.logIn("anna", "")
        val error = activity.findViewById<TextView>(R.id.tv_error)
        assertEquals(activity.getString(R.string.validation_error_empty_password), error.text.toString())

        activity.logIn(" ", "")
        assertEquals(activity.getString(R.string.validation_error_empty_credentials), error.text.toString())
    }
}
