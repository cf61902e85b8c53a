/*
 * Fills one list row from a SelectableReservation, showing its name, person count, date range,
 * selection background and click handling. bind looks up each view by id and overwrites it on
 * every call, so a recycled row keeps no text, colour or listener from its previous item. Clicks
 * pass the bound Reservation to the optional clickListener.
 */
package com.norbenor.gastrokasse.reservationsdialog.view

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.R.id as ViewIds
import com.norbenor.gastrokasse.data.vouchers.model.Reservation
import com.norbenor.gastrokasse.reservationsdialog.model.SelectableReservation
import com.norbenor.software.sdk.utils.DateHelper
import com.norbenor.software.sdk.utils.string.joinNotEmpty

class ReservationViewHolder(
    itemView: View,
    private val clickListener: ((reservation: Reservation) -> Unit)? = null
) : RecyclerView.ViewHolder(itemView) {

    fun bind(selectableReservation: SelectableReservation) {
        setupName(selectableReservation.reservation)
        setupPeopleCount(selectableReservation.reservation.getPersons())
        setupDateRange(selectableReservation.reservation)
        setupBackground(selectableReservation.isSelected)
        setupClickListener(selectableReservation.reservation)
    }

    private fun setupName(reservation: Reservation) {
        val tvName = itemView.findViewById<TextView>(ViewIds.tv_reservation_name)
        // A null name shows as empty text rather than keeping the recycled row's old value.
        tvName.text = reservation.getName() ?: ""
    }

    private fun setupPeopleCount(peopleCount: Int?) {
        val tvPeopleCount = itemView.findViewById<TextView>(ViewIds.tv_reservation_people_count)
        // A null person count is displayed as "0".
        tvPeopleCount.text = (peopleCount ?: 0).toString()
    }

    private fun setupDateRange(reservation: Reservation) {
        val dateHelper = DateHelper()
        // A missing or null begin or end becomes an empty string before the two parts are joined
        // with DASH_SEPARATOR. For example, both bounds present give "begin - end" in readable
        // day-time form.
        val dateRange = listOf(
            reservation.getBegin()?.let { dateHelper.parseIsoStringToReadableDayTime(it) } ?: "",
            reservation.getEnd()?.let { dateHelper.parseIsoStringToReadableDayTime(it) } ?: ""
        ).joinNotEmpty(DASH_SEPARATOR)
        val tvDate = itemView.findViewById<TextView>(ViewIds.tv_reservation_date)
        tvDate.text = dateRange
    }

    private fun setupBackground(isSelected: Boolean) {
        // Both branches set a drawable, so a row that was selected before being recycled is reset
        // to white.
        val backgroundResId = if (isSelected) R.color.light_blue else R.color.white
        val clReservation = itemView.findViewById<ConstraintLayout>(ViewIds.cl_reservation)
        clReservation.background = ContextCompat.getDrawable(itemView.context, backgroundResId)
    }

    private fun setupClickListener(reservation: Reservation) {
        // The listener is replaced on each bind so a click reports the currently bound
        // reservation. With no clickListener, clicks do nothing.
        itemView.setOnClickListener {
            clickListener?.invoke(reservation)
        }
    }

    private companion object {
        @Deprecated("This should be fixed to proper DateFormat on Server")
        const val DASH_SEPARATOR = " - "
    }
}
