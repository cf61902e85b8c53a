/*
 * Shows a non-cancelable dialog that loops a loading animation until the payment outcome is known,
 * then plays the success or failure segment and turns the status text into an OK button. The host
 * pushes outcomes through updateState. The loading segment's end callback reads the stored state:
 * it replays while InProgress, and on Success or Failed it plays the result, enables OK and sets
 * isFinished. Once finished, updateState jumps straight to the result's last frame. isFinished
 * survives recreation through the saved state, but paymentState starts again at InProgress. OK
 * reports the outcome to a PaymentStatus found at attach time and closes the dialog.
 */
package com.norbenor.gastrokasse.payment.status

import android.animation.Animator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import com.airbnb.lottie.LottieAnimationView
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.payment.viewmodel.PaymentViewModel
import com.norbenor.gastrokasse.utils.onAnimationEnd
import com.norbenor.software.sdk.utils.parseError

class PaymentStatusDialog : DialogFragment() {

    /**
     * This is set once a result has been shown. It stops the end callback from reacting again and
     * makes updateState show the final frame directly.
     */
    private var isFinished: Boolean = false
    private var paymentState: PaymentState = PaymentState.InProgress
    private var paymentDialogListener: PaymentStatus? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_payment_status, container, false).apply {
            setupBackground()
            setupCancelable()
            // isFinished is restored before onActivityCreated wires the end callback. A dialog
            // recreated after finishing therefore ignores the end of the loading segment and waits
            // for updateState to show the result.
            initFinishState(savedInstanceState)
        }
    }

    private fun initFinishState(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            isFinished = savedInstanceState.getBoolean(IS_FINISHED)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupText()
        deactivatePositiveButton()
        startAnimation()
        setupAnimationListener()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val containerParentFragment: NavHostFragment? = parentFragment as? NavHostFragment
        // The listener is the parent NavHostFragment's first child fragment when it implements
        // PaymentStatus. Otherwise it stays null, and OK only dismisses.
        containerParentFragment?.childFragmentManager?.fragments?.first()?.let {
            paymentDialogListener = it as? PaymentStatus
        }
    }

    private fun setupText() {
        requireView().findViewById<TextView>(R.id.status_info).text = getString(R.string.loading)
    }

    private fun deactivatePositiveButton() {
        setPositiveButtonState(isActive = false)
    }

    private fun startAnimation() {
        requireView().findViewById<LottieAnimationView>(R.id.animation_view)
            .setMinAndMaxFrame(START_LOADING_FRAME_INDEX, END_LOADING_FRAME_INDEX)
        requireView().findViewById<LottieAnimationView>(R.id.animation_view).playAnimation()
    }

    private fun setPositiveButtonState(isActive: Boolean) {
        val tvStatus = requireView().findViewById<TextView>(R.id.status_info)
        // The status text doubles as the button: inactive means selected and not clickable, active
        // means the reverse.
        tvStatus.isSelected = !isActive
        tvStatus.isClickable = isActive
    }

    private fun activateOkButton() {
        val tvStatus = requireView().findViewById<TextView>(R.id.status_info)
        tvStatus?.apply {
            text = getString(android.R.string.ok)
            setOnClickListener {
                onOkButtonClicked()
            }
        }

        setPositiveButtonState(isActive = true)
    }

    private fun onOkButtonClicked() {
        when (paymentState) {
            PaymentState.Success -> paymentDialogListener?.onPaymentSuccess()
            is PaymentState.Failed -> {
                paymentDialogListener?.onPaymentFail()
                // Only a failure clears isFinished; after a success it stays true.
                isFinished = false
            }
            else -> Unit
        }

        dismiss()
    }

    private fun setupAnimationListener() {
        requireView().findViewById<LottieAnimationView>(R.id.animation_view).onAnimationEnd {
            if (isFinished.not()) {
                // it is the animator whose segment just ended, and finish later pauses it.
                invalidateState(it)
            }
        }
    }

    private fun setupBackground() {
        val bg = ContextCompat.getDrawable(requireContext(), android.R.color.transparent)
        dialog?.window?.setBackgroundDrawable(bg)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(IS_FINISHED, isFinished)
    }

    private fun setupCancelable() {
        isCancelable = false
    }

    private fun invalidateButton() {
        activateOkButton()
    }

    private fun finish(animation: Animator?) {
        // This is set after the result segment has started, so the end of that segment is ignored
        // by the callback instead of re-entering invalidateState.
        isFinished = true
        animation?.pause()
    }

    private fun invalidateState(animation: Animator?) {
        // Undefined falls to else: nothing plays, and the dialog stays on the last loading frame
        // with OK inactive.
        when (paymentState) {
            is PaymentState.Success -> onSuccess(animation)
            is PaymentState.Failed -> onFail((paymentState as PaymentState.Failed).error, animation)
            is PaymentState.InProgress -> {
                // Restarting frames 1 to 120 forms the loop, because each end rechecks
                // paymentState, which updateState may have changed in the meantime.
                requireView().findViewById<LottieAnimationView>(R.id.animation_view).playAnimation()
            }
            else -> Unit
        }
    }

    private fun onSuccess(animation: Animator?) {
        playSuccessAnimation()
        invalidateButton()
        finish(animation)
    }

    private fun playSuccessAnimation() {
        requireView().findViewById<LottieAnimationView>(R.id.animation_view)
            .setMinAndMaxFrame(START_SUCCESS_FRAME_INDEX, END_SUCCESS_FRAME_INDEX)
        requireView().findViewById<LottieAnimationView>(R.id.animation_view).playAnimation()
    }

    private fun showSuccessView() {
        requireView().findViewById<LottieAnimationView>(R.id.animation_view)
            .setMinAndMaxFrame(END_SUCCESS_FRAME_INDEX, END_SUCCESS_FRAME_INDEX)
        requireView().findViewById<LottieAnimationView>(R.id.animation_view).playAnimation()
        invalidateButton()
    }

    private fun onFail(error: PaymentViewModel.Error, animation: Animator?) {
        playFailAnimation()
        invalidateButton()
        showErrorText(error)
        finish(animation)
    }

    private fun playFailAnimation() {
        requireView().findViewById<LottieAnimationView>(R.id.animation_view)
            .setMinAndMaxFrame(START_FAIL_FRAME_INDEX, END_FAIL_FRAME_INDEX)
        requireView().findViewById<LottieAnimationView>(R.id.animation_view).playAnimation()
    }

    private fun showFailView(error: PaymentViewModel.Error) {
        requireView().findViewById<LottieAnimationView>(R.id.animation_view)
            .setMinAndMaxFrame(END_FAIL_FRAME_INDEX, END_FAIL_FRAME_INDEX)
        requireView().findViewById<LottieAnimationView>(R.id.animation_view).playAnimation()
        showErrorText(error)
        invalidateButton()
    }

    private fun showErrorText(error: PaymentViewModel.Error) {
        // The when is an expression with no else, so it must cover every Error subtype, and a new
        // subtype needs a branch here. For RemoteError, a detached dialog with a null context
        // yields an empty string.
        val errorText = when (error) {
            is PaymentViewModel.Error.RemoteError -> context?.parseError(error.responseStatus).orEmpty()
            is PaymentViewModel.Error.VoucherIdIsEmpty -> getString(R.string.table_id_empty_error)
            is PaymentViewModel.Error.VoucherNotSynchronized -> getString(R.string.voucher_not_synchronized_error)
            is PaymentViewModel.Error.RoomIdIsEmpty -> getString(R.string.hall_id_empty_error)
            is PaymentViewModel.Error.CardPaymentNotPossible -> getString(R.string.card_payment_not_possible_error)
            is PaymentViewModel.Error.PaymentInProgress -> getString(R.string.payment_in_progress)
        }

        requireView().findViewById<TextView>(R.id.tv_fail_info).text = errorText
    }

    fun updateState(newPaymentState: PaymentState) {
        paymentState = newPaymentState
        // Before finishing, only the state is stored and the end callback picks it up later; after
        // finishing, the change is shown at once.
        if (isFinished) {
            showFinishedAnimation(newPaymentState)
        }
    }

    private fun showFinishedAnimation(newPaymentState: PaymentState) {
        // InProgress or Undefined arriving after finishing leaves the shown result unchanged.
        when (newPaymentState) {
            is PaymentState.Success -> showSuccessView()
            is PaymentState.Failed -> showFailView(newPaymentState.error)
            else -> Unit
        }
    }

    private companion object {
        const val IS_FINISHED = "IS_FINISHED"
        const val START_LOADING_FRAME_INDEX = 1
        const val END_LOADING_FRAME_INDEX = 120
        const val START_SUCCESS_FRAME_INDEX = 240
        const val END_SUCCESS_FRAME_INDEX = 386
        const val START_FAIL_FRAME_INDEX = 660
        const val END_FAIL_FRAME_INDEX = 821
    }

    interface PaymentStatus {
        fun onPaymentSuccess()

        fun onPaymentFail()
    }
}
