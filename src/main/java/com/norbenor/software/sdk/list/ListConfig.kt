package com.norbenor.software.sdk.list

import android.view.View

/**
 * Represents the configuration for a specific adapter list.
 *
 * @param T The type of the data model.
 * @property clazz The class of the data model.
 * @property viewId The layout ID for the item view.
 * @property binder The binder function to bind the data model to the view.
 */
data class ListConfig<T>(
    val clazz: Class<T>,
    val viewId: Int,
    val binder: GsdBind<T>,
)  {

    /**
     * Click listener object that will monitor user's normal interactions.
     */
    var onClickListener : View.OnClickListener? = null

    /**
     * Long click listener object that will monitor user's long pressed interactions.
     */
    var onLongClickListener : View.OnLongClickListener? = null

}
