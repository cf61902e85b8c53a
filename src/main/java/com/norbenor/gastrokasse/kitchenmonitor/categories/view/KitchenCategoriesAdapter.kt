/*
 * Lists meal types and reports a tapped one through the click listener. Each view holder receives
 * that listener when it is created, so setClickListener should run before the first rows are made.
 * setKitchenCategories swaps the whole list and redraws every row.
 */
package com.norbenor.gastrokasse.kitchenmonitor.categories.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.data.mealtypes.model.MealType

/**
 * The meal types to choose the kitchen's categories from; a chosen one is marked.
 */
class KitchenCategoriesAdapter : RecyclerView.Adapter<KitchenCategoryViewHolder>() {

    private var clickListener: ((MealType) -> Unit)? = null
    private var kitchenCategories: List<MealType> = emptyList()

    fun setClickListener(listener: (MealType) -> Unit) {
        clickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KitchenCategoryViewHolder =
        KitchenCategoryViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_kitchen_category, parent, false),
            clickListener
        )

    override fun getItemCount(): Int = kitchenCategories.size

    override fun onBindViewHolder(holder: KitchenCategoryViewHolder, position: Int) = holder.bind(kitchenCategories[position])

    fun setKitchenCategories(newKitchenCategories: List<MealType>) {
        // The caller's list is kept by reference, not copied. Hand over a new list for each change
        // rather than editing this one.
        kitchenCategories = newKitchenCategories
        notifyDataSetChanged()
    }
}
