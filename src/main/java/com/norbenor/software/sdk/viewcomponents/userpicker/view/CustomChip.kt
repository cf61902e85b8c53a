/*
 * A chip that shows its close icon only while it is selected.
 */
package com.norbenor.software.sdk.viewcomponents.userpicker.view

import android.content.Context

import com.google.android.material.chip.Chip

class CustomChip(context: Context) : Chip(context) {

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        isCloseIconVisible = selected
    }
}
