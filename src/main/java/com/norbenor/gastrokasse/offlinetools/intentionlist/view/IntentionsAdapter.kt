/*
 * Shows one row per VoucherScopeIntention with a single layout and no click handling.
 * setIntentions copies the new entries into the adapter's own list and redraws all rows.
 */
package com.norbenor.gastrokasse.offlinetools.intentionlist.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.offlinetools.intentionlist.viewmodel.VoucherScopeIntention

/**
 * The pending list: one row per voucher whose operations wait to be sent.
 */
class IntentionsAdapter : RecyclerView.Adapter<IntentionScopeViewHolder>() {

    private val intentions: MutableList<VoucherScopeIntention> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IntentionScopeViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_intention, parent, false)
        return IntentionScopeViewHolder(itemView)
    }

    override fun getItemCount(): Int = intentions.size

    override fun onBindViewHolder(holder: IntentionScopeViewHolder, position: Int) {
        holder.bind(intentions[position])
    }

    /**
     * Clearing first means an empty list leaves no rows on screen. The caller's list can change
     * afterwards without affecting what is shown until this is called again.
     */
    fun setIntentions(newIntentions: List<VoucherScopeIntention>) {
        intentions.clear()
        intentions.addAll(newIntentions)
        notifyDataSetChanged()
    }
}
