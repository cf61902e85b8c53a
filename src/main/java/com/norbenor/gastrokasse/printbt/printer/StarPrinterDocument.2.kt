package com.norbenor.gastrokasse.printbt.printer

// DSL Builder function for our document
fun starPrinterDocument(init: StarPrinterDocument.() -> Unit): ByteArray {
    // A new document is built on every call, and its bytes are returned only after the whole init
    // block has run.
    val doc = StarPrinterDocument()
    doc.init()
    return doc.build()
}
