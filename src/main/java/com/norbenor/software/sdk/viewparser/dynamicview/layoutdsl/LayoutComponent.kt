/*
 * Collects form elements through the Layout DSL and renders them into a LinearLayout. Each DSL
 * call wraps its ViewItem in a LayoutElement and appends it to components, so the order of calls
 * becomes the order of views. build clears the container, inflates every element with a shared
 * onChanged callback, and validates once. After that, any change in an element re-runs validate
 * across all items, which updates each element's state once per validator class.
 */
package com.norbenor.software.sdk.viewparser.dynamicview.layoutdsl

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.norbenor.software.sdk.viewcomponents.userpicker.dialog.ItemsDialogFragment
import com.norbenor.software.sdk.viewparser.dynamicview.ValidationManager
import com.norbenor.software.sdk.viewparser.dynamicview.dsl.Element
import com.norbenor.software.sdk.viewparser.dynamicview.model.ViewItem

internal class LayoutComponent(
    private val context: Context,
    private val linearLayout: LinearLayout
) : Layout, Element {

    private val components: ArrayList<LayoutElement> = arrayListOf()
    /**
     * A single callback is shared by all elements, so a change in any one of them revalidates the
     * whole form.
     */
    private val onChanged = { validate() }

    override fun singleText(item: ViewItem.SingleText) = init(SingleText(item))

    override fun singleEditText(item: ViewItem.SingleEditText) = init(SingleEditText(item))

    override fun multilineEditText(item: ViewItem.MultilineEditText) = init(MultilineEditText(item))

    override fun switch_(item: ViewItem.Switch) = init(Switch(item))

    override fun button(item: ViewItem.Button, properties: Button.() -> Unit) = init(Button(item).apply(properties))

    override fun <T: Any> singleObjectPicker(viewId: String, fragmentManager: FragmentManager, item: ViewItem.ObjectPicker<T>) = init(SingleObjectPicker(viewId, fragmentManager, item))

    override fun multipleObjectPicker(fragment: Fragment, item: ViewItem.ObjectsPicker) = init(MultipleObjectPicker(fragment, item))

    override fun datePicker(item: ViewItem.DatePicker) = init(DatePicker(item))

    override fun complexDatePicker(item: ViewItem.ComplexDatePicker) = init(ComplexDatePicker(item))

    override fun <T:Any> radioGroup(item: ViewItem.RadioGroup<T>) = init(RadioGroup(item))

    override fun checkBox(item: ViewItem.CheckBox) = init(CheckBox(item))

    override fun timeDurationPicker(item: ViewItem.TimeDurationPicker) {
        init(TimeDurationPicker(item))
    }

    override fun <T> recipientsPicker(fragment: T, item: ViewItem.RecipientsPicker, properties: RecipientsPicker<T>.() -> Unit) where T: Fragment, T: ItemsDialogFragment.Listener = init(RecipientsPicker(fragment, item).apply(properties))

    /**
     * Only records the element. Nothing is inflated until build runs.
     */
    private inline fun <reified T : LayoutElement> init(component: T) {
        components.add(component)
    }

    override fun build(): Unit = with(linearLayout) {
        // Clearing first keeps a repeated build from adding the views twice.
        removeAllViews()
        val inflater = this@LayoutComponent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        components.forEach {
            val view = it.build(inflater, onChanged)
            addView(view)
        }
        // Runs once here so that states are shown before the user changes anything.
        validate()
    }

    private fun validate() {
        // Rebuilt on each call from every component's item, so it works on the current values.
        val manager = ValidationManager(components.map { it.item })

        components.forEach {
            // Validators are grouped by class, and each group leads to one setState call. For
            // example, an item with two validators of one class and one of another gets two calls,
            // and the first call passes as valid only if both of its validators pass.
            it.item.validators.groupBy { it::class }.forEach { (type, validators) ->
                it.setState(
                    type,
                    isValid = validators.all { validator -> manager.validate(validator) }
                )
            }
        }
    }
}
