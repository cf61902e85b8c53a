/*
 * A dialog for changing a voucher's guest count. newInstance puts the voucher UUID into the
 * fragment arguments, and onViewCreated copies it into the view model. It then links the EditText
 * to the view model's guestAmount in both directions, subscribes to the success and error streams,
 * and wires the two buttons. Confirm asks the view model to update the guest amount. A success
 * event shows a toast and closes the dialog, while each error event shows the toast that matches
 * its type.
 */
package com.norbenor.gastrokasse.vouchereditdialogs.guestcount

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
import org.koin.androidx.viewmodel.ext.android.getViewModel

class EditGuestAmountDialogFragment : DialogFragment() {

    /**
     * Resolved through Koin on first access, which happens in onViewCreated once the fragment is
     * attached.
     */
    private val viewModel: EditGuestAmountViewModel by lazy {
        getViewModel<EditGuestAmountViewModel>()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.dialog_edit_guest_amount, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupTransparentBackground()
        setupVoucherId()
        setupVoucherName()

        setupSuccessObserver()
        setupErrorObserver()

        setupConfirmButton()
        setupCancelButton()
    }

    private fun setupTransparentBackground() {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    private fun setupVoucherId() {
        // If the argument is missing, the view model's voucherUuid is left as it was rather than
        // set to null.
        val voucherUuid = arguments?.getString(VOUCHER_UUID)
        if (voucherUuid != null) {
            viewModel.voucherUuid = voucherUuid
        }
    }

    private fun setupVoucherName() {
        // Every text change, including clearing the field, sends the raw string to the view model.
        val textWatcher = TextWatcherUtils.getOnTextChangedListener { insertedText, _, _, _ ->
            viewModel.setGuestAmount(insertedText.toString())
        }

        view?.findViewById<EditText>(R.id.et_guest_amount)!!
            .addTextChangedListener(textWatcher)

        // The watcher is passed along with the value so that writing the view model's value back
        // into the field is not taken as new input, which would otherwise feed it to
        // setGuestAmount again.
        viewModel.guestAmount.observe(viewLifecycleOwner) { guestAmount ->
            view?.findViewById<EditText>(R.id.et_guest_amount)!!
                .setTextSilently(guestAmount, textWatcher)
        }
    }

    private fun setupSuccessObserver() {
        viewModel.success.observe(viewLifecycleOwner) {
            Toast.makeText(requireActivity(), R.string.split_success, Toast.LENGTH_SHORT).show()
            // The dialog closes only on success, so after an error it stays open and the user can
            // correct the value.
            dialog?.dismiss()
        }
    }

    private fun setupErrorObserver() {
        viewModel.error.observe(viewLifecycleOwner) { error ->
            when (error) {
                is EditGuestAmountViewModel.Error.VoucherIdIsEmpty -> {
                    Toast.makeText(requireActivity(), R.string.table_id_empty_error, Toast.LENGTH_SHORT).show()
                }
                is EditGuestAmountViewModel.Error.GuestAmountIsInvalid -> {
                    Toast.makeText(requireActivity(), R.string.guest_amount_is_invalid, Toast.LENGTH_SHORT).show()
                }
                is EditGuestAmountViewModel.Error.RemoteError -> {
                    // A remote error with a null status message shows no toast at all.
                    error.responseStatus.statusMessage?.let {
                        Toast.makeText(requireActivity(), it, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    private fun setupConfirmButton() {
        view?.findViewById<TextView>(R.id.tv_confirm)!!
            .setOnClickListener {
                // The view model does the validation, and its outcome comes back only through the
                // success and error observers set up above.
                viewModel.updateGuestAmount()
            }
    }

    private fun setupCancelButton() {
        view?.findViewById<TextView>(R.id.tv_cancel)!!
            .setOnClickListener {
                dialog?.dismiss()
            }
    }

    companion object {

        private const val VOUCHER_UUID = "VOUCHER_UUID"

        /**
         * Use this factory so that the UUID travels in the arguments bundle, which the
         * FragmentManager restores when the fragment is recreated.
         */
        fun newInstance(voucherUuid: String): EditGuestAmountDialogFragment {
            val args = Bundle()
            args.putString(VOUCHER_UUID, voucherUuid)

            val fragment = EditGuestAmountDialogFragment()
            fragment.arguments = args

            return fragment
        }
    }
}
