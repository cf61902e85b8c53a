/*
 * Turns taps on product tiles into voucher positions. A plain click on a container with exactly
 * one product builds a position at once and hands it to the listener. Long clicks, and containers
 * that do not hold exactly one product, open a dialog instead. The constructor values are passed
 * unchanged into whichever dialog is opened, and nothing is persisted here.
 */
package com.norbenor.gastrokasse.voucherposition

import androidx.fragment.app.FragmentManager
import com.norbenor.gastrokasse.chooseproduct.view.ChooseProductDialogFragment
import com.norbenor.gastrokasse.data.products.model.Product
import com.norbenor.gastrokasse.data.products.model.ProductsContainer
import com.norbenor.gastrokasse.data.voucheritem.model.VoucherPosition
import com.norbenor.gastrokasse.voucherdetails.calculateTotalPrice
import com.norbenor.gastrokasse.voucherposition.behaviour.VoucherPositionBehaviour
import com.norbenor.gastrokasse.voucherposition.view.VoucherPositionDialogFragment

/**
 * voucherId may be null and is forwarded only to the product chooser, while voucherUuid and
 * currency go to both dialogs.
 */
class AddProductInteractor(
    private val voucherUuid: String,
    private val voucherId: String?,
    private val currency: String,
    private val fragmentManager: FragmentManager,
    private val onSaveVoucherPositionListener: OnSaveVoucherPositionListener
) {

    /**
     * Receives positions built on the quick-add path and is called synchronously from the click
     * handler.
     */
    interface OnSaveVoucherPositionListener {
        fun onSaveVoucherPosition(voucherPosition: VoucherPosition)
    }

    fun onProductClick(productsContainer: ProductsContainer) {
        productsContainer.products?.let {
            // A single product needs no choice. Zero, two or more products open the chooser for
            // the whole container, and a null product list does nothing.
            if (it.size == 1)
                saveSingleVoucherPosition(it.first()!!)
            else
                showChooseProductDialog(productsContainer.objectID!!)
        }
    }

    fun onProductLongClick(productsContainer: ProductsContainer) {
        productsContainer.products?.let {
            // A long click on a single product opens the position dialog with ADD_BEHAVIOUR
            // instead of saving directly.
            if (it.size == 1)
                showVoucherPositionDialog(it.first()?.objectID!!, VoucherPositionBehaviour.ADD_BEHAVIOUR)
            else
                showChooseProductDialog(productsContainer.objectID!!)
        }
    }

    fun onSubProductClick(product: Product) {
        saveSingleVoucherPosition(product)
    }

    fun onSubProductLongClick(product: Product) {
        // A product without an objectID is ignored, because the dialog takes a non-null id.
        product.objectID?.let {
            showVoucherPositionDialog(it, VoucherPositionBehaviour.ADD_BEHAVIOUR)
        }
    }

    private fun showVoucherPositionDialog(productId: String, behaviourId: String) {
        // The dialog takes an array of ids, so the one product id is wrapped in a one-element
        // array. The class's simple name serves as the fragment tag.
        VoucherPositionDialogFragment.newInstance(
            voucherUuid,
            currency,
            Array(1) { productId },
            behaviourId
        )
            .show(fragmentManager, VoucherPositionDialogFragment::class.java.simpleName)
    }

    private fun showChooseProductDialog(productsContainerId: String) {
        ChooseProductDialogFragment.newInstance(voucherUuid, voucherId, currency, productsContainerId)
            .show(fragmentManager, ChooseProductDialogFragment::class.java.simpleName)
    }

    private fun saveSingleVoucherPosition(product: Product) {
        onSaveVoucherPositionListener.onSaveVoucherPosition(createVoucherPosition(product))
    }

    /**
     * Builds an unsaved position with fixed defaults: no discount, not takeaway, portion type
     * "normal", and both invoice and bon names set to the product name.
     */
    private fun createVoucherPosition(product: Product): VoucherPosition {
        return VoucherPosition().also {
            it.productOID = product.objectID
            it.productNameInvoice = product.name
            it.productNameBon = product.name
            it.price = product.price
            // totalPrice stays null when the product has no price.
            it.totalPrice = product.price?.let { price -> calculateTotalPrice(price) }
            it.discount = 0
            it.takeaway = false
            it.category = product.category
            it.portionType = "normal"
            it.ingredientsLocal = product.ingredients
            it.serveOptionsLocal = product.convertToServeOptions()
        }
    }
}
