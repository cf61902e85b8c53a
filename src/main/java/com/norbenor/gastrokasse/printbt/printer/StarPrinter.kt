/*
 * Lays out two kinds of receipts and sends their bytes over Bluetooth: a voucher with logo,
 * positions, totals and footer, and a bon that lists positions under category headings. Each
 * public method builds a ByteArray with the starPrinterDocument DSL, where every line is padded to
 * charsPerRow, then hands it to print. Both methods use position to render one line item.
 */
package com.norbenor.gastrokasse.printbt.printer

import com.norbenor.gastrokasse.data.voucheritem.model.VoucherDetails
import com.norbenor.gastrokasse.printbt.BluetoothCommunication
import com.norbenor.gastrokasse.printer.pairing.BitmapAsset
import com.norbenor.gastrokasse.sharedpreferences.print.PaperWidthPreferences
import com.norbenor.gastrokasse.utils.replaceGermanCharacters
import com.norbenor.gastrokasse.voucherdetails.getRoundedPrice
import com.norbenor.gastrokasse.voucherdetails.model.CumulatedVoucherPosition
import org.joda.time.DateTime

class StarPrinter(
    private val bluetoothCommunication: BluetoothCommunication,
    private val paperWidthPreferences: PaperWidthPreferences
) {

    /**
     * The width is read from the preferences once, on first use, so later changes to the paper
     * width are not seen by this instance.
     */
    private val charsPerRow by lazy { paperWidthPreferences.getPaperWidth() }

    fun printVoucher(
        totalLabel: String,
        tipLabel: String,
        currencyLabel: String,
        logo: BitmapAsset,
        voucherDetails: VoucherDetails,
        positions: List<CumulatedVoucherPosition>,
        totalPrice: String,
        tipAmount: String
    ) {
        // A missing name or owner prints as a blank padded line, and a voucher without a currency
        // shows EUR.
        val tableName = voucherDetails.name ?: ""
        val tableOwner = voucherDetails.owner?.getName() ?: ""
        val currency = voucherDetails.currency?.iso ?: "EUR"

        val document = starPrinterDocument {
            bitmap(logo.getAsset())

            emptyLine()

            singleLine(charsPerRow, tableName)

            separatorLine(charsPerRow)

            // Positions print in list order, each taking one or more rows.
            positions.forEach { position(this, it) }

            separatorLine(charsPerRow)

            doubleLine(charsPerRow, totalLabel, totalPrice)
            doubleLine(charsPerRow, tipLabel, tipAmount)
            doubleLine(charsPerRow, currencyLabel, currency)

            // The timestamp is taken while the document is built, in the default time zone used by
            // Joda's DateTime.now().
            singleLine(charsPerRow, DateTime.now().toString(DATE_PATTERN))
            singleLine(charsPerRow, tableOwner)

            emptyLine()

            footer(charsPerRow)

            emptyLine()
            emptyLine()
            emptyLine()
        }

        print(document)
    }

    fun printBon(
        categoryLabel: String,
        voucherDetails: VoucherDetails,
        categorizedPositions: Map<String, List<CumulatedVoucherPosition>>
    ) {
        val tableName = voucherDetails.name ?: ""
        val tableOwner = voucherDetails.owner?.getName() ?: ""

        val document = starPrinterDocument {
            separatorLine(charsPerRow)

            singleLine(charsPerRow, tableName)

            emptyLine()

            // Map iteration order sets the order of the sections, and each section starts with a
            // "label: category" line.
            categorizedPositions.forEach { (category, positions) ->
                singleLine(charsPerRow, "$categoryLabel: $category")
                positions.forEach { position(this, it) }
            }

            singleLine(charsPerRow, DateTime.now().toString(DATE_PATTERN))
            singleLine(charsPerRow, tableOwner)

            emptyLine()
            emptyLine()
            emptyLine()
        }

        print(document)
    }

    /**
     * Splits the bon name into chunks of charsPerRow - 15 characters. Every chunk but the last
     * becomes a single line, and the last one carries amount and price on the right. For example,
     * with a row of 32, a 40-character name gives chunks of 17, 17 and 6; the third prints as name
     * plus "2x3.5" when the amount is 2.
     */
    private fun position(document: StarPrinterDocument, position: CumulatedVoucherPosition) {
        // Leaves room on the last line for the amount and the price
        val names = position.voucherPosition
            .productNameBon
            ?.replaceGermanCharacters()
            ?.chunked(charsPerRow - 15)

        // A missing price counts as 0.0.
        val price = getRoundedPrice(position.voucherPosition.price ?: 0.0).toString()

        // A null bon name leaves names null, so the position prints nothing.
        names?.forEachIndexed { index, name ->
            if (index == names.lastIndex) {
                document.doubleLine(charsPerRow, name, "${position.amount}x$price")
            } else {
                document.singleLine(charsPerRow, name)
            }
        }
    }

    private fun print(byteArray: ByteArray) {
        bluetoothCommunication.send(byteArray)
    }

    private companion object {
        @Deprecated("This pattern was gathered from output catches")
        const val DATE_PATTERN = "dd.MM.yyyy HH:mm:ss"
    }
}
