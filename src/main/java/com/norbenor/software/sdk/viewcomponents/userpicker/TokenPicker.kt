/*
 * Wraps a picker layout: a token text view with an autocomplete dropdown, plus an add button that
 * opens a dialog listing tokens. Construction finds the text view by et_recipients and attaches
 * the adapter, so the passed view must contain that id; setDialog also needs iv_add_recipients.
 * Tokens are added through the text view and read back with collectTokens, and onTokenChanged
 * reports additions and removals.
 */
package com.norbenor.software.sdk.viewcomponents.userpicker

import android.content.Context
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.norbenor.software.sdk.R
import com.norbenor.software.sdk.viewcomponents.userpicker.dialog.ItemsDialogFragment
import com.norbenor.software.sdk.viewcomponents.userpicker.view.DropdownTokensAdapter
import com.norbenor.software.sdk.viewcomponents.userpicker.view.GsdTokenCompleteTextView
import com.tokenautocomplete.TokenCompleteTextView

class TokenPicker(context: Context, private val pickerView: View) {

    private val adapter = DropdownTokensAdapter(context)

    private val textView: GsdTokenCompleteTextView = pickerView.findViewById(R.id.et_recipients)

    init {
        textView.setAdapter(adapter)
    }

    fun setDropdown(tokens: List<Token>) = adapter.setTokens(tokens)

    fun addTokens(tokens: List<Token>) {
        tokens.forEach {
            // Each token is added through the view's async add call.
            textView.addObjectAsync(it)
        }
    }

    /**
     * The fragment must also implement the dialog Listener; it becomes the dialog's target
     * fragment under requestCode.
     */
    fun <T> setDialog(fragment: T, requestCode: Int, tokens: List<Token>) where T: Fragment, T: ItemsDialogFragment.Listener {
        pickerView.findViewById<ImageView>(R.id.iv_add_recipients).setOnClickListener {
            // The list given to setDialog is the one handed to each new dialog.
            ItemsDialogFragment.newInstance(tokens)
                     .apply {
                         setTargetFragment(fragment,requestCode)
                         // Shown through the fragment's parent manager, tagged with the dialog
                         // class's simple name.
                         show(fragment.parentFragmentManager, this::class.java.simpleName)
                     }
        }
    }

    fun collectTokens(): List<Token> {
        return textView.getObjects()

    }

    fun onTokenChanged(onChanged: () -> Unit) {
        textView.setTokenListener(object : TokenCompleteTextView.TokenListener<Token> {

            override fun onTokenAdded(token: Token) {
                onChanged()
            }

            override fun onTokenRemoved(token: Token) {
                onChanged()
            }

            // Ignored tokens do not trigger onChanged.
            override fun onTokenIgnored(token: Token) {

            }
        })
    }


}
