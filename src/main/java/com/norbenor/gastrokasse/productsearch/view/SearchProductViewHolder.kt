/*
 * Fills one product row of a RecyclerView list and forwards clicks on the whole row to a listener.
 * bind sets the name and the price formatted by the caller's NumberFormat and blanks the
 * description and weight views. It also replaces the click and long-click handlers, so a recycled
 * row never keeps text or a product from an earlier bind.
 */
package com.norbenor.gastrokasse.productsearch.view

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.data.products.model.ProductsContainer

import java.text.NumberFormat

class SearchProductViewHolder(
    itemView: View,
    private val listener: OnProductClickListener
) : RecyclerView.ViewHolder(itemView) {

    fun bind(product: ProductsContainer, numberFormatter: NumberFormat) {
        itemView.apply {
            findViewById<TextView>(R.id.tv_product_name).text = product.name
            findViewById<TextView>(R.id.tv_product_description).text = ""
            findViewById<TextView>(R.id.tv_product_weight).text = ""
            // The caller's NumberFormat is used as given, so locale and currency settings come
            // from the caller.
            findViewById<TextView>(R.id.tv_product_price).text = getFormattedPriceLabel(product, numberFormatter)
            setOnClickListener { listener.onClick(product) }
            // Returning true reports the long click as consumed.
            setOnLongClickListener {
                listener.onLongClick(product)
                true
            }
        }
    }

    private fun getFormattedPriceLabel(productContainer: ProductsContainer, numberFormatter: NumberFormat): String =
        numberFormatter.format(productContainer.productPrice)

    interface OnProductClickListener {
        fun onClick(product: ProductsContainer)
        fun onLongClick(product: ProductsContainer)
    }
}
