package com.norbenor.gastrokasse.sharedpreferences.print

/**
 * Flags are kept per printer name, so each name has its own setting.
 */
interface PrintPreferences {
    /**
     * Returns the saved boolean of the enabled printer with given [name]
     */
    fun getIsPrinterEnabled(name: String): Boolean

    /**
     * Saves the boolean [value] for the printer with given [name]
     */
    fun saveIsPrinterEnabled(name: String, value: Boolean)
}
