/*
 * Context extension helpers for drawables and dimensions; as members of an object, they must be
 * brought into scope before callers can use them.
 */
package com.norbenor.software.sdk.utils.resource

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DimenRes

object GSDResourcesUtils {

    fun Context.getCompatDrawable(resourceId: Int): Drawable? {
        // Lollipop and later use Context.getDrawable; older versions fall back to
        // Resources.getDrawable without a theme.
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            getDrawable(resourceId)
        } else {
            resources.getDrawable(resourceId)
        }
    }

    fun Context.getDimen(@DimenRes dimenId: Int): Float {
        // Gives the dimension in pixels as a float, scaled by the display metrics.
        return resources.getDimension(dimenId)
    }

}
