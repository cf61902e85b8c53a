package com.norbenor.gastrokasse.data.cancel

/**
 * Stored cancel containers live in local only; the server calls go to remote.
 */
class CancelRepository(
    private val local: CancelDataSource,
    private val remote: CancelDataSource
) : CancelDataSource by remote {

    override fun deleteCancelPositionContainers(followId: String) {
        local.deleteCancelPositionContainers(followId)
    }
}
