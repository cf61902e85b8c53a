/*
 * Carries one sync and its error callback through the step chain; steps fill the lateinit fields,
 * and reading them before they are set throws.
 */
package com.norbenor.software.sdk.netconnector.sync.handlechanges

import com.norbenor.software.sdk.netconnector.sync.dfobject.model.ChangedDfObjectsData
import com.norbenor.software.sdk.netconnector.sync.schema.model.Sync
import kotlin.Pair

internal class SyncData(
        val sync: Sync,
        var errorListener: ((String) -> Unit)?
) {
    lateinit var changedObjects: List<Map<String, Pair<String, Any?>>>
    lateinit var changedDfObjectsData: ChangedDfObjectsData
}
