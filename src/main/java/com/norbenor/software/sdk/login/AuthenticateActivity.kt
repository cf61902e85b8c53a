/*
 * Shows a login form, validates it, and authenticates against a server through
 * SecureAuthentication, with saved credentials as a fallback. In onCreate, existing access data in
 * CurrentUser skips straight to afterSuccess. Otherwise, a complete saved login clears the cached
 * session and logs in with the saved values, and failing both, the form waits for the button. The
 * button path runs areAllFieldsValid and then doLogin. The shared login callback either registers
 * the user in CurrentUser and calls afterSuccess, or hides the progress overlay and shows the
 * error. Subclasses supply getAppNames and usually override afterSuccess.
 */
package com.norbenor.software.sdk.login

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.norbenor.software.sdk.R
import com.norbenor.software.sdk.netconnector.CurrentUser
import com.norbenor.software.sdk.netconnector.callback.NetDataLoadCallback
import com.norbenor.software.sdk.netconnector.model.ResponseStatus
import com.norbenor.software.sdk.netconnector.model.authorization.Authorization
import com.norbenor.software.sdk.netconnector.model.authorization.AuthorizationResponse
import com.norbenor.software.sdk.netconnector.request.AccessData
import com.norbenor.software.sdk.netconnector.request.authorization.SecureAuthentication
import com.norbenor.software.sdk.utils.getResponseStatus
import com.norbenor.software.sdk.utils.cleanSavedSession
import com.norbenor.software.sdk.utils.getSDKSharedPreferences
import com.norbenor.software.sdk.utils.getSavedBaseUrl
import com.norbenor.software.sdk.utils.getSavedPassword
import com.norbenor.software.sdk.utils.getSavedUsername
import com.norbenor.software.sdk.utils.string.isUrlValid
import com.norbenor.software.sdk.utils.string.stringToUrl
import com.norbenor.software.sdk.utils.string.toMd5
import com.squareup.picasso.Picasso

/**
 * Simple entrance and user credentials input activity.
 *
 * Implement getAppNames method, to set applications, which are going
 * to be requested at the start of the session.
 */
abstract class AuthenticateActivity: AppCompatActivity() {


    /**
     * Lazy, so the preferences are first read on use, once the activity has a context.
     */
    private val userSharedPreferences by lazy { getSDKSharedPreferences(this)}

    /**
     * When any of the three inputs gains focus, this waits FOCUS_LISTENER_DELAY and smooth-scrolls
     * the login scroll view to the logo's bottom edge. For example, a logo bottom of 240 px
     * scrolls to y = 240. Losing focus does nothing.
     */
    private val textViewFocusListener = View.OnFocusChangeListener { _, hasFocus ->
         if(hasFocus) {

            val loginLogo: ImageView? = findViewById(R.id.login_screen_logo)
            loginLogo?.let {
                Handler().postDelayed({
                    val scrollView = findViewById<ScrollView>(R.id.sv_login)
                    scrollView?.smoothScrollTo(0, loginLogo.bottom)
                }, FOCUS_LISTENER_DELAY)
            }
        }
    }


    /**
     * Login counts as needed only while CurrentUser holds no access data.
     */
    private fun isLoginNeeded() = CurrentUser.currentAccessData == null


    /**
     * Typed connection text wins after passing through stringToUrl. An empty or missing field
     * falls back to the saved base URL.
     */
    private fun getDatabaseLink(): String {
        return findViewById<EditText>(R.id.login_input_connection)?.text?.toString()?.takeIf { it.isNotEmpty() }?.let { stringToUrl(it) } ?:
        getSavedBaseUrl(userSharedPreferences)
    }


    /**
     * All three saved values must be non-empty. The password is read through the activity context
     * rather than the preferences object.
     */
    private fun isUserSaved() = getSavedBaseUrl(userSharedPreferences).isNotEmpty() &&
                                getSavedUsername(userSharedPreferences).isNotEmpty() &&
                                getSavedPassword(this).isNotEmpty()

    /**
     * A non-empty typed username is used, otherwise the saved one.
     */
    private fun getUsername(): String {
        return if(! findViewById<EditText>(R.id.login_input_username)?.text?.toString().isNullOrEmpty())
            findViewById<EditText>(R.id.login_input_username).text.toString()
        else
            getSavedUsername(userSharedPreferences)
    }

    /**
     * A typed password is MD5-hashed, while the saved password is returned unchanged.
     */
    private fun getUserPassword(): String {
       return if(! findViewById<EditText>(R.id.login_input_password)?.text?.toString().isNullOrEmpty())
            findViewById<EditText>(R.id.login_input_password).text.toString().toMd5()
        else
            getSavedPassword(this)
    }

    /**
     * These names go into every Authorization built by this activity.
     */
    protected abstract fun getAppNames(): List<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that it applies to the inflated layout.
        setTheme(R.style.AppTheme_Dark)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.simple_login_view_layout)
        loadUiElements()
        if(! isLoginNeeded()) {
            setLoggingIndicator(true)
            afterSuccess()
        } else if(isUserSaved()) {
            setLoggingIndicator(true)
            // The old cached session is cleared before logging in again with the saved
            // credentials.
            removeCachedSession()
            doLogin(getSavedBaseUrl(userSharedPreferences),
                getSavedUsername(userSharedPreferences),
                getSavedPassword(this))
        }

    }

    private fun loadUiElements() {
        findViewById<EditText>(R.id.login_input_username)?.onFocusChangeListener = textViewFocusListener
        findViewById<EditText>(R.id.login_input_password)?.onFocusChangeListener = textViewFocusListener
        findViewById<EditText>(R.id.login_input_connection)?.onFocusChangeListener = textViewFocusListener
        // Pull-to-refresh is disabled on the login screen.
        findViewById<SwipeRefreshLayout>(R.id.login_swipe)?.isEnabled = false
        findViewById<AppCompatButton>(R.id.btn_login)?.setOnClickListener { onLoginPressed() }
        Picasso.get().load(R.drawable.ic_launcher_foreground).fit().into(findViewById<ImageView>(R.id.login_screen_logo))
    }

    open fun onLoginPressed() {
        if(areAllFieldsValid())
            doLogin()
    }

    private fun isFieldEmpty(editText: EditText) = editText.text.isEmpty()

     /**
      * Checks run in order and stop at the first failure, which shows its own message with status
      * code 0. For example, an empty URL reports only the empty-URL error, even if the username is
      * also empty.
      */
     fun areAllFieldsValid(): Boolean {
         val connection = findViewById<EditText>(R.id.login_input_connection)
         return when {
            isFieldEmpty(connection) -> {showError(getResponseStatus(0, getString(R.string.login_error_empty_url))); false}
            ! stringToUrl(findViewById<EditText>(R.id.login_input_connection).text.toString()).isUrlValid() ->
                 {showError(getResponseStatus(0, getString(R.string.login_error_invalid_url))); false}
            isFieldEmpty(findViewById(R.id.login_input_username)) ->
                 {showError(getResponseStatus(0, getString(R.string.login_error_empty_username))); false}
            isFieldEmpty(findViewById(R.id.login_input_password)) ->
                 {showError(getResponseStatus(0, getString(R.string.login_error_empty_password))); false}
            else -> true
        }
    }

    open fun showError(response: ResponseStatus) {
        setLoggingIndicator(false)
        Toast.makeText(this, response.statusMessage, Toast.LENGTH_SHORT).show()
    }

    /**
     * The keyboard is hidden before the request starts.
     */
    fun doLogin() {
        this.setLoggingIndicator(true)
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(currentFocus?.windowToken, 0)
        doLogin(getDatabaseLink(),getUsername(),getUserPassword())
    }

    /**
     * AccessData is rebuilt from the field getters, which fall back to saved values. On the
     * automatic saved-login path, the fields are empty, so the saved credentials are registered.
     */
    private fun registerNewUser() {
        val accessData = AccessData( Authorization(getUsername(), getUserPassword(), getAppNames()),
            getDatabaseLink(), API_KEY)
        CurrentUser.registerNewUser(accessData)
    }

    private fun removeCachedSession() =
        cleanSavedSession(userSharedPreferences)


    /**
     * Both the button path and the saved-login path end here and share this callback.
     */
    private fun doLogin(databaseLink: String, username: String, password: String) {
        val loginCallback = object : NetDataLoadCallback<AuthorizationResponse> {
            override fun success(resultObject: AuthorizationResponse) {
                // resultObject is not used; the user is registered from the current field or saved
                // values.
                this@AuthenticateActivity.registerNewUser()
                afterSuccess()
            }

            override fun error(response: ResponseStatus) {
                setLoggingIndicator(false)
                showError(response)
            }
        }
        // The same AccessData shape is built again in registerNewUser, so these two places must
        // stay in step.
        val accessData = AccessData( Authorization(username, password, getAppNames()), databaseLink, API_KEY)
        SecureAuthentication(applicationContext, accessData).renewSession(loginCallback, true)
    }

    /**
     * The blocking image and the progress bar are always shown or hidden together. GONE also frees
     * their layout space.
     */
    fun setLoggingIndicator(shouldBeVisible: Boolean) {
        val visibility = if (shouldBeVisible) View.VISIBLE else View.GONE
        findViewById<ImageView>(R.id.iv_block_login_view)?.visibility = visibility
        findViewById<ProgressBar>(R.id.pb_show_logging)?.visibility = visibility
    }

    /**
     * Function is invoked, when register is done.
     * Typically start your MainActivity and stop current one
     * with finish()
     */
    open fun afterSuccess() = setLoggingIndicator(false)


    companion object {
        // This key is sent in every AccessData built here.
        const val API_KEY = "123"
        const val FOCUS_LISTENER_DELAY = 300L // in milliseconds
    }
}
