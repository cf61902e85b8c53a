/*
 * Binds one meal type into a list row, showing its name and a selection mark, and reports clicks
 * to an optional callback.
 */
package com.norbenor.gastrokasse.kitchenmonitor.categories.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.data.mealtypes.model.MealType

class KitchenCategoryViewHolder(
  itemView: View,
  private val clickListener: ((MealType) -> Unit)? = null
) : RecyclerView.ViewHolder(itemView) {
  fun bind(mealType: MealType) = with(itemView) {
    // A null name becomes empty text, so a recycled row never keeps the previous label.
    findViewById<TextView>(R.id.tv_kitchen_category_name).text = mealType.name ?: ""
    isSelected = mealType.isSelected
    findViewById<ImageView>(R.id.iv_selection_mark).visibility = if (mealType.isSelected) View.VISIBLE else View.GONE
    // The callback receives the meal type bound here, and with no callback a click does nothing.
    setOnClickListener { clickListener?.invoke(mealType) }
  }
}
