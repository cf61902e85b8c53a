/*
 * Builds an editable day, hour and minute duration field from a ViewItem.TimeDurationPicker and
 * keeps the item's value as an ISO-8601 period string. build inflates the layout, rewrites the
 * stored value in standard form, wires three NumberPickers whose listeners each replace one
 * component and call save with all three, then sets the pickers' starting values. setState goes to
 * the view kept by build, so before build it does nothing.
 */
package com.norbenor.software.sdk.viewparser.dynamicview.layoutdsl

import android.view.LayoutInflater
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import com.norbenor.software.sdk.R
import com.norbenor.software.sdk.viewparser.dynamicview.model.Validator
import com.norbenor.software.sdk.viewparser.dynamicview.model.ViewItem
import kotlin.reflect.KClass
import org.joda.time.Period
import org.joda.time.format.ISOPeriodFormat
import org.joda.time.format.PeriodFormatter

class TimeDurationPicker(override val item: ViewItem.TimeDurationPicker) : LayoutElement {

    /**
     * Holds the view from the latest build so setState can reach it; null until build runs.
     */
    private var view: View? = null

    override fun build(
        inflater: LayoutInflater,
        onChanged: () -> Unit
    ): View {
        val view = inflater.inflate(R.layout.item_time_duration, null)

        this.view = view

        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        tvTitle.text = item.title

        // A blank value gives a zero period; for example "P1DT2H30M" gives 1 day, 2 hours and 30
        // minutes.
        val durationParsed =
            if (item.value.isNotBlank()) Period.parse(item.value) else Period()
        val formatter = ISOPeriodFormat.standard()
        // Rewrites the value in standard form even if the user never moves a picker.
        item.value = formatter.print(durationParsed)

        // Only days, hours and minutes are kept, so other fields of the parsed period are lost
        // once save runs.
        var dayPeriod = Period.days(durationParsed.days)
        var hourPeriod = Period.hours(durationParsed.hours)
        var minutePeriod = Period.minutes(durationParsed.minutes)

        addDayPicker(view) {
            dayPeriod = Period.days(it)
            save(formatter, dayPeriod, hourPeriod, minutePeriod)
        }
        addHourPicker(view) {
            hourPeriod = Period.hours(it)
            save(formatter, dayPeriod, hourPeriod, minutePeriod)
        }
        addMinutePicker(view) {
            minutePeriod = Period.minutes(it)
            save(formatter, dayPeriod, hourPeriod, minutePeriod)
        }
        // These come after the min and max setup so the values fall inside each picker's range.
        view.findViewById<NumberPicker>(R.id.nb_day).value = durationParsed.days
        view.findViewById<NumberPicker>(R.id.nb_hour).value = durationParsed.hours
        view.findViewById<NumberPicker>(R.id.nb_minute).value = durationParsed.minutes

        return view
    }

    private fun addDayPicker(view: View, onChanged: (Int) -> Unit) {
        view.findViewById<NumberPicker>(R.id.nb_day).also {
            it.minValue = 0
            it.maxValue = 99
            it.setOnValueChangedListener { _, _, newVal -> onChanged(newVal) }
        }
    }

    private fun addHourPicker(view: View, onChanged: (Int) -> Unit) {
        view.findViewById<NumberPicker>(R.id.nb_hour).also {
            it.minValue = 0
            it.maxValue = 23
            it.setOnValueChangedListener { _, _, newVal -> onChanged(newVal) }
        }
    }

    private fun addMinutePicker(view: View, onChanged: (Int) -> Unit) {
        view.findViewById<NumberPicker>(R.id.nb_minute).also {
            it.minValue = 0
            it.maxValue = 59
            // Shows minutes with two digits, so 5 appears as "05".
            it.setFormatter { value ->
                String.format("%02d", value)
            }
            it.setOnValueChangedListener { _, _, newVal -> onChanged(newVal) }
        }
    }

    fun save(formatter: PeriodFormatter, dPeriod: Period, hPeriod: Period, mPeriod: Period) {
        // Sums the three single-field periods; days 1, hours 0 and minutes 5 print as "P1DT5M".
        item.value = formatter.print(dPeriod.plus(hPeriod).plus(mPeriod))
    }

    override fun setState(validator: KClass<out Validator>, isValid: Boolean) {
        view?.let { it.setState(validator, isValid) }
    }
}
