/*
 * Declares the string resource ids used as titles for auto logout choices.
 */
package com.norbenor.gastrokasse.autologout

interface AutoLogoutTitleResource {

    val off: Int
    val fifteenMinutes: Int
    val thirtyMinutes: Int
    val fortyFiveMinutes: Int
    val oneHour: Int
    val twoHours: Int
}
