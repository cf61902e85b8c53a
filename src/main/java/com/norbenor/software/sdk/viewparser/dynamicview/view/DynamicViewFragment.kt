/*
 * Renders a DynamicView from DynamicViewModel as a toolbar plus a column of input widgets, and
 * rebuilds them whenever the view model emits a new DynamicView. The VIEW_ID argument is passed to
 * the fragment-scoped view model. The activity-scoped SharedDynamicViewModel supplies the
 * repositories and relays child-view results and close events between screens. Menu, button, save
 * and refresh actions go to the view model, and its events come back as toasts, the loading
 * spinner, back navigation or registration with the parent view. Recipient dialog results return
 * through onDialogItemsSelected and are routed by request code to the callback stored for that
 * item's index.
 */
package com.norbenor.software.sdk.viewparser.dynamicview.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.norbenor.software.sdk.R
import com.norbenor.software.sdk.utils.hideSoftKeyboard
import com.norbenor.software.sdk.utils.toast
import com.norbenor.software.sdk.viewcomponents.userpicker.Token
import com.norbenor.software.sdk.viewcomponents.userpicker.dialog.ItemsDialogFragment
import com.norbenor.software.sdk.viewcomponents.userpicker.recipientrepository.RecipientsDataSource
import com.norbenor.software.sdk.viewparser.dynamicview.dsl.dynamicViewBuilder
import com.norbenor.software.sdk.viewparser.dynamicview.model.DynamicView
import com.norbenor.software.sdk.viewparser.dynamicview.model.ViewItem
import com.norbenor.software.sdk.viewparser.dynamicview.repository.DynamicViewDataSource
import com.norbenor.software.sdk.viewparser.dynamicview.viewmodel.DynamicViewModel
import com.norbenor.software.sdk.viewparser.dynamicview.viewmodel.SharedDynamicViewModel
import com.norbenor.software.sdk.viewparser.repository.DynamicRequestSource

class DynamicViewFragment : Fragment(), ItemsDialogFragment.Listener {
    /**
     * The factory lambda runs only when viewModel is first read, so it can use
     * sharedDynamicViewModel although that delegate is declared below; the view model belongs to
     * this fragment, while its repositories come from the activity-scoped model.
     */
    internal val viewModel by viewModels<DynamicViewModel> {
        ViewModelFactory(
                sharedDynamicViewModel.dynamicViewRepository,
                sharedDynamicViewModel.dynamicRequestRepository,
                sharedDynamicViewModel.recipientsRepository
        )
    }
    private val sharedDynamicViewModel by activityViewModels<SharedDynamicViewModel>()
    /**
     * Stays null when the arguments carry no PARENT_VIEW_ID; then a save only navigates back and
     * registers nothing.
     */
    private var parentViewId: String? = null
    internal lateinit var viewId: String
    /**
     * Keyed by the position of a RecipientsPicker in dynamicView.items; setupView fills it and
     * onDialogItemsSelected reads it.
     */
    internal val recipientsObservers = mutableMapOf<Int, (List<Token>) -> Unit>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_dynamic_view, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setViewId must run before setupOnNewDynamicViewObserver, which reads the lateinit
        // viewId; the reverse order would throw UninitializedPropertyAccessException.
        with(this) {
            setupDynamicViewObserver()
            setupSuccessObserver()
            setupBackButton()
            setParentViewId()
            setViewId()
            setupOnNewDynamicViewObserver()
            setupSaveObserver()
            setupCloseObserver()
            setupNotFulfilledConditionsEventObserver()
            setupSwipeRefreshLayout()
            setupIsLoadingObserver()
        }
    }

    private fun setupDynamicViewObserver() {
        viewModel.dynamicView.observe(viewLifecycleOwner, { dynamicView ->
            setupView(dynamicView)
        })
    }

    private fun setupView(dynamicView: DynamicView) {
        // Every rebuild drops the recipients observers left by the previous pickers before the new
        // pickers attach their own, so the observers do not pile up.
        viewModel.recipients.removeObservers(viewLifecycleOwner)
        dynamicViewBuilder {
            toolbar(requireView()) {
                title(dynamicView.title)
                menu(dynamicView.menuActions) {
                    // The save action is wired only when viewType equals NESTED_VIEW.
                    if (dynamicView.viewType == NESTED_VIEW) {
                        saveClickListener { viewModel.onSaveClick() }
                    }
                    itemClickListener { viewModel.onMenuItemClick(it) }
                }
            }
            layout(
                requireContext(),
                requireView().findViewById(R.id.linear_layout)
            ) {
                // The index is reused as the key for recipient callbacks, so a picker's key stays
                // tied to its position in the list.
                dynamicView.items.forEachIndexed { index, viewItem ->
                    when (viewItem) {
                        is ViewItem.SingleText -> singleText(viewItem)
                        is ViewItem.SingleEditText -> singleEditText(viewItem)
                        is ViewItem.MultilineEditText -> multilineEditText(viewItem)
                        is ViewItem.Switch -> switch_(viewItem)
                        is ViewItem.Button -> button(viewItem) {
                            clickListener { viewModel.onButtonClick(viewItem) }
                        }
                        is ViewItem.ObjectPicker -> singleObjectPicker(
                            viewId,
                            parentFragmentManager,
                            viewItem
                        )
                        is ViewItem.ObjectsPicker -> multipleObjectPicker(this@DynamicViewFragment, viewItem)
                        is ViewItem.DatePicker -> datePicker(viewItem)
                        is ViewItem.ComplexDatePicker -> complexDatePicker(viewItem)
                        is ViewItem.RadioGroup<*> -> radioGroup(viewItem)
                        is ViewItem.CheckBox -> checkBox(viewItem)
                        is ViewItem.TimeDurationPicker -> timeDurationPicker(viewItem)
                        is ViewItem.RecipientsPicker -> recipientsPicker(this@DynamicViewFragment, viewItem) {
                            // Every recipients picker observes the same LiveData and passes its
                            // own index, so onRecipientsChanged can tell which picker the update
                            // is for.
                            viewModel.recipients.observe(viewLifecycleOwner, {
                                onRecipientsChanged(index, it)
                            })
                            // A picker at index 3 stores its callback under key 3, so a dialog
                            // result with request code 3 reaches that picker.
                            recipientsObservers[index] = onRecipientsAdded
                        }
                    }
                }
            }
        }
    }

    private fun setupSuccessObserver() {
        viewModel.messageEvent.observe(viewLifecycleOwner, { message ->
            toast(message)
        })
    }

    private fun setupBackButton() {
        requireView().findViewById<AppCompatImageButton>(R.id.ib_back).setOnClickListener {
            goBack()
        }
    }

    private fun setParentViewId() {
        parentViewId = arguments?.getString(PARENT_VIEW_ID)
    }

    private fun setViewId() {
        // A missing VIEW_ID makes requireNotNull throw IllegalArgumentException.
        viewId = requireNotNull(arguments?.getString(VIEW_ID))
        viewModel.setViewId(viewId)
    }

    private fun setupOnNewDynamicViewObserver() {
        // Each emitted value is asserted non-null, so a null delivery throws NullPointerException.
        sharedDynamicViewModel.onNewDynamicView.observe(viewId, viewLifecycleOwner, {
            viewModel.onNewChildDynamicView(it!!)
        })
    }

    private fun setupSaveObserver() {
        // The saved result is registered with the shared model under the parent's id, and then the
        // screen goes back whether or not a parent exists.
        viewModel.saveEvent.observe(viewLifecycleOwner, {
            parentViewId?.let { parentViewId ->
                sharedDynamicViewModel.registerDynamicView(parentViewId, it)
            }
            goBack()
        })
    }

    private fun setupCloseObserver() {
        viewModel.closeEvent.observe(viewLifecycleOwner, {
            // Forwards to the activity-scoped LiveData. postValue hands the value to the main
            // thread, so several quick posts can arrive as only the last one.
            sharedDynamicViewModel.closeEvent.postValue(it)
        })
    }

    private fun goBack() {
        // When the fragment is detached, activity is null and nothing happens.
        activity?.onBackPressed()
    }

    private fun setupNotFulfilledConditionsEventObserver() {
        viewModel.notFulfilledConditionsEvent.observe(viewLifecycleOwner, {
            // The event value fills the format argument of the conditions string.
            val message = getString(R.string.conditions_are_not_fulfilled, it)
            toast(message)
        })
    }

    private fun setupSwipeRefreshLayout() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).apply {
            setOnRefreshListener { viewModel.reloadView() }
        }
    }

    private fun setupIsLoadingObserver() {
        viewModel.isLoading.observe(viewLifecycleOwner, {
            setLoadingIndicator(it)
        })
    }

    private fun setLoadingIndicator(isVisible: Boolean) {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).apply {
            // post queues the change on the view's message queue, so it runs after the current
            // layout pass rather than during it.
            post {
                isRefreshing = isVisible
            }
        }
    }

    override fun onDialogItemsSelected(requestCode: Int, items: List<Token>) {
        // getValue throws NoSuchElementException when no picker registered a callback under this
        // request code.
        recipientsObservers.getValue(requestCode).invoke(items)
    }

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard whenever the fragment pauses, for example while leaving the
        // screen.
        activity?.let {
            it.hideSoftKeyboard()
        }
    }

    companion object {
        const val PARENT_VIEW_ID = "PARENT_VIEW_ID"
        const val VIEW_ID = "VIEW_ID"
        /**
         * Compared with DynamicView.viewType to decide whether the toolbar gets a save listener.
         */
        private const val NESTED_VIEW = "nestedView"
    }

    /**
     * create ignores modelClass and always builds a DynamicViewModel from the three repositories.
     * The unchecked cast holds because this private factory is passed only to
     * viewModels<DynamicViewModel>.
     */
    private class ViewModelFactory(
            private val dynamicViewRepository: DynamicViewDataSource,
            private val dynamicRequestRepository: DynamicRequestSource,
            private val recipientsRepository: RecipientsDataSource
    ) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return (DynamicViewModel(
                    dynamicViewRepository,
                    dynamicRequestRepository,
                    recipientsRepository
            )) as T
        }
    }
}
