/*
 * Models the filter kinds a list can offer, each over a list of field names: text and number
 * search, RadioButton and MultiCheckBox choices with their options, and date and number ranges.
 * The range filters keep mutable bounds that start as null. The companion strings name the eight
 * leaf kinds.
 */
package com.norbenor.software.sdk.viewparser.dynamiclist.model

sealed class Filter(
    val fields: List<String>
) {
    class TextSearch(fields: List<String>) : Filter(fields)
    class NumberSearch(fields: List<String>) : Filter(fields)

    /**
     * RadioButton and MultiCheckBox have the same fields and differ only by type.
     */
    sealed class RadioButton(
        fields: List<String>,
        val options: List<Option<String>>
    ) : Filter(fields) {
        class TextSwitch(
            fields: List<String>,
            options: List<Option<String>>
        ) : RadioButton(fields, options)

        class NumberSwitch(
            fields: List<String>,
            options: List<Option<String>>
        ) : RadioButton(fields, options)
    }

    sealed class MultiCheckBox(
        fields: List<String>,
        val options: List<Option<String>>
    ) : Filter(fields) {
        class TextMultiSelect(
            fields: List<String>,
            options: List<Option<String>>
        ) : MultiCheckBox(fields, options)

        class NumberMultiSelect(
            fields: List<String>,
            options: List<Option<String>>
        ) : MultiCheckBox(fields, options)
    }

    class DateRange(fields: List<String>) : Filter(fields) {
        /**
         * The bounds are kept as ISO date strings, not as parsed dates, and stay null until set.
         */
        var startIsoDate: String? = null
        var endIsoDate: String? = null
    }

    class NumberRange(fields: List<String>) : Filter(fields) {
        /**
         * Numeric bounds as Double, null until set.
         */
        var start: Double? = null
        var end: Double? = null
    }

    companion object {
        const val TEXT_SEARCH = "textSearch"
        const val NUMBER_SEARCH = "numberSearch"
        const val TEXT_SWITCH = "textSwitch"
        const val NUMBER_SWITCH = "numberSwitch"
        const val TEXT_MULTI_SELECT = "textMultiSelect"
        const val NUMBER_MULTI_SELECT = "numberMultiSelect"
        const val DATE_RANGE = "dateRange"
        const val NUMBER_RANGE = "numberRange"
    }
}
