package com.norbenor.software.sdk.list

import android.content.Context
import android.view.ViewGroup

/**
 * Function used for initializing and configuring new instance of [GsdList].
 *
 * @param context caller context.
 * @param viewGroup view group that will be used as a parent view for [GsdList] main view.
 * @param configurationContainer container for configuration. This was reason we can apply configuration in convenient way.
 */
fun gsdList(context: Context,
            viewGroup: ViewGroup,
            configurationContainer: ListConfigurationContainer.() -> Unit = {}): GsdList =
        ListConfigurator().configure(context, viewGroup, configurationContainer)
