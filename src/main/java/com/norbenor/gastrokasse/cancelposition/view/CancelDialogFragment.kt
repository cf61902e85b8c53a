/*
 * Shows a dialog in which the user cancels positions of a voucher. The caller builds it through
 * newInstance, which packs the voucher uuid, an optional voucher id and the position ids into the
 * arguments. onViewCreated passes these to CancelDialogViewModel and wires every view to it. The
 * user picks a reason from the list or types one, sets the count with the text field or the plus
 * and minus icons, and taps confirm. The view model's LiveData then drives the count text, the
 * enabled state and colours, the button label while loading, and dismissal on success.
 */
package com.norbenor.gastrokasse.cancelposition.view

import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.cancelposition.viewmodel.CancelDialogViewModel
import com.norbenor.gastrokasse.utils.TextWatcherUtils
import com.norbenor.gastrokasse.utils.setTextSilently
import org.koin.androidx.viewmodel.ext.android.getViewModel

class CancelDialogFragment : DialogFragment() {

    /**
     * Resolved through Koin on first access, which is the loadReasonList call in onViewCreated.
     */
    private val viewModel: CancelDialogViewModel by lazy {
        getViewModel()
    }

    /**
     * Tapping a reason row overwrites whatever the user typed in the reason field, but the field
     * stays editable, so the chosen text can still be changed before confirming.
     */
    private val clickListener by lazy {
        object : CancelReasonsAdapter.CancelReasonListener {
            override fun onClick(reason: String) {
                requireView().findViewById<EditText>(R.id.et_reason)
                    .setText(reason)
            }
        }
    }

    /**
     * Created once per fragment instance, so the RecyclerView setup and the reasonList observer
     * both work on the same adapter.
     */
    private val cancelReasonsAdapter by lazy {
        CancelReasonsAdapter(clickListener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_cancel_position, container, false)

        // Swaps the window's default background for a transparent one, so only the inflated
        // layout's own background is visible.
        setupBackground()

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loading is started before the observer is registered in setupCancelReasonsList. This is
        // harmless because LiveData hands the latest value to a new observer, so a result that
        // arrives early is still shown.
        viewModel.loadReasonList()

        // All of these setup calls read views through requireView(), so they depend on running
        // here, after onCreateView has returned the view.
        setupCancelReasonAdapter()
        setupCancelReasonsList()
        setupSendButton()
        setupVoucherIds()
        // This throws if the positions array is missing, so the fragment must be created through
        // newInstance.
        setupPositionsToCancelIds()
        setupCancelCountEditText()
        setupCancelCountButtons()
        setupIsCancelPositionsAmountEditable()
        setupSuccessObserver()
        setupProgressIndicator()
    }

    private fun setupCancelReasonsList() {
        viewModel.reasonList.observe(viewLifecycleOwner) {
            cancelReasonsAdapter.updateCancelReasons(it)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Let the dialog resize when the soft keyboard opens
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    private fun setupCancelReasonAdapter() {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.rv_cancel_reasons)

        recyclerView.adapter = cancelReasonsAdapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
    }

    private fun setupBackground() {
        context?.let {
            val background = ContextCompat.getDrawable(it, android.R.color.transparent)
            dialog?.window?.setBackgroundDrawable(background)
        }
    }

    private fun setupSendButton() {
        requireView().findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            // An empty or null text becomes an empty string, so the view model always gets a
            // non-null reason.
            val reason = requireView().findViewById<EditText>(R.id.et_reason).text?.toString()
                ?: ""
            viewModel.cancelVoucherPositions(reason)
        }
    }

    private fun setupVoucherIds() {
        // Missing keys leave the view model untouched. newInstance always stores the uuid, but the
        // voucher id may be null; in that case getString returns null and setVoucherId is skipped.
        arguments?.let { args ->
            args.getString(VOUCHER_UUID)?.let {
                viewModel.setVoucherUuid(it)
            }
            args.getString(VOUCHER_ID)?.let {
                viewModel.setVoucherId(it)
            }
        }
    }

    private fun setupPositionsToCancelIds() {
        // The !! throws a NullPointerException when the arguments or the array are absent.
        // newInstance always stores a non-null array.
        val positionsIds = arguments?.getStringArray(POSITIONS_IDS)!!
        viewModel.setPositionsToCancelIds(positionsIds.toList())
    }

    private fun setupCancelCountEditText() {
        // Each edit passes the raw text, for example "", "1" or "12", to the view model, which
        // parses it and owns the actual count.
        val textWatcher = TextWatcherUtils.getOnTextChangedListener { charSequence, _, _, _ ->
            viewModel.setCancelPositionsAmount(charSequence.toString())
        }
        requireView().findViewById<EditText>(R.id.et_cancel_count)
            .addTextChangedListener(textWatcher)
        // The view model's value is written back into the same field that feeds it. Passing the
        // same watcher to setTextSilently keeps each write from calling setCancelPositionsAmount
        // again, which would otherwise start an update loop.
        viewModel.cancelPositionsAmount.observe(viewLifecycleOwner) {
            val editText = requireView().findViewById<EditText>(R.id.et_cancel_count)
            // Update the text without triggering the watcher again
            editText.setTextSilently(it, textWatcher)
        }
    }

    private fun setupCancelCountButtons() {
        requireView().findViewById<ImageView>(R.id.iv_cancel_count_add)
            .setOnClickListener {
                viewModel.addCancelPositionsAmount()
            }
        requireView().findViewById<ImageView>(R.id.iv_cancel_count_subtract)
            .setOnClickListener {
                viewModel.subtractCancelPositionsAmount()
            }
    }

    private fun setupIsCancelPositionsAmountEditable() {
        // When the value is true, the field turns black_pearl and the icons moderate_blue. When it
        // is false, the field and both icons are disabled and turn suva_grey. Updates are skipped
        // while there is no context.
        viewModel.isCancelPositionsAmountEditable.observe(viewLifecycleOwner) {
            context?.let { context ->
                setCancelCountEditTextState(it, context)
                setCancelCountButtonsState(it, context)
            }
        }
    }

    private fun setupSuccessObserver() {
        // Any emitted value closes the dialog, whatever its content.
        viewModel.success.observe(viewLifecycleOwner) {
            dismiss()
        }
    }

    private fun setupProgressIndicator() {
        viewModel.isLoading
            .observe(viewLifecycleOwner) { isLoading ->
                requireView().findViewById<TextView>(R.id.tv_confirm).apply {
                    // Keeps confirm from being clicked again while a request is running, so
                    // cancelVoucherPositions is not fired twice for the same positions.
                    isEnabled = !isLoading
                }
                requireView().findViewById<TextView>(R.id.tv_confirm).text = when {
                    isLoading -> getString(R.string.updating)
                    else -> getString(R.string.create_table_confirm)
                }
            }
    }

    private fun setCancelCountEditTextState(
        isCancelCountEditable: Boolean,
        context: Context
    ) {
        val colorId = if (isCancelCountEditable) {
            R.color.black_pearl
        } else {
            R.color.suva_grey
        }
        requireView().findViewById<EditText>(R.id.et_cancel_count).apply {
            isEnabled = isCancelCountEditable
            setTextColor(
                ContextCompat.getColor(context, colorId)
            )
        }
    }

    private fun setCancelCountButtonsState(
        isCancelCountEditable: Boolean,
        context: Context
    ) {
        val colorId = if (isCancelCountEditable) {
            R.color.moderate_blue
        } else {
            R.color.suva_grey
        }

        // SRC_IN paints the icon's pixels in the given colour while keeping their transparency, so
        // both icons show the same solid tint.
        ContextCompat.getColor(context, colorId).also { color ->
            requireView().findViewById<ImageView>(R.id.iv_cancel_count_add)
                .apply {
                    isEnabled = isCancelCountEditable
                    setColorFilter(color, PorterDuff.Mode.SRC_IN)
                }
            requireView().findViewById<ImageView>(R.id.iv_cancel_count_subtract)
                .apply {
                    isEnabled = isCancelCountEditable
                    setColorFilter(color, PorterDuff.Mode.SRC_IN)
                }
        }
    }

    companion object {

        private const val VOUCHER_UUID = "VOUCHER_UUID"
        private const val VOUCHER_ID = "VOUCHER_ID"
        private const val POSITIONS_IDS = "POSITIONS_IDS"

        /**
         * Arguments set here are kept by the fragment when it is recreated. onViewCreated reads
         * them again each time, so the view model receives the ids after a configuration change
         * too.
         */
        fun newInstance(
            voucherUuid: String,
            voucherId: String?,
            positionsIds: Array<String>
        ): CancelDialogFragment {
            val bundle = Bundle()
            bundle.putString(VOUCHER_UUID, voucherUuid)
            bundle.putString(VOUCHER_ID, voucherId)
            bundle.putStringArray(POSITIONS_IDS, positionsIds)

            val fragment = CancelDialogFragment()
            fragment.arguments = bundle

            return fragment
        }
    }
}
