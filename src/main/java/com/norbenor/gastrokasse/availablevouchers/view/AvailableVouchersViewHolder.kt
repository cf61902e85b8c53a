/*
 * Binds one AvailableVoucher into a RecyclerView row and forwards taps on the row to the adapter
 * listener. bind looks for a reservation near the current time. If it finds none, the row shows a
 * vacant status. If it finds one, the row shows the reservation's name, guest count and begin
 * time, with the text greyed out. Every view is looked up by id again on each bind, and all four
 * text fields are written each time.
 */
package com.norbenor.gastrokasse.availablevouchers.view

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.availablevouchers.utils.isBetween
import com.norbenor.gastrokasse.data.newvoucher.model.AvailableVoucher
import com.norbenor.gastrokasse.data.vouchers.model.Reservation
import com.norbenor.software.sdk.utils.DateHelper
import org.joda.time.DateTime

class AvailableVouchersViewHolder(
    itemView: View,
    private val listener: AvailableVouchersAdapter.AvailableVouchersAdapterListener
) : RecyclerView.ViewHolder(itemView) {

    private val context: Context = itemView.context

    fun bind(availableVoucher: AvailableVoucher) {
        val now = DateTime.now()
        val timeBefore30Minutes = now.minusMinutes(MINUTES_30)
        val timeAfter15Minutes = now.plusMinutes(MINUTES_15)
        val timeBeforeHour = now.minusMinutes(MINUTES_60)

        // The earlier window is only searched when the near window finds nothing. For example, at
        // 18:00 the first lookup gets 17:30 and 18:15, and the fallback gets 17:00 and 17:30.
        val reservation = availableVoucher.getReservation(timeBefore30Minutes, timeAfter15Minutes)
            ?: availableVoucher.getReservation(timeBeforeHour, timeBefore30Minutes)

        if (reservation == null) {
            showRoomStatusAvailable()
        } else {
            showRoomStatusReserved(reservation)
        }

        // Rows with a reservation use suva_grey, and vacant rows use black_pearl.
        val colorId = reservation?.let { R.color.suva_grey } ?: R.color.black_pearl
        setTextColors(colorId)
        itemView.findViewById<TextView>(R.id.tv_available_voucher_name).text = availableVoucher.number
        itemView.setOnClickListener {
            listener.onAvailableVoucherSelected(availableVoucher)
        }
    }

    private fun showRoomStatusAvailable() {
        itemView.findViewById<TextView>(R.id.tv_available_voucher_status).text =
                context.getString(R.string.tables_availability_status_vacant)
        // Rows are recycled, so these fields are blanked here. Otherwise a row last bound to a
        // reserved voucher would keep its old guest count and hour.
        itemView.findViewById<TextView>(R.id.tv_available_voucher_guests_number).text = ""
        itemView.findViewById<TextView>(R.id.tv_available_voucher_hour).text = ""
    }

    private fun showRoomStatusReserved(reservation: Reservation) {
        // A null person count becomes 0, which still picks the plural form for zero.
        val guests = reservation.getPersons() ?: 0
        itemView.findViewById<TextView>(R.id.tv_available_voucher_status).text = reservation.getName()
        itemView.findViewById<TextView>(R.id.tv_available_voucher_guests_number).text =
                context.resources.getQuantityString(R.plurals.guests, guests, guests)
        itemView.findViewById<TextView>(R.id.tv_available_voucher_hour).text = getNextReservationHour(reservation)
    }

    private fun getNextReservationHour(reservation: Reservation?): String {
        // Returns an empty string when there is no reservation or it has no begin time.
        return reservation?.getBegin()?.let { DateHelper().parseIsoStringToReadableDayTime(it) } ?: ""
    }

    private fun setTextColors(@ColorRes colorId: Int) {
        val color = ContextCompat.getColor(context, colorId)
        itemView.findViewById<TextView>(R.id.tv_available_voucher_name).setTextColor(color)
        itemView.findViewById<TextView>(R.id.tv_available_voucher_status).setTextColor(color)
        itemView.findViewById<TextView>(R.id.tv_available_voucher_hour).setTextColor(color)
        itemView.findViewById<TextView>(R.id.tv_available_voucher_guests_number).setTextColor(color)
    }

    private fun AvailableVoucher.getReservation(
        fromDate: DateTime, toDate: DateTime
    ): Reservation? {
        // A null or empty list gives null. Otherwise the first reservation in list order that
        // isBetween the two times wins, so the list order decides between overlapping
        // reservations.
        reservations?.takeIf { it.isNotEmpty() }
            ?.let { list -> return list.find { it.isBetween(fromDate, toDate) } }
        return null
    }

    private companion object {
        const val MINUTES_15 = 15
        const val MINUTES_30 = 30
        const val MINUTES_60 = 60
    }
}
