/*
 * Shows the messages dashboard and swaps in a details fragment for whichever message the
 * activity-shared view model marks as selected. A message id passed in the arguments is turned
 * into a selection in onViewCreated. The observer attached in onActivityCreated then builds a
 * MessageDetailsFragment from that message's object ID and receivers.
 */
package com.norbenor.gastrokasse.messages.dashboard.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.messages.dashboard.viewmodel.MessagesDashboardViewModel
import com.norbenor.gastrokasse.messages.details.view.MessageDetailsFragment
import com.norbenor.gastrokasse.utils.replaceFragmentAsynchronously
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class MessagesDashboardFragment : Fragment() {

    /**
     * Koin's sharedViewModel scopes this view model to the host activity, so every fragment of
     * that activity sees the same selected message.
     */
    private val messagesDashboardViewModel by sharedViewModel<MessagesDashboardViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_messages_dashboard, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // A missing bundle or id leaves the selection as it was. The observer attached later
            // still receives a value set here, because LiveData hands its latest value to new
            // observers.
            it.getString(MESSAGE_ID)?.let { messagesDashboardViewModel.selectMessage(it) }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupSelectedMessage()
    }

    private fun setupSelectedMessage() {
        // viewLifecycleOwner ties the subscription to the current view, so a recreated view does
        // not pile up observers. A message whose object ID is null shows no details.
        messagesDashboardViewModel.selectedMessage.observe(viewLifecycleOwner) { message ->
            message.getObjectID()?.let { conversationId ->
                val details = MessageDetailsFragment.newInstance(conversationId, message.getReceiversList().toTypedArray())
                replaceFragmentAsynchronously(this, R.id.message_details_container, details)
            }
        }
    }

    companion object {
        const val MESSAGE_ID = "MESSAGE_ID"
    }

}
