package com.norbenor.gastrokasse.utils

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import com.google.android.material.snackbar.Snackbar
import com.norbenor.gastrokasse.R

private const val DEFAULT_ELEVATION = 6f
private const val PROGRESS_BAR_DEFAULT_WIDTH = 24f
private const val PROGRESS_BAR_DEFAULT_HEIGHT = 24f

/**
 * This extension function fits the parent.
 */
fun Snackbar.fitParent() {
    // Changes the existing layout params in place; the new width takes effect on the next layout
    // pass of the Snackbar view.
    view.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
}

/**
 * This extension function changes the background drawable resource and the elevation for this
 * Snackbar.
 *
 * @param context the context
 * @param backgroundDrawableId the id of the background drawable resource
 * @param elevation the elevation
 */
fun Snackbar.changeBackground(context: Context, backgroundDrawableId: Int, elevation: Float = DEFAULT_ELEVATION) {
    this.view.background = context.getDrawable(backgroundDrawableId)
    ViewCompat.setElevation(this.view, elevation)
}

/**
 * This extension function changes the font of the snackbar message.
 *
 * @param context the context
 * @param fontResourceId the id of the font resource
 *
 * If the font cannot be loaded, the default typeface will be set.
 */
fun Snackbar.changeFont(context: Context, fontResourceId: Int) {
    val typeface: Typeface = ResourcesCompat.getFont(context, fontResourceId) ?: Typeface.DEFAULT
    val textView = view.findViewById<TextView>(R.id.snackbar_text)
    textView.typeface = typeface
}

/**
 * This extension function adds a ProgressBar to the Snackbar.
 *
 * @param context the context
 * @param tintColorId the id of the color resource to tint the progress bar
 * @param width the width of the progress bar in dp
 * @param height the height of the progress bar in dp
 */
fun Snackbar.addProgressBar(context: Context, tintColorId: Int, width: Float = PROGRESS_BAR_DEFAULT_WIDTH, height: Float = PROGRESS_BAR_DEFAULT_HEIGHT) {
    val params = LinearLayout.LayoutParams(width.dp2px(context), height.dp2px(context))
    params.gravity = Gravity.CENTER
    // The colour is resolved with the Snackbar's own context, while the progress bar below is
    // built with the passed context.
    val tintColor = ContextCompat.getColor(this.context, tintColorId)
    val progressBar = ProgressBar(context).apply {
        this.layoutParams = params
        // SRC_IN keeps the spinner's shape and paints all of it in the tint colour.
        this.indeterminateDrawable.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN)
    }
    // Inserting at index 0 puts the spinner before the message text; the view added last ends up
    // first.
    val textView = view.findViewById<TextView>(R.id.snackbar_text)
    (textView.parent as ViewGroup).addView(progressBar, 0)
}

/**
 * This extension function adds an icon to the Snackbar.
 *
 * @param context the context
 * @param iconId the resource id of the icon that shall be used
 */
fun Snackbar.addIcon(context: Context, iconId: Int) {
    val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    params.gravity = Gravity.CENTER
    val imageView = ImageView(context).also {
        it.layoutParams = params
        it.setImageDrawable(context.getDrawable(iconId))
    }
    // Inserting at index 0 puts the icon before the message text, and before any view added
    // earlier.
    val textView = view.findViewById<TextView>(R.id.snackbar_text)
    (textView.parent as ViewGroup).addView(imageView, 0)
}

/**
 * Adding 0.5 before truncating rounds to the nearest pixel, e.g. 24 dp at density 1.33 gives 31.92
 * + 0.5, which becomes 32 px.
 */
fun Float.dp2px(context: Context): Int = (this * context.resources.displayMetrics.density + 0.5f).toInt()
