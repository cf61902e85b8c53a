/*
 * Fills a received-message row. bind accepts only the Received type, writes the message text and
 * owner into two text views, and draws a tile built from the owner into the image view. A null
 * message or a different type leaves every view as it was.
 */
package com.norbenor.gastrokasse.messages.details.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.data.messages.model.Message
import com.norbenor.gastrokasse.messages.details.model.MessageItem
import com.norbenor.gastrokasse.messages.tile.factory.MessageTileFactory

class MessageReceivedViewHolder(itemView: View) : MessageItemViewHolder(itemView) {

    override fun bind(type: MessageItem.Type) {
        // Any other type returns here, which also lets the compiler treat type as Received below.
        if (type !is MessageItem.Type.Received) return

        val message: Message? = type.message

        message?.let {
            setupMessageText(it.getText().orEmpty())
            setupMessageOwner(it.getOwner().orEmpty())
            // A null owner yields an empty list, so the tile count is 0 instead of 1.
            setupMessageTile(listOfNotNull(it.getOwner()))
        }
    }

    private fun setupMessageText(messageText: String) {
        itemView.findViewById<TextView>(R.id.tv_received_message).text = messageText
    }

    private fun setupMessageOwner(messageOwner: String) {
        itemView.findViewById<TextView>(R.id.tv_received_message_owner).text = messageOwner
    }

    private fun setupMessageTile(receivers: List<String>) {
        itemView.let { view ->
            MessageTileFactory.getTile(receivers.size)?.let { tile ->
                view.findViewById<ImageView>(R.id.iv_received_message)
                    .setImageDrawable(tile.getDrawable(view.context, receivers, MESSAGE_TILE_EDGE_WIDTH))
            }
        }
    }

    private companion object {
        const val MESSAGE_TILE_EDGE_WIDTH = 15f
    }
}
