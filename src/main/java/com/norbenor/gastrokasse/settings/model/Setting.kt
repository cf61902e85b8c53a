/*
 * Defines a settings menu entry as a pair of string resource ids and supplies the fixed, ordered
 * list of entries that the settings screen shows.
 */
package com.norbenor.gastrokasse.settings.model

import com.norbenor.gastrokasse.R

data class Setting(val titleResId: Int, val subtitleResId: Int) {
    companion object {
        /**
         * Builds a new list on each call, and the order here is the display order. Titles also
         * serve as keys, because SettingsFragment picks the destination by titleResId, so a new
         * entry needs a matching branch there and titles must stay distinct.
         */
        fun getSettings(): List<Setting> {
            return listOf(
                Setting(R.string.profile_setting_title, R.string.profile_setting_subtitle),
                Setting(R.string.view_setting_title, R.string.view_setting_subtitle),
                Setting(R.string.connection_setting_title, R.string.connection_setting_subtitle),
                Setting(R.string.login_setting_title, R.string.login_setting_subtitle),
                Setting(
                    R.string.auto_logout_setting_title,
                    R.string.auto_logout_setting_subtitle
                ),
                Setting(R.string.sync_setting_title, R.string.sync_setting_subtitle),
                Setting(R.string.password_settings_title, R.string.password_settings_subtitle),
                Setting(R.string.printer_pairing_title, R.string.printer_pairing_subtitle),
                Setting(R.string.print_settings_title, R.string.print_settings_subtitle)
            )
        }
    }
}
