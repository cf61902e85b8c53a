/*
 * Binds one PrintSettings to a list row, showing its name and switch state and reporting each user
 * toggle with the item and the new checked value.
 */
package com.norbenor.gastrokasse.printsettings.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.printsettings.model.PrintSettings

class PrintSettingsViewHolder(
    itemView: View,
    private val clickListener: (PrintSettings, Boolean) -> Unit
) : RecyclerView.ViewHolder(itemView) {
    fun bind(printSettings: PrintSettings) {
        itemView.findViewById<TextView>(R.id.tv_settings_name).text = printSettings.name
        // The old listener is removed first, so setting isChecked on a recycled row does not
        // report a toggle for the previously bound item.
        itemView.findViewById<SwitchCompat>(R.id.s_settings_enabled).setOnCheckedChangeListener(null)
        itemView.findViewById<SwitchCompat>(R.id.s_settings_enabled).isChecked =
            printSettings.isEnabled
        itemView.findViewById<SwitchCompat>(R.id.s_settings_enabled)
            .setOnCheckedChangeListener { _, isChecked ->
                clickListener.invoke(printSettings, isChecked)
            }
    }
}
