/*
 * A dialog for renaming a voucher, which gets the voucher uuid through its arguments bundle.
 * onViewCreated gives that uuid to EditVoucherNameViewModel and binds the name field in both
 * directions. It then turns the view model's success and error events into toasts and wires the
 * confirm and cancel buttons. Saving is left to the view model, and this fragment only shows the
 * results and closes itself on success.
 */
package com.norbenor.gastrokasse.vouchereditdialogs.name

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.utils.TextWatcherUtils
import com.norbenor.gastrokasse.utils.setTextSilently
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditVoucherNameDialogFragment : DialogFragment() {

    private val viewModel by viewModel<EditVoucherNameViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_edit_voucher_name, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupTransparentBackground()

        // The uuid goes to the view model before voucherName is observed, so the view model
        // already has the id when the field is bound.
        setupVoucherId()
        setupVoucherName()

        setupSuccessObserver()
        setupErrorObserver()

        setupConfirmButton()
        setupCancelButton()
    }

    private fun setupTransparentBackground() {
        // Color value 0 is fully transparent, so the dialog window draws no background of its own
        // around the layout.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
    }

    private fun setupVoucherId() {
        arguments?.getString(VOUCHER_UUID)?.let {
            viewModel.voucherUuid = it
        }
    }

    private fun setupVoucherName() {
        // Each text change sends the whole current text to the view model.
        val textWatcher = TextWatcherUtils.getOnTextChangedListener { s: CharSequence?, _, _, _ ->
            viewModel.setVoucherName(s.toString())
        }
        requireView()
            .findViewById<EditText>(R.id.et_voucher_name)
            .addTextChangedListener(textWatcher)

        // Update the field without feeding the change back through the watcher
        viewModel.voucherName.observe(viewLifecycleOwner) {
            requireView().findViewById<EditText>(R.id.et_voucher_name).setTextSilently(
                it,
                textWatcher
            )
        }
    }

    private fun setupSuccessObserver() {
        // On success the user sees a short confirmation toast, and then the dialog closes.
        viewModel.success.observe(viewLifecycleOwner) {
            val toast = Toast.makeText(
                requireActivity(),
                R.string.split_success,
                Toast.LENGTH_SHORT
            )
            toast.show()
            dialog?.dismiss()
        }
    }

    private fun setupErrorObserver() {
        viewModel.error.observe(viewLifecycleOwner) { state ->
            when (state) {
                is EditVoucherNameViewModel.Error.VoucherIdIsEmpty -> {
                    Toast.makeText(
                        requireActivity(),
                        R.string.table_id_empty_error,
                        Toast.LENGTH_SHORT
                    ).show()
                }
                is EditVoucherNameViewModel.Error.VoucherNameIsEmpty -> {
                    Toast.makeText(
                        requireActivity(),
                        R.string.table_name_is_empty,
                        Toast.LENGTH_SHORT
                    ).show()
                }
                is EditVoucherNameViewModel.Error.RemoteError -> {
                    // A remote error with no status message shows nothing.
                    state.responseStatus.statusMessage?.let {
                        Toast.makeText(requireActivity(), it, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    private fun setupConfirmButton() {
        requireView().findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            viewModel.updateVoucherName()
        }
    }

    private fun setupCancelButton() {
        requireView().findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            // Cancel only closes the dialog and does not call the view model, so no edit is saved.
            dialog?.dismiss()
        }
    }

    companion object {

        /**
         * This argument key is shared only between newInstance and setupVoucherId.
         */
        private const val VOUCHER_UUID = "VOUCHER_UUID"

        /**
         * The uuid is passed through fragment arguments rather than a constructor, so it stays
         * available when the system recreates the fragment.
         */
        fun newInstance(voucherUuid: String): EditVoucherNameDialogFragment {
            val args = Bundle()
            args.putString(VOUCHER_UUID, voucherUuid)

            val fragment = EditVoucherNameDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
