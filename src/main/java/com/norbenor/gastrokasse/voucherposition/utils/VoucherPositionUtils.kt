/*
 * Decides whether a voucher position deviates from its catalogue product. isPositionChanged runs a
 * fixed sequence of private checks on names, price, category, default ingredients and serve
 * options. It then flags half portions and takeaway, returning at the first hit.
 */
package com.norbenor.gastrokasse.voucherposition.utils

import com.norbenor.gastrokasse.data.products.model.Product
import com.norbenor.gastrokasse.data.voucheritem.model.VoucherPosition

/**
 * Returns true as soon as one check matches and skips the rest. It returns false only when every
 * check passes; for example, matching names, price and category with takeaway set still yields
 * true.
 */
fun isPositionChanged(product: Product, voucherPosition: VoucherPosition): Boolean {
    when {
        isNameInvoiceChanged(product, voucherPosition) -> return true
        isNameBonChanged(product, voucherPosition) -> return true
        isPriceChanged(product, voucherPosition) -> return true
        isCategoryChanged(product, voucherPosition) -> return true
        areIngredientsChanged(product, voucherPosition) -> return true
        areServeOptionsChanged(voucherPosition) -> return true
        voucherPosition.portionType == "halfPortion" -> return true
        voucherPosition.takeaway == true -> return true
        else -> return false
    }
}

private fun isNameInvoiceChanged(product: Product, voucherPosition: VoucherPosition): Boolean {
    return product.name != voucherPosition.productNameInvoice
}

/**
 * The product's single name is compared against both the invoice name and the bon name.
 */
private fun isNameBonChanged(product: Product, voucherPosition: VoucherPosition): Boolean {
    return product.name != voucherPosition.productNameBon
}

private fun isPriceChanged(product: Product, voucherPosition: VoucherPosition): Boolean {
    return product.price != voucherPosition.totalPrice
}

private fun isCategoryChanged(product: Product, voucherPosition: VoucherPosition): Boolean {
    return product.category != voucherPosition.category
}

private fun areIngredientsChanged(product: Product, voucherPosition: VoucherPosition): Boolean {
    // Only defaultProduct ingredients are compared, and list equality is order-sensitive. Two null
    // lists count as equal, while null against an empty list counts as a change.
    val tProductIngredients = product.ingredients?.filter { it.defaultProduct }
    val tVoucherIngredients = voucherPosition.ingredientsLocal?.filter { it.defaultProduct }
    return tProductIngredients != tVoucherIngredients
}

private fun areServeOptionsChanged(voucherPosition: VoucherPosition): Boolean {
    // Any checked serve option counts as a change; a null list does not.
    return voucherPosition.serveOptionsLocal?.any { it.isChecked } ?: false
}
