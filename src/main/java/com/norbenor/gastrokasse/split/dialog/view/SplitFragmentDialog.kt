/*
 * A non-cancelable dialog that asks the user to confirm moving selected voucher positions to
 * another table, then shows the progress and the outcome of that move. getInstance packs the
 * inputs into arguments. onCreate reads them back: the target voucher uuid and table id go to the
 * Koin-created SplitDialogViewModel as parameters, and the voucher ids and positions are written
 * into it. onViewCreated wires observers on positionsIds, isProgressOpened and progressState, so
 * the view model drives every visible change. Button outcomes go to a Listener taken from the
 * parent NavHostFragment, after which the dialog dismisses itself.
 */
package com.norbenor.gastrokasse.split.dialog.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewSwitcher

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.data.voucheritem.model.VoucherDetails
import com.norbenor.gastrokasse.split.dialog.viewmodel.SplitDialogViewModel
import com.norbenor.gastrokasse.utils.switchView
import com.norbenor.software.sdk.utils.parseError

import org.jetbrains.anko.textColor
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class SplitFragmentDialog : DialogFragment() {

    /**
     * Set only in onAttach; stays null if the parent is not a NavHostFragment or its first child
     * does not implement Listener, and then the exit buttons only dismiss.
     */
    private var listener: Listener? = null
    private var newTableName: String? = null
    private var currentTableName: String? = null

    private lateinit var viewModel: SplitDialogViewModel

    /**
     * Null until a Success state arrives; handed to onGoToNewTable, so pressing that button
     * earlier would pass null.
     */
    private var targetVoucher: VoucherDetails? = null

    companion object {
        private const val VOUCHER_ID = "VOUCHER_ID"
        private const val VOUCHER_UUID = "VOUCHER_UUID"
        private const val POSITIONS_IDS = "POSITIONS_IDS"
        private const val NEW_TABLE_NAME = "NEW_TABLE_NAME"
        private const val CURRENT_TABLE_NAME = "CURRENT_TABLE_NAME"
        private const val TARGET_VOUCHER_UUID = "TARGET_VOUCHER_UUID"
        private const val TARGET_TABLE_ID = "TARGET_TABLE_ID"
        /**
         * Frame ranges inside one Lottie file: loading loops over 1..120, success plays 240..386
         * once and fail plays 660..821 once.
         */
        private const val START_LOADING_FRAME_INDEX = 1
        private const val END_LOADING_FRAME_INDEX = 120
        private const val START_SUCCESS_FRAME_INDEX = 240
        private const val END_SUCCESS_FRAME_INDEX = 386
        private const val START_FAIL_FRAME_INDEX = 660
        private const val END_FAIL_FRAME_INDEX = 821

        private const val EMPTY_TEXT = ""

        /**
         * Every input goes into the arguments Bundle so it survives fragment recreation; nullable
         * values are stored as null and read back as null in onCreate.
         */
        fun getInstance(
            voucherId: String?,
            voucherUuid: String,
            positionsIds: Array<String>?,
            newTableName: String,
            currentTableName: String?,
            targetVoucherUuid: String?,
            targetTableId: String?
        ): SplitFragmentDialog {
            return SplitFragmentDialog().apply {
                arguments = Bundle().apply {
                    putString(VOUCHER_ID, voucherId)
                    putString(VOUCHER_UUID, voucherUuid)
                    putStringArray(POSITIONS_IDS, positionsIds)
                    putString(NEW_TABLE_NAME, newTableName)
                    putString(CURRENT_TABLE_NAME, currentTableName)
                    putString(TARGET_VOUCHER_UUID, targetVoucherUuid)
                    putString(TARGET_TABLE_ID, targetTableId)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // first() needs at least one child fragment in the host's manager, and the as? cast leaves
        // listener null when that child is not a Listener.
        if (parentFragment is NavHostFragment) {
            listener = (parentFragment as NavHostFragment).childFragmentManager.fragments.first() as? Listener
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        // Arguments are a precondition: without them viewModel is never assigned, and the lateinit
        // access in onViewCreated would fail.
        if (arguments != null) {
            val targetVoucherUuid = arguments.getString(TARGET_VOUCHER_UUID)
            val targetTableId = arguments.getString(TARGET_TABLE_ID)
            newTableName = arguments.getString(NEW_TABLE_NAME)
            currentTableName = arguments.getString(CURRENT_TABLE_NAME)
            // Only the two target values reach the view model through Koin's parametersOf; the
            // source voucher ids and positions are set as properties right after.
            viewModel = getViewModel {
                parametersOf(targetVoucherUuid, targetTableId)
            }
            with(viewModel) {
                voucherId = arguments.getString(VOUCHER_ID)
                voucherUuid = arguments.getString(VOUCHER_UUID)
                // A null array leaves positionsIds with whatever value the view model starts with,
                // and the question type is then set from that value.
                arguments.getStringArray(POSITIONS_IDS)?.let {
                    positionsIds.value = it.toList()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_fragment_split, container, false)
        setupBackground()
        setupCancelable()
        return view
    }

    private fun setupBackground() {
        // Replaces the dialog window's default background with a transparent drawable, so only the
        // inflated layout is drawn.
        val color = ContextCompat.getDrawable(requireContext(), android.R.color.transparent)
        dialog?.window?.setBackgroundDrawable(color)
    }

    private fun setupCancelable() {
        // Back press and outside taps no longer close the dialog, so the cancel, back and
        // go-to-new-table buttons are its only exits.
        isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Click handlers are set before the observers, so buttons are wired before LiveData
        // delivers the current states.
        setupQuestionType()
        setupConfirmButton()
        setupCancelButton()
        setupGoToNewTableButton()
        setupBackButton()
        setupRetryButton()
        setupProgressViewSwitcher()
        setupPaymentStateObserver()
    }

    private fun setupQuestionType() {
        viewModel.positionsIds.observe(viewLifecycleOwner) {
            // Example: three positions give the info layout with plural titles; an empty list
            // gives the warning that offers creating an empty table instead.
            if (it.isNotEmpty()) {
                setInfoType(it.size)
            } else {
                setWarningType()
            }
        }
    }

    private fun setInfoType(positionsIdsAmount: Int) {
        requireView().findViewById<ImageView>(R.id.iv_info).visibility = View.GONE
        // The count is passed twice to the title: once to choose the plural form and once as the
        // format argument. The description uses it only to choose the form, and formats the two
        // table names.
        requireView().findViewById<TextView>(R.id.tv_title).text = resources.getQuantityString(
            R.plurals.do_you_want_to_split_products, positionsIdsAmount, positionsIdsAmount)
        requireView().findViewById<TextView>(R.id.tv_description).text =
            resources.getQuantityString(R.plurals.you_will_split_products, positionsIdsAmount,
                currentTableName, newTableName)
    }

    private fun setWarningType() {
        requireView().findViewById<ImageView>(R.id.iv_info).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tv_title).text = getString(R.string.you_provided_no_positions)
        requireView().findViewById<TextView>(R.id.tv_description).text = getString(R.string.do_you_want_to_create_empty_table, newTableName)
    }

    private fun setupConfirmButton() {
        requireView().findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            // Confirm does not move anything itself; the view model reacts, and the observers
            // below switch panes and follow progressState.
            viewModel.openProgressDialog()
        }
    }

    private fun setupCancelButton() {
        requireView().findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            // The listener is notified before dismiss() so its callback runs while this fragment
            // is still attached.
            listener?.onCancel()
            dismiss()
        }
    }

    private fun setupGoToNewTableButton() {
        requireView().findViewById<TextView>(R.id.tv_go_to_new_table).setOnClickListener {
            listener?.onGoToNewTable(targetVoucher)
            dismiss()
        }
    }

    private fun setupBackButton() {
        requireView().findViewById<TextView>(R.id.tv_back).setOnClickListener {
            listener?.onBack()
            dismiss()
        }
    }

    private fun setupRetryButton() {
        requireView().findViewById<TextView>(R.id.tv_retry).setOnClickListener {
            // Retry calls movePositions directly, bypassing the confirm step, because the progress
            // pane is already showing.
            viewModel.movePositions()
        }
    }

    private fun setupProgressViewSwitcher() {
        viewModel.isProgressOpened.observe(viewLifecycleOwner) {
            // isProgressOpened chooses between the confirm and the progress children of the same
            // ViewSwitcher.
            requireView().findViewById<ViewSwitcher>(R.id.view_switcher).switchView(
                it,
                requireView().findViewById(R.id.confirm_dialog),
                requireView().findViewById(R.id.progress_dialog)
            )
        }
    }

    private fun setupPaymentStateObserver() {
        viewModel.progressState.observe(viewLifecycleOwner) {
            setButtonsState(it)
            setProgressTitle(it)
            setProgressDescription(it)
            playAnimation(it)
        }
    }

    private fun setButtonsState(progressState: SplitDialogViewModel.ProgressState) {
        val isSuccess = progressState is SplitDialogViewModel.ProgressState.Success
        // targetVoucher is stored here, on each Success update, before the buttons become active,
        // so the go-to-new-table handler reads the latest voucher.
        if (progressState is SplitDialogViewModel.ProgressState.Success) {
            targetVoucher = progressState.targetVoucher
        }
        val isFail = progressState is SplitDialogViewModel.ProgressState.Fail
        // Both buttons stay inactive during InProgress and become active on either Success or
        // Fail; isFail then picks between go-to-new-table and retry in the left switcher.
        val isActive = isSuccess || isFail
        setButtonState(requireView().findViewById(R.id.tv_back), isActive)
        setButtonState(requireView().findViewById(R.id.tv_go_to_new_table), isActive)
        requireView().findViewById<ViewSwitcher>(R.id.vs_left_buttons).switchView(
            isFail,
            requireView().findViewById(R.id.tv_go_to_new_table),
            requireView().findViewById(R.id.tv_retry)
        )
    }

    private fun setButtonState(button: TextView, isActive: Boolean) {
        // isSelected is the inverse of active, so the selected state marks the disabled look, and
        // the text colour turns moderate blue only when active.
        button.isSelected = !isActive
        button.isClickable = isActive
        button.isEnabled = isActive
        button.context?.let {
            button.textColor = ContextCompat.getColor(it,
                if (isActive) R.color.moderate_blue else R.color.white)
        }

    }

    private fun setProgressTitle(progressState: SplitDialogViewModel.ProgressState) {
        // These whens have no else branch, so adding a ProgressState subtype requires a branch
        // here, in setProgressDescription and in playAnimation.
        requireView().findViewById<TextView>(R.id.tv_progress_title).text = getString(
            when (progressState) {
                is SplitDialogViewModel.ProgressState.InProgress -> R.string.loading
                is SplitDialogViewModel.ProgressState.Success -> R.string.split_success
                is SplitDialogViewModel.ProgressState.Fail -> R.string.split_failed
            }
        )
    }

    private fun setProgressDescription(progressState: SplitDialogViewModel.ProgressState) {
        requireView().findViewById<TextView>(R.id.tv_progress_description).text = when (progressState) {
            is SplitDialogViewModel.ProgressState.InProgress -> EMPTY_TEXT
            is SplitDialogViewModel.ProgressState.Success -> {
                // A missing target voucher shows an empty name, while positionsCount still picks
                // the plural form; for example, 1 selects the singular wording.
                val voucherName = progressState.targetVoucher?.name ?: EMPTY_TEXT
                resources.getQuantityString(R.plurals.you_split_products_to, progressState.positionsCount, voucherName)
            }
            is SplitDialogViewModel.ProgressState.Fail -> {
                // RemoteError text comes from parseError with the response status; when the
                // fragment has no context, the description is set to null.
                when (val error = progressState.error) {
                    is SplitDialogViewModel.Error.VoucherIdIsEmpty -> getString(R.string.table_details_table_id_empty_error)
                    is SplitDialogViewModel.Error.RemoteError -> context?.parseError(error.responseStatus)
                }
            }
        }
    }

    interface Listener {
        fun onGoToNewTable(targetVoucher: VoucherDetails?)
        fun onCancel()
        fun onBack()
    }

    private fun playAnimation(progressState: SplitDialogViewModel.ProgressState) {
        // InProgress starts the animation with playAnimation. Success and Fail call
        // resumeAnimation after narrowing the frame range, continuing playback instead of
        // restarting it.
        when (progressState) {
            is SplitDialogViewModel.ProgressState.InProgress -> {
                playProgressAnimation()
            }
            is SplitDialogViewModel.ProgressState.Success -> {
                playSuccessAnimation()
            }
            is SplitDialogViewModel.ProgressState.Fail -> {
                playFailAnimation()
            }
        }
    }

    private fun playProgressAnimation() {
        requireView().findViewById<LottieAnimationView>(R.id.animation_view).apply {
            // The loading range repeats without end until the next progressState changes the range
            // and the repeat count.
            repeatCount = LottieDrawable.INFINITE
            setMinAndMaxFrame(START_LOADING_FRAME_INDEX, END_LOADING_FRAME_INDEX)
            playAnimation()
        }
    }

    private fun playSuccessAnimation() {
        requireView().findViewById<LottieAnimationView>(R.id.animation_view).apply {
            // With repeatCount 0 the success range plays once and stops on its final frame.
            repeatCount = 0
            setMinAndMaxFrame(START_SUCCESS_FRAME_INDEX, END_SUCCESS_FRAME_INDEX)
            resumeAnimation()
        }
    }

    private fun playFailAnimation() {
        requireView().findViewById<LottieAnimationView>(R.id.animation_view).apply {
            repeatCount = 0
            setMinAndMaxFrame(START_FAIL_FRAME_INDEX, END_FAIL_FRAME_INDEX)
            resumeAnimation()
        }
    }
}
