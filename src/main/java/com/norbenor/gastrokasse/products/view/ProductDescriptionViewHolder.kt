/*
 * Fills a product row with the name and a price formatted by the given NumberFormat, and forwards
 * taps and long presses on the whole row to the adapter listener.
 */
package com.norbenor.gastrokasse.products.view

import android.view.View
import android.widget.TextView
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.data.products.model.ProductsContainer
import com.norbenor.gastrokasse.data.products.model.getFormattedPriceLabel
import java.text.NumberFormat

class ProductDescriptionViewHolder(
    itemView: View,
    private val listener: ProductsAdapter.ProductsAdapterListener
) : ProductViewHolder(itemView) {

    override fun bind(product: ProductsContainer, numberFormatter: NumberFormat) {
        itemView.findViewById<TextView>(R.id.tv_product_name).text =
            product.name

        itemView.findViewById<TextView>(R.id.tv_product_price).text =
            product.getFormattedPriceLabel(numberFormatter)


        itemView.setOnClickListener { listener.onProductClick(product) }

        itemView.setOnLongClickListener {
            listener.onProductLongClick(product)
            // Returning true marks the long press as handled, so no ordinary click follows it.
            true
        }
    }
}
