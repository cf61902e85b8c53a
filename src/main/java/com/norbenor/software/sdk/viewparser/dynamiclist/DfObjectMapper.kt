/*
 * Turns raw data objects into display-ready list entries by following a ListItem template. Each
 * data object is a map whose pair's second element holds the field value. For each object the
 * mapper reads the "_UUID" entry, formats one to three strings through the template's binders, and
 * copies the icon and colors. It then attaches the template's click and long-click actions only
 * when their conditionals pass for that object, using OperatorValidator for each comparison.
 */
package com.norbenor.software.sdk.viewparser.dynamiclist

import com.norbenor.software.sdk.utils.DateHelper
import com.norbenor.software.sdk.viewparser.dynamiclist.model.Action
import com.norbenor.software.sdk.viewparser.dynamiclist.model.Binder
import com.norbenor.software.sdk.viewparser.dynamiclist.model.Conditional
import com.norbenor.software.sdk.viewparser.dynamiclist.model.ListItem
import com.norbenor.software.sdk.viewparser.dynamiclist.model.MappedItem

internal class DfObjectMapper {
    fun getMappedItems(
        objectName: String,
        item: ListItem,
        dfObjects: List<Map<String, Pair<String, Any>>>,
    ): List<MappedItem> {
        // Output order and size match dfObjects one to one; an empty list yields an empty list.
        return dfObjects.map { dfObject ->
            getMappedItem(objectName, item, dfObject)
        }
    }

    private fun getMappedItem(
        objectName: String,
        item: ListItem,
        dfObject: Map<String, Pair<String, Any>>,
    ): MappedItem {
        // Every object must carry a "_UUID" entry holding a String: a missing key throws at the
        // !!, and a non-String value throws at the cast.
        val objectUuid = dfObject["_UUID"]!!.second as String

        val firstString = parseToString(dfObject, item.titleBinder)

        // The ListItem variant decides how many binders are read: Single reads only the title,
        // Double adds the subtitle, and Triple also adds the sub-subtitle.
        val mappedItem = when (item) {
            is ListItem.Single -> MappedItem.Single(objectName, objectUuid, firstString, dfObject)
            is ListItem.Double -> {
                val secondString = parseToString(dfObject, item.subTitleBinder)
                MappedItem.Double(objectName, objectUuid, firstString, secondString, dfObject)
            }
            is ListItem.Triple -> {
                val secondString = parseToString(dfObject, item.subTitleBinder)
                val thirdString = parseToString(dfObject, item.subSubTitleBinder)
                MappedItem.Triple(objectName, objectUuid, firstString, secondString, thirdString, dfObject)
            }
        }

        mappedItem.iconResId = item.icon.resId
        mappedItem.backgroundColor = item.backgroundColor
        mappedItem.titleColor = item.titleColor
        mappedItem.subtitleColor = item.subtitleColor

        // Only the first Click action in the list is considered. If its conditionals fail,
        // clickAction becomes null even when a later Click action would have passed.
        val clickAction = item.actions.firstOrNull { it is Action.Click }?.actionType
        mappedItem.clickAction = clickAction?.takeIf {
            areConditionalsFulfilled(it.conditionals, dfObject)
        }

        val longClickAction = item.actions.firstOrNull { it is Action.LongClick }?.actionType
        mappedItem.longClickAction = longClickAction?.takeIf {
            areConditionalsFulfilled(it.conditionals, dfObject)
        }

        return mappedItem
    }

    private fun parseToString(
        dfObject: Map<String, Pair<String, Any>>,
        binder: Binder,
    ): String {
        // The binder's source key must exist in the object or the !! throws, and each branch's
        // cast must match the stored type. For example, a FloatField holding Int 3 gives "3", and
        // one holding 2.5 gives "2.5".
        val dfObjectValue = dfObject[binder.source]!!.second
        return when (binder) {
            is Binder.StringField -> dfObjectValue as String
            is Binder.EMailField -> dfObjectValue as String
            is Binder.DateField -> DateHelper().parseIsoStringToReadableText(dfObjectValue as String, pattern = binder.format)
            is Binder.FloatField -> (dfObjectValue as Number).toString()
            is Binder.BoolField -> (dfObjectValue as Boolean).toString()
        }
    }

    private fun areConditionalsFulfilled(
        conditionals: List<Conditional>,
        dfObject: Map<String, Pair<String, Any>>
    ): Boolean {
        // One passing conditional is enough. An empty list yields true, so an action without
        // conditionals is always assigned.
        return conditionals.isEmpty() || conditionals.any { conditional ->
            val constValue = conditional.value
            // A conditional whose source key is absent from the object throws here instead of
            // counting as not fulfilled.
            val dfObjectValue = dfObject[conditional.source]!!.second
            return@any OperatorValidator().validate(conditional.operator, dfObjectValue, constValue)
        }
    }
}
