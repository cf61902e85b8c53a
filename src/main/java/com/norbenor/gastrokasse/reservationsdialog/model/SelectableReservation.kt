/*
 * Pairs a reservation with its selection state for list display.
 */
package com.norbenor.gastrokasse.reservationsdialog.model

import com.norbenor.gastrokasse.data.vouchers.model.Reservation

data class SelectableReservation(val reservation: Reservation, val isSelected: Boolean)
