/*
 * Binds one message to a list row. The row is highlighted when the message's object id equals the
 * selected id, and it gets an icon chosen by the number of receivers, a receivers label, the text
 * and a short send date. Row clicks are forwarded to OnItemClickListener, which
 * MessageListFragment implements. Null text or date are shown as empty text.
 */
package com.norbenor.gastrokasse.messages.list.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.data.messages.model.Message
import com.norbenor.gastrokasse.messages.tile.MessageTile
import com.norbenor.gastrokasse.messages.tile.factory.MessageTileFactory
import com.norbenor.software.sdk.utils.DateHelper
import com.norbenor.software.sdk.utils.string.joinNotEmpty

import org.jetbrains.anko.backgroundColor

class MessageViewHolder(
    itemView: View,
    private val clickListener: OnItemClickListener,
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Each bind sets a fresh click listener that captures this message, so a recycled row reports
     * the message it currently shows.
     */
    fun bind(currentSelectedId: String, message: Message) {
        with(itemView) {
            setupBackground(message.getObjectID() == currentSelectedId)

            val receiversList = message.getReceiversList()

            setupMessageTile(receiversList)

            findViewById<TextView>(R.id.tv_message_receivers).text =
                createReceiversLabel(receiversList)

            findViewById<TextView>(R.id.tv_message_content).text =
                message.getText().orEmpty()

            findViewById<TextView>(R.id.tv_message_date).text =
                message.getSendDate()?.parseIsoTime().orEmpty()

            setOnClickListener {
                clickListener.onMessageClick(message)
            }
        }
    }

    /**
     * Colors the inner cl_message layout, not itemView itself: wild_sand when selected, white
     * otherwise.
     */
    private fun View.setupBackground(isSelected: Boolean) {
        val backgroundColorResId =
            if (isSelected) R.color.wild_sand
            else R.color.white

        findViewById<ConstraintLayout>(R.id.cl_message)
            .backgroundColor = ContextCompat.getColor(context, backgroundColorResId)
    }

    private fun View.setupMessageTile(receivers: List<String>) {
        // getTile can return null for some receiver counts. The icon is then cleared.
        val tile = MessageTileFactory.getTile(receivers.size)
        findViewById<ImageView>(R.id.iv_message_icon).setImageDrawable(
            tile?.getDrawable(context, receivers)
        )
    }

    /**
     * Receivers are joined with ", " between entries by joinNotEmpty.
     */
    private fun createReceiversLabel(receivers: List<String>): String =
        receivers.joinNotEmpty(COMMA_SEPARATOR)

    /**
     * Reads the compact ISO form with no separators and a numeric zone offset, then formats it as
     * abbreviated month and day ("MMM d"). A new DateHelper is created on every call.
     */
    private fun String.parseIsoTime(): String =
        DateHelper()
            .parseIsoStringToReadableText(
                isoString = this,
                forPattern = "yyyyMMdd'T'HHmmssZ",
                pattern = DATE_PATTERN,
            )

    interface OnItemClickListener {

        fun onMessageClick(message: Message)
    }

    private companion object {

        const val COMMA_SEPARATOR = ", "
        const val DATE_PATTERN = "MMM d"
    }
}
