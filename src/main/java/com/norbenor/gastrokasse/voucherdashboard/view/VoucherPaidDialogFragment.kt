/*
 * Shows a dialog saying that a voucher is paid, names the payment method, and tells the fragment
 * on screen in the NavHostFragment when OK is tapped. newInstance stores the method in the
 * arguments, and onViewCreated reads it back to fill the title. onAttach looks up the listener and
 * onResume sets the window size.
 */
package com.norbenor.gastrokasse.voucherdashboard.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import com.norbenor.gastrokasse.R

class VoucherPaidDialogFragment : DialogFragment() {

    /**
     * Stays null unless the dialog's parent is a NavHostFragment whose first child implements
     * AcceptListener; OK then only dismisses the dialog.
     */
    private var acceptListener : AcceptListener? = null

    interface AcceptListener {
        fun onDialogAccept()
    }

    companion object {
        const val PAID_METHOD = "PAID_METHOD"
        const val PAID_METHOD_CARD = "card"
        const val PAID_METHOD_CASH = "cash"
        const val PAID_METHOD_UNDEFINED = "undefined"
        /**
         * Applied in onResume as a raw pixel width on the window.
         */
        const val DIALOG_WIDTH = 650

        fun newInstance(method: String) =
            VoucherPaidDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(PAID_METHOD, method)
                }
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The cast gives null when there is no parent or the parent is another fragment type.
        val navHostFragment = parentFragment as? NavHostFragment

        if (navHostFragment != null) {
            // Takes the host's first child fragment; the safe cast leaves the listener null if
            // that fragment does not implement AcceptListener.
            acceptListener = navHostFragment.childFragmentManager.fragments.first() as? AcceptListener
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_voucher_paid, container, false)

        // With this set, back and outside taps do not close the dialog, so only the OK button
        // dismisses it.
        isCancelable = false

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupPaidDescription()
        setupOkButton()
    }

    override fun onResume() {
        super.onResume()

        // Returns early if the dialog or its window does not exist yet.
        val window = dialog?.window ?: return

        with(window.attributes) {
            width = DIALOG_WIDTH
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Assigning the attributes back is what makes the window apply the new size.
            window.attributes = this
        }
    }

    private fun setupPaidDescription() {
        // If the argument is missing, the title keeps its layout text.
        arguments?.getString(PAID_METHOD)?.let { paidMethod ->

            requireView().findViewById<TextView>(R.id.tv_voucher_paid_title).text =
                getString(R.string.voucher_is_paid, getIsPaidTitle(paidMethod))
        }
    }

    private fun getIsPaidTitle(paidMethod: String) : String {
        // A value that is not known, for example "voucher", shows the same text as "undefined".
        return when (paidMethod) {
            PAID_METHOD_CARD -> R.string.voucher_is_paid_card
            PAID_METHOD_CASH -> R.string.voucher_is_paid_cash
            PAID_METHOD_UNDEFINED -> R.string.voucher_is_paid_undefined
            else -> R.string.voucher_is_paid_undefined
        }.let {
            getString(it)
        }
    }

    private fun setupOkButton() {
        requireView().findViewById<TextView>(R.id.tv_voucher_paid_ok).setOnClickListener {

            // Dismisses the dialog first, then notifies the listener.
            dialog?.dismiss()

            acceptListener?.onDialogAccept()
        }
    }
}
