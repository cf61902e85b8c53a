/*
 * A closed set of decoration choices: two built-in dividers or any supplied ItemDecoration.
 */
package com.norbenor.software.sdk.list

import androidx.recyclerview.widget.RecyclerView

sealed class GsdDecorator {
    object HorizontalDivider : GsdDecorator()
    object VerticalDivider : GsdDecorator()
    class Custom(var decoration: RecyclerView.ItemDecoration) : GsdDecorator()
}
