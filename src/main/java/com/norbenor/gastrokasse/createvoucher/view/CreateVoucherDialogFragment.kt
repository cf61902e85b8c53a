/*
 * Shows a dialog where staff set a guest count and, when the view model asks for it, choose
 * whether to assign a reservation, then ask CreateVoucherViewModel to create a voucher for the
 * table id given in the arguments. The guest count is kept only as text in the EditText: the plus
 * and minus buttons, the text watcher, the saved-state bundle and the create action all read or
 * rewrite that text. The watcher clamps the number to 0..100. A confirm tap calls the view model
 * through a throttleFirst-wrapped action. On success the dialog is dismissed and the voucher goes
 * to the listener found in onAttach; errors are shown as toasts.
 */
package com.norbenor.gastrokasse.createvoucher.view

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.createvoucher.viewmodel.CreateVoucherViewModel
import com.norbenor.gastrokasse.data.vouchers.model.Voucher
import com.norbenor.gastrokasse.utils.throttleFirst
import com.norbenor.software.sdk.utils.parseError
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreateVoucherDialogFragment : DialogFragment() {
    interface AcceptListener {
        fun onDialogAccept(voucher: Voucher)
    }

    private val viewModel: CreateVoucherViewModel by viewModel()

    /**
     * Built when the fragment is constructed, but it reads the guest count and radio choice from
     * the view only when invoked, so it needs the view to exist at that point.
     */
    private val createVoucherAction: (Unit) -> Unit = lifecycleScope.throttleFirst {
        viewModel.createVoucher(
            getGuestCount(),
            isReservationAssigned()
        )
    }
    /**
     * Stays null when no matching destination is found; a success then only dismisses the dialog.
     */
    private var acceptListener: CreateVoucherDialogFragment.AcceptListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is the first fragment in the parent NavHostFragment's child manager, which
        // must implement AcceptListener; with any other parent, nothing is assigned.
        val navHostFragment = (parentFragment as? NavHostFragment)
        navHostFragment?.let {
            navHostFragment.childFragmentManager.fragments.first().let { fragment ->
                acceptListener = fragment as? CreateVoucherDialogFragment.AcceptListener
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_create_voucher, container, false)
        setupBackground()

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs before the watcher is added, so the restored number is written without being
        // clamped.
        savedInstanceState?.let {
            setGuestCount(savedInstanceState.getInt(GUEST_COUNT))
        }

        // The table id reaches the view model before any observer or click listener is attached.
        setupViewModel()
        setupSuccessObserver()
        setupErrorObserver()
        setupButtonsListener()
        setupGuestCountListener()
        setupIsReservationAssignmentRequired()
    }

    private fun setupBackground() {
        dialog?.window?.setBackgroundDrawable(
            ContextCompat.getDrawable(requireContext(), android.R.color.transparent)
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // If the field is empty or not a number, 1 is saved, because getGuestCount falls back to
        // it.
        outState.putInt(GUEST_COUNT, getGuestCount())
        super.onSaveInstanceState(outState)

    }

    private fun setupViewModel() {
        val tableId = arguments?.getString(TABLE_ID)
        // Without a TABLE_ID argument, setupViewModel is skipped; newInstance always supplies the
        // argument.
        tableId?.let {
            viewModel.setupViewModel(it)
        }
    }

    private fun setupSuccessObserver() {
        viewModel.success.observe(viewLifecycleOwner) {
            // The dialog closes before the listener receives the created voucher.
            dialog?.dismiss()
            acceptListener?.onDialogAccept(it)
        }
    }

    private fun setupErrorObserver() {
        viewModel.error.observe(viewLifecycleOwner) {
            when (it) {
                is CreateVoucherViewModel.Error.TableIdEmpty -> {
                    Toast.makeText(requireActivity(), R.string.table_id_empty_error, Toast.LENGTH_SHORT).show()
                }
                is CreateVoucherViewModel.Error.RoomIdEmpty -> {
                    Toast.makeText(requireActivity(), R.string.hall_id_empty_error, Toast.LENGTH_SHORT).show()
                }
                is CreateVoucherViewModel.Error.RemoteError -> {
                    // The message comes from parseError using the response status; nothing is
                    // shown if the fragment has no context.
                    context?.let { context ->
                        val message = parseError(context, it.responseStatus)
                        Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show()
                    }
                }
                else -> {}
            }
        }
    }

    private fun setupIsReservationAssignmentRequired() {
        viewModel.isReservationAssignmentRequired.observe(viewLifecycleOwner) { isReservationAssignmentRequired ->
            val vAssignReservation = requireView().findViewById<View>(R.id.v_assign_reservation)
            // Only visibility changes here; isReservationAssigned reads the radio group whether it
            // is shown or not.
            vAssignReservation.visibility = if (isReservationAssignmentRequired) View.VISIBLE else View.GONE
        }
    }

    private fun setupButtonsListener() {
        requireView().findViewById<ImageView>(R.id.iv_create_voucher_add).setOnClickListener {
            addGuest()
        }
        requireView().findViewById<ImageView>(R.id.iv_create_voucher_subtract).setOnClickListener {
            subtractGuest()
        }
        requireView().findViewById<TextView>(R.id.tv_create_voucher_confirm).setOnClickListener {
            createVoucherAction.invoke(Unit)
        }
    }

    private fun addGuest() {
        val guestCount = getGuestCount()
        // Relies on the watcher to enforce the limit: at 100 this writes "101", and the watcher
        // resets it to "100".
        requireView().findViewById<EditText>(R.id.et_create_voucher_count).setText((guestCount + ONE_GUEST).toString())
    }

    private fun subtractGuest() {
        val guestCount = getGuestCount()
        // At 0 this writes "-1"; toIntOrNull parses that as -1, so the watcher resets it to "0".
        requireView().findViewById<EditText>(R.id.et_create_voucher_count).setText((guestCount - ONE_GUEST).toString())
    }

    private fun setupGuestCountListener() {
        requireView().findViewById<EditText>(R.id.et_create_voucher_count).addTextChangedListener(
            getOnGuestWatcherTextChangeListener()
        )
    }

    private fun getOnGuestWatcherTextChangeListener(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Clamps the typed guest count to the allowed range without re-triggering this watcher
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Empty or non-numeric text is left unchanged. The watcher is removed around
                // setText so that the clamped write does not call this method again. For example,
                // typing "250" becomes "100".
                s.toString().toIntOrNull()?.let {
                    val guestCount = it
                    requireView().findViewById<EditText>(R.id.et_create_voucher_count).removeTextChangedListener(this)
                    when {
                        guestCount > MAX_GUESTS -> {
                            requireView().findViewById<EditText>(R.id.et_create_voucher_count).setText(MAX_GUESTS.toString())
                        }
                        guestCount < MIN_GUESTS -> {
                            requireView().findViewById<EditText>(R.id.et_create_voucher_count).setText(MIN_GUESTS.toString())
                        }
                    }
                    requireView().findViewById<EditText>(R.id.et_create_voucher_count).addTextChangedListener(this)
                }
            }

            override fun afterTextChanged(s: Editable) {}
        }
    }

    private fun getGuestCount(): Int {
        // Empty or non-numeric text counts as one guest, but a displayed "0" returns 0.
        return requireView().findViewById<EditText>(R.id.et_create_voucher_count).text.toString().toIntOrNull() ?: ONE_GUEST
    }

    private fun isReservationAssigned(): Boolean {
        val checkedRadioButtonId = requireView().findViewById<RadioGroup>(R.id.rg_assign_reservation).checkedRadioButtonId
        // Any other id, including -1 when no button is checked, returns false.
        return checkedRadioButtonId == R.id.rb_assign_reservation_yes
    }

    private fun setGuestCount(count: Int) {
        requireView().findViewById<EditText>(R.id.et_create_voucher_count).setText(count.toString())
    }

    companion object {
        private const val GUEST_COUNT = "GUEST_COUNT"
        const val TABLE_ID = "TABLE_ID"

        private const val ONE_GUEST = 1
        private const val MAX_GUESTS = 100
        /**
         * Zero guests is a valid entry, even though an unreadable field falls back to ONE_GUEST.
         */
        private const val MIN_GUESTS = 0

        /**
         * Use this to create the dialog, since setupViewModel reads the table id only from these
         * arguments.
         */
        fun newInstance(tableId: String): CreateVoucherDialogFragment {
            val args = Bundle().apply {
                putString(TABLE_ID, tableId)
            }
            val fragment = CreateVoucherDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
