/*
 * Lists a table's meals in one layout that OverviewFactory chooses from TablePreferences. Every
 * row uses that layout, so the adapter declares no view types. setMeals replaces the list and
 * redraws all rows.
 */
package com.norbenor.gastrokasse.vouchers.overview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norbenor.gastrokasse.data.vouchers.model.Meal
import com.norbenor.gastrokasse.sharedpreferences.tableviewtype.TablePreferences

/**
 * The courses of a table in order; the last one draws no connecting dots.
 */
class MealStatusAdapter(private val tablePreferences: TablePreferences) :
    RecyclerView.Adapter<MealStatusViewHolder>() {

    private val meals: MutableList<Meal> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MealStatusViewHolder {
        // The preference is read only when a holder is created, and holders already made keep
        // their layout.
        val itemView = LayoutInflater.from(parent.context)
            .inflate(OverviewFactory.getMealStatusLayoutId(tablePreferences), parent, false)
        return MealStatusViewHolder(itemView)
    }

    override fun getItemCount(): Int = meals.size

    override fun onBindViewHolder(holder: MealStatusViewHolder, position: Int) {
        // For three meals, positions 0 and 1 pass false and position 2 passes true.
        holder.bind(meals[position], position == meals.lastIndex)
    }

    fun setMeals(newMeals: List<Meal>) {
        meals.clear()
        meals.addAll(newMeals)
        notifyDataSetChanged()
    }
}
