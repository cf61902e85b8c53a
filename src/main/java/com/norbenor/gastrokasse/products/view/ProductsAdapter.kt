/*
 * Shows a category's ProductsContainer entries using the layout that ProductsViewFactory picks
 * from TablePreferences. Every row is bound through ProductDescriptionViewHolder with the same
 * listener. Prices are formatted with a currency formatter that updateProducts replaces along with
 * the list.
 */
package com.norbenor.gastrokasse.products.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norbenor.gastrokasse.data.products.model.ProductsContainer
import com.norbenor.gastrokasse.sharedpreferences.tableviewtype.TablePreferences
import com.norbenor.gastrokasse.utils.CurrencyUtils
import java.text.NumberFormat

/**
 * The product buttons of the selected category, normal or wide as TablePreferences says.
 */
class ProductsAdapter(
    private val listener: ProductsAdapterListener,
    private val tablePreferences: TablePreferences
) : RecyclerView.Adapter<ProductViewHolder>() {

    /**
     * Both tap and long tap hand over the whole container, which may hold one product or several.
     */
    interface ProductsAdapterListener {
        fun onProductClick(product: ProductsContainer)
        fun onProductLongClick(product: ProductsContainer)
    }

    private val products: MutableList<ProductsContainer> = mutableListOf()
    private var numberFormatter: NumberFormat = CurrencyUtils.getCurrencyFormatter()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        // The layout is chosen anew for each holder. Holders that already exist keep theirs,
        // because notifyDataSetChanged rebinds holders of the same view type without recreating
        // them.
        val itemView = LayoutInflater.from(parent.context)
            .inflate(ProductsViewFactory.getProductLayoutId(tablePreferences), parent, false)
        return ProductDescriptionViewHolder(itemView, listener)
    }

    override fun getItemCount(): Int = products.size

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.bind(products[position], numberFormatter)
    }

    fun updateProducts(newProducts: List<ProductsContainer>, currency: String) {
        // The formatter is set first, so the redraw below uses the new currency.
        numberFormatter = CurrencyUtils.getCurrencyFormatter(currency)
        products.clear()
        products.addAll(newProducts)
        notifyDataSetChanged()
    }
}
