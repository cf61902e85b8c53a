package com.norbenor.software.sdk.viewparser

import androidx.lifecycle.LiveData
import com.norbenor.gastrokasse.AndroidHost
import com.norbenor.software.sdk.netconnector.sync.RepositoryResult
import com.norbenor.software.sdk.netconnector.sync.SyncCaller
import com.norbenor.software.sdk.viewparser.dynamiclist.DfObjectMapper
import com.norbenor.software.sdk.viewparser.dynamiclist.filter.MappedItemsFilters
import com.norbenor.software.sdk.viewparser.dynamiclist.model.DynamicList
import com.norbenor.software.sdk.viewparser.dynamiclist.model.Filter
import com.norbenor.software.sdk.viewparser.dynamiclist.model.MappedItem
import com.norbenor.software.sdk.viewparser.dynamiclist.model.SorterType
import com.norbenor.software.sdk.viewparser.dynamiclist.sorter.MappedItemsSorter
import com.norbenor.software.sdk.viewparser.repository.DynamicListLocal
import com.norbenor.software.sdk.viewparser.repository.DynamicListRemote
import com.norbenor.software.sdk.viewparser.repository.DynamicListRepository
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * A caller of the SDK's dynamic lists, against the GSD server -Dgk.server: it loads the list's
 * definition through DynamicListRepository, which keeps it in the SDK's Room database, syncs the
 * objects of its data sources with the SDK's object sync (SyncCaller), maps them to the list's items
 * with their actions, and prints them. A person's choices are given as -Dgk.steps="…;…", each applied
 * to the list's filters and sorters, and the list printed again: "search=text" searches; an option's
 * name selects it; "field=from..to" sets that field's number or date range (either end may be left
 * out); "sort=field" sorts by that field, "sort=-field" the other way round.
 */
@RunWith(RobolectricTestRunner::class)
class DynamicListExample {

    @After
    fun stopApp() {
        stopKoin()
    }

    @Test
    fun start() {
        run(System.getProperty("gk.server").orEmpty(), System.getProperty("gk.steps").orEmpty().split(';').filter { it.isNotBlank() })
    }

    private var query = ""

    fun run(server: String, steps: List<String>): List<MappedItem> {
        AndroidHost.install()
        val caller = SyncCaller(server)
        val repository = DynamicListRepository(DynamicListLocal(caller.database.dynamicListDao()), DynamicListRemote(caller.remoteData))
        val loaded = caller.await { repository.getDynamicList() } as RepositoryResult.Success
        val list = caller.await { repository.getDynamicListLiveData(loaded.data.viewId).first() }
        caller.await { caller.syncExecutor.executeSync() }
        @Suppress("UNCHECKED_CAST")
        val items = list.dataSources.flatMap { dataSource ->
            DfObjectMapper().getMappedItems(dataSource.objectName, dataSource.item, caller.read(dataSource.objectName) as List<Map<String, Pair<String, Any>>>)
        }
        var shown = show(list, items)
        steps.forEach { step ->
            println("> $step")
            choose(list, step)
            shown = show(list, items)
        }
        return shown
    }

    /** The first value the LiveData holds, observed on the main thread as a screen would. */
    private suspend fun <T> LiveData<T>.first(): T {
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) { observeForever { } }
        while (value == null) kotlinx.coroutines.delay(10)
        return value!!
    }

    private fun choose(list: DynamicList, step: String) {
        val name = step.substringBefore('=')
        val value = step.substringAfter('=', "")
        val filters = list.dataSources.flatMap { it.filters }
        when {
            name == "search" -> query = value
            name == "sort" -> list.sorters.forEach {
                it.sorterType = when (value.removePrefix("-")) {
                    in it.fields -> if (value.startsWith("-")) SorterType.Descending else SorterType.Ascending
                    else -> SorterType.TurnedOff
                }
            }
            '=' in step -> filters.filter { name in it.fields }.forEach { filter ->
                val from = value.substringBefore("..").ifEmpty { null }
                val to = value.substringAfter("..").ifEmpty { null }
                when (filter) {
                    is Filter.NumberRange -> filter.apply { start = from?.toDouble(); end = to?.toDouble() }
                    is Filter.DateRange -> filter.apply { startIsoDate = from; endIsoDate = to }
                    else -> Unit
                }
            }
            else -> filters.forEach { filter ->
                val options = (filter as? Filter.RadioButton)?.options ?: (filter as? Filter.MultiCheckBox)?.options ?: emptyList()
                options.filter { it.name == step }.forEach { it.isSelected = true }
            }
        }
    }

    private fun show(list: DynamicList, items: List<MappedItem>): List<MappedItem> {
        val filtered = MappedItemsFilters().getCriteria(list.dataSources).filter(items.asSequence(), query).toList()
        val sorted = MappedItemsSorter().getSortStrategy(list.sorters).sort(filtered)
        println("List: ${list.viewId}")
        sorted.forEach { item ->
            val texts = listOf(item.title) + when (item) {
                is MappedItem.Single -> emptyList()
                is MappedItem.Double -> listOf(item.subTitle)
                is MappedItem.Triple -> listOf(item.subTitle, item.subSubTitle)
            }
            val actions = listOfNotNull(item.clickAction?.let { "click: ${it.javaClass.simpleName}" }, item.longClickAction?.let { "long click: ${it.javaClass.simpleName}" })
            println("  ${texts.joinToString(" | ")}" + if (actions.isEmpty()) "" else "  (${actions.joinToString()})")
        }
        return sorted
    }
}
