/*
 * Shows DfRecipient rows with one layout. The listener is fixed at construction and passed to
 * every holder, and setRecipients replaces the list and redraws all rows.
 */
package com.norbenor.gastrokasse.messages.recipientsdialog.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.data.messages.model.DfRecipient

/**
 * The recipients of RecipientsDialogFragment; a click on a row goes to [listener].
 */
class RecipientsAdapter(private val listener: RecipientViewHolder.Listener) : RecyclerView.Adapter<RecipientViewHolder>() {

    private var recipients: List<DfRecipient> = emptyList()

    fun setRecipients(recipients: List<DfRecipient>) {
        // Kept by reference, not copied.
        this.recipients = recipients
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecipientViewHolder =
        RecipientViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_recipient, parent, false), listener)

    override fun onBindViewHolder(holder: RecipientViewHolder, position: Int) = holder.bind(recipients[position])

    override fun getItemCount(): Int = recipients.size
}
