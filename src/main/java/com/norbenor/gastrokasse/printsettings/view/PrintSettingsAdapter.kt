/*
 * Shows one row per PrintSettings with a single layout. Every holder gets the constructor's
 * callback, which receives the setting and a Boolean from that row. setPrintSettings replaces the
 * list by reference and redraws all rows.
 */
package com.norbenor.gastrokasse.printsettings.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.printsettings.model.PrintSettings

class PrintSettingsAdapter(
    private val clickListener: (PrintSettings, Boolean) -> Unit
) : RecyclerView.Adapter<PrintSettingsViewHolder>() {

    private var printSettings: List<PrintSettings> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrintSettingsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_print_setting, parent, false)
        return PrintSettingsViewHolder(view, clickListener)
    }

    override fun getItemCount(): Int = printSettings.size

    override fun onBindViewHolder(holder: PrintSettingsViewHolder, position: Int) = holder.bind(printSettings[position])

    fun setPrintSettings(newPrintSettings: List<PrintSettings>) {
        // Not copied; pass a new list for each change.
        printSettings = newPrintSettings
        notifyDataSetChanged()
    }
}
