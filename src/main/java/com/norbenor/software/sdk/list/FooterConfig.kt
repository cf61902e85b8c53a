/*
 * Mutable footer settings; GsdAdapter's setFooterVisibility and changeFooterLayout change them and
 * then refresh the last row.
 */
package com.norbenor.software.sdk.list

import android.view.View
import androidx.annotation.LayoutRes

data class FooterConfig(@LayoutRes internal var viewId: Int) {

    var onClickListener: View.OnClickListener? = null
    var onLongClickListener: View.OnLongClickListener? = null
    var isFooterVisible: Boolean = true

}
