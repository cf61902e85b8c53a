/*
 * Builds a ListItem from one item JSON object. "itemId" picks Single, Double or Triple, and each
 * needs that many binders taken from "fieldBinders" by destination. Actions are parsed by a nested
 * Gson that uses ActionDeserializer. After construction, the optional colour strings and icon are
 * copied onto the item only when present, so otherwise the item keeps its own values.
 */
package com.norbenor.software.sdk.viewparser.dynamiclist.deserializer

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.norbenor.software.sdk.viewparser.dynamiclist.GsdListParserException
import com.norbenor.software.sdk.viewparser.dynamiclist.model.Action
import com.norbenor.software.sdk.viewparser.dynamiclist.model.Binder
import com.norbenor.software.sdk.viewparser.dynamiclist.model.Icon
import com.norbenor.software.sdk.viewparser.dynamiclist.model.ListItem
import java.lang.reflect.Type

internal class ItemDeserializer : JsonDeserializer<ListItem> {
    /**
     * Keys read from the item object; FIELD_BINDERS entries are read through DESTINATION, SOURCE,
     * DEFINITION and, for dates, FORMAT.
     */
    private companion object {
        const val ITEM_ID = "itemId"
        const val ACTIONS = "actions"
        const val FIELD_BINDERS = "fieldBinders"
        const val DESTINATION = "destination"
        const val TITLE = "title"
        const val SOURCE = "source"
        const val DEFINITION = "definition"
        const val FORMAT = "format"
        const val SUB_TITLE = "subTitle"
        const val SUB_SUB_TITLE = "subSubTitle"
        const val ICON = "icon"
        const val BACKGROUND_COLOR = "backgroundColor"
        const val TITLE_COLOR = "titleColor"
        const val SUBTITLE_COLOR = "subtitleColor"
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): ListItem {
        val jsonObject = json.asJsonObject
        return getListItem(jsonObject).also { listItem ->
            jsonObject.get(BACKGROUND_COLOR)?.asString?.let {
                listItem.backgroundColor = it
            }
            jsonObject.get(TITLE_COLOR)?.asString?.let {
                listItem.titleColor = it
            }
            jsonObject.get(SUBTITLE_COLOR)?.asString?.let {
                listItem.subtitleColor = it
            }
            deserializeIcon(jsonObject)?.let {
                listItem.icon = it
            }
        }
    }

    private fun getListItem(jsonObject: JsonObject): ListItem {
        // Actions and the title binder are read before itemId is checked, so every item kind, even
        // an unknown one, needs an actions array and a title binder.
        val actions = deserializeActions(jsonObject)
        val titleBinder = getTitleBinder(jsonObject)
        // The subtypes differ only in binder count: Double adds subTitle, and Triple adds subTitle
        // and subSubTitle; any other itemId throws UnknownItem.
        return when (val itemId = jsonObject.get(ITEM_ID).asString) {
            "singleListItem" -> ListItem.Single(titleBinder, actions)
            "doubleListItem" -> {
                val subTitleBinder = getSubTitleBinder(jsonObject)
                ListItem.Double(titleBinder, subTitleBinder, actions)
            }
            "tripleListItem" -> {
                val subTitleBinder = getSubTitleBinder(jsonObject)
                val subSubTitleBinder = getSubSubTitleBinder(jsonObject)
                ListItem.Triple(titleBinder, subTitleBinder, subSubTitleBinder, actions)
            }
            else -> throw GsdListParserException.UnknownItem(itemId)
        }
    }

    private fun deserializeActions(json: JsonObject): List<Action> {
        val actionsArray = json.getAsJsonArray(ACTIONS)
        // A fresh Gson is built on each call with ActionDeserializer registered for Action; the
        // TypeToken below lets Gson apply it to each element of the list.
        val gson = GsonBuilder()
            .registerTypeAdapter(Action::class.java, ActionDeserializer())
            .create()
        val listType = TypeToken.getParameterized(List::class.java, Action::class.java).type
        return gson.fromJson(actionsArray, listType)
    }

    private fun getTitleBinder(json: JsonObject) = getBinder(json, TITLE)

    private fun getSubTitleBinder(json: JsonObject) = getBinder(json, SUB_TITLE)

    private fun getSubSubTitleBinder(json: JsonObject) = getBinder(json, SUB_SUB_TITLE)

    private fun getBinder(json: JsonObject, destinationName: String): Binder {
        val binder = json.getAsJsonArray(FIELD_BINDERS)
            .firstOrNull {
                // The first binder whose destination matches wins, so later duplicates are
                // ignored; no match throws DestinationNotExist with the requested name.
                it.asJsonObject.get(DESTINATION).asString == destinationName
            }?.asJsonObject ?: throw GsdListParserException.DestinationNotExist(destinationName)

        val source = binder.get(SOURCE).asString
        val definition = binder.get(DEFINITION).asString
        // For example {"destination":"title","source":"name","definition":"#DF-String"} gives
        // Binder.StringField("name"); only #DF-Date also requires a "format" member.
        return when (definition) {
            "#DF-String" -> Binder.StringField(source)
            "#DF-Float" -> Binder.FloatField(source)
            "#DF-Bool" -> Binder.BoolField(source)
            "#DF-Date" -> {
                val format = binder.get(FORMAT).asString
                Binder.DateField(source, format)
            }
            "#DF-EMail" -> Binder.EMailField(source)
            else -> throw GsdListParserException.UnknownBinder(definition)
        }
    }

    /**
     * An absent "icon" gives a null name, which falls to else just like an unknown name, so the
     * result is null rather than an exception.
     */
    private fun deserializeIcon(json: JsonObject) = json.get(ICON)?.asString.let {
        when (it) {
            "folder" -> Icon.Folder
            "person" -> Icon.Person
            "localization" -> Icon.Localization
            "email" -> Icon.Email
            "event" -> Icon.Event
            "circleArrows" -> Icon.CircleArrows
            else -> null
        }
    }
}
