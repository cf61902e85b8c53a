/*
 * Describes how a value read from source is typed: string, float, bool, e-mail or date, with a
 * format string for dates only. The companion's #DF- tags label these five kinds.
 */
package com.norbenor.software.sdk.viewparser.dynamiclist.model

sealed class Binder(val source: String) {

    class StringField(source: String) : Binder(source)
    class FloatField(source: String) : Binder(source)
    class BoolField(source: String) : Binder(source)
    class EMailField(source: String) : Binder(source)
    class DateField(source: String, val format: String) : Binder(source)

    companion object {
        const val STRING = "#DF-String"
        const val FLOAT = "#DF-Float"
        const val BOOL = "#DF-Bool"
        const val EMAIL = "#DF-EMail"
        const val DATE = "#DF-Date"
    }
}
