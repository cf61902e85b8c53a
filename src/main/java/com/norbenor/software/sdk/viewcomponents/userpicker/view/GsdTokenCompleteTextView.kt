/*
 * A token input field that turns typed text into chips. Text is split on '.', ',' or ';'. Free
 * text that is not picked from suggestions becomes a custom DefaultToken. Each token is drawn as a
 * CustomChip inside a CustomTokenImageSpan, whose click handling switches between selecting and
 * deleting. Losing focus completes any pending text, and a token equal to one already present is
 * ignored.
 */
package com.norbenor.software.sdk.viewcomponents.userpicker.view

import android.content.Context
import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.norbenor.software.sdk.R
import com.norbenor.software.sdk.logger.Glogger
import com.norbenor.software.sdk.viewcomponents.userpicker.Token
import com.tokenautocomplete.CharacterTokenizer
import com.tokenautocomplete.TokenCompleteTextView

class GsdTokenCompleteTextView(context: Context, attrs: AttributeSet) :
    TokenCompleteTextView<Token>(context, attrs) {

    private companion object {
        val SPLIT_TOKENS = listOf('.', ',', ';')
        const val TOKEN_TERMINATOR = ","
    }

    init {
        // With best guess turned off, unmatched text is not replaced by a suggestion, so it goes
        // through defaultObject.
        performBestGuess(false)
        setTokenizer(CharacterTokenizer(SPLIT_TOKENS, TOKEN_TERMINATOR))
    }

    override fun getViewForObject(token: Token): View {
        return createChip(token)
    }

    /**
     * Pending text is turned into a token before the superclass handles the loss of focus.
     */
    override fun onFocusChanged(hasFocus: Boolean, direction: Int, previous: Rect?) {
        if (!hasFocus)
            performCompletion()

        super.onFocusChanged(hasFocus, direction, previous)
    }

    private fun createChip(token: Token): CustomChip {
        return CustomChip(context).apply {
            text = token.name

            // Tokens built from free text are custom and get no person icon, so they look
            // different from picked recipients.
            if (!token.isCustom) {
                chipIcon = ContextCompat.getDrawable(context, R.drawable.ic_person_outline)
                setChipIconTintResource(R.color.black_pearl)
            }

            isCheckable = false
        }
    }

    override fun defaultObject(completionText: String): Token {
        return DefaultToken(completionText)
    }

    /**
     * objects holds the tokens already in the field. Because DefaultToken is a data class, a typed
     * duplicate matches only when all five fields are equal.
     */
    override fun shouldIgnoreToken(token: Token): Boolean {
        return token in objects
    }

    override fun buildSpanForObject(token: Token): TokenImageSpan {
        val view: View = getViewForObject(token)
        return CustomTokenImageSpan(view, token)
    }

    /**
     * An IndexOutOfBoundsException from the superclass is logged and swallowed instead of
     * propagating.
     */
    override fun setShadowLayer(radius: Float, dx: Float, dy: Float, color: Int) {
        try {
            super.setShadowLayer(radius, dx, dy, color)
        } catch (ex: IndexOutOfBoundsException) {
            Glogger.error(ex.message)
        }
    }

    /**
     * Built from free text: id and description default to empty, and isCustom defaults to true.
     */
    private data class DefaultToken(
        override val name: String,
        override val id: String = "",
        override val description: String = "",
        override val isCustom: Boolean = true,
        override var isChecked: Boolean = false
    ) : Token, Parcelable {
        /**
         * Reads the fields in exactly the order writeToParcel writes them: three strings, then two
         * ints turned into booleans. Changing one side without the other would scramble the
         * fields.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(id)
            parcel.writeString(description)
            parcel.writeInt(if (isCustom) 1 else 0)
            parcel.writeInt(if (isChecked) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DefaultToken> =
                object : Parcelable.Creator<DefaultToken> {
                    override fun createFromParcel(parcel: Parcel): DefaultToken {
                        return DefaultToken(parcel)
                    }

                    override fun newArray(size: Int): Array<DefaultToken?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    private inner class CustomTokenImageSpan(tokenView: View, token: Token) :
        TokenCompleteTextView<Token>.TokenImageSpan(tokenView, token) {
        /**
         * The click style is chosen from isSelected before the superclass handles the click.
         * Delete is used when isSelected is true, Select otherwise.
         */
        override fun onClick() {
            setTokenClickStyle(if (isSelected) TokenClickStyle.Delete else TokenClickStyle.Select)
            super.onClick()
        }
    }
}
