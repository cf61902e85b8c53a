/*
 * Shows meal type cards in a RecyclerView and keeps the selected id apart from the list. Each bind
 * gives the holder that id and its card, so the holder can mark the match. A tap reaches the
 * screen through the listener; the screen then sets the selection through updateSelectedMealType,
 * which redraws every card.
 */
package com.norbenor.gastrokasse.voucherposition.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.voucherposition.model.MealCategory

/**
 * The meal types (courses) a position can be given, shown as category cards.
 */
class MealTypesAdapter(
    private val listener: MealTypesAdapterListener
) : RecyclerView.Adapter<MealTypesViewHolder>() {

    interface MealTypesAdapterListener {
        fun onMealTypeSelected(mealCategory: MealCategory)
    }

    /**
     * Kept apart from the list, so replacing the cards keeps the selection.
     */
    private var currentSelectedId: String = ""
    private val mealTypes: MutableList<MealCategory> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MealTypesViewHolder =
        MealTypesViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_category_horizontal, parent, false),
            listener
        )

    override fun getItemCount(): Int = mealTypes.size

    override fun onBindViewHolder(holder: MealTypesViewHolder, position: Int) {
        holder.bind(currentSelectedId, mealTypes[position])
    }

    fun updateMealTypes(newMealTypes: List<MealCategory>) {
        mealTypes.clear()
        mealTypes.addAll(newMealTypes)
        // Full refresh of the cards; the selected id is left unchanged.
        notifyDataSetChanged()
    }

    fun updateSelectedMealType(mealTypeId: String) {
        currentSelectedId = mealTypeId
        // Full refresh, because both the old and the new selected card need rebinding and their
        // positions are not tracked.
        notifyDataSetChanged()
    }
}
