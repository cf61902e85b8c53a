/*
 * Renders a recipients field as a token picker inside a hinted text input layout and keeps the
 * view item in sync with it. build creates the picker, seeds it from the item, and on every token
 * change writes the tokens and their joined names back into the item. Host code then feeds
 * recipient lists through the two callback properties. build must run first, because until then
 * the picker and view are null and setState and both callbacks do nothing.
 */
package com.norbenor.software.sdk.viewparser.dynamicview.layoutdsl

import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.textfield.TextInputLayout
import com.norbenor.software.sdk.R
import com.norbenor.software.sdk.viewcomponents.userpicker.Token
import com.norbenor.software.sdk.viewcomponents.userpicker.TokenPicker
import com.norbenor.software.sdk.viewcomponents.userpicker.dialog.ItemsDialogFragment
import com.norbenor.software.sdk.viewparser.dynamicview.model.Validator
import com.norbenor.software.sdk.viewparser.dynamicview.model.ViewItem
import androidx.fragment.app.Fragment
import kotlin.reflect.KClass

/**
 * Layout element that shows a token picker for selecting recipients.
 */
class RecipientsPicker<T>(
    private val fragment: T,
    override val item: ViewItem.RecipientsPicker
) : LayoutElement where T : Fragment, T : ItemsDialogFragment.Listener {

    /**
     * Both fields stay null until build runs, and every later use goes through a safe call.
     */
    private var tokenPicker: TokenPicker? = null
    private var view: View? = null

    override fun build(inflater: LayoutInflater, onChanged: () -> Unit): View {
        val view = inflater.inflate(R.layout.item_token_picker, null)
        this.view = view
        tokenPicker = TokenPicker(view.context, view)
        // This runs only after the picker is assigned, because addDefaultTokens reaches the picker
        // through a safe call and would otherwise add nothing.
        addDefaultTokens()
        val hintLayout = view.findViewById<TextInputLayout>(R.id.til_recipients)
        hintLayout.hint = item.hint

        tokenPicker?.onTokenChanged {
            val tokens = tokenPicker?.collectTokens().orEmpty()
            item.tokens = tokens
            // The value string is the token names joined by the item's separator, so names a and b
            // with separator ';' give 'a;b'.
            item.value = tokens.joinToString(item.separator) {
                it.name
            }
            onChanged()
        }
        return view
    }

    /**
     * Stored tokens take priority. Otherwise a non-blank value 'a;b' with separator ';' becomes
     * TokenItem('a','a') and TokenItem('b','b'), which are cached in item.tokens for later builds.
     * A blank value adds nothing.
     */
    private fun addDefaultTokens() {
        val tokens = item.tokens
            ?: item.value.takeIf { it.isNotBlank() }?.split(item.separator)?.map {
                TokenItem(it, it)
            }?.also { item.tokens = it }
        if (tokens != null) {
            tokenPicker?.addTokens(tokens)
        }
    }

    override fun setState(validator: KClass<out Validator>, isValid: Boolean) {
        view?.let { it.setState(validator, isValid) }
    }

    /**
     * Replaces the picker's dropdown suggestions and dialog contents with the given list, and
     * passes the request code to the dialog along with the fragment.
     */
    val onRecipientsChanged: (requestCode: Int, recipients: List<Token>) -> Unit =
        { requestCode, tokens ->
            tokenPicker?.setDropdown(tokens)
            tokenPicker?.setDialog(fragment, requestCode, tokens)
        }

    /**
     * Appends the given tokens to those already in the picker.
     */
    val onRecipientsAdded: (recipients: List<Token>) -> Unit =
        {
            tokenPicker?.addTokens(it)
        }

    /**
     * Token item implementation that contains id and name.
     */
    private class TokenItem(
        override val id: String,
        override val name: String,
        override val description: String = "",
        override val isCustom: Boolean = true,
        override var isChecked: Boolean = false
    ) : Token {
        /**
         * Reads the fields in the same order writeToParcel writes them. Booleans travel as ints,
         * where any non-zero value means true.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(name)
            parcel.writeString(description)
            parcel.writeInt(if (isCustom) 1 else 0)
            parcel.writeInt(if (isChecked) 1 else 0)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<TokenItem> {
            override fun createFromParcel(parcel: Parcel): TokenItem {
                return TokenItem(parcel)
            }

            override fun newArray(size: Int): Array<TokenItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
