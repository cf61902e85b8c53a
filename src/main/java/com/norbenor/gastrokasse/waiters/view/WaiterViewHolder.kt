package com.norbenor.gastrokasse.waiters.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norbenor.gastrokasse.GlideApp
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.data.waiters.model.Waiter
import com.norbenor.software.sdk.utils.string.joinNotEmpty

/**
 * Binds one waiter row; the click reports the bound waiter back through the listener.
 */
class WaiterViewHolder(itemView: View, private val listener: WaitersAdapter.WaiterItemListener) :
    RecyclerView.ViewHolder(itemView) {

    fun bind(waiter: Waiter) {
        // Any earlier load into the avatar view is cleared first; Glide is asked to load only
        // when the path is non-null and non-empty, otherwise the avatar view shows the person icon.
        GlideApp.with(itemView.context).clear(itemView.findViewById<ImageView>(R.id.iv_waiter_avatar))
        itemView.findViewById<ImageView>(R.id.iv_waiter_avatar).setImageResource(R.drawable.ic_person_outline)
        waiter.avatarPath?.let { avatarUrl ->
            if (avatarUrl.isNotEmpty()) {
                GlideApp.with(itemView.context).load(waiter.avatarPath).fitCenter().into(itemView.findViewById<ImageView>(R.id.iv_waiter_avatar))
            }
        }
        val employee = waiter.employee
        // Null name parts are dropped before joining with a space.
        val fullName = listOfNotNull(employee?.name1, employee?.name2).joinNotEmpty(" ")
        // An empty joined name shows the "not defined" text instead.
        itemView.findViewById<TextView>(R.id.tv_waiter_name).text = fullName.ifEmpty { itemView.context.getString(R.string.waiters_name_not_defined) }
        itemView.setOnClickListener {
            listener.onWaiterClick(waiter)
        }
    }
}
