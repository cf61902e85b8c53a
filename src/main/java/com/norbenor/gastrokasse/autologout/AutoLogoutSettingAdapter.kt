/*
 * Shows the auto-logout options in a RecyclerView, colours the selected option differently from
 * the others and reports taps to a listener. The option list and the selected delay arrive
 * together in an AutoLogoutSettingWrapper through changeAutoLogoutTime, which replaces the data
 * and redraws every row. Each bind decides whether its row is selected by comparing the row's
 * delay with the current one.
 */
package com.norbenor.gastrokasse.autologout

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.norbenor.gastrokasse.R

class AutoLogoutSettingAdapter(private val listener: SettingsAdapterListener) :
    RecyclerView.Adapter<AutoLogoutSettingAdapter.SettingsViewHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 until the first call to changeAutoLogoutTime.
     */
    private var settings: AutoLogoutSettingWrapper = AutoLogoutSettingWrapper(emptyList(), 0L)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_setting, parent, false)
        return SettingsViewHolder(view)
    }

    override fun getItemCount(): Int = settings.lockScreenSettings.size

    override fun onBindViewHolder(holder: SettingsViewHolder, position: Int) {
        holder.bind(settings.lockScreenSettings[position], settings.currentLockMethod)
    }

    inner class SettingsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(setting: AutoLogoutSetting, currentLockType: Long) {
            // Selection is matched by delay value, so a stored delay that equals no option leaves
            // every row unhighlighted.
            val isCurrent = currentLockType == setting.type

            itemView.findViewById<TextView>(R.id.setting_title)?.setTextColor(
                getTextColor(
                    itemView.context,
                    isCurrent
                )
            )

            itemView.findViewById<TextView>(R.id.setting_subtitle)?.setTextColor(
                getTextColor(
                    itemView.context,
                    isCurrent
                )
            )

            itemView.findViewById<TextView>(R.id.setting_title)
                ?.text = itemView.context.getString(setting.titleResId)

            // The click passes the setting bound in this call, so a recycled row reports the
            // option it was last bound to.
            itemView.findViewById<ConstraintLayout>(R.id.cl_setting).setOnClickListener {
                listener.onSettingClick(setting)
            }
        }

        @ColorInt
        private fun getTextColor(context: Context, isCurrent: Boolean): Int {
            return ContextCompat.getColor(context, getColorResId(isCurrent))
        }

        @ColorRes
        private fun getColorResId(isCurrent: Boolean): Int {
            return if (isCurrent) R.color.mariner else R.color.black_pearl
        }
    }

    fun changeAutoLogoutTime(newAutoLogoutSetting: AutoLogoutSettingWrapper) {
        settings = newAutoLogoutSetting
        // Refreshes every row, because a change of selection recolours at least two rows and the
        // list itself may be different.
        notifyDataSetChanged()
    }

    interface SettingsAdapterListener {

        fun onSettingClick(setting: AutoLogoutSetting)
    }
}
