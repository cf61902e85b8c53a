/*
 * Lists the lock screen options in a RecyclerView and reports taps back to a listener. The adapter
 * holds one wrapper with the option list and the current lock type, and changeLockScreenSettings
 * swaps that wrapper and redraws every row. Each row compares its option's type with the current
 * type. That choice sets the text color and whether the subtitle gets the current label appended.
 */
package com.norbenor.gastrokasse.lock.settings

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.lock.model.LockScreenType
import com.norbenor.gastrokasse.lock.settings.model.LockScreenSetting
import com.norbenor.gastrokasse.lock.settings.model.LockScreenSettingWrapper
import org.jetbrains.anko.textColor

class LockScreenSettingsAdapter(private val listener: SettingsAdapterListener) :
    RecyclerView.Adapter<LockScreenSettingsAdapter.SettingsViewHolder>() {

    /**
     * Starts with an empty list, so no rows show until changeLockScreenSettings is called.
     */
    private var settings = LockScreenSettingWrapper(emptyList(), LockScreenType.Undefined)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_setting, parent, false)

        return SettingsViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: SettingsViewHolder, position: Int) {
        val setting = settings.lockScreenSettings[position]

        holder.bind(setting, settings.currentLockMethod)
    }

    override fun getItemCount(): Int {
        return settings.lockScreenSettings.size
    }

    fun changeLockScreenSettings(lockScreenSettingsWrapper: LockScreenSettingWrapper) {
        settings = lockScreenSettingsWrapper
        // Every row is refreshed, because a new current lock type can change the highlight of rows
        // that were neither added nor removed.
        notifyDataSetChanged()
    }

    inner class SettingsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Receives the current type on each bind instead of keeping it, so a recycled holder is
         * styled from the newest wrapper.
         */
        fun bind(setting: LockScreenSetting, currentLockType: LockScreenType) {
            val isSelected = isSelected(setting, currentLockType)

            itemView.findViewById<TextView>(R.id.setting_title)?.textColor = itemView.context.getTextColor(isSelected)
            itemView.findViewById<TextView>(R.id.setting_subtitle)?.textColor = itemView.context.getTextColor(isSelected)

            itemView.findViewById<TextView>(R.id.setting_title)?.text = itemView.context.getString(setting.resources.titleId)

            itemView.findViewById<TextView>(R.id.setting_subtitle)?.text =
                getSubtitle(itemView.context, setting.resources.subtitleId, isSelected)

            // The click listener is set again on each bind, so a recycled row reports the option
            // it now shows rather than an earlier one.
            itemView.findViewById<ConstraintLayout>(R.id.cl_setting).setOnClickListener {
                listener.onSettingClick(setting)
            }
        }

        private fun isSelected(setting: LockScreenSetting, currentLockType: LockScreenType): Boolean {
            return setting.type == currentLockType
        }

        private fun Context.getTextColor(isCurrent: Boolean): Int {
            return ContextCompat.getColor(this@getTextColor, getColorResId(isCurrent))
        }

        /**
         * For the selected row, the result is the subtitle, a comma and a space, then the current
         * label, e.g. subtitle A and label B give "A, B". Other rows get the subtitle alone.
         */
        private fun getSubtitle(context: Context, @StringRes subtitleId: Int, isCurrent: Boolean): String {
            return if (isCurrent) {
                getString(context, subtitleId) + ", " + getCurrentString(context)
            } else {
                context.getString(subtitleId)
            }
        }

        private fun getCurrentString(context: Context): String {
            return getString(context, R.string.current_hall_label)
        }

        private fun getString(context: Context, @StringRes resId: Int): String {
            return context.getString(resId)
        }

        private fun getColorResId(isCurrent: Boolean): Int {
            return if (isCurrent) R.color.mariner else R.color.black_pearl
        }
    }

    interface SettingsAdapterListener {

        fun onSettingClick(setting: LockScreenSetting)
    }
}
