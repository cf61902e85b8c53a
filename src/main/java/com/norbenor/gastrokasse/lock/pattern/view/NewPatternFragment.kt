/*
 * Lets the user draw a new unlock pattern twice and stores it as the lock. Each finished drawing
 * is encoded by PatternLockUtils and passed to NewPatternViewModel. The fragment reacts to the
 * view model's LiveData: it retitles and flashes the view on state changes, and shows a toast on
 * errors. On acceptance it wipes the stored PIN and pattern, saves the new pattern, and navigates
 * in a way that depends on the hosting activity. Pause and resume are forwarded to the injected
 * lock-screen lifecycle action.
 */
package com.norbenor.gastrokasse.lock.pattern.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.andrognito.patternlockview.PatternLockView
import com.andrognito.patternlockview.listener.PatternLockViewListener
import com.andrognito.patternlockview.utils.PatternLockUtils
import com.norbenor.gastrokasse.MainActivity
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.lock.LockScreenLifecycleAction
import com.norbenor.gastrokasse.lock.model.LockScreenType
import com.norbenor.gastrokasse.lock.pattern.state.PatternState
import com.norbenor.gastrokasse.lock.pattern.viewmodel.NewPatternViewModel
import com.norbenor.gastrokasse.rooms.view.RoomsFragment
import com.norbenor.gastrokasse.settings.SettingsActivity
import com.norbenor.gastrokasse.sharedpreferences.lockscreen.LockScreenPreferences
import com.norbenor.gastrokasse.utils.replaceFragmentAsynchronously
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class NewPatternFragment : Fragment() {
    private val viewModel: NewPatternViewModel by viewModel()
    private val lockScreenPreferences: LockScreenPreferences by inject()
    /**
     * Receives this screen's pause and resume together with the hosting activity.
     */
    private val lockScreenLifecycleAction: LockScreenLifecycleAction by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.setup_pattern_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener and observers are set here because the inflated view and viewLifecycleOwner
        // exist only from this point on.
        setupPatternListener()
        setupStateObserver()
        setupErrorObserver()
    }

    override fun onPause() {
        super.onPause()
        // When the fragment is detached, activity is null and the forwarding call is skipped.
        activity?.let(lockScreenLifecycleAction::onPause)
    }

    override fun onResume() {
        super.onResume()
        activity?.let(lockScreenLifecycleAction::onResume)
    }

    private fun setupPatternListener() {
        // The non-null assertion throws if the inflated layout has no pattern_lock_view.
        view?.findViewById<PatternLockView>(R.id.pattern_lock_view)!!.addPatternLockListener(getPatternListener())
    }

    private fun getPatternListener() = object : PatternLockViewListener {
        // Called once per finished drawing; the view model decides between too short, first entry,
        // match and mismatch.
        override fun onComplete(pattern: MutableList<PatternLockView.Dot>) {
            val patternAsString = getPatternAsString(pattern)
            viewModel.handleNewPattern(patternAsString)
        }

        override fun onStarted() {}

        override fun onProgress(progressPattern: MutableList<PatternLockView.Dot>) {}

        override fun onCleared() {}
    }

    /**
     * Encodes the dots against the same PatternLockView so the string follows that view's dot
     * layout.
     */
    private fun getPatternAsString(pattern: MutableList<PatternLockView.Dot>): String = PatternLockUtils.patternToString(
        view?.findViewById(R.id.pattern_lock_view),
        pattern
    )

    private fun setupStateObserver() {
        // The observer is bound to the view lifecycle, so it stops when the view is destroyed.
        // Repeat means the first drawing was taken and a second is needed.
        viewModel.patternViewState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is PatternState.New -> setupTitle(R.string.lock_screen_type_new_pattern)
                is PatternState.Repeat -> handleCorrectNewPattern()
                is PatternState.Accepted -> handleNewPatternAccepted(state.newPattern)
            }
        }
    }

    private fun setupErrorObserver() {
        viewModel.error.observe(viewLifecycleOwner) { error ->
            showErrorPattern()
            // This when has no else, so adding an Error subtype requires adding its message here.
            val errorMsgId = when (error) {
                is NewPatternViewModel.Error.PatternTooShort -> R.string.lock_screen_new_pattern_short
                is NewPatternViewModel.Error.PatternsAreDifferent -> R.string.lock_screen_new_pattern_not_equals
            }
            val toast = Toast.makeText(requireActivity(), errorMsgId, Toast.LENGTH_SHORT)
            toast.show()
        }
    }

    private fun showErrorPattern() {
        view?.findViewById<PatternLockView>(R.id.pattern_lock_view)?.apply {
            // The wrong drawing stays visible for PATTERN_DELAY, 350 ms, before it is cleared.
            setViewMode(PatternLockView.PatternViewMode.WRONG)
            postDelayed(
                {
                    clearPattern()
                },
                PATTERN_DELAY
            )
        }
    }

    private fun handleCorrectNewPattern() {
        view?.findViewById<PatternLockView>(R.id.pattern_lock_view)?.apply {
            // After 350 ms the title changes to the repeat prompt and the grid is wiped for the
            // second drawing.
            setViewMode(PatternLockView.PatternViewMode.CORRECT)
            postDelayed(
                {
                    setupTitle(R.string.lock_screen_repeat_new_pattern)
                    clearPattern()
                },
                PATTERN_DELAY
            )
        }
    }

    private fun handleNewPatternAccepted(newPattern: String) {
        // The old PIN and pattern are wiped before the new pattern is written, so only the pattern
        // remains stored afterwards.
        clearLockPatternAndPin()
        Toast.makeText(requireActivity(), R.string.lock_screen_new_pattern_saved, Toast.LENGTH_SHORT).show()
        saveNewPattern(newPattern)
        // Under MainActivity the rooms screen replaces this one in container; under
        // SettingsActivity the back stack is popped. Any other host gets no navigation.
        when (activity) {
            is MainActivity -> replaceFragmentAsynchronously(this, R.id.container, RoomsFragment())
            is SettingsActivity -> findNavController().popBackStack()
        }
    }

    private fun clearLockPatternAndPin() {
        lockScreenPreferences.clearPinAndPattern()
    }

    private fun saveNewPattern(newPattern: String) {
        // Marks that a lock has been chosen, then records the type as Pattern along with the
        // pattern string.
        lockScreenPreferences.saveInitialLockSelected(true)
        lockScreenPreferences.saveType(LockScreenType.Pattern)
        lockScreenPreferences.savePattern(newPattern)
    }

    private fun setupTitle(textId: Int) {
        // The safe call skips the update if the view is already gone when a delayed callback runs.
        view?.findViewById<TextView>(R.id.tv_set_pattern_title)?.apply {
            text = getString(textId)
        }
    }

    private companion object {
        /**
         * Time for showing new pattern.
         */
        @Deprecated(
            "Due to this issue - https://stackoverflow.com/questions/58605577/pattern-component-shows-correct-pattern-in-green-rather-than-whatever-color " +
                "green-tint-is-set-to-in-xml.",
            replaceWith = ReplaceWith("")
        )
        /**
         * Milliseconds the drawing stays shown in WRONG or CORRECT mode before it is cleared; both
         * flashes use this value.
         */
        const val PATTERN_DELAY = 350L
    }
  }
