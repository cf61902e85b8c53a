/*
 * Pairs a gesture, click or long click, with the ActionType it triggers; the companion holds the
 * gesture names as strings.
 */
package com.norbenor.software.sdk.viewparser.dynamiclist.model

sealed class Action(val actionType: ActionType) {
    class Click(actionType: ActionType) : Action(actionType)
    class LongClick(actionType: ActionType) : Action(actionType)

    companion object {
        const val CLICK: String = "click"
        const val LONG_CLICK: String = "longClick"
    }
}
