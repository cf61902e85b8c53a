/*
 * Holds one row's resolved values: an object name, an id, title strings and a raw field map. It
 * has the same Single, Double and Triple shapes as ListItem. Icon, colours and click actions are
 * assigned after construction. equals and hashCode both read them.
 */
package com.norbenor.software.sdk.viewparser.dynamiclist.model

import kotlin.properties.Delegates

sealed class MappedItem(
    val objectName: String,
    val id: String,
    val title: String,
    val dfObject: Map<String, Pair<String, Any?>>
) {
    /**
     * Reading iconResId before assignment throws IllegalStateException, and reading the lateinit
     * colours throws UninitializedPropertyAccessException. Because equals and hashCode read all
     * four, set them before comparing the item or adding it to a hashed collection.
     */
    var iconResId:Int by Delegates.notNull()
    lateinit var backgroundColor:String
    lateinit var titleColor:String
    lateinit var subtitleColor:String

    var clickAction: ActionType? = null
    var longClickAction: ActionType? = null

    /**
     * Looks up field and stringifies the pair's second element. It returns null when the key is
     * absent or the value is null. For example, a map entry with second element 12 yields "12".
     */
    fun getValue(field: String):String? = dfObject[field]?.second?.toString()

    class Single(
        objectName: String,
        id: String,
        title: String,
        dfObject: Map<String, Pair<String, Any?>>
    ) : MappedItem(objectName, id, title, dfObject)

    class Double(
        objectName: String,
        id: String,
        title: String,
        val subTitle: String,
        dfObject: Map<String, Pair<String, Any?>>
    ) : MappedItem(objectName, id, title, dfObject)

    class Triple(
        objectName: String,
        id: String,
        title: String,
        val subTitle: String,
        val subSubTitle: String,
        dfObject: Map<String, Pair<String, Any?>>
    ) : MappedItem(objectName, id, title, dfObject)

    /**
     * Compares only base-class fields, so subTitle and subSubTitle are ignored, and a Double and a
     * Triple with identical base fields are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MappedItem) return false

        if (objectName != other.objectName) return false
        if (id != other.id) return false
        if (title != other.title) return false
        if (dfObject != other.dfObject) return false
        if (iconResId != other.iconResId) return false
        if (backgroundColor != other.backgroundColor) return false
        if (titleColor != other.titleColor) return false
        if (subtitleColor != other.subtitleColor) return false
        if (clickAction != other.clickAction) return false
        if (longClickAction != other.longClickAction) return false

        return true
    }

    /**
     * Hashes the same fields that equals compares, in a 31-multiplier chain, so equal items get
     * equal hashes. A null action contributes 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + objectName.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + dfObject.hashCode()
        result = 31 * result + iconResId
        result = 31 * result + backgroundColor.hashCode()
        result = 31 * result + titleColor.hashCode()
        result = 31 * result + subtitleColor.hashCode()
        result = 31 * result + (clickAction?.hashCode() ?: 0)
        result = 31 * result + (longClickAction?.hashCode() ?: 0)
        return result
    }
}
