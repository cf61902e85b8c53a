/*
 * Helpers for comparing, formatting and sorting timestamps given as ISO strings or epoch millis.
 */
package com.norbenor.gastrokasse.utils

import com.norbenor.software.sdk.utils.DateHelper
import org.joda.time.DateTime
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

const val TIME_FORMAT = "HH:mm"
const val DATE_TIME_FORMAT = "dd.MM.yyyy, $TIME_FORMAT"
const val DEFAULT_DURATION_MINUTES = 30L

/**
 * True only when both times are present and the local time is equal to or later than the remote
 * one.
 */
fun isUpToDate(localTime: String?, remoteTime: String?): Boolean {
    if (localTime.isNullOrBlank()) {
        return false
    }

    if (remoteTime.isNullOrBlank()) {
        return false
    }

    return DateHelper().parseIsoStringToDateTime(localTime).millis >= DateHelper().parseIsoStringToDateTime(remoteTime).millis
}

fun getReadableTime(currentTime: Long, pattern: String = DATE_TIME_FORMAT): String {
    val date = Date(currentTime)
    val dateFormat = SimpleDateFormat(pattern, Locale.getDefault())
    return dateFormat.format(date)
}

/**
 * The comparison is strict: with the default of 30 minutes (1,800,000 ms), exactly 30 minutes
 * elapsed is not yet exceeded.
 */
fun isDurationExceeded(time: String, duration: Long = TimeUnit.MINUTES.toMillis(DEFAULT_DURATION_MINUTES)): Boolean {
    return DateTime.now().millis - DateHelper().parseIsoStringToDateTime(time).millis > duration
}

fun <T> List<T>.sortByDate(extractor: (T) -> String): List<T> {
    val patternWithOffset = "yyyyMMdd'T'HHmmssZ"
    val sdf = SimpleDateFormat(patternWithOffset, Locale.getDefault())
    // Each string must fit the pattern, a compact form with a numeric offset such as +0100, or
    // parse throws.
    return sortedBy { sdf.parse(extractor(it)) }
}

fun DateTime.isBetween(startTime: DateTime, endTime: DateTime): Boolean {
    // Both ends are excluded, so a time equal to startTime or endTime gives false.
    return isAfter(startTime) && isBefore(endTime)
}
