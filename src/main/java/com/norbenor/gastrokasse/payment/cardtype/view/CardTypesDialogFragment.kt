/*
 * Shows a dialog that lists card types for one room and passes the confirmed choice to a sibling
 * fragment. The room id comes in through the arguments set by newInstance and goes to
 * CardTypesViewModel before the observers and click handlers are set up. Row clicks select a card
 * type in the view model, and the confirm button asks it to confirm. Its onCardTypeConfirmed event
 * sends the type to the listener found in onAttach and closes the dialog. Errors from the view
 * model appear as short toasts.
 */
package com.norbenor.gastrokasse.payment.cardtype.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.payment.cardtype.viewmodel.CardTypesViewModel
import com.norbenor.gastrokasse.utils.hideSoftKeyboard
import org.koin.androidx.viewmodel.ext.android.viewModel

class CardTypesDialogFragment : DialogFragment(), CardTypeViewHolder.Listener {

    private val cardTypesViewModel: CardTypesViewModel by viewModel()
    /**
     * Lazy, so the adapter is built on first use; it gets this fragment as the row listener, so
     * row clicks come back through onCardTypeClick.
     */
    private val cardTypesAdapter: CardTypesAdapter by lazy { CardTypesAdapter(this) }

    /**
     * Stays null when the parent is not a NavHostFragment or none of its children implements
     * CardTypeListener; confirming then only dismisses.
     */
    private var cardTypeListener: CardTypeListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is the first fragment of the hosting NavHostFragment that implements CardTypeListener.
        val parent = parentFragment as? NavHostFragment ?: return
        val cardTypeListener =
            parent.childFragmentManager.fragments.firstOrNull { it is CardTypeListener } as? CardTypeListener
        // When no listener is found, the early return keeps any value already stored instead of
        // clearing it.
        this.cardTypeListener = cardTypeListener ?: return
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.dialog_card_types, container, false).apply {
            // Runs while the view is inflated; the dialog window's background is made transparent,
            // and nothing changes if there is no context yet.
            setupBackground()
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The room id goes to the view model first, so every later step works with it already set.
        setupRoomId()
        setupRecyclerView()
        setupConfirmButton()
        setupCancelButton()
        setupCardTypes()
        setupError()
        setupOnCardTypeConfirmed()
    }

    override fun onStart() {
        super.onStart()
        // Runs on each start, so a keyboard left open by the previous screen is hidden while the
        // dialog shows.
        activity?.hideSoftKeyboard()
    }

    private fun setupBackground() {
        val background = ContextCompat.getDrawable(context ?: return, android.R.color.transparent)
        dialog?.window?.setBackgroundDrawable(background)
    }

    private fun setupRoomId() {
        val roomId = arguments?.getString(ROOM_ID) ?: return
        cardTypesViewModel.setupRoomId(roomId)
    }

    private fun setupRecyclerView() = requireView().findViewById<RecyclerView>(R.id.rv_card_types).apply {
        adapter = cardTypesAdapter
        layoutManager = LinearLayoutManager(context)
    }

    private fun setupConfirmButton() = requireView().findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
        cardTypesViewModel.confirmCardType()
    }

    private fun setupCancelButton() = requireView().findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
        dismiss()
    }

    private fun setupCardTypes() = cardTypesViewModel.selectableCardTypes.observe(viewLifecycleOwner) { cardTypes ->
        cardTypesAdapter.setCardTypes(cardTypes)
    }

    private fun setupError() = cardTypesViewModel.error.observe(viewLifecycleOwner) { error ->
        when (error) {
            is CardTypesViewModel.Error.RoomIdIsEmpty -> {
                // Each error only shows a toast; the dialog stays open so the user can try again
                // or cancel.
                Toast.makeText(requireActivity(), R.string.hall_id_empty_error, Toast.LENGTH_SHORT).show()
            }
            is CardTypesViewModel.Error.CardTypeIsEmpty -> {
                Toast.makeText(requireActivity(), R.string.voucher_not_synchronized_error, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun setupOnCardTypeConfirmed() = cardTypesViewModel.onCardTypeConfirmed.observe(viewLifecycleOwner) { cardType ->
        cardTypeListener?.onCardTypeConfirm(cardType)
        // Dismisses even when no listener was found, so a confirmed choice always closes the
        // dialog.
        dismiss()
    }

    override fun onCardTypeClick(cardType: String) {
        cardTypesViewModel.selectCardType(cardType)
    }

    companion object {
        private const val ROOM_ID = "ROOM_ID"

        /**
         * The room id is stored in the arguments Bundle, which Android restores when it recreates
         * the fragment.
         */
        fun newInstance(roomId: String) = CardTypesDialogFragment().apply {
            arguments = Bundle().apply { putString(ROOM_ID, roomId) }
        }
    }

    interface CardTypeListener {
        fun onCardTypeConfirm(cardType: String)
    }
}
