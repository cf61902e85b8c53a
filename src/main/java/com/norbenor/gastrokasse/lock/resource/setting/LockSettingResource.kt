/*
 * Resource ids for one lock option's title, subtitle and icon, annotated so lint checks their
 * kinds.
 */
package com.norbenor.gastrokasse.lock.resource.setting

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

interface LockSettingResource {

    @get:StringRes
    val titleId: Int

    @get:StringRes
    val subtitleId: Int

    @get:DrawableRes
    val iconId: Int
}
