package com.norbenor.gastrokasse.sharedpreferences.printer

/**
 * Name and address are stored under separate keys and can be saved independently of each other.
 */
interface PrinterPreferences {
    /**
     * Returns the saved name of the printer
     */
    fun getPrinterName(): String

    /**
     * Saves the printer [name]
     */
    fun savePrinterName(name: String)

    /**
     * Returns the saved address of the printer
     */
    fun getPrinterAddress(): String

    /**
     * Saves the printer [address]
     */
    fun savePrinterAddress(address: String)
}
