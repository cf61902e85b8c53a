/*
 * Lists product variants in a RecyclerView. updateSubProducts replaces the list together with the
 * currency formatter. The inner view holder reads the formatter and the listener from the adapter
 * at bind time. Each row shows name and formatted price, and reports a click or a long press
 * through the listener.
 */
package com.norbenor.gastrokasse.voucherposition.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.data.products.model.Product
import com.norbenor.gastrokasse.utils.CurrencyUtils
import java.text.NumberFormat

/**
 * The variants of one product button, each with its name and price.
 */
class SubProductsAdapter(
    private val listener: SubProductsAdapterListener
) : RecyclerView.Adapter<SubProductsAdapter.SubProductViewHolder>() {

    interface SubProductsAdapterListener {
        fun onSubProductClick(product: Product)
        fun onSubProductLongClick(product: Product)
    }

    /**
     * Filled by copying on each update, so the caller's later list changes do not show.
     */
    private val subProducts: MutableList<Product> = mutableListOf()
    /**
     * Replaced on each update. bind reads it, so rows bound after an update use the new currency.
     */
    private var numberFormatter: NumberFormat = CurrencyUtils.getCurrencyFormatter()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubProductViewHolder =
        SubProductViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_sub_product, parent, false))

    override fun getItemCount(): Int = subProducts.size

    override fun onBindViewHolder(holder: SubProductViewHolder, position: Int) {
        holder.bind(subProducts[position])
    }

    fun updateSubProducts(newSubProducts: List<Product>, currency: String) {
        numberFormatter = CurrencyUtils.getCurrencyFormatter(currency)
        subProducts.clear()
        subProducts.addAll(newSubProducts)
        notifyDataSetChanged()
    }

    /**
     * inner so that bind can reach the adapter's formatter and listener.
     */
    inner class SubProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(product: Product) = with(itemView) {
            findViewById<TextView>(R.id.tv_product_name).text = product.name
            // A missing price is shown as zero in the current currency.
            findViewById<TextView>(R.id.tv_product_price).text = numberFormatter.format(product.price ?: 0.0)
            // Listeners are set again on every bind, so a recycled row reports the product it now
            // shows.
            setOnClickListener { listener.onSubProductClick(product) }
            // Returning true consumes the long press, so no click follows it.
            setOnLongClickListener {
                listener.onSubProductLongClick(product)
                true
            }
        }
    }
}
