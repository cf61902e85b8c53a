/*
 * Common base for product rows, so the adapter can bind any row subtype with a product and a
 * shared number formatter.
 */
package com.norbenor.gastrokasse.products.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norbenor.gastrokasse.data.products.model.ProductsContainer
import java.text.NumberFormat

abstract class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(product: ProductsContainer, numberFormatter: NumberFormat)
}
