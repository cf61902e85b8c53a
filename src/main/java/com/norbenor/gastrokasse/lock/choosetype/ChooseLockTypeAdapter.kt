/*
 * Shows each LockScreenSetting as a row with a title and icon taken from its resources, and
 * reports a tap on a row to the SettingsAdapterListener given to the constructor. The list comes
 * from outside through setLockOptions, and onBindViewHolder reads it by position and passes the
 * item to the holder's bind.
 */
package com.norbenor.gastrokasse.lock.choosetype

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.lock.settings.model.LockScreenSetting

import kotlinx.android.synthetic.main.item_first_lock_setup.view.*

class ChooseLockTypeAdapter(
    private val listener: SettingsAdapterListener
) : RecyclerView.Adapter<ChooseLockTypeAdapter.SettingsViewHolder>() {

    // Starts empty, so getItemCount is zero and no rows show until setLockOptions is called.
    private var settings: List<LockScreenSetting> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_first_lock_setup, parent, false)
        return SettingsViewHolder(view)
    }

    override fun getItemCount(): Int = settings.size

    override fun onBindViewHolder(holder: SettingsViewHolder, position: Int) {
        val lockScreenSetting = settings[position]
        holder.bind(lockScreenSetting)
    }

    // Replaces the whole list, not merging it, and redraws every row because nothing compares the
    // old and new items.
    fun setLockOptions(newSettings: List<LockScreenSetting>) {
        settings = newSettings
        notifyDataSetChanged()
    }

    inner class SettingsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The click listener is set again on every bind, so a recycled holder always reports the
         * setting it now shows rather than an earlier one.
         */
        fun bind(setting: LockScreenSetting) {
            itemView.apply {
               tv_lock_type_title?.apply {
                    text = context.getString(setting.resources.titleId)
                }

                iv_lock_type_image?.apply {
                    setImageDrawable(getDrawable(context, setting.resources.iconId))
                }

                cl_lock_type.setOnClickListener {
                    listener.onSettingClick(setting)
                }
            }
        }

        /**
         * Goes through ContextCompat so the drawable lookup works the same across Android
         * versions.
         */
        private fun getDrawable(
            context: Context,
            @DrawableRes drawableResId: Int
        ) = ContextCompat.getDrawable(context, drawableResId)

    }

    // Lets the adapter hand taps back to its owner without depending on a particular fragment.
    interface SettingsAdapterListener {
        fun onSettingClick(setting: LockScreenSetting)
    }
}
