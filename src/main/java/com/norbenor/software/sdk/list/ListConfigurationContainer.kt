/*
 * Collects list settings through a builder block. Each call to items, section or decorator appends
 * a new entry, while sectionLayout, footer, itemReachedListener and swipeListener replace a single
 * stored config, so the last call wins. Each settings block runs through apply on a newly built
 * config before it is stored. Plain properties such as horizontal, reverse, columns, scrollbar and
 * onRefreshListener are assigned directly inside the block.
 */
package com.norbenor.software.sdk.list

import androidx.annotation.LayoutRes
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class ListConfigurationContainer {
    /**
     * One entry per items call, kept in call order; repeated calls for the same class add separate
     * entries rather than replacing earlier ones.
     */
    internal val itemConfigurations = mutableListOf<ListConfig<*>>()
    internal val sections = mutableListOf<Section>()
    internal var sectionConfig: SectionConfig? = null
    internal var footerConfiguration: FooterConfig? = null
    var onRefreshListener: SwipeRefreshLayout.OnRefreshListener? = null
    var horizontal = false
    var reverse = false
    val decorators = mutableListOf<GsdDecorator>()
    var scrollbar = true
    var columns = 1
    var onSwipeListenerConfiguration: OnSwipeListenerConfig? = null
    var onItemReachedListenerConfiguration: OnItemReachedListenerConfig? = null

    fun <T : Any> items(
        clazz: Class<T>,
        @LayoutRes viewId: Int,
        binder: GsdBind<T>,
        listSettingsBlock: ListConfig<T>.() -> Unit = {}
    ) {
        // The settings block runs on the new config before it is added, so the stored entry
        // already carries those settings.
        itemConfigurations.add(
            ListConfig(clazz, viewId, binder).apply(listSettingsBlock)
        )
    }

    fun section(
        id: String,
        listSettingsBlock: Section.() -> Unit = {}
    ) {
        // A duplicate id is not rejected; the new section is appended next to any earlier one with
        // the same id.
        sections.add(
            Section(
                id,
            ).apply(listSettingsBlock)
        )
    }

    fun sectionLayout(
        @LayoutRes viewId: Int,
        binder: GsdBind<Section>
    ) {
        // Overwrites any earlier section layout and binder.
        sectionConfig = SectionConfig(viewId, binder)
    }

    fun itemReachedListener(
        onItemReachedListener: OnItemReachedListener,
        onItemReachedListenerSettingsBlock: OnItemReachedListenerConfig.() -> Unit = {}
    ) {
        // Replaces any earlier item-reached configuration together with its settings.
        onItemReachedListenerConfiguration = OnItemReachedListenerConfig(onItemReachedListener)
            .apply(onItemReachedListenerSettingsBlock)
    }

    fun footer(
        @LayoutRes viewId: Int,
        footerSettingsBlock: FooterConfig.() -> Unit = {}
    ) {
        footerConfiguration = FooterConfig(
            viewId,
        ).apply(footerSettingsBlock)
    }

    fun decorator(gsdDecorator: GsdDecorator) {
        decorators.add(gsdDecorator)
    }

    fun swipeListener(
        onSwipeListener: OnSwipeListener,
        onSwipeListenerSettingsBlock: OnSwipeListenerConfig.() -> Unit = {}
    ) {
        onSwipeListenerConfiguration = OnSwipeListenerConfig(onSwipeListener)
            .apply(onSwipeListenerSettingsBlock)
    }
}
