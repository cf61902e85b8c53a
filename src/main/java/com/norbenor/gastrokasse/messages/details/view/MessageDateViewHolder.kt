/*
 * Renders a date separator row: binding a Date item writes its timestamp into the date text view,
 * while other item types leave the view untouched.
 */
package com.norbenor.gastrokasse.messages.details.view

import android.text.format.DateUtils
import android.view.View
import android.widget.TextView
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.messages.details.model.MessageItem.Type
import com.norbenor.gastrokasse.utils.getReadableTime

class MessageDateViewHolder(itemView: View) : MessageItemViewHolder(itemView) {

  override fun bind(type: Type) {
    if (type is Type.Date) {
      val messageTime = type.date
      itemView.findViewById<TextView>(R.id.tv_message_date).text = getReadableDateString(messageTime)
    }
  }

  /**
   * Messages from today show as HH:mm clock time, and older ones as a DateUtils relative span
   * measured from now.
   */
  private fun getReadableDateString(messageTime: Long): String =
      if (DateUtils.isToday(messageTime)) {
        getReadableTime(messageTime, "HH:mm")
      } else DateUtils.getRelativeTimeSpanString(messageTime).toString()
}
