/*
 * Builds the StarPRNT command bytes for one receipt through a small DSL: starPrinterDocument
 * creates a StarPrinterDocument, runs the caller's block on it and returns the finished commands.
 * The constructor opens the document and sets German international characters and code page 858
 * before any content, and build closes it. Text helpers pad their content with spaces to the given
 * row width and pass it to append, which encodes it in the matching charset.
 */
package com.norbenor.gastrokasse.printbt.printer

import android.graphics.Bitmap
import com.starmicronics.starioextension.ICommandBuilder
import com.starmicronics.starioextension.StarIoExt

// DSL Builder function for our document
fun starPrinterDocument(init: StarPrinterDocument.() -> Unit): ByteArray {
    val doc = StarPrinterDocument()
    doc.init()
    return doc.build()
}

class StarPrinterDocument {

    private val builder: ICommandBuilder = StarIoExt.createCommandBuilder(StarIoExt.Emulation.StarPRNT)

    init {
        builder.beginDocument()
        builder.appendInternational(ICommandBuilder.InternationalType.Germany)
        builder.appendCodePage(ICommandBuilder.CodePageType.CP858)
    }

    /**
     * Ends the document, so anything appended after this call follows the end command.
     */
    fun build(): ByteArray {
        builder.endDocument()
        return builder.commands
    }

    fun bitmap(bitmap: Bitmap) {
        builder.appendBitmap(bitmap, false)
    }

    /**
     * Fills exactly one row with underscores and, unlike the text lines, adds no newline.
     */
    fun separatorLine(charsPerRow: Int) {
        var line = ""

        for (i in 1..charsPerRow) {
            line += "_"
        }

        append(line)
    }

    fun emptyLine() {
        append("\n")
    }

    fun singleLine(charsPerRow: Int, text: String) {
        append(createSingleLine(charsPerRow, text))
    }

    fun doubleLine(charsPerRow: Int, firstText: String, secondText: String) {
        append(createDoubleLine(charsPerRow, firstText, secondText))
    }

    fun footer(charsPerRow: Int) {
        // A footer longer than the row throws, as the padding's halves get a negative length.
        FOOTER_REBHAN.forEach { footer ->
            val emptySpaceLength = charsPerRow - footer.length
            var emptySpace = ""

            for (i in 0 until emptySpaceLength) {
                emptySpace += " "
            }

            // Centers the footer line by splitting the padding into two halves; an odd space goes
            // to the right, so that the line fills the row.
            val (leftEmptySpace, rightEmptySpace) = emptySpace.take(emptySpaceLength / 2) to emptySpace.drop(emptySpaceLength / 2)

            append(leftEmptySpace + footer + rightEmptySpace)
        }
    }

    /**
     * The text is trimmed first. With a row of 32, "Tisch 5" (7 characters) gets 25 trailing
     * spaces and a newline. Text longer than the row gets no padding and is kept whole.
     */
    private fun createSingleLine(charsPerRow: Int, text: String): String {
        val preparedText = text.trim()
        var rightEmptySpace = ""

        val rightEmptySpaceLength = charsPerRow - preparedText.length

        for (i in 0 until rightEmptySpaceLength) {
            rightEmptySpace += " "
        }

        return preparedText + rightEmptySpace + "\n"
    }

    /**
     * Puts the two trimmed texts at the ends of the row. With a row of 32, "Summe" and "12.50" get
     * 22 spaces between them. The second newline leaves a blank line after each pair.
     */
    private fun createDoubleLine(charsPerRow: Int, firstText: String, secondText: String): String {
        val preparedFirstText = firstText.trim()
        val preparedSecondText = secondText.trim()
        var emptySpace = ""

        val emptySpaceLength = charsPerRow - (preparedFirstText.length + preparedSecondText.length)

        for (i in 0 until emptySpaceLength) {
            emptySpace += " "
        }

        return preparedFirstText + emptySpace + preparedSecondText + "\n" + "\n"
    }

    private fun append(text: String) {
        // Encodes in code page 858, which the printer is set to.
        val bytes = text.toByteArray(charset("IBM00858"))
        builder.append(bytes)
    }

    private companion object {
        @Deprecated("These footers were copied from another stuff")
        val FOOTER_REBHAN = arrayOf(
            "Sample Hotel & Spa",
            "Musterstr. 1 + 3",
            "12345 Musterstadt",
            "Telefon 01234/567-890",
            "info[at]hotel.example",
            "www.hotel.example"
        )
    }
}
