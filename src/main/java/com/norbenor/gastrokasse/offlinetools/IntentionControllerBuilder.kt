/*
 * Builds an IntentionController from a configuration block. One IntentionStorage over the given
 * LocalStorage is shared by every controller this builder creates.
 */
package com.norbenor.gastrokasse.offlinetools

import com.norbenor.gastrokasse.data.LocalStorage
import com.norbenor.gastrokasse.offlinetools.api.IntentionConfiguration
import com.norbenor.gastrokasse.offlinetools.api.IntentionController
import com.norbenor.gastrokasse.offlinetools.api.data.IntentionStorage

class IntentionControllerBuilder(localStorage: LocalStorage) {
	private val intentionStorage: IntentionStorage = IntentionStorage(localStorage)

	fun build(block: IntentionConfiguration.() -> Unit): IntentionController {
		val intentionConfiguration = IntentionConfiguration()
		// The block fills a fresh configuration before the controller receives it, so the scope
		// and listener must be set inside it.
		block(intentionConfiguration)

		return IntentionController(intentionStorage, intentionConfiguration)
	}
}
