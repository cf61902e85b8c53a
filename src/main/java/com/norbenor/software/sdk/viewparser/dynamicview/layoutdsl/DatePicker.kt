/*
 * Builds a read-only text field that shows a date and time from a ViewItem.DatePicker and lets the
 * user change it through a date dialog followed by a time dialog. build inflates the view and
 * wires up the field. A tap calls showDateAndTimePicker, which chains showDatePicker into
 * showTimePicker on one shared Calendar. Once both dialogs are set, the field text is formatted
 * with item.dateFormat, item.value is rewritten through DateHelper, and onChanged is called. The
 * inflated view is kept so that setState can mark it later.
 */
package com.norbenor.software.sdk.viewparser.dynamicview.layoutdsl

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.norbenor.software.sdk.R
import com.norbenor.software.sdk.utils.DateHelper
import com.norbenor.software.sdk.viewparser.dynamicview.model.Validator
import com.norbenor.software.sdk.viewparser.dynamicview.model.ViewItem
import org.joda.time.DateTime
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.reflect.KClass

internal class DatePicker(override val item: ViewItem.DatePicker) : LayoutElement {
    /**
     * Null until build runs, and setState depends on it.
     */
    private var view: View? = null

    override fun build(inflater: LayoutInflater, onChanged: () -> Unit): View {
        view = inflater.inflate(R.layout.item_single_edit_text, null)
        view?.let {
            it.findViewById<TextInputLayout>(R.id.text_input_layout).hint = item.hint
            setupEditText(it, item, onChanged)
        }
        return view!!
    }

    private fun setupEditText(view: View, item: ViewItem.DatePicker, onChanged: () -> Unit) {
        val editText: TextInputEditText = view.findViewById(R.id.text_input_edit_text)
        // The display format comes from the item, while the stored value goes through DateHelper,
        // so the two formats can differ.
        val sdf = SimpleDateFormat(item.dateFormat, Locale.getDefault())

        // An empty value leaves the field blank instead of being parsed.
        if (item.value.isNotEmpty()) {
            val dateTime = DateHelper().parseIsoStringToDateTime(item.value)
            editText.setText(sdf.format(dateTime.toDate()))
        }
        // With no cursor and no focus in touch mode, a tap fires the click listener instead of
        // opening the keyboard, so the text changes only through the dialogs.
        editText.isCursorVisible = false
        editText.isFocusableInTouchMode = false
        editText.setOnClickListener {
            showDateAndTimePicker(editText.context) { date ->
                editText.setText(sdf.format(date))
                // item.value is updated before onChanged, so the validation that onChanged
                // triggers reads the new date.
                item.value = DateHelper(DateTime(date)).getBasicIsoTimeNoMillis()
                onChanged.invoke()
            }
        }
    }

    private fun showDateAndTimePicker(context: Context, onTimeSet: (Date) -> Unit) {
        // Starts from the current time, not from item.value, so both dialogs open on now. Seconds
        // stay as they were at the moment of the tap.
        val cal: Calendar = Calendar.getInstance()
        // Calendar and DatePickerDialog both count months from zero, so the month passes through
        // unchanged: March is 2 in both.
        showDatePicker(context, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE)) { year, monthOfYear, dayOfMonth ->
            cal.set(Calendar.YEAR, year)
            cal.set(Calendar.MONTH, monthOfYear)
            cal.set(Calendar.DATE, dayOfMonth)
            // The time dialog opens only after a date is set. Dismissing either dialog leaves the
            // field and the value untouched.
            showTimePicker(context, cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE)) { hourOfDay, minute ->
                cal.set(Calendar.HOUR_OF_DAY, hourOfDay)
                cal.set(Calendar.MINUTE, minute)
                onTimeSet(cal.time)
            }
        }

    }

    private fun showDatePicker(context: Context, currentYear: Int, currentMonthOfYear: Int, currentDayOfMonth: Int, onDateSet: (Int, Int, Int) -> Unit) {
        val datePickerListener = DatePickerDialog.OnDateSetListener { _, year: Int, monthOfYear: Int, dayOfMonth: Int -> onDateSet(year, monthOfYear, dayOfMonth) }

        DatePickerDialog(
                context,
                datePickerListener,
                currentYear,
                currentMonthOfYear,
                currentDayOfMonth
        ).show()
    }

    private fun showTimePicker(context: Context, currentHourOfDay: Int, currentMinute: Int, onTimeSet: (Int, Int) -> Unit) {
        val timePickerListener = TimePickerDialog.OnTimeSetListener { _, hourOfDay: Int, minute: Int -> onTimeSet(hourOfDay, minute) }
        // The final true shows the time dialog in 24-hour mode.
        TimePickerDialog(
                context,
                timePickerListener,
                currentHourOfDay,
                currentMinute,
                true
        ).show()
    }

    override fun setState(validator: KClass<out Validator>, isValid: Boolean) {
        // Does nothing before build, while view is still null.
        view?.let { it.setState(validator, isValid) }
    }
}
