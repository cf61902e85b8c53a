/*
 * Shows the intentions notification whenever any of the five scope events arrives, so every
 * callback shown here has the same effect.
 */
package com.norbenor.gastrokasse.offlinetools.api

import com.norbenor.gastrokasse.offlinetools.workmanager.IntentionsNotification
import com.norbenor.software.sdk.offlinetools.api.IntentionActionListener

import org.koin.core.KoinComponent
import org.koin.core.get

class NotificationIntentionActionListener : KoinComponent, IntentionActionListener {

    /**
     * Resolved from Koin when the listener is constructed, so an IntentionsNotification binding
     * must be registered before this class is created.
     */
    private val intentionsNotification: IntentionsNotification = get()

    override fun onScopeFinished() {
        intentionsNotification.showNotification()
    }

    override fun onScopeFailed() {
        intentionsNotification.showNotification()
    }

    override fun onScopeUnableToExecute() {
        intentionsNotification.showNotification()
    }

    override fun onScopeExecuted() {
        intentionsNotification.showNotification()
    }

    override fun onAddedToScope() {
        intentionsNotification.showNotification()
    }
}
