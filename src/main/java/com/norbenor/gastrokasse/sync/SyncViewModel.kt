/*
 * Drives a full data sync as a strictly sequential chain of callbacks. Stored meal types,
 * categories and products are deleted first, then meal types, waiters and categories load in turn,
 * products load one category after another, and each waiter's avatar is resolved before the next
 * one. Each step starts the next only from its success callback, and any failure ends the chain
 * with SyncFailed. The queues categoryIds and waiters, together with the synced counts, both drive
 * the loops and feed the progress formula, and an empty avatar queue ends the run with
 * SyncFinished.
 */
package com.norbenor.gastrokasse.sync

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.avatar.AvatarDataSource
import com.norbenor.gastrokasse.data.categories.CategoriesDataSource
import com.norbenor.gastrokasse.data.categories.model.Category
import com.norbenor.gastrokasse.data.mealtypes.MealTypesDataSource
import com.norbenor.gastrokasse.data.products.ProductsDataSource
import com.norbenor.gastrokasse.data.rooms.RoomsDataSource
import com.norbenor.gastrokasse.data.syncstatus.SyncStatus
import com.norbenor.gastrokasse.data.syncstatus.SyncStatusDataSource
import com.norbenor.gastrokasse.data.waiters.WaitersDataSource
import com.norbenor.gastrokasse.data.waiters.model.Waiter
import com.norbenor.gastrokasse.firebasetracker.amounts.AmountsLogger
import com.norbenor.gastrokasse.sharedpreferences.lockscreen.LockScreenPreferences
import com.norbenor.gastrokasse.sharedpreferences.room.RoomPreferences
import com.norbenor.gastrokasse.utils.AvatarStorage
import com.norbenor.gastrokasse.utils.isUpToDate
import java.util.LinkedList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SyncViewModel(
    private val categoriesRepository: CategoriesDataSource,
    private val productsRepository: ProductsDataSource,
    private val syncStatusRepository: SyncStatusDataSource,
    private val mealTypesRepository: MealTypesDataSource,
    private val waitersRepository: WaitersDataSource,
    private val avatarRepository: AvatarDataSource,
    private val roomsRepository: RoomsDataSource,
    private val amountsLogger: AmountsLogger,
    private val avatarStorage: AvatarStorage,
    private val roomPreferences: RoomPreferences,
    private val lockScreenPreferences: LockScreenPreferences
) : ViewModel() {

    /**
     * States posted to syncState in the order the chain reaches them; SyncFinished carries the
     * screen to open next, and SyncFailed can follow any step.
     */
    sealed class SyncState {
        object SyncNeverStarted : SyncState()
        object SyncMealTypesStarted : SyncState()
        object SyncCategoriesStarted : SyncState()
        object SyncProductsStarted : SyncState()
        object SyncWaitersStarted : SyncState()
        object SyncAvatarsStarted : SyncState()
        class SyncFinished(
            val navigation: AfterSyncNavigation
        ) : SyncState()

        object SyncFailed : SyncState()
    }

    /**
     * Target after a finished sync, picked in onSyncAvatarsSuccess: lock type setup takes priority
     * over room choice, which takes priority over vouchers.
     */
    sealed class AfterSyncNavigation {
        object OpenLockType : AfterSyncNavigation()
        object OpenRooms : AfterSyncNavigation()
        object OpenVouchers : AfterSyncNavigation()
    }

    private companion object {
        /***
         * Progress weights of the single sync steps.
         */
        const val MIN_PROGRESS = 0
        const val MAX_PROGRESS = 100
        const val MEAL_TYPES_PROGRESS = 2
        const val CATEGORIES_PROGRESS = 5
        const val WAITERS_PROGRESS = 3
        /**
         * Extra attempts per category in syncProducts after a failed load, so one category gets up
         * to six loads before the whole sync fails.
         */
        const val RETRY_COUNT = 5
    }

    /**
     * Totals from the last successful categories and waiters loads form the denominator in
     * calculateSyncProgress; the products count is only reported through logAmounts.
     */
    private var syncedCategoriesCount = 0
    private var syncedProductsCount = 0
    private var syncedWaitersCount = 0

    /**
     * Starts as SyncNeverStarted; later steps use postValue, so observers see a new state only
     * once it is dispatched to the main thread.
     */
    val syncState = MediatorLiveData<SyncState>()

    /**
     * Percentage from 0 to 100, written with value, which LiveData only allows on the main thread.
     */
    val syncProgress = MutableLiveData<Int>()

    /**
     * Work queues consumed from the front by syncProducts and syncAvatars; their remaining sizes
     * tell calculateSyncProgress how much work is left.
     */
    private val categoryIds = LinkedList<String>()
    private val waiters: LinkedList<Waiter> = LinkedList<Waiter>()

    init {
        syncState.value = SyncState.SyncNeverStarted
    }

    /**
     * Starts the sync only while no run has begun, so repeated calls do not restart it.
     */
    fun syncData() {
        if (syncState.value == SyncState.SyncNeverStarted) {
            startSync()
        }
    }

    /**
     * Restarts from scratch whatever the current state, deleting the stored data again.
     */
    fun retrySync() {
        startSync()
    }

    /**
     * syncedProductsCount must be reset because it grows with +=, while the other counts are
     * overwritten by their success handlers.
     */
    private fun startSync() {
        syncProgress.value = MIN_PROGRESS
        syncedProductsCount = 0

        deleteAllSyncedData()

        syncMealTypes()
    }

    /**
     * Meal types, categories and products are cleared before reloading; waiters are not deleted
     * here but saved one by one after their avatars.
     */
    private fun deleteAllSyncedData() {
        mealTypesRepository.deleteAllMealTypesContainers()

        categoriesRepository.deleteAllCategories()

        productsRepository.deleteAllProducts()
    }

    private fun syncMealTypes() {
        syncState.postValue(SyncState.SyncMealTypesStarted)
        mealTypesRepository.loadMealTypesContainer { result ->
            when (result) {
                is RepositoryResult.Success -> onSyncMealTypesSuccess()
                is RepositoryResult.Error -> onSyncError()
            }
        }
    }

    private fun syncWaiters() {
        syncState.postValue(SyncState.SyncWaitersStarted)
        waitersRepository.loadWaiters { result ->
            when (result) {
                is RepositoryResult.Success -> onSyncWaitersSuccess(result.data)
                is RepositoryResult.Error -> onSyncError()
            }
        }
    }

    private fun syncAvatars() {
        syncState.postValue(SyncState.SyncAvatarsStarted)
        // Pops one waiter per call; onSyncAvatarSuccess calls back here, so the queue drains one
        // avatar at a time until it is empty.
        if (waiters.isNotEmpty()) {
            val waiter = waiters.pop()
            syncAvatar(waiter)
        } else {
            onSyncAvatarsSuccess()
        }
    }

    private fun syncAvatar(waiter: Waiter) {
        // A waiter without an avatar id skips the download and is saved unchanged.
        val avatarId = waiter.employee?.contactPerson?.avatar?.objectID ?: ""
        if (avatarId.isEmpty()) {
            onSyncAvatarSuccess(waiter)
            return
        }
        val storeTime = waiter.employee?.contactPerson?.avatar?.storeTime
        val localAvatar = avatarStorage.getAvatar(avatarId)
        // The freshness check compares one shared avatar store time with this waiter's store time.
        // When it is up to date and a cached file with a path exists, that file is reused.
        if (localAvatar?.path == null || !isUpToDate(avatarStorage.getAvatarStoreTime(), storeTime)) {
            avatarRepository.downloadAvatar(avatarId) { result ->
                when (result) {
                    is RepositoryResult.Success -> {
                        // A null store time leaves the shared stored time untouched.
                        storeTime?.let {
                            avatarStorage.saveAvatarStoreTime(it)
                        }
                        // The path update and the syncProgress.value write that follows run on the
                        // main dispatcher.
                        viewModelScope.launch {
                            withContext(Dispatchers.Main) {
                                waiter.avatarPath = result.data
                                onSyncAvatarSuccess(waiter)
                            }
                        }
                    }
                    is RepositoryResult.Error -> viewModelScope.launch(Dispatchers.Main) {
                        onSyncError()
                    }
                }
            }
        } else {
            waiter.avatarPath = localAvatar?.path
            onSyncAvatarSuccess(waiter)
        }
    }

    private fun syncCategories() {
        syncState.postValue(SyncState.SyncCategoriesStarted)
        categoriesRepository.loadCategories { result ->
            when (result) {
                is RepositoryResult.Success -> onSyncCategoriesSuccess(result.data)
                is RepositoryResult.Error -> onSyncError()
            }
        }
    }

    private fun syncProducts() {
        syncState.postValue(SyncState.SyncProductsStarted)

        // Loads one category per call and loops through onSyncProductsSuccess; an empty queue,
        // including zero categories, moves on to logging counts and then avatars.
        if (categoryIds.isNotEmpty()) {
            val categoryId = categoryIds.pop()
            syncProducts(categoryId)
        } else {
            logAmounts()

            syncAvatars()
        }
    }

    private fun logAmounts() {
        amountsLogger.logCategoryAmount(
            amount = syncedCategoriesCount
        )

        amountsLogger.logProductAmount(
            amount = syncedProductsCount
        )
    }

    /**
     * Retries the same category with retryCount raised by one; with RETRY_COUNT 5 the attempts run
     * with counts 0 to 5, and the sixth failure calls onSyncError.
     */
    private fun syncProducts(categoryId: String, retryCount: Int = 0) {
        productsRepository.loadProducts(categoryId) { result ->
            when (result) {
                is RepositoryResult.Success -> {
                    // Each loaded entry may hold a product list; a null list counts as zero.
                    syncedProductsCount += result.data.sumBy {
                        it.products?.size ?: 0
                    }
                    onSyncProductsSuccess()
                }
                is RepositoryResult.Error -> {
                    if (retryCount >= RETRY_COUNT) {
                        onSyncError()
                    } else {
                        syncProducts(categoryId, retryCount + 1)
                    }
                }
            }
        }
    }

    private fun onSyncMealTypesSuccess() {
        // Fixed weights: meal types 2, waiters 3 and categories 5 add up to 10 before per-item
        // progress begins.
        syncProgress.value = syncProgress.value?.plus(MEAL_TYPES_PROGRESS)
        syncWaiters()
    }

    private fun onSyncWaitersSuccess(waiters: List<Waiter>) {
        // Replaces the waiter queue and its total, so a retry works from the fresh list.
        syncedWaitersCount = waiters.size
        this.waiters.clear()
        this.waiters.addAll(waiters)
        syncProgress.value = syncProgress.value?.plus(WAITERS_PROGRESS)
        syncCategories()
    }

    private fun onSyncAvatarSuccess(waiter: Waiter) {
        // Each waiter is saved once its avatar path is resolved, or unchanged if it has no avatar.
        waitersRepository.saveWaiter(waiter)
        syncProgress.value = calculateSyncProgress()
        syncAvatars()
    }

    private fun onSyncCategoriesSuccess(categories: List<Category>) {
        syncedCategoriesCount = categories.size
        // Categories without objectID are left out of the queue but still counted in
        // syncedCategoriesCount.
        val categoryIds = categories.mapNotNull { it.objectID }.toList()
        this.categoryIds.clear()
        this.categoryIds.addAll(categoryIds)
        syncProgress.value = syncProgress.value?.plus(CATEGORIES_PROGRESS)
        syncProducts()
    }

    private fun onSyncProductsSuccess() {
        syncProgress.value = calculateSyncProgress()
        syncProducts()
    }

    private fun onSyncAvatarsSuccess() {
        val roomId = roomPreferences.getId()
        val roomObject = roomsRepository.getRoomObject(roomId)

        // A room counts as existing only if a non-blank id is stored and the repository finds it.
        val roomExist = roomId.isNotBlank() && roomObject is RepositoryResult.Success

        val navigation = when {
            lockScreenPreferences.initialLockSelected.not() -> {
                AfterSyncNavigation.OpenLockType
            }

            roomExist.not() -> {
                AfterSyncNavigation.OpenRooms
            }

            else -> {
                AfterSyncNavigation.OpenVouchers
            }
        }

        syncState.postValue(SyncState.SyncFinished(navigation))
    }

    private fun onSyncError() {
        // Progress goes back to zero, so a retry starts from the beginning.
        syncState.postValue(SyncState.SyncFailed)
        syncProgress.value = MIN_PROGRESS
    }

    /**
     * Maps items done across both queues to the 90 points left after the fixed 10. Example: 4
     * categories and 6 waiters give a total of 10; after the first category is popped and loaded,
     * 9 remain, so (1 * 90) / 10 + 10 = 19, and with both queues empty it is 90 + 10 = 100. A zero
     * total returns 0.
     */
    private fun calculateSyncProgress(): Int {
        val totalProductsCount = syncedCategoriesCount + syncedWaitersCount
        if (totalProductsCount == 0) {
            return MIN_PROGRESS
        }
        val remainingProducts = categoryIds.size + waiters.size
        return ((totalProductsCount - remainingProducts) * 90) / totalProductsCount +
                MEAL_TYPES_PROGRESS +
                CATEGORIES_PROGRESS +
                WAITERS_PROGRESS
    }

    /**
     * Stores the given date as the last sync date; it is not called from the sync chain, so the
     * caller decides when to save it.
     */
    fun saveSyncStatus(syncDate: String) {
        val syncStatus = SyncStatus().apply {
            lastSyncDate = syncDate
        }
        syncStatusRepository.saveSyncStatus(syncStatus)
    }
}
