/*
 * Shows SelectableReservation rows with one layout and reports a tapped Reservation through the
 * click listener. Each holder receives that listener when it is created, so setClickListener has
 * to be called before the rows are first laid out. updateReservations copies in the new list and
 * redraws all rows, so a change of choice arrives as a new list.
 */
package com.norbenor.gastrokasse.reservationsdialog.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.data.vouchers.model.Reservation
import com.norbenor.gastrokasse.reservationsdialog.model.SelectableReservation

/**
 * The table's reservations; the chosen one is highlighted.
 */
class ReservationsAdapter : RecyclerView.Adapter<ReservationViewHolder>() {

    /**
     * Null until it is set; holders made while it is null get no callback.
     */
    private var clickListener: ((reservation: Reservation) -> Unit)? = null
    private val reservations: MutableList<SelectableReservation> = mutableListOf()

    fun setClickListener(listener: (reservation: Reservation) -> Unit) {
        clickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReservationViewHolder =
        ReservationViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_reservation, parent, false),
            clickListener
        )

    override fun getItemCount(): Int = reservations.size

    override fun onBindViewHolder(holder: ReservationViewHolder, position: Int) {
        holder.bind(reservations[position])
    }

    fun updateReservations(newReservations: List<SelectableReservation>) {
        reservations.clear()
        reservations.addAll(newReservations)
        notifyDataSetChanged()
    }
}
