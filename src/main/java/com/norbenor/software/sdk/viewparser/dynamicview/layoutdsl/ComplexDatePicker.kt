/*
 * Builds a form element that edits a start date, an end date and an all-day flag, held in the
 * item's value list at indices 0, 1 and 2. build inflates the layout, wires the switch and then
 * fills both date fields. Toggling the switch runs setupEditTexts again, so the display format and
 * dialog type follow the new flag. Tapping a field opens a date dialog, or a date dialog followed
 * by a time dialog when not all day. The picked date is stored as an ISO string and onChanged
 * fires.
 */
package com.norbenor.software.sdk.viewparser.dynamicview.layoutdsl

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.SwitchCompat
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.norbenor.software.sdk.R
import com.norbenor.software.sdk.utils.DateHelper
import com.norbenor.software.sdk.viewparser.dynamicview.model.Validator
import com.norbenor.software.sdk.viewparser.dynamicview.model.ValueHolder
import com.norbenor.software.sdk.viewparser.dynamicview.model.ViewItem
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.reflect.KClass
import org.joda.time.DateTime

class ComplexDatePicker(
    override val item: ViewItem.ComplexDatePicker
) : LayoutElement {
    companion object {
        const val ALL_DAY_ICON_NAME: String = "ic_time"
        const val ALL_DAY_ICON_COLOR: String = "#000000"
    }

    /**
     * Root of the built layout, held so setState can show validation later; stays null until build
     * runs.
     */
    private var view: View? = null

    override fun build(inflater: LayoutInflater, onChanged: () -> Unit): View {
        val root: View = inflater.inflate(R.layout.item_complex_date_picker, null)

        view = root

        // The cast relies on index 2 of item.value holding the all-day Boolean.
        val isAllDayItem = item.value[2] as ValueHolder<Boolean>
        val isAllDay = isAllDayItem.value
        val switchAllDayRoot = root.findViewById<View>(R.id.switch_all_day)

        // The callback reads isAllDayItem.value again, not the captured isAllDay, because
        // setupSwitch has already written the toggled flag. Rerunning setupEditTexts reformats
        // both fields and replaces their click listeners.
        setupSwitch(switchAllDayRoot, isAllDayItem) {
            setupEditTexts(root, isAllDayItem.value, onChanged)
            onChanged()
        }
        setupEditTexts(root, isAllDay, onChanged)

        return root
    }

    fun setupEditTexts(root: View, isAllDay: Boolean, onChanged: () -> Unit) {
        val sDate = item.value[0] as ValueHolder<String>
        val eDate = item.value[1] as ValueHolder<String>

        // These vars are captured by both click handlers, so a date picked in one field becomes
        // the bound for the other field's next dialog within the same setup.
        var startDate = parseStringToDate(sDate.value)
        var endDate = parseStringToDate(eDate.value)

        // The pattern drives both the initial text and every later pick; switching to all-day
        // reformats the stored values without the time part.
        val datePickerFormat = if (isAllDay) item.dateFormat else item.dateWithTimeFormat
        val formatter = SimpleDateFormat(datePickerFormat, Locale.getDefault())

        setupEditText(root.findViewById<View>(R.id.et_start_date), sDate.value, R.string.start, formatter) { editText ->
            val setDate: (Date) -> Unit = { date ->
                val dateHelper = DateHelper(DateTime(date))
                startDate = date
                editText.setText(formatter.format(date))
                sDate.value = dateHelper.getBasicIsoTimeNoMillis()
                onChanged()
            }

            // Both helpers return a dialog that is already showing, so the bound below is applied
            // after show().
            val datePickerDialog = if (isAllDay) {
                editText.context.showDatePicker(setDate)
            } else {
                editText.context.showDateAndTimePicker(setDate)
            }

            // set max date
            endDate?.let { endD ->
                datePickerDialog.datePicker.maxDate = endD.time
            }
        }

        setupEditText(root.findViewById<View>(R.id.et_end_date), eDate.value, R.string.end, formatter) { editText ->
            val setDate: (Date) -> Unit = { date ->
                endDate = date
                editText.setText(formatter.format(date))
                eDate.value = DateHelper(DateTime(date)).getBasicIsoTimeNoMillis()
                onChanged()
            }

            // The end dialog is bounded below by the start date, which mirrors the max-date bound
            // on the start dialog, so end can't be picked before start.
            val datePickerDialog = if (isAllDay) {
                editText.context.showDatePicker(setDate)
            } else {
                editText.context.showDateAndTimePicker(setDate)
            }

            // set min date
            startDate?.let { startD ->
                datePickerDialog.datePicker.minDate = startD.time
            }
        }
    }

    /**
     * The click listener sits on the whole switch row. It flips the switch, stores the new value
     * and then calls onChanged, which here is the lambda from build.
     */
    private fun setupSwitch(switchRoot: View, item: ValueHolder<Boolean>, onChanged: () -> Unit) {
        val switchView = switchRoot.findViewById<SwitchCompat>(R.id.switch_view)
        switchView.isChecked = item.value
        switchRoot.setOnClickListener {
            switchView.isChecked = !switchView.isChecked
            item.value = switchView.isChecked
            onChanged()
        }

        val textView = switchRoot.findViewById<View>(R.id.text_view) as TextView
        textView.text = switchRoot.context.getString(R.string.all_day)

        val icon = switchRoot.findViewById<View>(R.id.iv_icon) as ImageView
        icon.setIcon(ALL_DAY_ICON_NAME, ALL_DAY_ICON_COLOR)
    }

    /**
     * Fills one date field: sets its hint, shows the stored value if it parses, and routes taps to
     * onClicked.
     */
    private fun setupEditText(
        root: View, value: String, @StringRes hintResId: Int, dateFormat: DateFormat,
        onClicked: (TextInputEditText) -> Unit
    ) {
        root.findViewById<TextInputLayout>(R.id.text_input_layout).hint =
            root.context.getString(hintResId)
        val editText = root.findViewById<TextInputEditText>(R.id.text_input_edit_text)
        val date = parseStringToDate(value)
        if (date != null) {
            editText.setText(dateFormat.format(date))
        }
        // Without focus in touch mode or a cursor, the keyboard never opens, so the value only
        // changes through the dialogs.
        editText.isCursorVisible = false
        editText.isFocusableInTouchMode = false
        editText.setOnClickListener {
            onClicked(editText)
        }
    }

    /**
     * The date dialog opens on today. After a date is picked, the time dialog opens in 24-hour
     * mode on the calendar's hour and minute, taken when this method ran. Seconds and milliseconds
     * keep their creation-time values.
     */
    fun Context.showDateAndTimePicker(onTimeSet: (Date) -> Unit): DatePickerDialog {
        val calendar = Calendar.getInstance()
        return showDatePicker(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ) { year, month, dayOfMonth ->
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month)
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            showTimePicker(
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE)
            ) { hour, minute ->
                calendar.set(Calendar.HOUR_OF_DAY, hour)
                calendar.set(Calendar.MINUTE, minute)
                onTimeSet(calendar.time)
            }
        }
    }

    /**
     * Only year, month and day are replaced, so the resulting Date keeps the time of day at which
     * the dialog was created rather than midnight.
     */
    fun Context.showDatePicker(onTimeSet: (Date) -> Unit): DatePickerDialog {
        val calendar = Calendar.getInstance()
        return showDatePicker(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ) { year, month, dayOfMonth ->
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month)
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            onTimeSet(calendar.time)
        }
    }

    /**
     * Month is zero-based, as Calendar and DatePickerDialog both use it, so the values pass
     * through without adjustment.
     */
    private fun Context.showDatePicker(
        currentYear: Int, currentMonthOfYear: Int, currentDayOfMonth: Int,
        onDateSet: (Int, Int, Int) -> Unit
    ): DatePickerDialog {
        val datePickerDialog = DatePickerDialog(
            this, { _, year, month, dayOfMonth ->
                onDateSet(year, month, dayOfMonth)
            }, currentYear, currentMonthOfYear, currentDayOfMonth
        )

        datePickerDialog.show()
        return datePickerDialog
    }

    /**
     * The final argument true selects the 24-hour time layout.
     */
    fun Context.showTimePicker(
        currentHourOfDay: Int, currentMinute: Int, onTimeSet: (Int, Int) -> Unit
    ): TimePickerDialog {
        val timePickerDialog = TimePickerDialog(this,
            { _, hourOfDay, minute -> onTimeSet.invoke(hourOfDay, minute) },
            currentHourOfDay,
            currentMinute,
            true)

        timePickerDialog.show()
        return timePickerDialog
    }

    /**
     * An empty string yields null, which leaves the field blank and sets no min or max bound on
     * the other picker.
     */
    private fun parseStringToDate(value: String): Date? {
        return if (value.isNotEmpty()) {
            DateHelper().parseIsoStringToDateTime(value).toDate()
        } else null
    }

    /**
     * Does nothing before build, because view is still null.
     */
    override fun setState(validator: KClass<out Validator>, isValid: Boolean) {
        view?.let { it.setState(validator, isValid) }
    }
}
