/*
 * Supplies and filters the dropdown suggestions for the recipient field. The superclass shares the
 * same backing list, so setRecipients changes that list in place. Each row shows a recipient's
 * name and description.
 */
package com.norbenor.gastrokasse.messages.create.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.data.messages.model.DfRecipient
import com.tokenautocomplete.FilteredArrayAdapter

import java.util.Locale

class DropdownRecipientsAdapter(
    context: Context,
    private val items: MutableList<DfRecipient> = mutableListOf()
) : FilteredArrayAdapter<DfRecipient>(context, 0, items) {

    /**
     * The list is cleared and refilled in place, not replaced, because the superclass holds a
     * reference to this same list.
     */
    fun setRecipients(dfRecipients: List<DfRecipient>) {
        items.clear()
        items.addAll(dfRecipients)
    }

    /**
     * A recycled row is reused when one is given; otherwise a new row is inflated.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        val inflater = LayoutInflater.from(context)
        if (view == null) {
            view = inflater.inflate(R.layout.dropdown_item_recipient, parent, false)
        }

        getItem(position)?.let { recipient ->
            view?.findViewById<TextView>(R.id.tv_ingredient_name)?.text = recipient.getName()
            view?.findViewById<TextView>(R.id.tv_description)?.text = recipient.getDescription()
        }

        return view!!
    }

    // Case-insensitive match on the recipient's name or description
    override fun keepObject(obj: DfRecipient, mask: String): Boolean {
        return obj.getName().isContainingTheMask(mask) || (obj.getDescription().isContainingTheMask(mask))
    }

    /**
     * A null name or description counts as an empty string, which matches only an empty mask. Both
     * sides are lowercased in the default locale, so the mask "ann" matches "Anna".
     */
    private fun String?.isContainingTheMask(mask: String): Boolean {
        val defaultLocale = Locale.getDefault()
        return (this ?: "").lowercase(defaultLocale).contains(mask.lowercase(defaultLocale))
    }
}
