/*
 * Gives each list-row icon a drawable resource, using one singleton subclass per icon. The
 * companion's string constants name the six icons. getDefault returns the icon used when none is
 * chosen.
 */
package com.norbenor.software.sdk.viewparser.dynamiclist.model

import androidx.annotation.DrawableRes
import com.norbenor.software.sdk.R

sealed class Icon(@DrawableRes val resId: Int) {

    companion object {
        const val FOLDER = "folder"
        const val EMAIL = "email"
        const val EVENT = "event"
        const val CIRCLE_ARROWS = "circleArrows"
        const val PERSON = "person"
        const val LOCALIZATION = "localization"

        /**
         * Folder is the fallback, and ListItem starts every row's icon from this value.
         */
        fun getDefault(): Icon = Folder
    }

    object Folder : Icon(R.drawable.ic_folder)

    object Email : Icon(R.drawable.ic_email)

    object Event : Icon(R.drawable.ic_event)

    object CircleArrows : Icon(R.drawable.ic_circle_arrows)

    object Person : Icon(R.drawable.ic_person_outline)

    object Localization : Icon(R.drawable.ic_localization)
}
