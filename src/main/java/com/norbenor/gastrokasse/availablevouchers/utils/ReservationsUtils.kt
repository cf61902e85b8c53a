package com.norbenor.gastrokasse.availablevouchers.utils

import com.norbenor.gastrokasse.data.vouchers.model.Reservation
import com.norbenor.gastrokasse.utils.isBetween
import com.norbenor.software.sdk.utils.DateHelper
import org.joda.time.DateTime

/**
 * Returns true if the Reservation is between the date range
 * determined by fromDate and toDate.
 */
fun Reservation.isBetween(fromDate: DateTime, toDate: DateTime): Boolean {
    // A reservation with no begin time is never in range.
    getBegin() ?: return false
    // begin holds an ISO date string and is parsed before the range check.
    return DateHelper().parseIsoStringToDateTime(getBegin()!!).isBetween(fromDate, toDate)
}
