/*
 * Declares the DSL that describes a dynamic form, with one method per field kind. Each method
 * takes the ViewItem that holds that field's data. button and recipientsPicker also take a
 * receiver lambda that configures the created element. recipientsPicker needs a fragment that is
 * also an ItemsDialogFragment.Listener.
 */
package com.norbenor.software.sdk.viewparser.dynamicview.layoutdsl

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.norbenor.software.sdk.viewcomponents.userpicker.dialog.ItemsDialogFragment
import com.norbenor.software.sdk.viewparser.dynamicview.model.ViewItem

interface Layout {
    fun singleText(item: ViewItem.SingleText)
    fun singleEditText(item: ViewItem.SingleEditText)
    fun multilineEditText(item: ViewItem.MultilineEditText)
    fun switch_(item: ViewItem.Switch)
    fun button(item: ViewItem.Button, properties: Button.() -> Unit)
    fun <T: Any> singleObjectPicker(viewId: String, fragmentManager: FragmentManager, item: ViewItem.ObjectPicker<T>)
    fun multipleObjectPicker(fragment: Fragment, item: ViewItem.ObjectsPicker)
    fun datePicker(item: ViewItem.DatePicker)
    fun complexDatePicker(item: ViewItem.ComplexDatePicker)
    fun <T: Any> radioGroup(item: ViewItem.RadioGroup<T>)
    fun checkBox(item: ViewItem.CheckBox)
    fun timeDurationPicker(item: ViewItem.TimeDurationPicker)
    fun <T> recipientsPicker(
            fragment: T,
            item: ViewItem.RecipientsPicker,
            properties: RecipientsPicker<T>.() -> Unit
    ) where T: Fragment, T: ItemsDialogFragment.Listener
}
