/*
 * Lists rooms in a RecyclerView and highlights the one whose objectID equals the current room id.
 * updateRooms swaps in the list and the selected id together and rebinds every row. Each holder
 * then reads that id in bind to set the font, label visibility, selected state and card elevation.
 * A tap only reports the Room to the listener and does not move the highlight.
 */
package com.norbenor.gastrokasse.rooms.view

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.rooms.model.Room
import kotlinx.android.synthetic.main.item_room.view.*

class RoomsAdapter(private val listener: RoomsAdapterListener) : RecyclerView.Adapter<RoomsAdapter.RoomsViewHolder>() {

    interface RoomsAdapterListener {
        fun onRoomSelected(room: Room)
    }

    companion object {
        private const val cardViewElevation = 5
        private const val cardViewElevationSelected = 2
    }

    // A room with a null objectID never matches this non-null id.
    private var selectedRoomId: String = ""
    private val rooms: MutableList<Room> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomsAdapter.RoomsViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_room, parent, false)
        // Each holder compares the adapter's current selected id with objectID in
        // bind.
        return RoomsViewHolder(listener, itemView)
    }

    override fun getItemCount(): Int = rooms.size

    override fun onBindViewHolder(holder: RoomsViewHolder, position: Int) {
        holder.bind(rooms[position])
    }

    // The whole list is replaced rather than diffed, so a new currentRoomId restyles all rows at
    // once.
    fun updateRooms(newRooms: List<Room>, currentRoomId: String) {
        selectedRoomId = currentRoomId
        rooms.clear()
        rooms.addAll(newRooms)
        notifyDataSetChanged()
    }

    inner class RoomsViewHolder(private val listener: RoomsAdapterListener,
                          itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val context: Context = itemView.context
        /**
         * Fonts load once per holder rather than on every bind, and getFont may return null.
         */
        private val openSansFontBold: Typeface? = ResourcesCompat.getFont(context, R.font.open_sans_bold)
        private val openSansFontRegular: Typeface? = ResourcesCompat.getFont(context, R.font.open_sans_regular)

        fun bind(room: Room) {
            itemView.tv_room_name?.text = room.name
            itemView.tv_room_headwaiter?.text = room.headwaiter

            // Holders are reused for different rooms, so the listener is set again on each bind to
            // capture the current room.
            itemView.cl_room?.setOnClickListener { listener.onRoomSelected(room) }

            setupSelectedRoom(room.objectID == selectedRoomId)
        }

        private fun setupSelectedRoom(isSelectedRoom: Boolean) {
            itemView.tv_room_name?.typeface =
                (if (isSelectedRoom) openSansFontBold else openSansFontRegular)
            // INVISIBLE rather than GONE keeps the label's space, so rows do not shift when the
            // selection changes.
            itemView.tv_current_room_label?.visibility =
                (if (isSelectedRoom) View.VISIBLE else View.INVISIBLE)
            itemView.cl_room?.isSelected = isSelectedRoom
            itemView.cv_item_room?.elevation = getElevation(isSelectedRoom)
        }

        /**
         * Turns the dp constants into pixels using the screen density.
         */
        private fun getElevation(isSelectedRoom: Boolean): Float {
            val elevation =
                if (isSelectedRoom) cardViewElevationSelected else cardViewElevation
            val density = context.resources.displayMetrics.density
            // Int multiplied by Float gives Float pixels. At density 2.0 this gives 10.0 unselected
            // and 4.0 selected, so the selected card sits lower.
            return (elevation * density)
        }
    }
}
