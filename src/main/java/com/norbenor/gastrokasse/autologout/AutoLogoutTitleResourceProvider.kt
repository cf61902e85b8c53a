/*
 * Maps each auto logout choice to an R.string resource id for its displayed title.
 */
package com.norbenor.gastrokasse.autologout

import com.norbenor.gastrokasse.R

class AutoLogoutTitleResourceProvider : AutoLogoutTitleResource {

    /**
     * Off reuses the generic setting_off string, not a duration string.
     */
    override val off = R.string.setting_off
    override val fifteenMinutes = R.string.minutes_15
    override val thirtyMinutes = R.string.minutes_30
    override val fortyFiveMinutes = R.string.minutes_45
    override val oneHour = R.string.hour_1
    override val twoHours = R.string.hour_2
}
