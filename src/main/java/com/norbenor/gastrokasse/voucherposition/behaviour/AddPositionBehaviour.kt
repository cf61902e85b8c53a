/*
 * Creates new voucher positions from a product. getVoucherPosition loads a product by its id and
 * copies its fields into a fresh, unsaved position. confirmVoucherPosition then adds that position
 * to the voucher under a new UuidData. The position is reported as completely editable.
 */
package com.norbenor.gastrokasse.voucherposition.behaviour

import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.products.ProductsDataSource
import com.norbenor.gastrokasse.data.voucheritem.VoucherDetailsDataSource
import com.norbenor.gastrokasse.data.voucheritem.model.VoucherPosition
import com.norbenor.gastrokasse.utils.uuidsource.UuidData

class AddPositionBehaviour(
    private val productsRepository: ProductsDataSource,
    private val vouchersRepository: VoucherDetailsDataSource,
) : VoucherPositionBehaviour {

    /**
     * The id here is a product id, not a position id, and a failed product lookup yields null.
     * Unlike the interactor's quick-add, totalPrice and portionType are left unset.
     */
    override fun getVoucherPosition(id: String): VoucherPosition? =
        when (val productCall = productsRepository.getProduct(id)) {
            is RepositoryResult.Success -> {
                VoucherPosition().also { voucherPosition ->
                    productCall.data.run {
                        voucherPosition.productOID = objectID
                        voucherPosition.productNameInvoice = name
                        voucherPosition.productNameBon = name
                        voucherPosition.price = price
                        voucherPosition.discount = 0
                        voucherPosition.takeaway = false
                        voucherPosition.category = category
                        voucherPosition.ingredientsLocal = ingredients
                        voucherPosition.serveOptionsLocal =
                            productCall.data.convertToServeOptions()
                    }
                }
            }
            is RepositoryResult.Error -> {
                null
            }
        }

    override fun isVoucherPositionCompletelyEditable(): Boolean = true

    override fun confirmVoucherPosition(
        voucherUuid: String,
        voucherPositions: List<VoucherPosition>,
        amount: Int,
        observer: (VoucherPositionBehaviour.Status) -> Unit
    ) {
        // Only the first position is used, and an empty list throws. The amount is passed straight
        // to the repository, and the observer hears Success right after the call without any
        // result being checked.
        vouchersRepository.addVoucherPositions(voucherUuid, voucherPositions.first(), amount, UuidData())
        observer(VoucherPositionBehaviour.Status.Success)
    }
}
