/*
 * Holds one named print setting with its id and on/off state, plus TAL constants.
 */
package com.norbenor.gastrokasse.printsettings.model

data class PrintSettings(
    val id: String,
    val name: String,
    val isEnabled: Boolean,
) {
    companion object {
        const val TAL_ID = "TAL_ID"
        const val TAL_NAME = "TAL"
    }
}
