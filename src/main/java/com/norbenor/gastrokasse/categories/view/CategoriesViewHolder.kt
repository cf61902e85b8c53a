/*
 * Binds one category to an item view. It shows the category name, forwards clicks on the name to
 * the listener, and marks the selected item. Selection is shown through the text view's selected
 * state and a lower card elevation than unselected items.
 */
package com.norbenor.gastrokasse.categories.view

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.data.categories.model.Category

class CategoriesViewHolder(
  itemView: View,
  private val listener: CategoriesAdapter.CategoriesAdapterListener
) : RecyclerView.ViewHolder(itemView) {

  companion object {
    private const val CARD_VIEW_ELEVATION = 5
    private const val CARD_VIEW_ELEVATION_SELECTED = 2
  }

  private val context = itemView.context

  /**
   * Runs on every rebind, so a recycled view gets a fresh click listener and selection state.
   */
  fun bind(currentSelectedId: String, category: Category) = with(itemView) {
    findViewById<TextView>(R.id.tv_category)?.apply {
      text = category.name
      setOnClickListener {
        listener.onCategorySelected(category)
      }
    }

    // A category with a null objectID never matches, because currentSelectedId is non-null.
    setupSelectedCategory(category.objectID == currentSelectedId)
  }

  private fun setupSelectedCategory(isSelectedCategory: Boolean) {
    itemView.findViewById<TextView>(R.id.tv_category)?.isSelected = isSelectedCategory
    itemView.findViewById<CardView>(R.id.cv_item_category)?.elevation =
      getElevation(isSelectedCategory)
  }

  /**
   * Divides the constant by screen density. For example, at density 2.0 a selected card gets 1.0
   * and an unselected card gets 2.5, so the selected card sits lower.
   */
  private fun getElevation(isSelectedCategory: Boolean): Float {
    val elevation = if (isSelectedCategory) {
      CARD_VIEW_ELEVATION_SELECTED
    } else {
      CARD_VIEW_ELEVATION
    }
    return elevation / context.resources.displayMetrics.density
  }
}
