/*
 * Shows search results as ProductsContainer rows with one layout, and the constructor's click
 * listener goes to every holder. setProducts replaces the currency formatter and copies the
 * results in before redrawing, so an empty result clears the list.
 */
package com.norbenor.gastrokasse.productsearch.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.data.products.model.ProductsContainer
import com.norbenor.gastrokasse.utils.CurrencyUtils
import java.text.NumberFormat

class ProductSearchAdapter(
    private val listener: SearchProductViewHolder.OnProductClickListener
) : RecyclerView.Adapter<SearchProductViewHolder>() {

    private val products: MutableList<ProductsContainer> = mutableListOf()
    /**
     * Default formatter, used only until setProducts supplies the currency.
     */
    private var numberFormatter: NumberFormat = CurrencyUtils.getCurrencyFormatter()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchProductViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_search_product, parent, false)
        return SearchProductViewHolder(itemView, listener)
    }

    override fun getItemCount(): Int = products.size

    override fun onBindViewHolder(holder: SearchProductViewHolder, position: Int) {
        holder.bind(products[position], numberFormatter)
    }

    fun setProducts(newProducts: List<ProductsContainer>, currency: String) {
        numberFormatter = CurrencyUtils.getCurrencyFormatter(currency)
        products.clear()
        products.addAll(newProducts)
        notifyDataSetChanged()
    }
}
