/*
 * Counts what has been synced for a room and reports it to the sync screen. syncReport merges the
 * categories and products repository streams into one LiveData of typed counts. lastSyncDate
 * carries the stored sync date, read when checkSyncStatus is called. roomId must be assigned
 * before syncReport is first read.
 */
package com.norbenor.gastrokasse.syncsettings

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.categories.CategoriesDataSource
import com.norbenor.gastrokasse.data.products.ProductsDataSource
import com.norbenor.gastrokasse.data.products.model.ProductsContainer
import com.norbenor.gastrokasse.data.syncstatus.SyncStatusDataSource
import com.norbenor.gastrokasse.utils.SingleLiveEvent

class SyncSettingsViewModel(
    private val categoriesRepository: CategoriesDataSource,
    private val productsRepository: ProductsDataSource,
    private val syncStatusRepository: SyncStatusDataSource
) : ViewModel() {

    var roomId: String? = null

    /**
     * syncCount holds the number of categories or the summed number of products, and the subclass
     * tells which label to fill.
     */
    sealed class SyncReport(val syncCount: Int) {
        class SyncCategoriesReport(syncedCategoriesCount: Int) : SyncReport(syncedCategoriesCount)
        class SyncProductsReport(syncedProductsCount: Int) : SyncReport(syncedProductsCount)
    }

    /**
     * The lazy block runs once, on first access, so the room id seen then is used for the life of
     * the ViewModel; a null id falls back to an empty string.
     */
    val syncReport: MutableLiveData<SyncSettingsViewModel.SyncReport> by lazy {
        MediatorLiveData<SyncSettingsViewModel.SyncReport>().apply {
            addSource(categoriesRepository.getCategories(roomId ?: "")) { result ->
                if (result is RepositoryResult.Success) {
                    syncReport.value = SyncSettingsViewModel.SyncReport.SyncCategoriesReport(result.data.size)
                }
            }
            addSource(productsRepository.getProducts()) { result ->
                if (result is RepositoryResult.Success) {
                    syncReport.value =
                        SyncSettingsViewModel.SyncReport.SyncProductsReport(
                            calculateSyncedProducts(
                                result.data
                            )
                        )
                }
            }
        }
    }

    val lastSyncDate = SingleLiveEvent<String>()

    fun checkSyncStatus() {
        // Read synchronously; a result other than Success leaves lastSyncDate unchanged.
        val syncStatus = syncStatusRepository.getSyncStatus()
        if (syncStatus is RepositoryResult.Success) {
            lastSyncDate.postValue(syncStatus.data.lastSyncDate)
        }
    }

    fun deleteSyncStatus() {
        syncStatusRepository.deleteSyncStatus()
    }

    private fun calculateSyncedProducts(productsContainers: List<ProductsContainer>): Int {
        var syncedProductsCount = 0
        for (productsContainer in productsContainers) {
            // Null product lists count as zero; containers holding 3, null and 2 products give 5.
            syncedProductsCount += productsContainer.products?.size ?: 0
        }
        return syncedProductsCount
    }
}
