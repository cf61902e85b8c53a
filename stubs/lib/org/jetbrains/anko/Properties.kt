// Stand-in for Anko's view properties and dimension helper (org.jetbrains.anko:anko-sdk / anko-commons,
// not served by any registry): TextView.textColor, View.backgroundColor, Context.dip.
package org.jetbrains.anko

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView

var TextView.textColor: Int
    get() = currentTextColor
    set(value) = setTextColor(value)

var View.backgroundColor: Int
    get() = (background as? ColorDrawable)?.color ?: Color.TRANSPARENT
    set(value) = setBackgroundColor(value)

fun Context.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()
