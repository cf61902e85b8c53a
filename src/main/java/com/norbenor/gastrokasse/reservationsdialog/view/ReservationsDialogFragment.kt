/*
 * Shows a dialog listing the reservations a user can pick for a voucher, and confirms the choice
 * through a Koin-provided view model. The voucher id arrives in the fragment arguments through
 * newInstance and is passed to the view model in onViewCreated before any observer is attached.
 * Row taps go to selectReservation, and confirm clicks are throttled before confirmReservation
 * runs. The view model answers through three LiveData streams: the list refills the adapter,
 * success dismisses the dialog, and an error shows a short toast and then dismisses.
 */
package com.norbenor.gastrokasse.reservationsdialog.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.reservationsdialog.viewmodel.ReservationsViewModel
import com.norbenor.gastrokasse.reservationsdialog.viewmodel.ReservationsViewModel.Error
import com.norbenor.gastrokasse.utils.hideSoftKeyboard
import com.norbenor.gastrokasse.utils.throttleFirst
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReservationsDialogFragment : DialogFragment() {

    private val viewModel: ReservationsViewModel by viewModel()

    /**
     * Created lazily on first use in setupRecyclerView, so the listener that forwards a tapped
     * reservation to the view model is attached before the adapter is given to the list.
     */
    private val reservationsAdapter: ReservationsAdapter by lazy {
        ReservationsAdapter().apply {
            setClickListener { reservation -> viewModel.selectReservation(reservation) }
        }
    }

    // Ignores further confirm clicks within DIALOG_CLICK_DELAY
    private val confirmReservationAction: (Unit) -> Unit =
        lifecycleScope.throttleFirst(DIALOG_CLICK_DELAY) {
            viewModel.confirmReservation()
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_reservations, container, false)
        // Swaps the dialog window's background for a transparent one, so only the inflated
        // layout's own background is visible.
        setupBackground()

        return view
    }

    override fun onStart() {
        super.onStart()
        activity?.hideSoftKeyboard()
    }

    private fun setupBackground() {
        // Does nothing if the fragment has no context.
        context?.let {
            val drawable = ContextCompat.getDrawable(it, android.R.color.transparent)
            dialog?.window?.setBackgroundDrawable(drawable)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is set up first, so the voucher id is in place before the observers below
        // start receiving values.
        setupViewModel()
        setupRecyclerView()
        setupCancelButton()
        setupConfirmButton()
        setupReservationsObserver()
        setupSuccessObserver()
        setupErrorObserver()
    }

    private fun setupViewModel() {
        // If the arguments or the id are missing, setupViewModel is never called.
        arguments?.getString(VOUCHER_UUID)?.let { viewModel.setupViewModel(it) }
    }

    private fun setupRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.rv_reservations)
            .apply {
                adapter = reservationsAdapter
                layoutManager = LinearLayoutManager(context)
            }
    }

    private fun setupCancelButton() {
        requireView().findViewById<TextView>(R.id.tv_reservations_cancel)
            .setOnClickListener {
                dismiss()
            }
    }

    private fun setupConfirmButton() {
        requireView().findViewById<TextView>(R.id.tv_reservations_confirm)
            .setOnClickListener {
                confirmReservationAction(Unit)
            }
    }

    private fun setupReservationsObserver() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
        // adapter is not updated after its list is gone.
        viewModel.selectableReservations.observe(viewLifecycleOwner) { reservations ->
            reservationsAdapter.updateReservations(reservations)
        }
    }

    private fun setupSuccessObserver() {
        viewModel.success.observe(viewLifecycleOwner) {
            dismiss()
        }
    }

    private fun setupErrorObserver() {
        viewModel.error.observe(viewLifecycleOwner) {
            // The when has no else branch, so every new Error subtype needs a branch here for the
            // code to compile.
            val messageId = when (it) {
                is Error.VoucherIdEmpty,
                is Error.TableIdEmpty -> R.string.table_id_empty_error

                is Error.VoucherNotFound,
                is Error.TableNotFound -> R.string.table_id_empty_error
                is Error.ReservationNotFound,
                is Error.CurrentReservationNotFound -> R.string.table_details_reservation_not_found
                is Error.ReservationIdEmpty -> R.string.table_details_reservation_id_empty
                is Error.ReservationsNotFound -> R.string.table_details_reservations_not_found
            }
            Toast.makeText(
                requireActivity(),
                messageId,
                Toast.LENGTH_SHORT
            ).show()
            // The dialog closes after any error, so the user has to reopen it to try again.
            dismiss()
        }
    }

    companion object {
        private const val VOUCHER_UUID = "VOUCHER_UUID"

        /**
         * One second, in milliseconds, passed to throttleFirst.
         */
        private const val DIALOG_CLICK_DELAY = 1000L

        /**
         * Stores the voucher UUID in the fragment arguments under VOUCHER_UUID, so the value is
         * still there when the system recreates the fragment.
         */
        fun newInstance(voucherUuid: String): ReservationsDialogFragment {
            val args = Bundle()
            args.putString(VOUCHER_UUID, voucherUuid)
            val fragment = ReservationsDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
