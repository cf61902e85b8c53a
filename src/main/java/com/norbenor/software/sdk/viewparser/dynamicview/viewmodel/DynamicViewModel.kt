/*
 * Drives a view whose layout comes from a repository: an id set through setViewId feeds viewId,
 * transDynamicView follows the repository stream for that id, and dynamicView forwards each view
 * while also accepting edited views from onNewChildDynamicView. Menu actions are first checked
 * against the current item values; a request action then reads the same values as parameters and
 * runs in viewModelScope. Both steps read dynamicView.value, so they need a view to have been
 * delivered first. Outcomes go out through the one-shot events, and isLoading brackets each
 * request.
 */
package com.norbenor.software.sdk.viewparser.dynamicview.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norbenor.software.sdk.netconnector.model.ResponseObject
import com.norbenor.software.sdk.netconnector.sync.RepositoryResult
import com.norbenor.software.sdk.utils.SingleLiveEvent
import com.norbenor.software.sdk.viewcomponents.userpicker.recipientrepository.Recipient
import com.norbenor.software.sdk.viewcomponents.userpicker.recipientrepository.RecipientsDataSource
import com.norbenor.software.sdk.viewparser.dynamiclist.OperatorValidator
import com.norbenor.software.sdk.viewparser.dynamiclist.model.ActionType
import com.norbenor.software.sdk.viewparser.dynamiclist.model.Conditional
import com.norbenor.software.sdk.viewparser.dynamicview.model.DynamicView
import com.norbenor.software.sdk.viewparser.dynamicview.model.MenuAction
import com.norbenor.software.sdk.viewparser.dynamicview.model.ValueHolder
import com.norbenor.software.sdk.viewparser.dynamicview.model.ViewItem
import com.norbenor.software.sdk.viewparser.dynamicview.repository.DynamicViewDataSource
import com.norbenor.software.sdk.viewparser.repository.DynamicRequestSource

import kotlinx.coroutines.launch

class DynamicViewModel(
    private val dynamicViewRepository: DynamicViewDataSource,
    private val dynamicRequestRepository: DynamicRequestSource,
    private val recipientsRepository: RecipientsDataSource
) : ViewModel() {

    val messageEvent = SingleLiveEvent<String>()
    val notFulfilledConditionsEvent = SingleLiveEvent<String>()

    /**
     * Rebinds to the repository stream whenever viewId changes, so only the latest id's view is
     * forwarded. The stream holds null until the view is stored; that is not forwarded.
     */
    private val transDynamicView: LiveData<DynamicView> by lazy {
        // The lazy delegate defers this until first access, after construction has initialized
        // viewId, which is declared further down.
        Transformations.switchMap(viewId)
        { viewId ->
            MediatorLiveData<DynamicView>().apply {
                addSource(dynamicViewRepository.getDynamicViewLiveData(viewId)) { it?.let(::postValue) }
            }
        }
    }

    /**
     * Kept mutable so onNewChildDynamicView can post an edited view; the next repository emission
     * replaces that edit.
     */
    val dynamicView: MutableLiveData<DynamicView> by lazy {
        MediatorLiveData<DynamicView>().apply {
            addSource(transDynamicView) { postValue(it) }
        }
    }
    val saveEvent = SingleLiveEvent<DynamicView>()
    val closeEvent = SingleLiveEvent<String>()
    val isLoading = MutableLiveData(false)

    val recipients: LiveData<List<Recipient>> by lazy {
        // Loading starts on first access to recipients, with an empty callback.
        recipientsRepository.loadRecipients { }
        MediatorLiveData<List<Recipient>>().apply {
            addSource(recipientsRepository.getRecipients()) {
                // Errors and empty lists are dropped, so observers keep the last non-empty list.
                if (it is RepositoryResult.Success && it.data.isNotEmpty()) {
                    postValue(it.data)
                }
            }
        }
    }

    private val viewId = MutableLiveData<String>()

    fun setViewId(id: String) {
        // Only the first id is accepted; later calls are ignored once a value is set.
        if (viewId.value == null) {
            viewId.postValue(id)
        }
    }

    fun onSaveClick() {
        // Posts null if no view has arrived yet.
        saveEvent.postValue(dynamicView.value)
    }

    fun onMenuItemClick(menuAction: MenuAction) {
        val actionType = menuAction.action.actionType
        if (areConditionsFulfilled(actionType.conditionals)) {
            executeAction(menuAction)
        } else {
            // Joins every conditional's source, not just the failing ones, e.g. sources "a" and
            // "b" give "a, b".
            notFulfilledConditionsEvent.postValue(
                actionType.conditionals.joinToString(NOT_FULFILLED_CONDITIONS_SEPARATOR) { it.source }
            )
        }
    }

    /**
     * Stops at the first unfulfilled condition; an empty list counts as fulfilled. A source with
     * no entry or a null value makes requireNotNull throw.
     */
    private fun areConditionsFulfilled(conditionals: List<Conditional>): Boolean {
        val itemsMap = getItemsMap()
        val validator = OperatorValidator()
        conditionals.forEach { conditional ->
            val value = requireNotNull(itemsMap[conditional.source])
            val fulfilled = validator.validate(conditional.operator, value, conditional.value)
            if (!fulfilled) {
                return false
            }
        }
        return true
    }

    private fun getItemsMap(): Map<String, Any?> {
        val items = requireNotNull(dynamicView.value?.items)
        // Items holding a list are flattened into their ValueHolders keyed by name, and other
        // items are keyed by id. For {id "x", value 5} and {id "l", value [ValueHolder name "y",
        // value 2]} the result is {x=5, y=2}. On a shared key the list entry wins because it is on
        // the right of +. The list item itself is not keyed.
        val (simpleItems, listedItems) = items.partition { it.value !is List<*> }
        val listedItemsFlat =
            listedItems.flatMap {
                it.value as List<ValueHolder<*>>
            }
        return simpleItems.map { it.id }.zip(simpleItems.map { it.value }).toMap() +
            listedItemsFlat.map { it.name }.zip(listedItemsFlat.map { it.value }).toMap()
    }


    /**
     * Only Request does real work; the other types just post their name as a message.
     */
    private fun executeAction(menuAction: MenuAction) {
        val actionType = menuAction.action.actionType
        when (actionType) {
            is ActionType.OpenView -> {
                messageEvent.postValue("OpenView")
            }
            is ActionType.ExecuteMacro -> {
                messageEvent.postValue("ExecuteMacro")
            }
            is ActionType.Request -> executeRequestAction(actionType)
            is ActionType.Delete -> {
                messageEvent.postValue("Delete")
            }
        }
    }

    private fun executeRequestAction(actionType: ActionType.Request) {
        isLoading.postValue(true)
        // Parameters are built on the calling thread before the coroutine starts, so later view
        // edits do not change this request.
        val requestParameters = getRequestParameters(actionType)
        viewModelScope.launch {
            val result = executeRequestAction(actionType, requestParameters)
            if (result is RepositoryResult.Success) {
                handleSuccess(actionType.successText)
            } else if (result is RepositoryResult.Error) {
                messageEvent.postValue(result.error.statusMessage)
            }
            // Runs for every result, including ones that are neither Success nor Error, which post
            // no message.
            isLoading.postValue(false)
        }
    }

    private fun handleSuccess(successText: String) {
        closeEvent.postValue(successText)
    }

    private fun getRequestParameters(
        actionType: ActionType.Request
    ): Map<String, Any> {
        // Unlike getItemsMap, this keeps every item by id, list-valued ones included, and unwraps
        // a ValueHolder to its inner value, e.g. id "a" holding a ValueHolder of 3 gives a=3.
        val itemsMap = requireNotNull(dynamicView.value?.items
            ?.associate { item ->
                item.id to item.value.let { value -> if (value is ValueHolder<*>) value.value else value }
            })
        val listedItems = itemsMap.filter { it.value is List<*> }
        val listedItemsFlat =
            listedItems.mapValues { it.value as List<ValueHolder<*>> }.values.flatMap { list ->
                list.map { it.name to it.value }
            }.toMap()
        val queryParameters = actionType.parameters.associate { it.name to it.value }
        // Later maps override earlier ones, so action parameters beat flattened list values, which
        // beat item ids.
        return itemsMap + listedItemsFlat + queryParameters
    }

    private suspend fun executeRequestAction(
        actionType: ActionType.Request,
        parameters: Map<String, Any>
    ): RepositoryResult<ResponseObject> {
        return when (actionType) {
            is ActionType.Request.Get -> {
                dynamicRequestRepository.executeGetRequest(
                    actionType.url,
                    parameters
                )
            }
            is ActionType.Request.Post -> {
                // A Post passes its own queryParameters separately from the merged parameters; a
                // Get has only the merged map.
                val queryParameters = actionType.queryParameters.associate { it.name to it.value }
                dynamicRequestRepository.executePostRequest(
                    actionType.url,
                    parameters,
                    queryParameters
                )
            }
        }
    }

    fun onButtonClick(item: ViewItem.Button) {
        messageEvent.postValue(item.value)
    }

    /**
     * Requires a loaded view; the view object is edited in place and reposted so observers see the
     * new child items.
     */
    fun onNewChildDynamicView(childDynamicView: DynamicView) {
        val view = requireNotNull(dynamicView.value)
        view.items.forEach { viewItem ->
            when (viewItem) {
                is ViewItem.ObjectPicker -> {
                    if (viewItem.dataSource.id == childDynamicView.viewId) {
                        // Only an ObjectPicker whose data source id matches the child's viewId
                        // takes the child's items.
                        viewItem.childItems = childDynamicView.items
                    }
                }
                is ViewItem.ObjectsPicker -> {
                    if (viewItem.dataSource.id == childDynamicView.viewId) {
                        // multi-object pickers are not updated with child items
                    }
                }
                else -> {}
            }
        }
        dynamicView.postValue(view)
    }

    fun reloadView() {
        // Only clears the loading flag; the view is not fetched again.
        isLoading.postValue(false)
    }

    private companion object {
        const val NOT_FULFILLED_CONDITIONS_SEPARATOR = ", "
    }
}
