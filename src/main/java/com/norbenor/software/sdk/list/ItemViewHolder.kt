/*
 * Holds one list row and binds data through the given GsdBind, then wires the row's click and
 * long-click listeners, which may be null.
 */
package com.norbenor.software.sdk.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * @suppress
 */
internal class ItemViewHolder<T>(
    private val gsdBind: GsdBind<T>,
    view : View,
    private val clickListener: View.OnClickListener?,
    private val longClickListener: View.OnLongClickListener?
) : RecyclerView.ViewHolder(view), GsdAdapter.Binder<T> {

    override fun bind(data: T, view : View) {
        gsdBind.bind(data, itemView)
        // Set on every bind because holders are reused; a null listener clears any listener left
        // from an earlier row.
        itemView.setOnClickListener(clickListener)
        itemView.setOnLongClickListener(longClickListener)
    }

}
