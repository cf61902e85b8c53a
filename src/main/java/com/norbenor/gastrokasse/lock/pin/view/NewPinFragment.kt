/*
 * Runs a screen where the user sets a new PIN with on-screen digit keys while the system keyboard
 * stays hidden. Every edit to the PIN field is copied into the view model's typedPin, and that
 * value is written back into the field when the view is rebuilt. The OK key calls handlePinTyped
 * and then empties the field. The view model's state switches the title between first entry and
 * repeat. On acceptance the stored pin and pattern are wiped, the new PIN is saved, and the screen
 * is left in a way that depends on the host activity.
 */
package com.norbenor.gastrokasse.lock.pin.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.norbenor.gastrokasse.MainActivity
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.lock.LockScreenLifecycleAction
import com.norbenor.gastrokasse.lock.model.LockScreenType
import com.norbenor.gastrokasse.lock.pin.state.PinState
import com.norbenor.gastrokasse.lock.pin.viewmodel.NewPinViewModel
import com.norbenor.gastrokasse.rooms.view.RoomsFragment
import com.norbenor.gastrokasse.settings.SettingsActivity
import com.norbenor.gastrokasse.sharedpreferences.lockscreen.LockScreenPreferences
import com.norbenor.gastrokasse.utils.TextWatcherUtils
import com.norbenor.gastrokasse.utils.replaceFragmentAsynchronously
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class NewPinFragment : Fragment() {

	/**
	 * Obtained through Koin as a ViewModel, so typedPin outlives a rebuilt view.
	 */
	private val viewModel: NewPinViewModel by viewModel()
	private val lockScreenPreferences: LockScreenPreferences by inject()
	private val lockScreenLifecycleAction: LockScreenLifecycleAction by inject()

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
		inflater.inflate(R.layout.setup_pin_fragment, container, false)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The field is restored before the text watcher is attached, so restoring does not run the
		// watcher.
		restoreTypedPin()
		setupSoftKeyboard()
		setupKeyboardListener()
		setupPinListener()
		setupBackspaceButton()
		setupOkButton()
		setupStateObserver()
		setupErrorObserver()
	}

	override fun onPause() {
		super.onPause()
		activity?.let { lockScreenLifecycleAction.onPause(it) }
	}

	private fun restoreTypedPin() {
		view?.findViewById<EditText>(R.id.et_pin)?.setText(viewModel.typedPin)
	}

	private fun setupSoftKeyboard() {
		// Focus can still land on the field, but only the digit keys below can change its text.
		view?.findViewById<EditText>(R.id.et_pin)!!.setShowSoftInputOnFocus(false)
	}

	private fun setupKeyboardListener() {
		for (key: TextView? in listOf<TextView?>(
			view?.findViewById(R.id.tv_pin_0),
			view?.findViewById(R.id.tv_pin_1),
			view?.findViewById(R.id.tv_pin_2),
			view?.findViewById(R.id.tv_pin_3),
			view?.findViewById(R.id.tv_pin_4),
			view?.findViewById(R.id.tv_pin_5),
			view?.findViewById(R.id.tv_pin_6),
			view?.findViewById(R.id.tv_pin_7),
			view?.findViewById(R.id.tv_pin_8),
			view?.findViewById(R.id.tv_pin_9)
		)) {
			// Each key appends its own label, so tapping tv_pin_7 appends that key's text, and the
			// watcher then updates typedPin.
			key!!.setOnClickListener { view?.findViewById<EditText>(R.id.et_pin)!!.append(key.text) }
		}
	}

	private fun setupPinListener() {
		view?.findViewById<EditText>(R.id.et_pin)!!.addTextChangedListener(
			TextWatcherUtils.getOnTextChangedListener { s, _, _, _ ->
				viewModel.typedPin = s.toString()
			}
		)
	}

	private fun setupBackspaceButton() {
		view?.findViewById<ImageView>(R.id.iv_pin_backspace)!!.setOnClickListener {
			// The empty check keeps delete from getting the range -1 to 0; with "123", length is 3
			// and the range 2 to 3 leaves "12".
			if (view?.findViewById<EditText>(R.id.et_pin)!!.text.toString().isNotEmpty()) {
				val length = view?.findViewById<EditText>(R.id.et_pin)!!.length()
				view?.findViewById<EditText>(R.id.et_pin)!!.text.delete(length - 1, length)
			}
		}
		// A long press clears the whole field, and returning true consumes the press so no click
		// follows it.
		view?.findViewById<ImageView>(R.id.iv_pin_backspace)!!.setOnLongClickListener {
			clearPin()
			true
		}
	}

	private fun setupOkButton() {
		view?.findViewById<TextView>(R.id.tv_pin_ok)!!.setOnClickListener {
			viewModel.handlePinTyped()
			// The field is emptied after every submission, whether it passed or not, so the repeat
			// entry starts blank; the clear also runs the watcher, which sets typedPin to empty.
			clearPin()
		}
	}

	private fun setupStateObserver() {
		viewModel.pinViewState.observe(viewLifecycleOwner) { state ->
			when (state) {
				is PinState.New -> setupTitle(R.string.lock_screen_type_new_pin)
				is PinState.Repeat -> setupTitle(R.string.lock_screen_repeat_new_pin)
				is PinState.Accepted -> handleNewPinAccepted(state.newPin)
			}
		}
	}

	private fun setupErrorObserver() {
		viewModel.error.observe(viewLifecycleOwner) { error ->
			val stringRes = when (error) {
				is NewPinViewModel.Error.EmptyPin -> R.string.lock_screen_empty_pin
				is NewPinViewModel.Error.PinTooShort -> R.string.lock_screen_new_pin_short
				is NewPinViewModel.Error.PinsAreDifferent -> R.string.lock_screen_new_pin_not_equals
			}
			// Each error type maps to one string shown as a short toast.
			Toast.makeText(requireActivity(), stringRes, Toast.LENGTH_SHORT).show()
		}
	}

	private fun handleNewPinAccepted(newPin: String) {
		// The old pin and pattern are removed before the new PIN is stored, so saving comes after
		// the wipe.
		clearLockPatternAndPin()
		Toast.makeText(requireActivity(), R.string.lock_screen_new_pin_saved, Toast.LENGTH_SHORT).show()
		saveNewPinInPreferences(newPin)
		
		// Under MainActivity the rooms list replaces the container, under SettingsActivity the
		// back stack is popped, and under any other host the screen stays as it is.
		when (activity) {
			is MainActivity ->
				replaceFragmentAsynchronously(this, R.id.container, RoomsFragment())
			is SettingsActivity ->
				findNavController().popBackStack()
			else -> {}
		}
	}

	private fun clearLockPatternAndPin() {
		lockScreenPreferences.clearPinAndPattern()
	}

	private fun saveNewPinInPreferences(newPin: String) {
		// Marks that an initial lock has been chosen and that the lock type is PIN before the PIN
		// itself is saved.
		lockScreenPreferences.saveInitialLockSelected(true)
		lockScreenPreferences.saveType(LockScreenType.Pin)
		lockScreenPreferences.savePin(newPin)
	}

	private fun clearPin() {
		view?.findViewById<EditText>(R.id.et_pin)!!.text.clear()
	}

	private fun setupTitle(@StringRes text: Int) {
		view?.findViewById<TextView>(R.id.tv_set_pin_title)!!.text = getString(text)
	}
}
