/*
 * Shows a pattern lock screen for the signed-in user and decides what happens after each drawn
 * pattern. Once the view exists, it binds the user's avatar and name from the drawer view model.
 * Each completed pattern is passed, with the pattern stored in lock screen preferences, to the
 * unlock view model, and the fragment reacts to that view model's success and error streams. A
 * correct pattern unlocks and finishes the host activity with RESULT_OK. A wrong one shows the
 * remaining attempts, and a final failure or the logout link logs the user out and restarts at
 * MainActivity.
 */
package com.norbenor.gastrokasse.lock.pattern.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.andrognito.patternlockview.PatternLockView
import com.andrognito.patternlockview.listener.PatternLockViewListener
import com.andrognito.patternlockview.utils.PatternLockUtils
import com.norbenor.gastrokasse.GlideApp
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.MainActivity
import com.norbenor.gastrokasse.doLogout
import com.norbenor.gastrokasse.drawer.NavigationDrawerViewModel
import com.norbenor.gastrokasse.lock.LockScreen
import com.norbenor.gastrokasse.lock.pattern.viewmodel.PatternUnlockViewModel
import com.norbenor.gastrokasse.sharedpreferences.lockscreen.LockScreenPreferences

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PatternUnlockFragment : Fragment() {

    private val navigationDrawerViewModel: NavigationDrawerViewModel by this.viewModel()
    private val patternViewModel: PatternUnlockViewModel by this.viewModel()
    private val lockScreenPreferences: LockScreenPreferences by this.inject()
    private val lockScreen: LockScreen by this.inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.pattern_unlock_fragment, container, false)
    }

    /**
     * The setup calls use requireView(), so they must run here, after the view is created.
     * Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.setupOnAvatarDownloadSucceeded()
        this.setupUserFullName()
        this.setupPatternListener()
        this.setupLogoutButton()
        this.setupSuccessObserver()
        this.setupErrorObserver()
    }

    /**
     * Reloads the photo whenever the avatar path changes, and skips the load when the fragment has
     * no context.
     */
    private fun setupOnAvatarDownloadSucceeded() {
        this.navigationDrawerViewModel.avatarPath.observe(viewLifecycleOwner ) { avatarPath ->
            val context = context ?: return@observe

            GlideApp.with(context).load(avatarPath)
                .centerCrop()
                .into(requireView().findViewById<ImageView>(R.id.iv_user_photo))
        }
    }

    private fun setupUserFullName() {
        this.navigationDrawerViewModel.fullName.observe(viewLifecycleOwner) { fullName ->
            requireView().findViewById<TextView>(R.id.tv_user_name).text = fullName
        }
    }

    private fun setupPatternListener() {
        requireView().findViewById<PatternLockView>(R.id.pattern_lock_view)
            .addPatternLockListener(getPatternListener())
    }

    private fun getPatternListener(): PatternLockViewListener {
        return object : PatternLockViewListener {

            override fun onStarted() {}
            override fun onProgress(progressPattern: MutableList<PatternLockView.Dot>) {}
            override fun onCleared() {}

            /**
             * Only finished patterns are checked. The comparison is left to the view model, which
             * answers through its success and error streams.
             */
            override fun onComplete(pattern: MutableList<PatternLockView.Dot>) {
                val patternString = getPatternAsString(pattern)
                val patternFromPreferences = getPatternFromPreferences()

                patternViewModel.handlePattern(
                    pattern = patternString,
                    savedPattern = patternFromPreferences
                )
            }
        }
    }

    private fun getPatternFromPreferences(): String {
        return lockScreenPreferences.pattern
    }

    /**
     * The library's string encoding depends on the view's dot count, so a stored pattern only
     * matches if it was encoded from the same grid.
     */
    private fun getPatternAsString(pattern: MutableList<PatternLockView.Dot>): String =
        PatternLockUtils.patternToString(requireView().findViewById(R.id.pattern_lock_view), pattern)

    private fun setupSuccessObserver() {
        this.patternViewModel.success.observe(viewLifecycleOwner) {
            this.handleCorrectPattern()
        }
    }

    /**
     * The screen is unlocked at once, while the activity finishes only after PATTERN_DELAY so the
     * CORRECT state stays visible. Without a view, no finish is scheduled, but unlockScreen still
     * runs.
     */
    private fun handleCorrectPattern() {
        val patternView = this.view?.findViewById<PatternLockView>(R.id.pattern_lock_view)
        patternView?.apply {
            this.setViewMode(PatternLockView.PatternViewMode.CORRECT)
            this.postDelayed({
                finishSettingsActivity()
            }, PATTERN_DELAY)
        }

        lockScreen.unlockScreen()
    }

    /**
     * Does nothing when the fragment is no longer attached to an activity.
     */
    private fun finishSettingsActivity() {
        val activity = this.activity ?: return
        activity.setResult(Activity.RESULT_OK, Intent())
        activity.finish()
    }

    private fun setupErrorObserver() {
        this.patternViewModel.error.observe(viewLifecycleOwner) { error ->
            when (error) {
                is PatternUnlockViewModel.Error.IncorrectPattern -> {
                    // The error carries the count of wrong attempts so far, which drives the
                    // message.
                    this.handleIncorrectPattern(wrongPatternCounter = error.counter)
                }
                is PatternUnlockViewModel.Error.MaxRetryCountReached -> {
                    this.handleMaxRetryCountReached()
                }
                else -> Unit
            }
        }
    }

    private fun handleIncorrectPattern(wrongPatternCounter: Int) {
        showWrongPatternMessage(wrongPatternCounter)
        showErrorPattern()
    }

    private fun showWrongPatternMessage(wrongPatternCounter: Int) {
        val message = this.getString(
            R.string.lock_screen_wrong_pattern_attempts,
            getRemainingAttempts(wrongPatternCounter)
        )

        Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Example: a counter of 2 gives 5 - 2 = "3" remaining attempts.
     */
    private fun getRemainingAttempts(wrongPatternCounter: Int): String {
        return (INITIAL_COUNTER_STATE - wrongPatternCounter).toString()
    }

    /**
     * The wrong drawing stays on screen for PATTERN_DELAY and is then cleared for the next try.
     */
    private fun showErrorPattern() {
        val patternView = this.view?.findViewById<PatternLockView>(R.id.pattern_lock_view)

        patternView?.apply {
            this.setViewMode(PatternLockView.PatternViewMode.WRONG)
            this.postDelayed({
                this.clearPattern()
            }, PATTERN_DELAY)
        }
    }

    /**
     * The logout is posted on the pattern view, so it only runs if the view exists when this error
     * arrives.
     */
    private fun handleMaxRetryCountReached() {
        this.view?.findViewById<PatternLockView>(R.id.pattern_lock_view)?.apply {
            this.setViewMode(PatternLockView.PatternViewMode.WRONG)
            this.postDelayed({
                logoutUser()
            }, PATTERN_DELAY)
        }
    }

    private fun setupLogoutButton() {
        val logoutButton = requireView().findViewById<TextView>(R.id.tv_logout)
        logoutButton.setOnClickListener { logoutUser() }
    }

    /**
     * finishAffinity closes this activity and the ones below it with the same affinity before
     * MainActivity is started. Nothing happens when the fragment is detached.
     */
    private fun logoutUser() {
        this.activity?.let { activity ->
            doLogout(activity = activity)

            val intent = Intent(activity, MainActivity::class.java)
            activity.apply {
                finishAffinity()
                startActivity(intent)
            }
        }
    }

    private companion object {
        /**
         * Number of attempts the remaining-attempts message counts down from.
         */
        private const val INITIAL_COUNTER_STATE = 5

        /**
         * Delay in milliseconds that all three post-pattern actions wait before acting.
         */
        const val PATTERN_DELAY: Long = 350L
    }
}
