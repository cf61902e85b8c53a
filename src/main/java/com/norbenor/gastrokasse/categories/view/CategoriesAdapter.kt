/*
 * A RecyclerView adapter for categories that tracks a single selected id. updateCategories
 * replaces the list and updateSelectedCategory moves the selection. Each bind passes
 * currentSelectedId together with its category, so the holder can mark the selected row. The row
 * layout comes from CategoriesViewFactory using tablePreferences.
 */
package com.norbenor.gastrokasse.categories.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norbenor.gastrokasse.data.categories.model.Category
import com.norbenor.gastrokasse.sharedpreferences.tableviewtype.TablePreferences

/**
 * The categories as cards, vertical or horizontal as the dashboard layout in TablePreferences says.
 */
class CategoriesAdapter(
    private val listener: CategoriesAdapterListener,
    private val tablePreferences: TablePreferences
) : RecyclerView.Adapter<CategoriesViewHolder>() {

    interface CategoriesAdapterListener {
        fun onCategorySelected(category: Category)
    }

    /**
     * An empty string means nothing is selected. The field is public, but rows only refresh after
     * one of the update methods calls notify.
     */
    var currentSelectedId: String = ""
    private val categories: MutableList<Category> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoriesViewHolder {
        // The layout id is read from tablePreferences each time a holder is created.
        val itemView = LayoutInflater.from(parent.context)
            .inflate(CategoriesViewFactory.getItemLayoutId(tablePreferences), parent, false)
        return CategoriesViewHolder(itemView, listener)
    }

    override fun getItemCount(): Int = categories.size

    override fun onBindViewHolder(holder: CategoriesViewHolder, position: Int) {
        holder.bind(currentSelectedId, categories[position])
    }

    /**
     * With nothing selected yet, the first category becomes the selected one.
     */
    fun updateCategories(newCategories: List<Category>) {
        categories.clear()
        categories.addAll(newCategories)
        // Example: with nothing selected and list [A, B], A's objectID is selected. An empty list,
        // or A having a null objectID, leaves the selection empty. An existing selection is kept
        // even if its id is no longer in the list.
        if (currentSelectedId.isEmpty()) currentSelectedId = newCategories.firstOrNull()?.objectID ?: ""
        notifyDataSetChanged()
    }

    fun updateSelectedCategory(categoryId: String) {
        // The whole list is redrawn because both the previously selected row and the newly
        // selected row change.
        currentSelectedId = categoryId
        notifyDataSetChanged()
    }
}
