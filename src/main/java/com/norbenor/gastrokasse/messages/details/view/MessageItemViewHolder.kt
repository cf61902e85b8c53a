/*
 * Base class for message row view holders: each subclass fills its row from a MessageItem.Type,
 * and the nested listener declares callbacks for deleting or resending a failed message.
 */
package com.norbenor.gastrokasse.messages.details.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norbenor.gastrokasse.data.messages.model.Message
import com.norbenor.gastrokasse.messages.details.model.MessageItem

abstract class MessageItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(type: MessageItem.Type)

    interface OnItemClickListener {

        fun onFailedMessageDelete(message: Message)
        fun onFailedMessageResend(message: Message)
    }
}
