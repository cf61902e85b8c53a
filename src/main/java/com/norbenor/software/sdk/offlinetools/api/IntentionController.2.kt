package com.norbenor.software.sdk.offlinetools.api

import com.norbenor.software.sdk.offlinetools.RealmStorage
import com.norbenor.software.sdk.offlinetools.api.configuration.IntentionConfiguration
import com.norbenor.software.sdk.offlinetools.api.data.IntentionStorage

/** Builds an [IntentionController] backed by realm storage and configured by [init] */
fun intentionController(
    storage: RealmStorage,
    init: IntentionConfiguration.() -> Unit
): IntentionController {
    // The init block runs first, so mapper and listener are set before the controller receives the
    // configuration.
    val configuration = IntentionConfiguration()
    configuration.init()
    return IntentionController(
        IntentionStorage(storage),
        configuration
    )
}
