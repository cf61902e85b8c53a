/*
 * Defines two paper widths, each pairing its label, which toString returns, with characters per
 * line.
 */
package com.norbenor.gastrokasse.printsettings

sealed class PaperWidth(val name: String, val characters: Int, var isActive: Boolean = false) {

    override fun toString(): String {
        return name
    }

    object FiftyMmPaperWidth : PaperWidth("50mm", 32)

    object EightyMmPaperWidth : PaperWidth("80mm", 48)
}
