/*
 * Contract for a form element that inflates a View from its ViewItem, reports edits through the
 * onChanged callback given to build, and reacts to validation through setState, which
 * implementations forward to the View.setState extension here; icon helpers resolve a drawable by
 * name and tint it.
 */
package com.norbenor.software.sdk.viewparser.dynamicview.layoutdsl

import android.graphics.Color
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.widget.ImageViewCompat
import com.norbenor.software.sdk.viewparser.dynamicview.model.Validator
import com.norbenor.software.sdk.viewparser.dynamicview.model.ViewItem
import kotlin.reflect.KClass

interface LayoutElement {
    val item: ViewItem<*>
    fun build(inflater: LayoutInflater, onChanged: () -> Unit): View?

    fun ImageView.setIcon(iconName: String?, iconColor: String?) {
        // A null or blank name hides the view; otherwise the icon is looked up and tinted first.
        if (iconName == null || iconName.isBlank()) {
            visibility = View.GONE
        } else {
            setIconName(iconName)
            setIconColor(iconColor)
            visibility = View.VISIBLE
        }
    }

    private fun ImageView.setIconName(iconName: String) {
        val iconDrawableId = resources.getIdentifier(
            iconName,
            DRAWABLE,
            context.packageName
        )
        // getIdentifier returns 0 when the app package has no drawable of that name.
        if (iconDrawableId == 0) visibility =
            View.GONE else setImageResource(iconDrawableId)

    }

    private fun ImageView.setIconColor(iconColor: String?) {
        // A null colour, or one that Color.parseColor rejects, falls back to black.
        val color = try {
            Color.parseColor(
                iconColor ?: DEFAULT_ICON_COLOR
            )
        } catch (e: IllegalArgumentException) {
            Color.parseColor(
                DEFAULT_ICON_COLOR
            )
        }
        val colorStateList = ColorStateList.valueOf(color)
        ImageViewCompat.setImageTintList(this, colorStateList)
    }

    fun View.setState(validator: KClass<out Validator>, isValid: Boolean) {
        // Only Visibility results change the view; other validator kinds are ignored.
        if (validator == Validator.Visibility::class) {
            visibility = if (isValid) View.VISIBLE else View.GONE
        }
    }

    fun setState(validator: KClass<out Validator>, isValid: Boolean)

    companion object {
        const val DEFAULT_ICON_COLOR = "#000000"
        const val DRAWABLE = "drawable"
    }
}
