/*
 * Fills one list row from a Token, showing its name, its description only when the description is
 * not blank, and its checked state, and sends a click anywhere on the row to the supplied action.
 */
package com.norbenor.software.sdk.viewcomponents.userpicker.dialog

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norbenor.software.sdk.R
import com.norbenor.software.sdk.viewcomponents.userpicker.Token

/**
 * View Holder for [Token].
 */
class ItemViewHolder(itemView: View, private val clickAction: (Token) -> Unit): RecyclerView.ViewHolder(itemView){

    /**
     * Creates the visuals for an item.
     */
    fun bind(item: Token){
        itemView.findViewById<TextView>(R.id.tv_name).text = item.name

        itemView.findViewById<TextView>(R.id.tv_description).apply {
            visibility = if(item.description.isNotBlank()) View.VISIBLE else View.GONE
            text = item.description
        }

        itemView.findViewById<CheckBox>(R.id.cb_selected).isChecked = item.isChecked

        // The listener is replaced on every bind, so a recycled row reports the Token it shows now
        // rather than an earlier one.
        itemView.setOnClickListener { clickAction(item) }

    }
}
