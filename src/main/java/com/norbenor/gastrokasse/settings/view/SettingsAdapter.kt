/*
 * Feeds the fixed settings list into a RecyclerView: one row is inflated per view holder, each
 * bind fills the title and subtitle from the entry's resource ids, and a tap on the row is
 * reported to the listener along with the entry that row shows.
 */
package com.norbenor.gastrokasse.settings.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.settings.model.Setting

class SettingsAdapter(
    private val listener: SettingsAdapterListener
) :
    RecyclerView.Adapter<SettingsAdapter.SettingsViewHolder>() {

    /**
     * Read once when the adapter is created; the item count and every position index into this
     * list, so it stays the same for the adapter's lifetime.
     */
    private val settings: List<Setting> = Setting.getSettings()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_setting, parent, false)
        return SettingsViewHolder(
            listener,
            view
        )
    }

    override fun getItemCount(): Int {
        return settings.size
    }

    override fun onBindViewHolder(holder: SettingsViewHolder, position: Int) {
        holder.bind(settings[position])
    }

    class SettingsViewHolder(
        private val listener: SettingsAdapterListener,
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        /**
         * Text is resolved through the row's context, so it follows the current locale. The click
         * lambda captures this entry, and rebinding a recycled row replaces it with the new entry.
         */
        fun bind(setting: Setting) {
            itemView.findViewById<TextView>(R.id.setting_title)?.text =
                itemView.context.getString(setting.titleResId)
            itemView.findViewById<TextView>(R.id.setting_subtitle)?.text =
                itemView.context.getString(setting.subtitleResId)
            itemView.findViewById<ConstraintLayout>(R.id.cl_setting)
                .setOnClickListener { listener.onSettingClick(setting) }
        }
    }

    /**
     * Implemented by the host screen, which decides what a tap does.
     */
    interface SettingsAdapterListener {
        fun onSettingClick(setting: Setting)
    }
}
