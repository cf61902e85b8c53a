/*
 * Models each kind of item a dynamic view can show as a subclass of a sealed generic class, whose
 * type argument fixes the type of the item's value. Every item carries an id and a list of
 * validators, and subclasses add display fields such as hints, titles, icons, separators or
 * formats. Values range from plain strings and booleans to value holders and a list of holders.
 * Some pickers also keep a nullable list that starts as null and is filled after construction.
 */
package com.norbenor.software.sdk.viewparser.dynamicview.model

import com.norbenor.software.sdk.viewcomponents.userpicker.Token
import com.norbenor.software.sdk.viewparser.dynamiclist.model.MappedItem
import com.norbenor.software.sdk.viewparser.dynamiclist.model.Option

/**
 * value is a var, so an item's current state can be replaced after construction while id and
 * validators stay fixed.
 */
sealed class ViewItem<T : Any>(val id: String, var value: T, val validators: List<Validator>) {

    class SingleText(id: String, value: String, validators: List<Validator>, val icon: String?, val iconColor: String?) : ViewItem<String>(id, value, validators)

    class SingleEditText(id: String, value: String, validators: List<Validator>, val hint: String, val input: Input) : ViewItem<String>(id, value, validators)

    class MultilineEditText(id: String, value: String, validators: List<Validator>, val hint: String, val minLines: Int?) : ViewItem<String>(id, value, validators)

    class Switch(id: String, value: Boolean, validators: List<Validator>, val title: String, val icon: String, val iconColor: String) : ViewItem<Boolean>(id, value, validators)

    class Button(id: String, value: String, validators: List<Validator>, val title: String) : ViewItem<String>(id, value, validators)

    /**
     * ObjectPicker only accepts a ViewDataSource.View, and childItems stays null until something
     * assigns the nested items.
     */
    class ObjectPicker<T : Any>(id: String, value: T, validators: List<Validator>, val title: String, val icon: String, val iconColor: String, val dataSource: ViewDataSource.View) : ViewItem<T>(id, value, validators) {
        var childItems: List<ViewItem<*>>? = null
    }

    /**
     * Unlike ObjectPicker, this accepts any ViewDataSource, including ListView, and keeps
     * MappedItem children rather than ViewItems.
     */
    class ObjectsPicker(id: String, value: String, validators: List<Validator>, val title: String, val dataSource: ViewDataSource) : ViewItem<String>(id, value, validators) {
        var childItems: List<MappedItem>? = null
    }

    class DatePicker(id: String, value: String, validators: List<Validator>, val hint: String, val dateFormat: String) : ViewItem<String>(id, value, validators)

    /**
     * The three holders are packed into value in a fixed order, with index 0 as start, 1 as end
     * and 2 as allDay, so readers must index by that order.
     */
    class ComplexDatePicker(id: String, start: ValueHolder<String>, end: ValueHolder<String>, allDay: ValueHolder<Boolean>, validators: List<Validator>, val dateFormat: String, val dateWithTimeFormat: String) : ViewItem<List<ValueHolder<*>>>(id,
            listOf(start, end, allDay), validators)

    /**
     * The option type T must match the holder's type T, so a group of Int options holds a
     * ValueHolder<Int>.
     */
    class RadioGroup<T : Any>(id: String, value: ValueHolder<T>, validators: List<Validator>, val options: List<Option<T>>) : ViewItem<ValueHolder<T>>(id, value, validators)

    class CheckBox(id: String, value: ValueHolder<String>, validators: List<Validator>, val options: List<Option<String>>, val separator: String) : ViewItem<ValueHolder<String>>(id, value, validators)

    class TimeDurationPicker(id: String, value: String, validators: List<Validator>, val title: String) : ViewItem<String>(id, value, validators)

    /**
     * tokens stays null until something assigns it.
     */
    class RecipientsPicker(id: String, value: String, validators: List<Validator>, val hint: String, val separator: String) : ViewItem<String>(id, value, validators) {
        var tokens: List<Token>? = null
    }

    /**
     * Thirteen string tags, the same count as the subclasses above.
     */
    companion object {
        const val SINGLE_TEXT: String = "singleText"
        const val SINGLE_EDIT_TEXT: String = "singleEditText"
        const val MULTILINE_EDIT_TEXT: String = "multilineEditText"
        const val SWITCH: String = "switch"
        const val BUTTON: String = "button"
        const val SINGLE_OBJECT_PICKER: String = "singleObjectPicker"
        const val DATE_PICKER: String = "datePicker"
        const val COMPLEX_DATE_PICKER: String = "complexDatePicker"
        const val RADIO_GROUP: String = "radioGroup"
        const val CHECK_BOX: String = "checkBox"
        const val TIME_DURATION: String = "timeDuration"
        const val RECIPIENTS_PICKER: String = "recipientsPicker"
        const val MULTIPLE_OBJECT_PICKER: String = "multipleObjectPicker"
    }
}
