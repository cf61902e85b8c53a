package com.norbenor.software.sdk.examples

import android.content.Intent
import com.norbenor.gastrokasse.GastroKasseApp
import com.norbenor.gastrokasse.MainActivity
import com.norbenor.software.sdk.login.AuthenticateActivity

/**
 * Example of a caller of the SDK's login screen (no app activity extends AuthenticateActivity): the
 * app's entrance, which names the app's applications for the session and, once the user is logged in,
 * goes on to the app's main screen.
 */
class LoginActivity : AuthenticateActivity() {

    override fun getAppNames(): List<String> = GastroKasseApp.appNames

    override fun afterSuccess() {
        super.afterSuccess()
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
