/*
 * Models the rows of a voucher position's component list: placeholder, ingredient, serve option
 * and add-item entries. All of them share an id, editable text and a checked flag. Equality and
 * hashing use the runtime class plus those three fields, so entries of different subclasses never
 * match. clone gives a shallow copy for editing.
 */
package com.norbenor.gastrokasse.voucherposition.model

import com.norbenor.gastrokasse.data.products.model.Ingredient

sealed class ComponentType(
    val id: String,
    var text: String,
    var isChecked: Boolean
) : Cloneable {
    /**
     * Every instance has the same id, empty text and is unchecked, so all placeholders compare
     * equal.
     */
    class NoComponentsItem :
        ComponentType(NO_COMPONENTS_ITEM_ID, "", false)

    /**
     * Id and text come from the ingredient, with a fallback when they are null. isCheckable
     * defaults to the ingredient's alternativeProduct flag, or false when that is null. Neither
     * the ingredient nor isCheckable takes part in equality.
     */
    class IngredientItem(
        val ingredient: Ingredient,
        isChecked: Boolean,
        val isCheckable: Boolean = ingredient.alternativeProduct ?: false
    ) : ComponentType(
        id = ingredient.objectID ?: "",
        text = ingredient.name ?: "",
        isChecked = isChecked
    )

    class ServeOptionItem(
        id: String,
        text: String,
        isChecked: Boolean = false,
        var isTextEditable: Boolean = false,
        val isCheckable: Boolean = true
    ) : ComponentType(
        id = id,
        text = text,
        isChecked = isChecked
    ) {
        /**
         * Extends the base equality with isTextEditable. isCheckable is ignored, so two options
         * that differ only there are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (javaClass != other?.javaClass) {
                return false
            }
            if (!super.equals(other)) {
                return false
            }

            other as ServeOptionItem
            return (isTextEditable == other.isTextEditable)
        }

        override fun hashCode(): Int {
            // Folds isTextEditable into the base hash with the same multiplier of 31, keeping it
            // consistent with equals.
            return (super.hashCode() * 31) + isTextEditable.hashCode()
        }
    }

    class AddItemComponent(id: String, text: String = "") :
        ComponentType(id, text, isChecked = false)

    /**
     * Object.clone makes a shallow copy, so an IngredientItem copy shares the same Ingredient. It
     * succeeds because the class implements Cloneable.
     */
    public override fun clone(): ComponentType = super.clone() as ComponentType

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (javaClass != other?.javaClass) {
            return false
        }

        other as ComponentType
        return (id == other.id) && (text == other.text) &&
                (isChecked == other.isChecked)
    }

    /**
     * Combines id, text and isChecked with multiplier 31. Since text and isChecked are mutable,
     * the hash changes when they are edited.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = (result * 31) + text.hashCode()
        result = (result * 31) + isChecked.hashCode()
        return result
    }

    private companion object {
        @Deprecated("Deprecated")
        const val NO_COMPONENTS_ITEM_ID = "NO_COMPONENTS_ITEM_ID"
    }
}
