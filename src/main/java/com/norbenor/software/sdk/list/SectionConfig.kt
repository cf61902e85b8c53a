/*
 * Pairs a section view id with its binder; the optional click listeners are set after
 * construction.
 */
package com.norbenor.software.sdk.list

import android.view.View

data class SectionConfig internal constructor(
    val viewId: Int,
    val binder: GsdBind<Section>,
) {
    var onClickListener: View.OnClickListener? = null
    var onLongClickListener: View.OnLongClickListener? = null
}
