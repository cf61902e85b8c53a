/*
 * Shows a list of components with one row layout per ComponentType. The layout resource id doubles
 * as the view type, so onCreateViewHolder picks the holder class from it. updateComponents
 * replaces the whole list and redraws every row.
 */
package com.norbenor.gastrokasse.voucherposition.view.components

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.voucherposition.model.Component
import com.norbenor.gastrokasse.voucherposition.model.ComponentType

/**
 * A position's ingredients and serve options, an empty-state row when it has none, and the row
 * for adding a serve option.
 */
class ComponentsAdapter(
    private val listener: ComponentViewHolder.Listener,
    private val addComponentListener: AddComponentViewHolder.Listener
) : RecyclerView.Adapter<ComponentViewHolder>() {

    private val components: MutableList<Component> = mutableListOf()

    /**
     * Having no else branch, this when only compiles while these four cases cover every
     * ComponentType.
     */
    override fun getItemViewType(position: Int): Int = when (components[position].type) {
        is ComponentType.IngredientItem -> R.layout.item_ingredient
        is ComponentType.ServeOptionItem -> R.layout.item_serve_option
        is ComponentType.AddItemComponent -> R.layout.item_add_serve_option
        is ComponentType.NoComponentsItem -> R.layout.item_no_components
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComponentViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // Any view type other than the three listed falls to the empty-state holder, which gets no
        // listener.
        return when (viewType) {
            R.layout.item_ingredient -> IngredientViewHolder(itemView, listener)
            R.layout.item_serve_option -> ServeOptionItemViewHolder(itemView, listener)
            // Only the add row also gets addComponentListener.
            R.layout.item_add_serve_option -> AddComponentViewHolder(itemView, listener, addComponentListener)
            else -> NoComponentsItemViewHolder(itemView)
        }
    }

    override fun getItemCount(): Int = components.size

    override fun onBindViewHolder(holder: ComponentViewHolder, position: Int) {
        holder.bind(components[position])
    }

    /**
     * Copies the entries, so later changes to newComponents are not seen; notifyDataSetChanged
     * rebinds all rows without item animations.
     */
    fun updateComponents(newComponents: List<Component>) {
        components.clear()
        components.addAll(newComponents)
        notifyDataSetChanged()
    }
}
