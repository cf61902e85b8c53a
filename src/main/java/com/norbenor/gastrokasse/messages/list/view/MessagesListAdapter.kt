/*
 * Binds each Message together with the selected id, so each row decides for itself whether it
 * shows as selected. updateSelectedMessage changes that id and redraws all rows, and
 * updateMessages replaces the contents.
 */
package com.norbenor.gastrokasse.messages.list.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.data.messages.model.Message

/**
 * The conversations of MessageListFragment; the row whose objectID is [currentSelectedId] shows as
 * selected.
 */
class MessagesListAdapter(private val clickListener: MessageViewHolder.OnItemClickListener) :
    RecyclerView.Adapter<MessageViewHolder>() {

    /**
     * This property is public, but setting it directly does not redraw anything.
     * updateSelectedMessage sets it and redraws.
     */
    var currentSelectedId: String = ""
    private val messages: MutableList<Message> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder =
        MessageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_message, parent, false), clickListener)

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) = holder.bind(currentSelectedId, messages[position])

    override fun getItemCount(): Int = messages.size

    /**
     * The messages are copied into the adapter's own list. The selection survives a refresh as
     * long as a message with the selected objectID is still present.
     */
    fun updateMessages(newMessages: List<Message>) {
        messages.clear()
        messages.addAll(newMessages)
        notifyDataSetChanged()
    }

    fun updateSelectedMessage(messageId: String) {
        currentSelectedId = messageId
        notifyDataSetChanged()
    }
}
