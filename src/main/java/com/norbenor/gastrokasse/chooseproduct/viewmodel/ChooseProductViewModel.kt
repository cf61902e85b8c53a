/*
 * Backs a product-picker screen. It loads the sub-products of one product container from the
 * products repository into LiveData, or fires a one-shot not-found event. It also writes a chosen
 * voucher position through the voucher details repository. The two methods share only the stored
 * container id, and saving does not depend on the sub-products having been loaded first.
 */
package com.norbenor.gastrokasse.chooseproduct.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.products.ProductsDataSource
import com.norbenor.gastrokasse.data.products.model.Product
import com.norbenor.gastrokasse.data.voucheritem.VoucherDetailsDataSource
import com.norbenor.gastrokasse.data.voucheritem.model.VoucherPosition
import com.norbenor.gastrokasse.utils.SingleLiveEvent
import com.norbenor.gastrokasse.utils.uuidsource.UuidData

class ChooseProductViewModel(
    private val voucherDetailsRepository: VoucherDetailsDataSource,
    private val productsRepository: ProductsDataSource
) : ViewModel() {

    private companion object {
        //amount of positions added each time a voucher position is saved
        @Deprecated("Not needed in customer list?")
        const val VOUCHER_POSITIONS_AMOUNT = 1
    }

    private var productsContainerId: String? = null

    val subProducts = MutableLiveData<List<Product>>()
    val productNotFoundError = SingleLiveEvent<Void>()

    /**
     * Remembers the container id, then reads its sub-products directly from the repository.
     * Success posts the list and Error fires productNotFoundError once; any other result changes
     * neither.
     */
    fun setupSubProducts(productsContainerId: String) {
        this.productsContainerId = productsContainerId
        val subProductsResult = productsRepository.getSubProducts(productsContainerId)
        if (subProductsResult is RepositoryResult.Success) {
            // postValue can be called from any thread; observers receive the list on the main
            // thread.
            subProducts.postValue(subProductsResult.data)
        } else if (subProductsResult is RepositoryResult.Error) {
            productNotFoundError.call()
        }
    }

    /**
     * Each call adds the position once, since VOUCHER_POSITIONS_AMOUNT is 1, and passes a fresh
     * UuidData instance.
     */
    fun saveVoucherPosition(voucherUuid: String, voucherPosition: VoucherPosition) {
        voucherDetailsRepository.addVoucherPositions(
            voucherUuid,
            voucherPosition,
            VOUCHER_POSITIONS_AMOUNT,
            UuidData()
        )
    }


}
