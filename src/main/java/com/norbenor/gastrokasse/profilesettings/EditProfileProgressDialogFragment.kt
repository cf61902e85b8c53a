/*
 * Shows an edit-profile operation's progress in a dialog with one Lottie animation, a status text,
 * an optional error reason and an OK button. On attach it looks for a listener among the parent
 * NavHostFragment's children, and it calls onProgressStarted once its view exists. Callers then
 * push states through updateStatus, and each state picks an animation segment and sets the texts
 * and button. After an error or success, tapping OK reports back to the listener. updateStatus
 * only works while the view exists, because every handler calls requireView.
 */
package com.norbenor.gastrokasse.profilesettings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.norbenor.gastrokasse.R

/**
 * Displays animation for the edit profile progress.
 */
class EditProfileProgressDialogFragment : DialogFragment() {

    /**
     * Set in onAttach; while it is null, every callback call is skipped.
     */
    private var updateListener: SafeProgressUpdateListener? = null

    /**
     * Implemented by the host screen: onProgressStarted fires once the view exists,
     * onProgressFinished fires on any OK tap, and onComplete fires only after success.
     */
    interface SafeProgressUpdateListener {
        fun onProgressStarted()

        fun onProgressFinished()

        fun onComplete()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(
            R.layout.dialog_fragment_edit_profile_progress,
            container,
            false,
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only the first child of the NavHostFragment's fragment manager is checked, so if the
        // parent is some other fragment or that child lacks the interface, no listener is set.
        val navHostFragment = parentFragment as? NavHostFragment
        navHostFragment?.childFragmentManager?.fragments?.first()?.let {
            updateListener = it as? SafeProgressUpdateListener
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called after inflation so that the listener can already call updateStatus, which needs
        // requireView.
        updateListener?.onProgressStarted()
    }

    /**
     * Calls before onViewCreated or after the view is destroyed make requireView throw
     * IllegalStateException.
     */
    fun updateStatus(status: EditProfileProgressStatus) {
        handleProgressStatus(status)
    }

    private fun handleProgressStatus(status: EditProfileProgressStatus) {
        when (status) {
            is EditProfileProgressStatus.InProgress -> onProgress()
            is EditProfileProgressStatus.Error -> onError(status.reason)
            is EditProfileProgressStatus.Success -> onSuccess()
        }
    }

    private fun onProgress() {
        requireView().findViewById<LottieAnimationView>(R.id.animation_view).playProgressAnimation()
        // Hides the button and any earlier error reason, so a previous Error state doesn't linger
        // when progress starts again.
        requireView().findViewById<Button>(R.id.btn_ok).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tv_status_message).setText(R.string.edit_profile_progress)
        requireView().findViewById<TextView>(R.id.tv_error_reason).visibility = View.GONE
    }

    private fun onError(errorReason: String?) {
        requireView().findViewById<LottieAnimationView>(R.id.animation_view).playFailAnimation()
        requireView().findViewById<Button>(R.id.btn_ok).visibility = View.VISIBLE
        requireView().findViewById<Button>(R.id.btn_ok).setOnClickListener {
            updateListener?.onProgressFinished()
        }
        requireView().findViewById<TextView>(R.id.tv_status_message).setText(R.string.edit_profile_error)
        // A null or blank reason leaves tv_error_reason in its earlier state, which is GONE after
        // onProgress or onSuccess.
        if (!errorReason.isNullOrBlank()) {
            requireView().findViewById<TextView>(R.id.tv_error_reason).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_error_reason).text = errorReason
        }
    }

    private fun onSuccess() {
        requireView().findViewById<LottieAnimationView>(R.id.animation_view).playSuccessAnimation()
        requireView().findViewById<Button>(R.id.btn_ok).visibility = View.VISIBLE
        // Success sends both callbacks, finished before complete, while an error sends only
        // finished.
        requireView().findViewById<Button>(R.id.btn_ok).setOnClickListener {
            updateListener?.onProgressFinished()
            updateListener?.onComplete()
        }
        requireView().findViewById<TextView>(R.id.tv_status_message).setText(R.string.edit_profile_success)
        requireView().findViewById<TextView>(R.id.tv_error_reason).visibility = View.GONE
    }

    private fun LottieAnimationView.playProgressAnimation() {
        // Loops the loading segment endlessly until another state sets a new frame range.
        repeatCount = LottieDrawable.INFINITE
        setMinAndMaxFrame(START_LOADING_FRAME_INDEX, END_LOADING_FRAME_INDEX)
        playAnimation()
    }

    private fun LottieAnimationView.playSuccessAnimation() {
        // Plays the segment once, and resumeAnimation continues from the current frame instead of
        // restarting from the minimum.
        repeatCount = 0
        setMinAndMaxFrame(START_SUCCESS_FRAME_INDEX, END_SUCCESS_FRAME_INDEX)
        resumeAnimation()
    }

    private fun LottieAnimationView.playFailAnimation() {
        repeatCount = 0
        setMinAndMaxFrame(START_FAIL_FRAME_INDEX, END_FAIL_FRAME_INDEX)
        resumeAnimation()
    }

    /**
     * The loading, success and fail frame ranges don't overlap, so each state shows its own part
     * of one animation.
     */
    private companion object {
        private const val START_SUCCESS_FRAME_INDEX = 240
        private const val END_SUCCESS_FRAME_INDEX = 386
        private const val START_FAIL_FRAME_INDEX = 660
        private const val END_FAIL_FRAME_INDEX = 821
        private const val START_LOADING_FRAME_INDEX = 1
        private const val END_LOADING_FRAME_INDEX = 120
    }
}
