/*
 * Draws a message that failed to send. bind fills in the text, the owner and an avatar tile from
 * the message. A long press opens a popup menu whose delete and send-again entries are forwarded
 * to the OnItemClickListener passed in by the adapter. A type other than Failed, or a Failed item
 * without a message, leaves the row's views as they were.
 */
package com.norbenor.gastrokasse.messages.details.view

import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.data.messages.model.Message
import com.norbenor.gastrokasse.messages.details.model.MessageItem
import com.norbenor.gastrokasse.messages.tile.factory.MessageTileFactory

class MessageFailedViewHolder(
    itemView: View,
    private val clickListener: MessageItemViewHolder.OnItemClickListener
) : MessageItemViewHolder(itemView) {

    override fun bind(type: MessageItem.Type) {
        (type as? MessageItem.Type.Failed)?.let {
            it.message?.let { message ->
                setupMessageText(message.getText() ?: "")
                setupMessageOwner(message.getOwner() ?: "")
                // The tile is built from the owner alone, so the list holds one name, or none when
                // the owner is null.
                setupMessageTile(listOfNotNull(message.getOwner()))
                setupMessageLongClickListener(message)
            }
        }
    }

    private fun setupMessageText(text: String) {
        itemView.findViewById<TextView>(R.id.tv_failed_message).text = text
    }

    private fun setupMessageOwner(owner: String) {
        itemView.findViewById<TextView>(R.id.tv_failed_message_owner).text = owner
    }

    private fun setupMessageTile(receivers: List<String>) {
        // When getTile returns null for that count, the image view keeps whatever drawable it
        // already had.
        MessageTileFactory.getTile(receivers.size)?.let { tile ->
            itemView.findViewById<ImageView>(R.id.iv_failed_message).apply {
                setImageDrawable(tile.getDrawable(
                    itemView.context,
                    receivers,
                    MESSAGE_TILE_EDGE_WIDTH
                ))
            }
        }
    }

    private fun setupMessageLongClickListener(message: Message) {
        itemView.setOnLongClickListener {
            showMessageFailedPopUpMenu(message)
            // Returning true consumes the long press, so no ordinary click follows it.
            true
        }
    }

    private fun showMessageFailedPopUpMenu(message: Message) {
        // The wrapper applies PopupMenuStyle to the menu only, not to the row's own theme.
        val wrapper = ContextThemeWrapper(
            itemView.context,
            R.style.PopupMenuStyle
        )

        PopupMenu(
            wrapper,
            itemView.findViewById<ImageView>(R.id.iv_failed_icon)
        ).apply {
            inflate(R.menu.failed_message_menu)
            setOnMenuItemClickListener {
                onMenuItemClick(it, message)
                // Every item click is reported as handled, even an id that neither branch of
                // onMenuItemClick matches.
                true
            }
        }.show()
    }

    private fun onMenuItemClick(menuItem: MenuItem, message: Message) {
        when (menuItem.itemId) {
            R.id.delete_menu_item -> {
                clickListener.onFailedMessageDelete(message)
            }
            R.id.send_again_menu_item -> {
                clickListener.onFailedMessageResend(message)
            }
        }
    }

    private companion object {
        /**
         * Passed to the tile's getDrawable each time a failed row is bound.
         */
        const val MESSAGE_TILE_EDGE_WIDTH = 15f
    }
}
