/*
 * A Material chip whose close icon is visible exactly while the chip is selected.
 */
package com.norbenor.gastrokasse.messages.create.model

import android.content.Context

import com.google.android.material.chip.Chip

class CustomChip(context: Context) : Chip(context) {
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        setCloseIconVisible(selected)
    }
}
