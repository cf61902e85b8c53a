/*
 * Lets the user enter, scan or receive a server URL, checks it through SetupUrlViewModel and then
 * opens the login screen. onViewCreated wires the screen once: the input field is filled from
 * saved preferences, then deep-link arguments, then the install referrer, so each later source
 * overwrites the one before. The continue button starts a check in the view model, and its
 * LiveData outputs come back through observers: a loading flag, an error state, a URL to save
 * before navigating, and a request to clear local data. A QR scan runs as a separate activity
 * whose result fills the same field.
 */
package com.norbenor.gastrokasse.setupurl

import android.Manifest
import android.content.Context
import android.content.Intent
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
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.data.LocalStorage
import com.norbenor.gastrokasse.login.LoginFragment
import com.norbenor.gastrokasse.setupurl.SetupUrlViewModel.Error
import com.norbenor.gastrokasse.setupurl.SetupUrlViewModel.Error.NoError
import com.norbenor.gastrokasse.setupurl.SetupUrlViewModel.Error.ReferrerError
import com.norbenor.gastrokasse.setupurl.SetupUrlViewModel.Error.RemoteError
import com.norbenor.gastrokasse.setupurl.SetupUrlViewModel.Error.ServerIsNotResponding
import com.norbenor.gastrokasse.setupurl.SetupUrlViewModel.Error.UrlIsBlank
import com.norbenor.gastrokasse.setupurl.SetupUrlViewModel.Error.UrlIsInvalid
import com.norbenor.gastrokasse.setupurl.playinstallreferrer.PlayInstallReferrerConnector
import com.norbenor.gastrokasse.sharedpreferences.playinstallreferrer.PlayInstallReferrerPreferences
import com.norbenor.gastrokasse.sharedpreferences.serverurl.ServerPreferences
import com.norbenor.gastrokasse.utils.hideSoftKeyboard
import com.norbenor.gastrokasse.utils.replaceFragmentAsynchronously
import com.norbenor.gastrokasse.utils.requestPermission
import com.norbenor.software.sdk.netconnector.GSDRemoteData
import com.norbenor.software.sdk.utils.parseError
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SetupUrlFragment : Fragment() {

    /**
     * Counts taps on the title for the template shortcut, and wraps back to 0 after the second
     * template is inserted.
     */
    private var urlTemplateClickCount = 0
    private val viewModel: SetupUrlViewModel by viewModel()
    private val serverPreferences: ServerPreferences by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.setup_url_fragment, container, false)
    }

    /**
     * Only resultCode is checked; when it equals 200, the scanned text in the QR_RESULT extra
     * replaces the URL field, and view is null-safe in case the view is already gone.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == 200) {
            val qrResult = data?.extras?.getString("QR_RESULT")

            view?.findViewById<EditText>(R.id.et_url_input)?.setText(qrResult)
        }
    }

    /**
     * Order matters: saved URL, deep link and referrer each write to the same EditText, so a later
     * step wins over an earlier one.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUrlTemplateInsert()
        setupLogoVisibility()
        setupSavedServerUrlAddress()
        setupDeepLinkUrl()
        setupLoadingIndicator()
        setupErrorView()
        setupContinueButton()
        setupQrScanButton()
        setupOnUrlIsValid()
        setupClearRealmData()
        setupAppVersion()
    }

    private fun setupUrlTemplateInsert() {
        // Repeated taps on the title cycle through the server URL templates
        view!!.findViewById<TextView>(R.id.tv_title_name)
            .setOnClickListener {
                // Tracing from 0, the first tap only counts up to 1, the second inserts
                // URL_TEMPLATE (count 2), and the third inserts URL_TEMPLATE_EXTERNAL and resets
                // to 0 before counting up to 1, so later taps alternate between the two.
                if (urlTemplateClickCount == 1) {
                    view!!.findViewById<EditText>(R.id.et_url_input).setText(URL_TEMPLATE)
                }
                if (urlTemplateClickCount == 2) {
                    view!!.findViewById<EditText>(R.id.et_url_input).setText(URL_TEMPLATE_EXTERNAL)
                    urlTemplateClickCount = 0
                }

                urlTemplateClickCount++
            }
    }

    private fun setupDeepLinkUrl() {
        arguments?.getString(DEEP_LINK_URL)?.let {
            view!!.findViewById<EditText>(R.id.et_url_input).setText(it)
        }

        // The referrer flag lasts across launches: once a referrer URL has been shown it is set
        // true, and loadReferrerUrl is no longer called on later visits.
        val prefs = get<PlayInstallReferrerPreferences>()
        viewModel.referrerUrl.observe(viewLifecycleOwner) {
            view!!.findViewById<EditText>(R.id.et_url_input).setText(it)
            prefs.saveIsUrlSetUp(true)
        }

        if (prefs.isUrlSetUp().not()) {
            viewModel.loadReferrerUrl()
        }
    }

    private fun setupLogoVisibility() {
        // In landscape the logo is removed from the layout (GONE), which frees its space for the
        // form.
        val orientation = resources.configuration.orientation
        view!!.findViewById<ImageView>(R.id.iv_logo).visibility =
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) View.GONE else View.VISIBLE
    }

    private fun setupSavedServerUrlAddress() {
        view!!.findViewById<EditText>(R.id.et_url_input).setText(getServerUrl())
    }

    private fun setupLoadingIndicator() {
        viewModel.loadingIndicator.observe(viewLifecycleOwner) {
            setLoggingIndicator(it)
        }
    }

    /**
     * While loading, an overlay image and progress bar are shown and the continue button stops
     * taking clicks, so a second check cannot start until loading is false.
     */
    private fun setLoggingIndicator(shouldBeVisible: Boolean) {
        val visibility = if (shouldBeVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }

        view?.findViewById<ImageView>(R.id.iv_block_login_view)?.visibility = visibility
        view?.findViewById<ProgressBar>(R.id.pb_logging)?.visibility = visibility
        view!!.findViewById<Button>(R.id.btn_continue).isClickable = !shouldBeVisible
    }

    private fun setupErrorView() {
        viewModel.error.observe(viewLifecycleOwner) {
            setUrlEditTextBackground(it)

            setErrorText(it)
        }
    }

    private fun setUrlEditTextBackground(error: Error) {
        // Any error other than NoError switches the field to the error outline, so clearing the
        // error also restores the normal look.
        val background = if (error is NoError) {
            R.drawable.rounded_edittext
        } else {
            R.drawable.rounded_edittext_error
        }

        // getDrawable needs a Context, so the background is left unchanged if the fragment is
        // detached.
        context?.let { context ->
            view!!.findViewById<EditText>(R.id.et_url_input).background =
                context.getDrawable(background)
        }
    }

    private fun setErrorText(error: Error) {
        val errorMessage = when (error) {
            is UrlIsBlank -> {
                getString(R.string.validation_error_empty_url)
            }
            is UrlIsInvalid -> {
                getString(R.string.validation_error_invalid_url)
            }
            is ServerIsNotResponding -> {
                getString(R.string.server_is_not_responding)
            }
            is ReferrerError -> {
                when (error.error) {
                    is PlayInstallReferrerConnector.ReferrerError.ServiceNotSupported ->
                        getString(R.string.failed_to_connect_to_play)
                    is PlayInstallReferrerConnector.ReferrerError.LostConnectionToPlay ->
                        getString(R.string.lost_connection_to_play)
                }
            }
            is RemoteError -> {
                // If the fragment has no context, the message falls back to an empty string and
                // the error view is still shown.
                context?.let { parseError(it, error.responseStatus) }.orEmpty()
            }
            is NoError -> {
                view!!.findViewById<TextView>(R.id.tv_error)
                    .visibility = View.GONE
                return
            }
        }

        view!!.findViewById<TextView>(R.id.tv_error).visibility = View.VISIBLE
        view!!.findViewById<TextView>(R.id.tv_error).text = errorMessage
    }

    private fun setupContinueButton() {
        view!!.findViewById<Button>(R.id.btn_continue)
            .setOnClickListener {
                // The keyboard is hidden and focus cleared before the field is read, so the error
                // and loading views are not hidden behind the keyboard.
                activity?.hideSoftKeyboard()
                view!!.findViewById<EditText>(R.id.et_url_input).clearFocus()

                val baseUrl = view!!.findViewById<EditText>(R.id.et_url_input).text.toString()
                val context = get<Context>()
                // A connector is built from the typed URL for this single status check; the saved
                // URL is not changed here.
                val remoteData = GSDRemoteData(
                    context,
                    baseUrl,
                    "",
                    "",
                    "123",
                    EMPTY_APP_NAMES
                )
                // The previous URL is read before anything is saved, so the view model gets both
                // old and new values; the outcome comes back through the observers set up in
                // onViewCreated.
                val oldBaseUrl = getServerUrl()
                viewModel.loadServerStatus(
                    baseUrl,
                    remoteData,
                    oldBaseUrl
                )
            }
    }

    private fun setupQrScanButton() {
        view!!.findViewById<TextView>(R.id.tv_scan_qr)
            .setOnClickListener {
                // The camera activity starts only after CAMERA permission is granted; a refusal
                // shows a short toast instead.
                activity?.requestPermission(
                    arrayOf(Manifest.permission.CAMERA),
                    ::startCameraActivity,
                    {
                        Toast.makeText(
                            requireActivity(),
                            R.string.lack_of_camera_permission,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                )
            }
    }

    private fun startCameraActivity() {
        val intent = Intent(context, ScanQrActivity::class.java)
        // Request code 200 matches the resultCode checked in onActivityResult.
        startActivityForResult(intent, 200)
    }

    private fun setupOnUrlIsValid() {
        viewModel.urlIsValid.observe(
            viewLifecycleOwner
        ) {
            // The URL is saved before navigation, so getServerUrl returns it the next time this
            // screen is built.
            saveServerUrl(it)

            startLoginFragment()
        }
    }

    private fun setupClearRealmData() {
        // The view model decides when local data is wiped; the fragment only calls
        // LocalStorage.clearAllData when the event arrives.
        viewModel.clearRealmData.observe(
            viewLifecycleOwner
        ) {
            clearRealmData()
        }
    }

    private fun getServerUrl(): String = serverPreferences.getUrl()

    private fun saveServerUrl(
        serverUrl: String
    ) {
        serverPreferences.saveUrl(serverUrl)
    }

    private fun clearRealmData() {
        get<LocalStorage>().clearAllData()
    }

    private fun startLoginFragment() {
        // LoginFragment replaces this fragment in R.id.container, so this screen's observers stop
        // along with its view lifecycle.
        replaceFragmentAsynchronously(
            this,
            R.id.container,
            LoginFragment()
        )
    }

    private fun setupAppVersion() {
        view!!.findViewById<TextView>(R.id.tv_app_version).text =
            getString(R.string.version, "1.0.621")
    }

    companion object {
        /**
         * Argument key that callers use to pass a URL into setupDeepLinkUrl.
         */
        const val DEEP_LINK_URL = "DEEP_LINK_URL"

        private val EMPTY_APP_NAMES: List<String> = emptyList()

        /**
         * The two templates are filled in only by the title-tap shortcut.
         */
        private const val URL_TEMPLATE = "http://192.168.2.48:8555"
        private const val URL_TEMPLATE_EXTERNAL = "http://pos-server.example:15158"
    }
}
