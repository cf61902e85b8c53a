/*
 * Models a sealed set of binder kinds, each holding a source string; only DateField also carries a
 * format string, and the companion holds four string tags.
 */
package com.norbenor.software.sdk.viewparser.dynamicview.model

sealed class Binder(val source: String) {

    class StringField(source: String) : Binder(source)

    class IntegerField(source: String) : Binder(source)

    class DateField(source: String, val format: String) : Binder(source)

    class TimeDuration(source: String) : Binder(source)
    companion object {
        const val STRING = "string"
        const val INTEGER = "integer"
        const val DATE = "date"
        const val TIME_DURATION = "timeDuration"
    }
}
