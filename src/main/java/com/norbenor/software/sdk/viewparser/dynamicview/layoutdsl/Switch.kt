/*
 * Shows a titled row with a switch bound to item.value. Tapping anywhere on the row flips the
 * switch, writes the new state back to the item and calls onChanged. build keeps the view so that
 * setState can mark its validation state later.
 */
package com.norbenor.software.sdk.viewparser.dynamicview.layoutdsl

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.norbenor.software.sdk.R
import com.norbenor.software.sdk.viewparser.dynamicview.model.Validator
import com.norbenor.software.sdk.viewparser.dynamicview.model.ViewItem
import kotlin.reflect.KClass

class Switch(override val item: ViewItem.Switch) : LayoutElement {

    private var view: View? = null

    override fun build(inflater: LayoutInflater, onChanged: () -> Unit): View {
        view = inflater.inflate(R.layout.item_switch, null)
        view?.apply {
            val switchCompat = findViewById<SwitchCompat>(R.id.switch_view)
            // The initial checked state is read from the item, so a rebuilt row shows the last
            // stored value.
            switchCompat.isChecked = item.value
            // The listener sits on the whole row, so the switch is flipped by hand. The item is
            // updated before onChanged runs, so the callback sees the new value.
            setOnClickListener {
                switchCompat.isChecked = !switchCompat.isChecked
                item.value = switchCompat.isChecked
                onChanged()
            }
            findViewById<TextView>(R.id.text_view).text = item.title
            findViewById<ImageView>(R.id.iv_icon).setIcon(iconName = item.icon, iconColor = item.iconColor)
        }
        return view!!
    }

    override fun setState(validator: KClass<out Validator>, isValid: Boolean) {
        view?.let { view -> view.setState(validator, isValid) }
    }

}
