/*
 * Shows a dialog where the user picks recipients and hands the confirmed list to the parent
 * fragment. Row taps go from the view holder to this fragment and then to the view model. The view
 * model's LiveData drives the adapter contents, whether the confirm button is enabled, and the
 * confirmation event. On confirmation the parent listener is told and the dialog closes. Cancel
 * just dismisses without notifying anyone.
 */
package com.norbenor.gastrokasse.messages.recipientsdialog.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.data.messages.model.DfRecipient
import com.norbenor.gastrokasse.messages.recipientsdialog.viewmodel.RecipientsDialogViewModel
import com.norbenor.gastrokasse.utils.hideSoftKeyboard
import org.koin.androidx.viewmodel.ext.android.getViewModel

class RecipientsDialogFragment : DialogFragment(), RecipientViewHolder.Listener {
    interface Listener {
        fun onRecipientsSelected(dfRecipients: List<DfRecipient>)
    }

    private val viewModel: RecipientsDialogViewModel by lazy { getViewModel<RecipientsDialogViewModel>() }
    private val recipientsAdapter: RecipientsAdapter by lazy { RecipientsAdapter(this) }
    private var listener: Listener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a parent fragment that implements Listener receives the result. Otherwise the
        // listener is null and confirmed selections are dropped.
        listener = parentFragment as? Listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.dialog_recipients, container, false).also {
        // Runs once the dialog exists, so the window can be cleared here.
        setupBackground()
    }

    override fun onStart() {
        super.onStart()
        activity?.hideSoftKeyboard()
    }

    private fun setupBackground() {
        context?.also { applicationContext ->
            val backgroundDrawable = ContextCompat.getDrawable(applicationContext, android.R.color.transparent)
            dialog?.window?.setBackgroundDrawable(backgroundDrawable)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // re-added if it is recreated.
        setupRecyclerView()
        setupRecipients()
        setupConfirmButton()
        setupCancelButton()
        setupSelectionConfirmObserver()
    }

    private fun setupRecyclerView() = with(requireView().findViewById<RecyclerView>(R.id.rv_recipients)) {
        adapter = recipientsAdapter
        layoutManager = LinearLayoutManager(context)
    }

    private fun setupRecipients() {
        viewModel.recipients.observe(viewLifecycleOwner) { recipients ->
            recipientsAdapter.setRecipients(recipients)
        }
    }

    private fun setupConfirmButton() {
        requireView().findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            viewModel.confirmSelection()
        }
        // Confirm stays disabled until at least one recipient is selected, as reported by the view
        // model.
        viewModel.hasSelectedRecipients.observe(viewLifecycleOwner) { hasSelected ->
            requireView().findViewById<TextView>(R.id.tv_confirm).isEnabled = hasSelected
        }
    }

    private fun setupCancelButton() {
        requireView().findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
    }

    private fun setupSelectionConfirmObserver() {
        viewModel.onSelectionConfirmed.observe(viewLifecycleOwner) { selectedRecipients ->
            listener?.onRecipientsSelected(selectedRecipients)
            // Dismissal follows the callback so the parent gets the list before the dialog closes.
            dismiss()
        }
    }

    /**
     * RecipientViewHolder.Listener
     */
    override fun onRecipientClick(dfRecipient: DfRecipient) {
        viewModel.onRecipientClicked(dfRecipient)
    }

    companion object {
        fun newInstance() = RecipientsDialogFragment()
    }
}
