/*
 * Gates the app behind a PIN, using on-screen digit keys that append to a PIN field whose soft
 * keyboard is suppressed. Every text change is copied into the view model's typedPin, so the
 * entered digits survive the view being recreated. The OK key passes the stored PIN to the view
 * model, and the fragment only reacts to the view model's success and error observables. Success
 * finishes the host activity with RESULT_OK and unlocks the lock screen, while errors clear the
 * field and show a toast or log the user out. All setup runs in onViewCreated because every helper
 * dereferences view with !!.
 */
package com.norbenor.gastrokasse.lock.pin.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.norbenor.gastrokasse.GlideApp
import com.norbenor.gastrokasse.MainActivity
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.doLogout
import com.norbenor.gastrokasse.drawer.NavigationDrawerViewModel
import com.norbenor.gastrokasse.lock.LockScreen
import com.norbenor.gastrokasse.lock.pin.viewmodel.PinUnlockViewModel
import com.norbenor.gastrokasse.sharedpreferences.lockscreen.LockScreenPreferences
import com.norbenor.gastrokasse.utils.TextWatcherUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PinUnlockFragment : Fragment() {

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View = inflater.inflate(R.layout.pin_unlock_fragment, container, false)

  /**
   * Supplies the avatar path and full name shown above the keypad.
   */
  private val navigationDrawerViewModel: NavigationDrawerViewModel by viewModel()
  private val pinUnlockViewModel: PinUnlockViewModel by viewModel()
  private val lockScreenPreferences: LockScreenPreferences by inject()
  private val lockScreen: LockScreen by inject()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupPinEditText()
    setupSoftKeyboard()
    setupKeyboardListener()
    setupBackspaceButton()
    setupOkButton()
    setupOnAvatarDownloadSucceeded()
    setupUserFullName()
    setupLogoutButton()
    setupSuccessObserver()
    setupErrorObserver()
  }

  private fun setupPinEditText() {
    val onTextChangedListener = TextWatcherUtils.getOnTextChangedListener { newText, _, _, _ ->
      pinUnlockViewModel.typedPin = newText.toString()
    }

    // view is non-null only after onCreateView, so calling this earlier throws.
    view?.findViewById<EditText>(R.id.et_pin)!!.apply {
      // Restoring the text before adding the watcher keeps setText from writing the same value
      // back into typedPin.
      setText(pinUnlockViewModel.typedPin)
      addTextChangedListener(onTextChangedListener)
    }
  }

  private fun setupSoftKeyboard() {
    // The on-screen digit keys are then the only way to type, while the field can still take
    // focus.
    view?.findViewById<EditText>(R.id.et_pin)!!.setShowSoftInputOnFocus(false)
  }

  private fun setupKeyboardListener() {
    val keys = listOf(
      view?.findViewById<TextView>(R.id.tv_pin_0),
      view?.findViewById<TextView>(R.id.tv_pin_1),
      view?.findViewById<TextView>(R.id.tv_pin_2),
      view?.findViewById<TextView>(R.id.tv_pin_3),
      view?.findViewById<TextView>(R.id.tv_pin_4),
      view?.findViewById<TextView>(R.id.tv_pin_5),
      view?.findViewById<TextView>(R.id.tv_pin_6),
      view?.findViewById<TextView>(R.id.tv_pin_7),
      view?.findViewById<TextView>(R.id.tv_pin_8),
      view?.findViewById<TextView>(R.id.tv_pin_9),
    )

    keys.forEach { key ->
      key!!.setOnClickListener {
        view?.findViewById<EditText>(R.id.et_pin)!!.apply {
          // Appending "7" to "12" gives "127", and the watcher then copies that into typedPin.
          text = text.append(key.text)
        }
      }
    }
  }

  private fun setupOnAvatarDownloadSucceeded() {
    navigationDrawerViewModel.avatarPath.observe(viewLifecycleOwner) {
      context?.let { context ->
        GlideApp.with(context).load(it)
          .centerCrop()
          .into(view?.findViewById<ImageView>(R.id.iv_user_photo)!!)
      }
    }
  }

  private fun setupUserFullName() {
    navigationDrawerViewModel.fullName.observe(viewLifecycleOwner) {
      view?.findViewById<TextView>(R.id.tv_user_name)!!.text = it
    }
  }

  private fun setupBackspaceButton() {
    view?.findViewById<ImageView>(R.id.iv_pin_backspace)!!.setOnClickListener {
      val pinEditText = view?.findViewById<EditText>(R.id.et_pin)!!
      // The emptiness check prevents delete(-1, 0) on an empty field.
      if ((pinEditText.text.toString().isNotEmpty())) {
        val pinLength = pinEditText.length()
        // Removes only the last character, so "1234" with length 4 becomes "123" via delete(3, 4).
        pinEditText.text.delete(pinLength - 1, pinLength)
      }
    }
    view?.findViewById<ImageView>(R.id.iv_pin_backspace)!!.setOnLongClickListener {
      clearPin()
      // Returning true consumes the long press, so the click that removes one character does not
      // also fire.
      true
    }
  }

  private fun setupOkButton() {
    view?.findViewById<TextView>(R.id.tv_pin_ok)!!.setOnClickListener {
      // The stored PIN is read on each press, so a PIN changed elsewhere applies to the next
      // attempt.
      val correctPin = lockScreenPreferences.pin
      pinUnlockViewModel.handleTypedPin(correctPin)
    }
  }

  private fun setupSuccessObserver() {
    pinUnlockViewModel.success.observe(viewLifecycleOwner) {
      handleCorrectPin()
    }
  }

  private fun handleCorrectPin() {
    activity?.let {
      // If the fragment is detached, activity is null and only unlockScreen runs.
      it.setResult(Activity.RESULT_OK, Intent())
      it.finish()
    }
    lockScreen.unlockScreen()
  }

  private fun setupErrorObserver() {
    pinUnlockViewModel.error.observe(viewLifecycleOwner) { error ->
      clearPin()
      when (error) {
        is PinUnlockViewModel.Error.EmptyPin -> {
          showEmptyPinMessage()
        }
        is PinUnlockViewModel.Error.IncorrectPin -> {
          val wrongPinCounter = error.counter
          showWrongPinMessage(wrongPinCounter)
        }
        is PinUnlockViewModel.Error.MaxRetryCountReached -> {
          // Reaching the retry limit ends the session instead of showing a message.
          logoutUser()
        }
      }
    }
  }

  private fun showEmptyPinMessage() {
    Toast.makeText(
      requireActivity(),
      R.string.lock_screen_empty_pin,
      Toast.LENGTH_SHORT,
    ).show()
  }

  private fun setupLogoutButton() {
    view?.findViewById<TextView>(R.id.tv_logout)!!.setOnClickListener {
      logoutUser()
    }
  }

  private fun clearPin() {
    view?.findViewById<EditText>(R.id.et_pin)!!.text?.clear()
  }

  private fun showWrongPinMessage(wrongPinCounter: Int) {
    Toast.makeText(
      requireActivity(),
      getString(R.string.lock_screen_wrong_pin_attempts, getRemainingAttempts(wrongPinCounter)),
      Toast.LENGTH_SHORT,
    ).show()
  }

  private fun getRemainingAttempts(wrongPinCounter: Int): String {
    // The remaining count is 5 minus the counter, so a counter of 3 gives "2". A counter above 5
    // would give a negative number.
    return (5 - wrongPinCounter).toString()
  }

  private fun logoutUser() {
    activity?.let {
      doLogout(it)
      val intent = Intent(it, MainActivity::class.java)
      // finishAffinity closes this activity and those below it with the same affinity, so
      // MainActivity starts without a back stack leading to the lock screen.
      it.finishAffinity()
      it.startActivity(intent)
    }
  }
}
