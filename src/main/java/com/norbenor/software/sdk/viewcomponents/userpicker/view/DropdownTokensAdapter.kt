/*
 * Backs the autocomplete dropdown with a filterable token list. setTokens refills the same list
 * the superclass was given. getView fills a reused or newly inflated row with a token's name and
 * description. keepObject decides which tokens survive filtering against the typed mask.
 */
package com.norbenor.software.sdk.viewcomponents.userpicker.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.norbenor.software.sdk.R
import com.norbenor.software.sdk.viewcomponents.userpicker.Token
import com.tokenautocomplete.FilteredArrayAdapter

import java.util.Locale

class DropdownTokensAdapter(context: Context, private val items: MutableList<Token> = mutableListOf()) :
    FilteredArrayAdapter<Token>(context, 0, items) {

    /**
     * Clears and refills the list instance shared with the superclass instead of replacing it, so
     * the adapter reads the new contents.
     */
    fun setTokens(tokens: List<Token>) {
        items.clear()
        items.addAll(tokens)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val dropdownTokenView = convertView
            ?: LayoutInflater.from(context).inflate(R.layout.dropdown_token, parent, false)

        getItem(position)?.let { item ->
            dropdownTokenView.findViewById<TextView>(R.id.tv_name).text = item.name
            dropdownTokenView.findViewById<TextView>(R.id.tv_description).text = item.description
        }

        return dropdownTokenView
    }

    /**
     * A token is kept when the mask appears anywhere in its name or its description. For example,
     * the mask "an" matches the name "Anna" because both sides are lower-cased first.
     */
    override fun keepObject(token: Token, mask: String): Boolean {
        return token.name.isContainingTheMask(mask) || token.description.isContainingTheMask(mask)
    }

    // Case-insensitive match using the default locale; a null string is treated as empty
    private fun String?.isContainingTheMask(mask: String): Boolean {
        val defaultLocale = Locale.getDefault()
        return (this ?: "").toLowerCase(defaultLocale).contains(mask.toLowerCase(defaultLocale))
    }
}
