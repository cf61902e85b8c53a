/*
 * Binds one meal category row in a RecyclerView. It shows the meal type name and forwards taps to
 * the adapter listener only while the category is active. It marks the row selected when the meal
 * type id equals the id the adapter passes in. That selection state then sets the text view's
 * selected and enabled flags and the card elevation.
 */
package com.norbenor.gastrokasse.voucherposition.view

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.voucherposition.model.MealCategory

class MealTypesViewHolder(
    itemView: View,
    private val listener: MealTypesAdapter.MealTypesAdapterListener
) : RecyclerView.ViewHolder(itemView) {

    fun bind(currentSelectedId: String, mealCategory: MealCategory) {

        itemView.findViewById<TextView>(R.id.tv_category)?.apply {
            text = mealCategory.mealType.name

            if (mealCategory.isActive) {
                // Inactive rows get a null listener so that a recycled holder does not keep the
                // click handler of a row it showed earlier.
                setOnClickListener { listener.onMealTypeSelected(mealCategory) }
            } else {
                setOnClickListener(null)
            }
        }

        val isSelected = mealCategory.mealType.id == currentSelectedId
        setupSelectedMealType(isSelected, isActive = mealCategory.isActive)
    }

    private fun setupSelectedMealType(isSelected: Boolean, isActive: Boolean) {
        itemView.apply {
            findViewById<TextView>(R.id.tv_category)?.isSelected = isSelected
            // Disabled only when the row is both selected and inactive; an unselected inactive row
            // stays enabled, for example.
            findViewById<TextView>(R.id.tv_category)?.isEnabled = !isSelected || isActive
            findViewById<CardView>(R.id.cv_item_category)?.elevation = getElevation(isSelected)
        }
    }

    /**
     * Divides the constant by the display density. At density 2.0 an unselected card gets 2.5 and
     * a selected one gets 1.0, so the unselected card is raised higher.
     */
    private fun getElevation(isSelected: Boolean) =
        (if (isSelected) {
            CARD_VIEW_ELEVATION_SELECTED
        } else {
            CARD_VIEW_ELEVATION
        }) / itemView.context.resources.displayMetrics.density

    companion object {
        private const val CARD_VIEW_ELEVATION = 5
        private const val CARD_VIEW_ELEVATION_SELECTED = 2
    }

}
