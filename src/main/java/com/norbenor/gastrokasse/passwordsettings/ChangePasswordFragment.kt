/*
 * Implements a password-change screen with three input fields, each bound both ways to LiveData in
 * ChangePasswordViewModel. The view model's outputs drive the error label, the red field
 * backgrounds, whether the submit button is enabled, a loading overlay, and navigation after
 * success. All observers are registered in onViewCreated against viewLifecycleOwner, so they stop
 * when the view is destroyed. Tapping submit hides the keyboard, clears focus from every field and
 * calls submitPassword. A success event shows a toast and pops this fragment off the navigation
 * back stack.
 */
package com.norbenor.gastrokasse.passwordsettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.utils.TextWatcherUtils
import com.norbenor.gastrokasse.utils.hideSoftKeyboard
import com.norbenor.gastrokasse.utils.setTextSilently
import com.norbenor.software.sdk.netconnector.CurrentUser
import com.norbenor.software.sdk.utils.parseError
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChangePasswordFragment : Fragment() {

    /**
     * Koin's viewModel delegate resolves the instance lazily on first access, so it must not be
     * touched before the fragment is attached.
     */
    private val viewModel: ChangePasswordViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_change_password, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs first so the view model has the stored password before the fields are bound or
        // submit can be tapped.
        setupSavedPassword()
        setupCurrentPassword()
        setupNewPassword()
        setupRepeatedPassword()
        setupSubmitButton()
        setupSubmitButtonState()
        setupOnChangePasswordSucceeded()
        setupError()
        setupLoadingIndicator()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With adjust-resize, the window shrinks when the keyboard opens, so the lower fields and
        // the submit button stay reachable instead of being covered.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onStop() {
        // Hides the keyboard before the fragment stops, so it does not stay open over the next
        // screen.
        activity?.hideSoftKeyboard()
        super.onStop()
    }

    private fun setupSavedPassword() {
        // The chain of safe calls passes the password only when access data, authorization and
        // pass are all non-null; otherwise setupSavedPassword is never called.
        CurrentUser.getCurrentAccessData()?.authorization?.pass?.let {
            viewModel.setupSavedPassword(it)
        }
    }

    private fun setupCurrentPassword() {
        setupEditText(
            requireView().findViewById(R.id.et_current_password),
            viewModel.currentPassword
        ) { viewModel.setCurrentPassword(it) }
    }

    private fun setupNewPassword() {
        setupEditText(
            requireView().findViewById(R.id.et_new_password),
            viewModel.newPassword
        ) { viewModel.setNewPassword(it) }
    }

    private fun setupRepeatedPassword() {
        setupEditText(
            requireView().findViewById(R.id.et_repeat_password),
            viewModel.repeatedPassword
        ) { viewModel.setRepeatedPassword(it) }
    }

    private fun setupEditText(
        editText: EditText,
        liveData: LiveData<String>,
        onTextChanged: (String) -> Unit
    ) {
        // Each edit is forwarded to the view model as a String; the start, before and count
        // arguments are ignored.
        val onTextChangedListener = TextWatcherUtils.getOnTextChangedListener { text, _, _, _ ->
            onTextChanged(text.toString())
        }
        editText.addTextChangedListener(onTextChangedListener)
        // Model-to-view direction: every value the LiveData emits is written into the field, and
        // the listener registered above is passed along with it.
        liveData.observe(viewLifecycleOwner, Observer {
            editText.setTextSilently(it, onTextChangedListener)
        })
    }

    private fun setupSubmitButtonState() {
        viewModel.isConfirmButtonActive.observe(viewLifecycleOwner, Observer {
            // Enabled state only; setLoadingIndicator separately controls whether the button is
            // clickable while a request runs.
            requireView().findViewById<TextView>(R.id.tv_submit).isEnabled = it
        })
    }

    private fun setupSubmitButton() {
        requireView().findViewById<TextView>(R.id.tv_submit).setOnClickListener {
            activity?.hideSoftKeyboard()
            // Clearing focus on all three fields means no field keeps the cursor while the request
            // is in flight.
            requireView().findViewById<EditText>(R.id.et_current_password).clearFocus()
            requireView().findViewById<EditText>(R.id.et_new_password).clearFocus()
            requireView().findViewById<EditText>(R.id.et_repeat_password).clearFocus()
            viewModel.submitPassword()
        }
    }

    private fun setupOnChangePasswordSucceeded() {
        viewModel.changePasswordSucceeded.observe(viewLifecycleOwner, Observer {
            Toast.makeText(
                requireActivity(),
                getString(R.string.password_successfully_changed),
                Toast.LENGTH_SHORT
            ).show()

            // Leaves the screen by returning to the previous navigation destination right after
            // the toast.
            findNavController().popBackStack()
        })
    }

    private fun setupError() {
        // Each error type sets the three field backgrounds, in the order current, new and
        // repeated, and yields a message, except NoError, which resets everything and exits early.
        viewModel.error.observe(viewLifecycleOwner, Observer { error ->

            val errorText = when (error) {
                is ChangePasswordViewModel.Error.NoError -> {
                    setupEditTextsBackground(
                        R.drawable.rounded_edittext,
                        R.drawable.rounded_edittext,
                        R.drawable.rounded_edittext
                    )
                    requireView().findViewById<TextView>(R.id.tv_error).visibility = View.GONE
                    // Returning here skips the block below that would otherwise make the error
                    // label visible.
                    return@Observer
                }

                is ChangePasswordViewModel.Error.WrongCurrentPassword -> {
                    setupEditTextsBackground(
                        R.drawable.rounded_edittext_error,
                        R.drawable.rounded_edittext,
                        R.drawable.rounded_edittext
                    )
                    getString(R.string.validation_error_password_not_match)
                }

                is ChangePasswordViewModel.Error.RemoteError -> {
                    // Field backgrounds are left as they were, and if there is no context the
                    // message becomes an empty string while the label is still shown.
                    context?.let { parseError(it, error.responseStatus) }.orEmpty()
                }

                is ChangePasswordViewModel.Error.PasswordsAreDifferent -> {
                    // For a mismatch, only the new and repeated fields are flagged; the
                    // current-password field is shown as valid.
                    setupEditTextsBackground(
                        R.drawable.rounded_edittext,
                        R.drawable.rounded_edittext_error,
                        R.drawable.rounded_edittext_error
                    )
                    getString(R.string.validation_error_passwords_are_different)
                }

                is ChangePasswordViewModel.Error.OldPasswordIsTheSame -> {
                    setupEditTextsBackground(
                        R.drawable.rounded_edittext,
                        R.drawable.rounded_edittext_error,
                        R.drawable.rounded_edittext_error
                    )
                    getString(R.string.validation_error_same_password)
                }

                is ChangePasswordViewModel.Error.NotAllFieldsFilled -> {
                    // Every field is marked, whichever of them is actually empty.
                    setupEditTextsBackground(
                        R.drawable.rounded_edittext_error,
                        R.drawable.rounded_edittext_error,
                        R.drawable.rounded_edittext_error
                    )
                    getString(R.string.validation_error_fields_not_filled)
                }
            }

            requireView().findViewById<TextView>(R.id.tv_error).apply {
                visibility = View.VISIBLE
                text = errorText
            }

        })
    }

    private fun setupEditTextsBackground(
        currentPasswordDrawableId: Int,
        newPasswordDrawableId: Int,
        repeatPasswordDrawableId: Int,
    ) {
        // Skipped entirely when the fragment has no context, so the backgrounds keep their
        // previous drawables.
        context?.let { context ->
            requireView().findViewById<EditText>(R.id.et_current_password).background =
                context.getDrawable(currentPasswordDrawableId)
            requireView().findViewById<EditText>(R.id.et_new_password).background =
                context.getDrawable(newPasswordDrawableId)
            requireView().findViewById<EditText>(R.id.et_repeat_password).background =
                context.getDrawable(repeatPasswordDrawableId)
        }
    }

    private fun setupLoadingIndicator() {
        viewModel.loadingIndicator.observe(viewLifecycleOwner, Observer { shouldBeVisible ->
            setLoadingIndicator(shouldBeVisible)
        })
    }

    /**
     * The overlay image and progress bar appear or disappear together; for example, true shows
     * both and makes submit unclickable without changing its enabled look.
     */
    private fun setLoadingIndicator(shouldBeVisible: Boolean) {
        val visibility = if (shouldBeVisible) View.VISIBLE else View.GONE
        requireView().findViewById<ImageView>(R.id.iv_block_view)?.visibility = visibility
        requireView().findViewById<ProgressBar>(R.id.pb_change_password)?.visibility = visibility
        requireView().findViewById<TextView>(R.id.tv_submit).isClickable = !shouldBeVisible
    }
}
