/*
 * Turns one JSON object into a concrete ViewItem subtype chosen by its "type" string. deserialize
 * first reads the fields all items share. The when branch then picks the fields that subtype needs
 * and hands nested parts to the private helpers. Primitives that may hold booleans, numbers or
 * strings go through parseGenericValue, and validators and data sources are parsed by their own
 * deserializers through a fresh Gson instance on each call. Missing or malformed input surfaces as
 * exceptions from Gson, from Kotlin null checks or as GsdViewParserException, never as default
 * values.
 */
package com.norbenor.software.sdk.viewparser.dynamicview.deserializer

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.norbenor.software.sdk.viewparser.dynamiclist.model.Option
import com.norbenor.software.sdk.viewparser.dynamicview.GsdViewParserException
import com.norbenor.software.sdk.viewparser.dynamicview.model.Input
import com.norbenor.software.sdk.viewparser.dynamicview.model.Validator
import com.norbenor.software.sdk.viewparser.dynamicview.model.ValueHolder
import com.norbenor.software.sdk.viewparser.dynamicview.model.ViewDataSource
import com.norbenor.software.sdk.viewparser.dynamicview.model.ViewItem
import java.lang.reflect.Type

/**
 * Deserialize class for [ViewItem]s encoded in JSON format.
 */
@Suppress("UNCHECKED_CAST")
internal class ViewItemDeserializer : JsonDeserializer<ViewItem<*>> {

    /**
     * Gson calls this for each element declared as ViewItem. typeOfT and context are not used, so
     * nested parts are parsed by the helpers below rather than by the caller's context.
     */
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): ViewItem<*> {
        // asJsonObject throws IllegalStateException when the element is not an object; inside run,
        // get and the helpers read from this object.
        json.asJsonObject.run {
            // Always req
            val id = get(ID).asString
            // Kept as a raw JsonElement because each branch reads it differently: as a string, a
            // boolean or a generic value, while complexDatePicker does not use it at all.
            val value = get(VALUE)

            // Opt for any
            val validators: List<Validator> = deserializeValidators(this)
            // Missing keys give null here; branches that assert hint, icon or iconColor with !!
            // throw a NullPointerException when that key is absent.
            val hint: String? = get(HINT)?.asString
            val icon: String? = get(ICON)?.asString
            val iconColor: String? = get(ICON_COLOR)?.asString

            // Req for specific
            val type = get(TYPE).asString

            // Any type string not listed below throws UnknownViewItem carrying that string.
            return when (type) {
                "singleText" -> {
                    ViewItem.SingleText(
                        id = id,
                        value = value.asString,
                        validators = validators,
                        icon = icon,
                        iconColor = iconColor
                    )
                }
                "button" -> {
                    ViewItem.Button(
                        id = id,
                        value = value.asString,
                        validators = validators,
                        title = get(TITLE).asString
                    )
                }
                "datePicker" -> {
                    ViewItem.DatePicker(
                        id = id,
                        value = value.asString,
                        validators = validators,
                        hint = hint!!,
                        dateFormat = get(DATE_FORMAT).asString
                    )
                }
                "timeDuration" -> {
                    ViewItem.TimeDurationPicker(
                        id = id,
                        value = value.asString,
                        validators = validators,
                        title = get(TITLE).asString
                    )
                }
                "singleEditText" -> {
                    ViewItem.SingleEditText(
                        id = id,
                        value = value.asString,
                        validators = validators,
                        hint = hint!!,
                        input = deserializeInputType(this),
                    )
                }
                "multilineEditText" -> {
                    // minLines is optional and becomes null when absent; a value that is not
                    // numeric makes asInt throw.
                    ViewItem.MultilineEditText(
                        id = id,
                        value = value.asString,
                        validators = validators,
                        hint = hint!!,
                        minLines = get(MIN_LINES)?.asInt
                    )
                }
                "recipientsPicker" -> {
                    ViewItem.RecipientsPicker(
                        id = id,
                        value = value.asString,
                        validators = validators,
                        hint = hint!!,
                        separator = get(SEPARATOR).asString
                    )
                }
                "switch" -> {
                    // Switch stores a Boolean; Gson also accepts the string "true", while any
                    // other string, such as "yes", reads as false.
                    ViewItem.Switch(
                        id = id,
                        value = value.asBoolean,
                        validators = validators,
                        title = get(TITLE).asString,
                        icon = icon!!,
                        iconColor = iconColor!!,
                    )
                }
                "radioGroup" -> {
                    // The same primitive fills both fields. For "value": 3 the name is "3" and the
                    // value is 3.0, since parseGenericValue turns numbers into Double.
                    ViewItem.RadioGroup(
                        id = id,
                        value = ValueHolder<Any>(
                            name = value.asString,
                            value = parseGenericValue(value)
                        ),
                        validators = validators,
                        options = deserializeOptions(this)
                    )
                }
                "checkBox" -> {
                    // Unlike radioGroup, both name and value stay strings here.
                    ViewItem.CheckBox(
                        id = id,
                        value = ValueHolder(
                            name = value.asString,
                            value = value.asString
                        ),
                        validators = validators,
                        options = deserializeOptions(this),
                        separator = get(SEPARATOR).asString
                    )
                }
                "singleObjectPicker" -> {
                    // The data source must deserialize to ViewDataSource.View, or the cast throws
                    // ClassCastException; the value keeps its parsed type, so 7 becomes 7.0.
                    ViewItem.ObjectPicker(
                        id = id,
                        value = parseGenericValue(value),
                        validators = validators,
                        title = get(TITLE).asString,
                        icon = icon!!,
                        iconColor = iconColor!!,
                        dataSource = deserializeViewDataSource(this) as ViewDataSource.View
                    )
                }
                "multipleObjectPicker" -> {
                    // Unlike ObjectPicker, any ViewDataSource subtype is accepted here and value
                    // stays a string.
                    ViewItem.ObjectsPicker(
                        id = id,
                        value = value.asString,
                        validators = validators,
                        title = get(TITLE).asString,
                        dataSource = deserializeViewDataSource(this)
                    )
                }
                "complexDatePicker" -> {
                    // start, end and allDay must each be nested objects with id and value keys;
                    // the top-level value is not read for this type.
                    ViewItem.ComplexDatePicker(
                        id = id,
                        start = deserializeComplexDatePickerValues(this, START),
                        end = deserializeComplexDatePickerValues(this, END),
                        allDay = deserializeComplexDatePickerValues(this, ALL_DAY),
                        validators = validators,
                        dateFormat = get(DATE_FORMAT).asString,
                        dateWithTimeFormat = get(DATE_WITH_TIME_FORMAT).asString,
                    )
                }
                else -> throw GsdViewParserException.UnknownViewItem(type)
            }
        }
    }

    /**
     * Maps a JSON primitive to a Kotlin value: true stays Boolean, 3 and 3.5 both become Double
     * (3.0 and 3.5), and anything else, such as "abc", stays a String. asJsonPrimitive throws for
     * objects, arrays or JSON null.
     */
    private fun parseGenericValue(jsonElement: JsonElement): Any {
        jsonElement.asJsonPrimitive.run {
            return when {
                isBoolean -> asBoolean
                isNumber -> asDouble
                else -> asString
            }
        }
    }

    /**
     * A missing dataSource key fails the assignment to the non-null JsonObject. A new Gson with
     * ViewDataSourceDeserializer registered parses the nested object, apart from the outer Gson.
     */
    private fun deserializeViewDataSource(json: JsonObject): ViewDataSource {
        val viewDataSource: JsonObject = json.getAsJsonObject(DATA_SOURCE)
        return GsonBuilder()
            .registerTypeAdapter(ViewDataSource::class.java, ViewDataSourceDeserializer())
            .create()
            .fromJson(viewDataSource, ViewDataSource::class.java)
    }

    /**
     * Deserializes options for [ViewItem.CheckBox] and [ViewItem.RadioGroup] items
     */
    private fun <T : Any> deserializeOptions(json: JsonObject): List<Option<T>> {
        // Each option needs name, value and isSelected keys, and value goes through
        // parseGenericValue, so "value": 2 yields 2.0. The cast to T is unchecked because T is
        // erased, so a mismatch shows up only where the value is later read as T.
        return json.getAsJsonArray(OPTIONS).map { element ->
            with(element.asJsonObject) {
                Option(
                    name = get(NAME).asString,
                    value = parseGenericValue(get(VALUE)) as T,
                    isSelectedDefault = get(IS_SELECTED).asBoolean
                )
            }
        }
    }

    /**
     * The parameterized TypeToken gives Gson the element type of List<Validator> at runtime, which
     * a plain List class would lose to erasure.
     */
    private fun deserializeValidators(json: JsonObject): List<Validator> {
        val validators = json.getAsJsonArray(VALIDATORS)
        // Validators go through a separate Gson so that each list element is routed to
        // ValidatorDeserializer. A missing array gives no validators.
        return GsonBuilder().registerTypeAdapter(Validator::class.java, ValidatorDeserializer())
            .create().fromJson(validators, TypeToken.getParameterized(List::class.java, Validator::class.java).type)
            ?: emptyList()
    }

    /**
     * Only "text" and "number" map to Input values; any other string throws UnknownInputType, and
     * a missing input key fails on asString.
     */
    private fun deserializeInputType(json: JsonObject): Input {
        return when (val inputType: String = json.get(INPUT).asString) {
            "text" -> Input.Text
            "number" -> Input.Number
            else -> throw GsdViewParserException.UnknownInputType(inputType = inputType)
        }
    }

    /**
     * Reads the nested object under name: its id becomes the holder's name and its value is parsed
     * generically, so {"id":"s","value":false} gives a name of "s" and a value of false. The cast
     * to T is unchecked, as in deserializeOptions.
     */
    private fun <T : Any> deserializeComplexDatePickerValues(
        json: JsonObject,
        name: String
    ): ValueHolder<T> {
        val element = json.get(name).asJsonObject
        return ValueHolder(
            name = element.get(ID).asString,
            value = parseGenericValue(element.get(VALUE)) as T
        )
    }

    /**
     * JSON keys read by this deserializer; ID and VALUE are also read inside complexDatePicker
     * sub-objects, and NAME, VALUE and IS_SELECTED inside options.
     */
    private companion object {
        const val ID: String = "id"
        const val TYPE: String = "type"
        const val VALUE: String = "value"
        const val HINT: String = "hint"
        const val ICON: String = "icon"
        const val INPUT: String = "input"
        const val NAME: String = "name"
        const val MIN_LINES: String = "minLines"
        const val SEPARATOR: String = "separator"
        const val OPTIONS: String = "options"
        const val VALIDATORS: String = "validators"
        const val TITLE: String = "title"
        const val DATA_SOURCE: String = "dataSource"
        const val START: String = "start"
        const val END: String = "end"
        const val ALL_DAY: String = "allDay"
        const val DATE_FORMAT: String = "dateFormat"
        const val DATE_WITH_TIME_FORMAT: String = "dateWithTimeFormat"
        const val ICON_COLOR: String = "iconColor"
        const val IS_SELECTED: String = "isSelected"
    }
}
