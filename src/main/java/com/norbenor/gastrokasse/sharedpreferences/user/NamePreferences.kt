/*
 * Contract for reading and storing a single user name string.
 */
package com.norbenor.gastrokasse.sharedpreferences.user

interface NamePreferences {
    val name: String
    fun saveName(userName: String)
}
