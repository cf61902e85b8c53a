package com.norbenor.gastrokasse.data.cancel

import androidx.lifecycle.LiveData
import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.cancel.model.CancelPositionContainer
import com.norbenor.gastrokasse.data.voucheritem.model.VoucherDetails

/**
 * Cancelling voucher positions. As in the other data sources, every member defaults to throwing
 * NotImplementedError with the implementing class name, so each source overrides what it serves.
 */
interface CancelDataSource {

    fun cancelVoucherPositions(
        reason: String,
        voucherId: String,
        voucherPositionsId: List<String>,
        observer: (RepositoryResult<VoucherDetails>) -> Unit
    ): Unit = throw NotImplementedError(this::class.java.name)

    fun loadCancelReasons(observer: (RepositoryResult<out CancellationReasons>) -> Unit): Unit =
        throw NotImplementedError(this::class.java.name)

    fun getCancelReasons(): LiveData<RepositoryResult<CancellationReasons>> =
        throw NotImplementedError(this::class.java.name)

    fun saveCancelReasons(reasons: CancellationReasons): Unit =
        throw NotImplementedError(this::class.java.name)

    fun saveCancelPositionContainer(container: CancelPositionContainer): Unit =
        throw NotImplementedError(this::class.java.name)

    fun getCancelPositionContainersByFollowId(followId: String): RepositoryResult<List<CancelPositionContainer>> =
        throw NotImplementedError(this::class.java.name)

    fun deleteCancelPositionContainer(containerId: String): Unit =
        throw NotImplementedError(this::class.java.name)

    /**
     * Removes every stored cancel container that shares this followId.
     */
    fun deleteCancelPositionContainers(followId: String): Unit =
        throw NotImplementedError(this::class.java.name)
}
