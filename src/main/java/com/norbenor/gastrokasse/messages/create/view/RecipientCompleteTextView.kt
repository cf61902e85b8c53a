/*
 * Lets the user enter message recipients as chips inside the text field. Typed text is split into
 * tokens at '.', ',' or ';'. Each token becomes a DfRecipient, drawn as a CustomChip inside a
 * custom image span. Free text completed without a chosen suggestion becomes a recipient flagged
 * custom, and a recipient already among the tokens is ignored. Clicking a chip selects it, and
 * clicking it again while selected deletes it.
 */
package com.norbenor.gastrokasse.messages.create.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat

import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.data.messages.model.DfRecipient
import com.norbenor.gastrokasse.messages.create.model.CustomChip
import com.tokenautocomplete.CharacterTokenizer
import com.tokenautocomplete.TokenCompleteTextView

class RecipientCompleteTextView(context: Context, attrs: AttributeSet) :
    TokenCompleteTextView<DfRecipient>(context, attrs) {

    private companion object {
        const val TOKEN_TERMINATOR = ","

        val SPLIT_TOKENS = listOf('.', ',', ';')
        val TAG = RecipientCompleteTextView::class.simpleName
    }

    init {
        // Best guess is off, so completing typed text goes through defaultObject instead of taking
        // the first suggestion.
        performBestGuess(false)
        // Any of '.', ',' or ';' ends a token, and each completed token is followed by a comma.
        setTokenizer(CharacterTokenizer(SPLIT_TOKENS, TOKEN_TERMINATOR))
    }

    override fun getViewForObject(dfRecipient: DfRecipient): View {
        return createChip(dfRecipient)
    }

    override fun onFocusChanged(hasFocus: Boolean, direction: Int, previous: Rect?) {
        // Leaving the field turns half-typed text into a chip before the focus change is passed
        // on, so no loose text is left behind.
        if (!hasFocus) performCompletion()
        super.onFocusChanged(hasFocus, direction, previous)
    }

    private fun createChip(dfRecipient: DfRecipient): CustomChip {
        val context = context
        val chip = CustomChip(context)
        chip.text = dfRecipient.getName()

        // Only recipients that are not custom get the tinted person icon; ones built by
        // defaultObject show plain text.
        if (!dfRecipient.isCustom) {
            chip.chipIcon = ContextCompat.getDrawable(chip.context!!, R.drawable.ic_person)
            chip.setChipIconTintResource(R.color.black_pearl)
        }

        chip.isCheckable = false
        return chip
    }

    override fun defaultObject(completionText: String): DfRecipient {
        return DfRecipient().also {
            it.setName(completionText)
            it.isCustom = true
        }
    }

    override fun shouldIgnoreToken(dfRecipient: DfRecipient?): Boolean {
        // Relies on DfRecipient equality: a recipient already in objects is not added a second
        // time.
        return objects.contains(dfRecipient)
    }

    override fun buildSpanForObject(obj: DfRecipient): TokenImageSpan {
        return CustomTokenImageSpan(getViewForObject(obj), obj)
    }

    override fun setShadowLayer(radius: Float, dx: Float, dy: Float, color: Int) {
        // Swallows the framework's IndexOutOfBoundsException and only logs it
        try {
            super.setShadowLayer(radius, dx, dy, color)
        } catch (e: IndexOutOfBoundsException) {
            Log.e(TAG, e.message ?: "")
        }
    }

    private inner class CustomTokenImageSpan(tokenView: View, dfRecipient: DfRecipient) :
        TokenImageSpan(tokenView, dfRecipient) {

        override fun onClick() {
            // The style is set before super.onClick() acts on it. An unselected chip becomes
            // selected, and a chip that is already selected is deleted on this click.
            setTokenClickStyle(
                if (isSelected) TokenClickStyle.Delete
                else TokenClickStyle.Select
            )

            super.onClick()
        }
    }

}
