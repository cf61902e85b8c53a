/*
 * Fills one list row from a VoucherScopeIntention: a title, a localized label for the scope state,
 * the number of intentions and a text block that describes each queued intention. All four
 * TextViews are looked up in the row view on every bind.
 */
package com.norbenor.gastrokasse.offlinetools.intentionlist.view

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norbenor.gastrokasse.R
import com.norbenor.software.sdk.offlinetools.api.scope.ScopeState
import com.norbenor.gastrokasse.offlinetools.intentionlist.viewmodel.VoucherScopeIntention

class IntentionScopeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(intention: VoucherScopeIntention) {
        with(itemView) {
            findViewById<TextView>(R.id.tv_intention_id).text =
                intention.voucher?.name ?: intention.id
            findViewById<TextView>(R.id.tv_intention_state).text = context.getString(
                when (intention.state) {
                    ScopeState.Idle -> R.string.idle
                    ScopeState.Working -> R.string.working
                    ScopeState.Suspended -> R.string.suspended
                    ScopeState.Finished -> R.string.finished
                }
            )
            findViewById<TextView>(R.id.tv_intention_amount).text =
                intention.intentionsAmount.toString()
            // Each intention becomes four lines: follow id, priority, last fail reason and class
            // name. Blocks are joined by three newlines, so two intentions show as two four-line
            // blocks with two blank lines between them.
            findViewById<TextView>(R.id.tv_intentions).text = intention.intentions.joinToString("\n\n\n") {
                listOf(
                    context.getString(R.string.follow_id, it.followId),
                    context.getString(R.string.priority, it.priority),
                    context.getString(R.string.last_fail_reason, it.lastFailReason ?: context.getString(R.string.none)),
                    context.getString(R.string.intention_type, it.intention.javaClass.simpleName ?: context.getString(R.string.unknown))
                ).joinToString("\n")
            }
        }
    }
}
