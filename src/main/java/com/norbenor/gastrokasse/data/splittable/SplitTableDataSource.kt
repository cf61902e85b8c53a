/*
 * Declares the split-table operations as an interface in which every method defaults to throwing
 * NotImplementedError. An implementation therefore overrides only the operations it serves, and a
 * call to an unsupported one fails at runtime rather than at compile time. Container queries
 * return a RepositoryResult directly. The three move operations instead report a
 * RepositoryResult<SplitStatus> through an observer callback and return Unit.
 */
package com.norbenor.gastrokasse.data.splittable

import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.splittable.model.SplitContainer
import com.norbenor.gastrokasse.data.splittable.model.SplitStatus
import com.norbenor.gastrokasse.data.voucheritem.model.VoucherPosition

interface SplitTableDataSource {

    /**
     * The default error message carries the runtime class name of the implementation that has no
     * override for this method.
     */
    fun getAllSplitContainers(): RepositoryResult<List<SplitContainer>> = throw NotImplementedError(this::class.java.name)

    fun getSplitContainersByFollowId(followId: String): RepositoryResult<List<SplitContainer>> = throw NotImplementedError(this::class.java.name)

    fun saveSplitContainer(container: SplitContainer): Unit = throw NotImplementedError(this::class.java.name)

    fun saveSplitContainer(followId: String,
                           sourceVoucherUuid: String,
                           targetVoucherUuid: String,
                           positions: List<VoucherPosition>,
                           targetTableId: String? = null): Unit = throw NotImplementedError(this::class.java.name)

    fun deleteSplitContainer(containerId: String): Unit = throw NotImplementedError(this::class.java.name)

    fun deleteSplitContainers(followId: String): Unit = throw NotImplementedError(this::class.java.name)

    /**
     * The default throws before observer is ever invoked, so the caller gets an exception rather
     * than a callback; its message uses the simple class name, or an empty string when the class
     * has none, such as an anonymous object.
     */
    fun movePositionsToNewTable(voucherId: String,
                                targetVoucherUuid: String,
                                positionsIds: List<String>,
                                observer: (result: RepositoryResult<SplitStatus>) -> Unit): Unit = throw NotImplementedError(this::class.simpleName ?: "")

    fun movePositionsToExistingTable(voucherId: String,
                                     targetId: String,
                                     positionsIds: List<String>,
                                     observer: (result: RepositoryResult<SplitStatus>) -> Unit): Unit = throw NotImplementedError(this::class.simpleName ?: "")

    fun movePositionsToTable(voucherId: String,
                             tableId: String,
                             targetVoucherUuid: String,
                             positionsIds: List<String>,
                             observer: (result: RepositoryResult<SplitStatus>) -> Unit): Unit = throw NotImplementedError(this::class.simpleName ?: "")
}
