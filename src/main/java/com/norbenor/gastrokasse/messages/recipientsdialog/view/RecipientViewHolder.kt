/*
 * Binds one recipient row, showing its name, an optional description and a checkbox that mirrors
 * isChecked. Tapping anywhere on the row passes the whole recipient to the listener, which decides
 * what changes.
 */
package com.norbenor.gastrokasse.messages.recipientsdialog.view

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.data.messages.model.DfRecipient

class RecipientViewHolder(
    itemView: View,
    private val listener: Listener
) : RecyclerView.ViewHolder(itemView) {

    interface Listener {
        fun onRecipientClick(dfRecipient: DfRecipient)
    }

    fun bind(dfRecipient: DfRecipient) {
        itemView.findViewById<TextView>(R.id.tv_name).text = dfRecipient.getName() ?: ""
        itemView.findViewById<TextView>(R.id.tv_description).text = dfRecipient.getDescription() ?: ""
        // A null or blank description hides the view entirely, so no empty line takes up space.
        itemView.findViewById<TextView>(R.id.tv_description).visibility =
            if (dfRecipient.getDescription().isNullOrBlank()) View.GONE else View.VISIBLE

        // The checkbox only reflects state at bind time, so a click shows up once the row is
        // rebound with new data.
        itemView.findViewById<CheckBox>(R.id.cb_selected).isChecked = dfRecipient.isChecked
        itemView.setOnClickListener {
            listener.onRecipientClick(dfRecipient)
        }
    }
}
