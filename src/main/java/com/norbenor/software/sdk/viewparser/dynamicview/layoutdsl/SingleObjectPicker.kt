/*
 * Renders a picker row with two states. With no child items it shows a plus button that opens a
 * DynamicViewFragment for the data source; with child items it shows a readable summary of them
 * and a remove button. build inflates the row and passes it to setupChildItemsHolder, which runs
 * again on the same view whenever the remove icon clears childItems. When child items exist, the
 * row text comes from the data source's binders, and item.value is taken from its result binders.
 * setState forwards validation state to the stored view once build has run.
 */
package com.norbenor.software.sdk.viewparser.dynamicview.layoutdsl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.norbenor.software.sdk.R
import com.norbenor.software.sdk.utils.DateHelper
import com.norbenor.software.sdk.viewparser.dynamiclist.deserializer.ResultBinder
import com.norbenor.software.sdk.viewparser.dynamicview.ValidationManager
import com.norbenor.software.sdk.viewparser.dynamicview.model.Binder
import com.norbenor.software.sdk.viewparser.dynamicview.model.Validator
import com.norbenor.software.sdk.viewparser.dynamicview.model.ValueHolder
import com.norbenor.software.sdk.viewparser.dynamicview.model.ViewItem
import com.norbenor.software.sdk.viewparser.dynamicview.view.DynamicViewFragment
import kotlin.reflect.KClass

class SingleObjectPicker<T : Any>(
    private val viewId: String,
    private val fragmentManager: FragmentManager,
    override val item: ViewItem.ObjectPicker<T>,
) : LayoutElement {

    private var view: View? = null

    companion object {
        const val SPACE_SEPARATOR = " "
        const val EMPTY_SEPARATOR = ""
    }

    /**
     * The inflated view is kept in a field so that setState can reach it later.
     */
    override fun build(inflater: LayoutInflater, onChanged: () -> Unit): View {
        view = inflater.inflate(R.layout.item_single_object_picker, null)
        view?.apply {
            findViewById<TextView>(R.id.tv_name).text = item.title
            findViewById<ImageView>(R.id.iv_icon).setIcon(iconName = item.icon, iconColor = item.iconColor)
            setupChildItemsHolder(this)
        }
        return view!!
    }

    private fun setupChildItemsHolder(view: View) {
        // A null childItems is the empty state: only the plus icon shows, and tapping the button
        // opens the nested form. Otherwise the value text and the remove icon replace the plus.
        if (item.childItems == null) {
            view.findViewById<ConstraintLayout>(R.id.cl_button).setOnClickListener { startFragment() }
            view.findViewById<ImageView>(R.id.iv_plus).isVisible = true
            view.findViewById<TextView>(R.id.tv_value).isVisible = false
            view.findViewById<ImageView>(R.id.iv_remove).isVisible = false
        } else {
            view.findViewById<ImageView>(R.id.iv_plus).isVisible = false
            view.findViewById<TextView>(R.id.tv_value).isVisible = true
            view.findViewById<ImageView>(R.id.iv_remove).isVisible = true
            getChildViewName()?.let { view.findViewById<TextView>(R.id.tv_value).text = it }
            // item.value is replaced only when getChildViewValue returns non-null.
            getChildViewValue()?.let { value -> item.value = value }

            // Setting childItems to null and rerunning setup on the same view switches the row
            // back to the empty state.
            view.findViewById<ImageView>(R.id.iv_remove).setOnClickListener {
                item.childItems = null
                setupChildItemsHolder(view)
            }
        }
    }

    /**
     * The nested fragment receives the data source id as VIEW_ID and this picker's viewId as
     * PARENT_VIEW_ID. Adding the transaction to the back stack lets Back return to this form.
     */
    private fun startFragment() {
        val fragment = DynamicViewFragment().apply {
            arguments = Bundle().apply {
                putString("VIEW_ID", item.dataSource.id)
                putString("PARENT_VIEW_ID", this@SingleObjectPicker.viewId)
            }
        }

        fragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Each binder yields at most one piece of text. Binders that yield null are dropped and the
     * rest are joined with single spaces, e.g. "12" and "kg" become "12 kg".
     */
    private fun getChildViewName(): String? {
         return item.childItems?.let { childViewItems ->
            item.dataSource.binders
                .mapNotNull { binder -> bind(binder, childViewItems) }
                .joinToString(separator = SPACE_SEPARATOR)
        }
    }

    /**
     * The child is matched by id against binder.source. String and integer fields show a
     * ValueHolder by its name and any other value by toString. Date and duration fields pass the
     * value's string form to DateHelper, so a missing child reaches it as "null".
     */
    private fun bind(binder: Binder, childViewItems: List<ViewItem<*>>): String? {
        val item = childViewItems.firstOrNull { it.id == binder.source }
        return when (binder) {
            is Binder.StringField, is Binder.IntegerField -> {
                val value = item?.value
                if (value is ValueHolder<*>) {
                    value.name
                } else {
                    value?.toString()
                }
            }
            is Binder.DateField -> DateHelper().parseIsoStringToReadableText(
                item?.value.toString(),
                pattern = binder.format
            )
            is Binder.TimeDuration -> DateHelper().parseIsoPeriodToReadableText(item?.value.toString())
        }
    }

    /**
     * If the current value is a String, the result is the joined string of all result binders.
     * Otherwise it is the value of the child matched by the first result binder, cast unchecked to
     * T. In that branch, first() throws on an empty resultBinders list.
     */
    private fun getChildViewValue(): T? {
        return item.childItems?.let { childViewItems ->
            val resultBinders = item.dataSource.resultBinders
            if (item.value is String) {
                resultBinders.buildString(childViewItems) as T
            } else {
                childViewItems.firstOrNull { it.id == resultBinders.first().source }?.value as T
            }
        }
    }

    // Joins the prefixed/postfixed values of all result binders, leaving out items hidden by visibility rules
    private fun List<ResultBinder>.buildString(items: List<ViewItem<*>>): String {
        // Children are looked up by binder.source with !!, so every result binder needs a matching
        // child. A child that fails its visibility checks contributes an empty string, e.g. "+1"
        // followed by a hidden item still gives "+1".
        return joinToString(separator = EMPTY_SEPARATOR) { binder ->
            val item = items.firstOrNull { it.id == binder.source }!!
            if (item.isValid(items)) binder.buildString(item.value) else ""
        }
    }

    /**
     * Only Visibility validators are checked, against a ValidationManager built over all sibling
     * items. An item with no such validators counts as valid, because all on an empty list is
     * true.
     */
    private fun ViewItem<*>.isValid(items: List<ViewItem<*>>): Boolean {
        val validationManager = ValidationManager(items)
        return validators
            .filterIsInstance<Validator.Visibility>()
            .all { validator ->
                validationManager.validate(validator)
            }
    }

    /**
     * A ValueHolder is unwrapped to its value, and the result must be a String or the cast throws.
     * For example, prefix "(", value "42" and postfix ")" give "(42)".
     */
    private fun ResultBinder.buildString(value: Any?): String {
        val stringValue = (if (value is ValueHolder<*>) value.value else value) as String
        return "$prefix$stringValue$postfix"
    }

    /**
     * Does nothing before build, since view is still null then.
     */
    override fun setState(validator: KClass<out Validator>, isValid: Boolean) {
        view?.let { view -> view.setState(validator, isValid) }
    }

}
