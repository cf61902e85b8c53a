/*
 * Drives the login screen by wiring its fields, buttons and links to the LiveData of
 * LoginViewModel and routing the user onward after a successful login. A tap on sign-in reads both
 * fields and the stored server URL and passes them to LoginViewModel.logIn. The view model reports
 * progress through loadingIndicator, failures through error and success through loginSucceeded,
 * and each is observed with the view lifecycle. On success the fragment stores the username,
 * creates a connector from the access data in CurrentUser and swaps in the screen the view model
 * chose. The name kept in NamePreferences is put back into the username field on every view
 * creation.
 */
package com.norbenor.gastrokasse.login

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment

import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.lock.choosetype.ChooseLockTypeFragment
import com.norbenor.gastrokasse.rooms.view.RoomsFragment
import com.norbenor.gastrokasse.setupurl.SetupUrlFragment
import com.norbenor.gastrokasse.sharedpreferences.serverurl.ServerPreferences
import com.norbenor.gastrokasse.sharedpreferences.user.NamePreferences
import com.norbenor.gastrokasse.sync.SyncFragment
import com.norbenor.gastrokasse.utils.hideSoftKeyboard
import com.norbenor.gastrokasse.utils.replaceFragmentAsynchronously
import com.norbenor.software.sdk.netconnector.CurrentUser
import com.norbenor.software.sdk.netconnector.GSDRemoteData
import com.norbenor.software.sdk.utils.parseError

import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginFragment : Fragment() {

    private val viewModel: LoginViewModel by viewModel()
    private val namePreferences: NamePreferences by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_login, container, false)

    /**
     * Each setup step finds its views through requireView(), so all of them must run here, after
     * onCreateView has returned the inflated layout.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupLogoVisibility()
        setupAppNameTextView()
        setupSignInButton()
        setupLoadingIndicator()
        setupAppVersion()
        setupErrorView()
        setupOnLoginSucceeded()
        setupUrlSetup()
        restoreUsername()
    }

    /**
     * Hides the logo only in landscape; portrait and an undefined orientation both leave it
     * visible.
     */
    private fun setupLogoVisibility() {
        val orientation = resources.configuration.orientation
        requireView().findViewById<ImageView>(R.id.iv_logo).visibility =
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) View.GONE else View.VISIBLE
    }

    // Tapping the app name fills in the demo credentials.
    private fun setupAppNameTextView() {
        requireView().findViewById<TextView>(R.id.tv_app_name).setOnClickListener {
            requireView().findViewById<EditText>(R.id.et_username).setText("demo_user")
            requireView().findViewById<EditText>(R.id.et_password).setText("YOUR_PASSWORD")

        }
    }

    private fun setupSignInButton() {
        requireView().findViewById<Button>(R.id.btn_sign_in).setOnClickListener {
            activity?.hideSoftKeyboard()
            requireView().findViewById<EditText>(R.id.et_username).clearFocus()
            requireView().findViewById<EditText>(R.id.et_password).clearFocus()
            // Only the username is trimmed, so spaces around the password are sent exactly as
            // typed.
            val username = requireView().findViewById<EditText>(R.id.et_username).text.toString().trim()
            val password = requireView().findViewById<EditText>(R.id.et_password).text.toString()
            // The server URL is fetched anew from the Koin root scope on every tap rather than
            // kept in a field.
            val url = getKoin().rootScope.get<ServerPreferences>().getUrl()
            viewModel.logIn(
                username,
                password,
                url
            )
        }
    }

    private fun setupLoadingIndicator() {
        viewModel.loadingIndicator.observe(viewLifecycleOwner) { shouldBeVisible ->
            setLoggingIndicator(shouldBeVisible)
        }
    }

  /**
   * Showing the overlay also makes the sign-in button unclickable, so a second login cannot start
   * while one is in progress; hiding it makes the button clickable again.
   */
  private fun setLoggingIndicator(shouldBeVisible: Boolean) {
        val visibility = if (shouldBeVisible) View.VISIBLE else View.GONE
        view?.findViewById<ImageView>(R.id.iv_block_login_view)?.visibility = visibility
        view?.findViewById<ProgressBar>(R.id.pb_logging)?.visibility = visibility

        requireView().findViewById<Button>(R.id.btn_sign_in).isClickable = !shouldBeVisible
    }


    /**
     * The version label is built from a string resource template filled with a fixed version text.
     */
    private fun setupAppVersion() {
        requireView().findViewById<TextView>(R.id.tv_app_version).text =
            getString(R.string.version, "1.0.621")
    }

    /**
     * Every error state sets both field backgrounds, so a highlight left by an earlier error is
     * cleared. For example, UsernameIsBlank marks only the username and resets the password to the
     * normal drawable.
     */
    private fun setupErrorView() {
        viewModel.error.observe(viewLifecycleOwner) { errorCell ->

            val errorText = when (errorCell) {

                is LoginViewModel.Error.WrongUsernameOrPassword -> {
                    setupCredentialsBackground(
                        usernameDrawableId = R.drawable.rounded_edittext_error,
                        passwordDrawableId = R.drawable.rounded_edittext_error,
                    )
                    getString(R.string.validation_error_wrong_credentials)
                }
                is LoginViewModel.Error.UsernameAndPasswordAreBlank -> {
                    setupCredentialsBackground(
                        usernameDrawableId = R.drawable.rounded_edittext_error,
                        passwordDrawableId = R.drawable.rounded_edittext_error
                    )
                    getString(R.string.validation_error_empty_credentials)
                }
                is LoginViewModel.Error.UsernameIsBlank -> {
                    setupCredentialsBackground(
                        usernameDrawableId = R.drawable.rounded_edittext_error,
                        passwordDrawableId = R.drawable.rounded_edittext
                    )
                    getString(R.string.validation_error_empty_username)
                }
                is LoginViewModel.Error.PasswordIsBlank -> {
                    setupCredentialsBackground(
                        usernameDrawableId = R.drawable.rounded_edittext,
                        passwordDrawableId = R.drawable.rounded_edittext_error
                    )
                    getString(R.string.validation_error_empty_password)
                }
                is LoginViewModel.Error.NoError -> {
                    setupCredentialsBackground(
                        usernameDrawableId = R.drawable.rounded_edittext,
                        passwordDrawableId = R.drawable.rounded_edittext
                    )
                    requireView().findViewById<TextView>(R.id.tv_error).visibility = View.GONE
                    return@observe
                }
                is LoginViewModel.Error.RemoteError -> {
                    // A remote error is turned into text by parseError from the response status;
                    // when no context is attached, the message shown is empty.
                    context?.let {
                        parseError(it, errorCell.responseStatus)
                    } ?: ""
                }
            }
            // Reached by every branch except NoError, this shows the message chosen above.
            requireView().findViewById<TextView>(R.id.tv_error).run {
                visibility = View.VISIBLE
                text = errorText
            }
        }
    }

    /**
     * Nothing changes when the fragment has no attached context.
     */
    private fun setupCredentialsBackground(
        @DrawableRes usernameDrawableId: Int,
        @DrawableRes passwordDrawableId: Int
    ) {
        context?.let { context ->
            requireView().findViewById<EditText>(R.id.et_username).background =
                context.getDrawable(usernameDrawableId)

            requireView().findViewById<EditText>(R.id.et_password).background =
                context.getDrawable(passwordDrawableId)
        }
    }
    private fun setupOnLoginSucceeded() {
        // saveUsername reads the username field, so it runs before the replacement fragment is
        // requested and this view goes away.
        viewModel.loginSucceeded.observe(viewLifecycleOwner) { navigation ->
            saveUsername()
            registerConnector()
            // The view model decides which screen follows; this block only maps each of its three
            // AfterLoginNavigation cases to a new fragment.
            val nextFragment = when (navigation) {
                is LoginViewModel.AfterLoginNavigation.OpenLockType ->
                    ChooseLockTypeFragment()
                is LoginViewModel.AfterLoginNavigation.OpenRooms ->
                    RoomsFragment()
                is LoginViewModel.AfterLoginNavigation.OpenSync ->
                    SyncFragment()
            }
            replaceFragmentAsynchronously(this, R.id.container, nextFragment)
        }
    }

    /**
     * A connector is created only when CurrentUser already holds access data and a context is
     * attached; otherwise the call does nothing. The GSDRemoteData instance is resolved lazily
     * from Koin on its first use inside the if.
     */
    private fun registerConnector() {
        val gsdRemoteData by inject<GSDRemoteData>()
        val accessData = CurrentUser.currentAccessData
        if (accessData != null) {
            context?.let {
                gsdRemoteData.createNewConnector(it, accessData)
            }
        }
    }

    private fun setupUrlSetup() {
        requireView().findViewById<TextView>(R.id.tv_urlSetup).setOnClickListener {
            // Opens the server URL screen in the same container that is used for navigation after
            // login.
            replaceFragmentAsynchronously(this, R.id.container, SetupUrlFragment())
        }
    }

    private fun saveUsername() {
        val username = view?.findViewById<EditText>(R.id.et_username)?.text.toString()
        namePreferences.saveName(username)
    }

    /**
     * Runs on every view creation, so whatever name NamePreferences holds, from the last
     * successful login, is placed back in the username field.
     */
    private fun restoreUsername() {
        val username = namePreferences.name
        view?.findViewById<EditText>(R.id.et_username)?.setText(username)
    }

}
