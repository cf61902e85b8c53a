/*
 * Formats and parses Joda-Time values into display strings. Only getIsoTime and
 * getBasicIsoTimeNoMillis read the constructor's dateTime. The day and week ranges read the
 * current clock, and the parse functions work only on their arguments. Range functions return
 * TextTimeStamp pairs of dd.MM.yyyy strings. The ISO parse helpers default to PATTERN_ISO_DATETIME
 * as their input format.
 */
package com.norbenor.software.sdk.utils

import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.Period
import org.joda.time.PeriodType
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.ISODateTimeFormat
import org.joda.time.format.PeriodFormatterBuilder

class DateHelper(private val dateTime: DateTime = DateTime()) {

    companion object {
        const val PATTERN_DAY_TIME = "HH:mm"
        const val PATTERN_MINUS_TIME = "-"

        const val PATTERN_DATE = "dd.MM.yyyy"
        /**
         * Compact ISO form with a numeric zone offset, such as a T093000+0100 time part, which
         * PATTERN_DAY_TIME then prints as 09:30.
         */
        const val PATTERN_ISO_DATETIME = "yyyyMMdd'T'HHmmssZ"
    }

    fun getIsoTime(): String
            = dateTime.toString(ISODateTimeFormat.dateTime())

    fun getBasicIsoTimeNoMillis(): String
            = dateTime.toString(ISODateTimeFormat.basicDateTimeNoMillis())

    /**
     * Both ends come from the current clock, not from dateTime, and "to" is the following day, so
     * the pair covers one whole day.
     */
    fun getToday(): TextTimeStamp {
        val today = DateTime().withTimeAtStartOfDay()
        val tomorrow = today.plusDays(1).withTimeAtStartOfDay()
        return TextTimeStamp(today.toLocalDate().toString(PATTERN_DATE), tomorrow.toLocalDate().toString(PATTERN_DATE))
    }

    fun getTomorrow(): TextTimeStamp {
        val tomorrow = DateTime().withTimeAtStartOfDay().plusDays(1).withTimeAtStartOfDay()
        val dayAfterTomorrow = tomorrow.plusDays(1).withTimeAtStartOfDay()
        return TextTimeStamp(tomorrow.toLocalDate().toString(PATTERN_DATE), dayAfterTomorrow.toLocalDate().toString(PATTERN_DATE))
    }

    /**
     * Going back seven days lands in the previous week. The minimum and maximum day-of-week then
     * give that week's Monday and Sunday, because Joda uses ISO weeks that start on Monday.
     */
    fun getLastWeek(): TextTimeStamp {
        val dayLastWeek = LocalDate().minusDays(7)
        val weekStart = dayLastWeek.dayOfWeek().withMinimumValue()
        val weekEnd = dayLastWeek.dayOfWeek().withMaximumValue()
        return TextTimeStamp(weekStart.toString(PATTERN_DATE), weekEnd.toString(PATTERN_DATE))
    }

    fun getThisWeek(): TextTimeStamp {
        val today = LocalDate()
        val weekStart = today.dayOfWeek().withMinimumValue()
        val weekEnd = today.dayOfWeek().withMaximumValue()
        return TextTimeStamp(weekStart.toString(PATTERN_DATE), weekEnd.toString(PATTERN_DATE))
    }

    /**
     * Same as getThisWeek, but for the week that contains the day seven days ahead.
     */
    fun getNextWeek(): TextTimeStamp {
        val dayNextWeek = LocalDate().plusDays(7)
        val weekStart = dayNextWeek.dayOfWeek().withMinimumValue()
        val weekEnd = dayNextWeek.dayOfWeek().withMaximumValue()
        return TextTimeStamp(weekStart.toString(PATTERN_DATE), weekEnd.toString(PATTERN_DATE))
    }

    fun parseIsoStringToReadableDayTime(isoString: String, forPattern: String = PATTERN_ISO_DATETIME, pattern: String = PATTERN_DAY_TIME) : String{
        return parseIsoStringToReadableText(isoString, forPattern, pattern)
    }

    @JvmOverloads
    fun parseIsoStringToReadableText(isoString: String, forPattern: String = PATTERN_ISO_DATETIME, pattern: String = PATTERN_DATE) : String{
        return DateTimeFormat.forPattern(forPattern).parseDateTime(isoString).toString(pattern)
    }

    fun parseIsoPeriodToReadableText(period: String) : String{
        val resultBuilder = StringBuilder()
        var timeString = period
        // A leading minus is taken off before Period.parse and put in front of the output, so
        // "-PT1H30M" gives "-01:30:00".
        if (period.startsWith(PATTERN_MINUS_TIME)){
            resultBuilder.append(PATTERN_MINUS_TIME)
            timeString = period.replaceFirst(PATTERN_MINUS_TIME, "")
        }
        val parsedPeriod = Period.parse(timeString)
        // Zero fields still print, padded to two digits, so "PT5M" gives "00:05:00".
        val pFormatter = PeriodFormatterBuilder()
                .printZeroAlways()
                .minimumPrintedDigits(2)
                .appendHours()
                .appendSeparator(":")
                .appendMinutes()
                .appendSeparator(":")
                .appendSeconds()
                .toFormatter()
        // Normalizing to the time type carries overflow upward and turns days into hours: "PT90M"
        // prints "01:30:00" and "P1DT1H" prints "25:00:00".
        resultBuilder.append(pFormatter.print(parsedPeriod.normalizedStandard(PeriodType.time())))
        return resultBuilder.toString()
    }

    /**
     * Each end is shown as HH:mm, so a start at 09:00 and an end at 10:30 give "09:00 - 10:30".
     */
    fun parseIsoStringToTimespan(start: String, end: String) : String{
        return parseIsoStringToReadableDayTime(start) + " - " + parseIsoStringToReadableDayTime(end)
    }

    fun parseIsoStringToDate(date: String): String{
        val dateTime = parseIsoStringToDateTime(date)
        // The month name follows the default locale, and the day number is not zero-padded.
        return "${dateTime.dayOfMonth} ${dateTime.monthOfYear().asText} ${dateTime.year}"
    }

    fun parseIsoStringToDateTime(isoString: String) : DateTime{
        return DateTimeFormat.forPattern(PATTERN_ISO_DATETIME).parseDateTime(isoString)
    }

    /**
     * A mutable holder for a formatted from/to pair of dates.
     */
    class TextTimeStamp(var from: String, var to: String)
}
