/*
 * Shows a dialog summarizing one voucher: table number, an optional name in brackets, guest count,
 * waiter name and a list of meals. The fragment reads two non-empty string arguments set by
 * newInstance and asks OverviewViewModel to load the overview. It then renders whatever the view
 * model's LiveData emits, so the view model is the only source of displayed data. The table
 * overview type from TablePreferences picks both the inflated layout and the dialog width through
 * OverviewFactory, and the adapter gets the same preferences. The next button forwards to the view
 * model and is disabled while a request runs, and errors appear as toasts.
 */
package com.norbenor.gastrokasse.vouchers.overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.sharedpreferences.tableviewtype.TablePreferences
import com.norbenor.software.sdk.utils.parseError
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class OverviewDialogFragment : DialogFragment() {

    private val tablePreferences: TablePreferences by inject()
    private val overviewViewModel: OverviewViewModel by viewModel()

    /**
     * Built on first access in setupRecyclerView; setupDetails later feeds meal lists into this
     * same instance.
     */
    private val mealStatusAdapter: MealStatusAdapter by lazy {
        MealStatusAdapter(tablePreferences = tablePreferences)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The chosen layout must contain every view id looked up below, or the non-null calls on
        // findViewById results throw.
        val layoutId = OverviewFactory.getLayoutId(tablePreferences = tablePreferences)
        return inflater.inflate(layoutId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setupDetails()
        // Loading starts before the progress and error observers are registered; LiveData still
        // hands a newly started observer its current value, so an early progress or error state is
        // not lost.
        loadOverView()
        setupProgress()
        setupErrorObserver()
        setupOnNextCategoryOrders()
    }

    override fun onResume() {
        super.onResume()
        // dialog is null when the fragment is not shown as a dialog, so the width step is skipped;
        // vertical gives WRAP_CONTENT, horizontal MATCH_PARENT.
        dialog?.window?.apply {
            val layoutParams = attributes?.apply {
                width = OverviewFactory.getWidthLayoutParamsId(tablePreferences = tablePreferences)
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            // Assigning back through the attributes setter is what pushes the changed params to
            // the window.
            attributes = layoutParams
        }
    }

    private fun setupRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.rv_order_positions).adapter = mealStatusAdapter
    }

    private fun setupDetails() {
        overviewViewModel.voucherDetails.observe(viewLifecycleOwner) { voucherDetail ->
            setupVoucherDisplayedName(
                number = voucherDetail.table?.number,
                name = voucherDetail.name
            )
            // A null meal list clears the rows instead of leaving the previous ones.
            mealStatusAdapter.setMeals(voucherDetail.meals ?: emptyList())
            // A missing count falls back to 0, which still goes through the plural lookup as
            // quantity 0.
            val guestCount = voucherDetail.peopleCount ?: DEFAULT_GUEST_COUNT
            requireView().findViewById<TextView>(R.id.tv_guests).text = resources.getQuantityString(
                R.plurals.guests,
                guestCount,
                guestCount
            )
            requireView().findViewById<TextView>(R.id.tv_waiter_name).text = voucherDetail.owner?.getName()
        }
    }

    private fun setupVoucherDisplayedName(number: String?, name: String?) {
        requireView().findViewById<TextView>(R.id.tv_table_number).text = number ?: ""

        // Both brackets and the name are hidden or shown together; the else branch must restore
        // visibility because an earlier emission may have hidden them.
        if (name.isNullOrBlank()) {
            requireView().findViewById<TextView>(R.id.tv_right_bracket).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_left_bracket).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_name).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.tv_right_bracket).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_left_bracket).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_name).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_name).text = name
        }
    }

    private fun setupOnNextCategoryOrders() {
        requireView().findViewById<TextView>(R.id.tv_next).setOnClickListener {
            overviewViewModel.onNextCategoryOrders()
        }
    }

    private fun loadOverView() {
        // Empty strings count as missing; if either id is missing nothing is loaded and the layout
        // keeps its default texts.
        val voucherId = arguments?.getString(VOUCHER_ID)?.takeIf { it.isNotEmpty() }
        val voucherUuid = arguments?.getString(VOUCHER_UUID)?.takeIf { it.isNotEmpty() }
        if (voucherId != null && voucherUuid != null) {
            overviewViewModel.loadOverview(voucherId = voucherId, voucherUuid = voucherUuid)
        }
    }

    private fun setupProgress() {
        overviewViewModel.isInProgress.observe(viewLifecycleOwner) { inProgress ->
            requireView().findViewById<TextView>(R.id.tv_next).apply {
                // Disabling the button stops repeated onNextCategoryOrders calls while a request
                // is in progress.
                isEnabled = !inProgress
                text = getString(
                    if (inProgress) {
                        R.string.updating
                    } else {
                        R.string.next
                    }
                )
            }
        }
    }

    private fun setupErrorObserver() {
        // A RemoteError toast is shown only while a context is available, while
        // VoucherIdEmptyError uses requireActivity directly.
        overviewViewModel.error.observe(viewLifecycleOwner) { error ->
            when (error) {
                is OverviewViewModel.Error.VoucherIdEmptyError ->
                    Toast.makeText(
                        requireActivity(),
                        R.string.table_details_table_id_empty_error,
                        Toast.LENGTH_SHORT
                    ).apply { show() }

                is OverviewViewModel.Error.RemoteError ->
                    context?.let { context ->
                        Toast.makeText(
                            requireActivity(),
                            parseError(context, error.responseStatus),
                            Toast.LENGTH_SHORT
                        ).apply { show() }
                    }
            }
        }
    }

    companion object {

        /**
         * Argument keys shared by newInstance and loadOverView.
         */
        private const val VOUCHER_ID = "VOUCHER_ID"
        private const val VOUCHER_UUID = "VOUCHER_UUID"
        private const val DEFAULT_GUEST_COUNT = 0

        fun newInstance(
            voucherId: String,
            voucherUuid: String
        ): OverviewDialogFragment =
            OverviewDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(VOUCHER_ID, voucherId)
                    putString(VOUCHER_UUID, voucherUuid)
                }
            }
    }
}
