/*
 * Shows messages in a list with pull-to-refresh, a loading indicator, toast errors, an empty state
 * and a button that opens new-conversation creation. onViewCreated wires the views and the
 * observers of MessageListViewModel, then starts the first load. Each result replaces the
 * adapter's data and switches between the list and the empty state. Selection is shared with the
 * dashboard: row clicks go to MessagesDashboardViewModel.selectMessage, its selectedMessage is
 * pushed back into the adapter, and the adapter's selected id is kept across recreation through
 * the saved-state bundle.
 */
package com.norbenor.gastrokasse.messages.list.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import android.widget.ViewSwitcher

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.data.messages.model.Message
import com.norbenor.gastrokasse.messages.dashboard.view.MessagesDashboardFragmentDirections
import com.norbenor.gastrokasse.messages.dashboard.viewmodel.MessagesDashboardViewModel
import com.norbenor.gastrokasse.messages.list.viewmodel.MessageListViewModel
import com.norbenor.gastrokasse.utils.navigateSafe
import com.norbenor.gastrokasse.utils.switchView
import com.norbenor.software.sdk.utils.parseError

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MessageListFragment :
    Fragment(),
    MessageViewHolder.OnItemClickListener {

    private val messageListViewModel by viewModel<MessageListViewModel>()
    /**
     * Created once per fragment instance, not per view, with the fragment as its click listener;
     * it holds the selected id that onSaveInstanceState and initSelectedMessage read and write.
     */
    private val messagesListAdapter by lazy {
        MessagesListAdapter(this)
    }
    /**
     * Obtained with Koin's sharedViewModel rather than viewModel, so the same selection state is
     * seen outside this fragment.
     */
    private val messagesDashboardViewModel by sharedViewModel<MessagesDashboardViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.fragment_message_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Inside with, setupLoggedUserId and loadMessages are view-model members, while the rest
        // are fragment methods. Listeners and observers are registered before loadMessages, so its
        // loading state, result and errors have somewhere to go.
        with(messageListViewModel) {
            setupLoggedUserId()
            setupRecyclerView()
            setupRefresh()
            setupMessages()
            setupLoadingIndicator()
            setupError()
            setupEmptyState()
            setupSelectMessageFab()
            setupSelectedMessage()
            initSelectedMessage(savedInstanceState)

            loadMessages()
        }
    }

    private fun setupRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.rv_messages).apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = messagesListAdapter
        }
    }

    /**
     * The change is posted to the layout's queue instead of set at once, and the view is looked up
     * again inside the post, so nothing happens if the view is gone by then.
     */
    private fun setLoadingIndicator(shouldBeVisible: Boolean) {
        view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)?.post {
            view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
                ?.isRefreshing = shouldBeVisible
        }
    }

    private fun setupRefresh() {
        view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
            ?.setOnRefreshListener {
            messageListViewModel.loadMessages()
        }
    }

    private fun setupEmptyState() {
        requireView().findViewById<View>(R.id.empty_state).apply {
            setBackgroundColor(ContextCompat.getColor(this.context, R.color.white))
            findViewById<TextView>(R.id.tv_title).text = getString(R.string.messages_empty_state)
        }
    }

    private fun setupSelectMessageFab() {
        requireView().findViewById<FloatingActionButton>(R.id.fab_new_message).setOnClickListener {
            navigateSafe(
                fragment = this,
                navDirections = MessagesDashboardFragmentDirections.openCreateNewConversationFragment()
            )
        }
    }

    /**
     * The ViewSwitcher shows empty_state (view2) when the list is empty and rv_messages otherwise;
     * the adapter still receives the empty list, and every update scrolls back to the top.
     */
    private fun setupMessages() {
        messageListViewModel.messages.observe(viewLifecycleOwner) { messages ->
            view?.findViewById<ViewSwitcher>(R.id.view_switcher)?.switchView(
                showView2 = messages.isEmpty(),
                view1 = view?.findViewById(R.id.rv_messages),
                view2 = view?.findViewById(R.id.empty_state),
            )

            messagesListAdapter.updateMessages(messages)
            scrollToPosition(0)
        }
    }

    private fun setupLoadingIndicator() {
        messageListViewModel.loadingIndicator.observe(viewLifecycleOwner) { shouldDisplayLoadingIndicator ->
            setLoadingIndicator(shouldDisplayLoadingIndicator)
        }
    }

    /**
     * Only two error kinds are handled; RemoteError text comes from parseError on the context with
     * the response status, so no toast is shown while the fragment has no context.
     */
    private fun setupError() {
        messageListViewModel.error.observe(viewLifecycleOwner) { error ->
            when (error) {
                is MessageListViewModel.Error.LoggedUserIdEmptyError -> {
                    Toast.makeText(
                        requireActivity(),
                        R.string.logged_user_id_empty_error,
                        Toast.LENGTH_SHORT
                    ).show()
                }

                is MessageListViewModel.Error.RemoteError -> {
                    context?.let { messageError ->
                        Toast.makeText(
                            requireActivity(),
                            messageError.parseError(error.responseStatus),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }

    /**
     * A message with a null object id is passed to the adapter as an empty string.
     */
    private fun setupSelectedMessage() {
        messagesDashboardViewModel.selectedMessage.observe(viewLifecycleOwner) { selectedMessage ->
            messagesListAdapter.updateSelectedMessage(selectedMessage.getObjectID().orEmpty())
        }
    }

    /**
     * Restores the id written by onSaveInstanceState; on first creation there is no bundle and the
     * adapter gets an empty string.
     */
    private fun initSelectedMessage(savedInstanceState: Bundle?) {
        val selectedMessageId = savedInstanceState?.getString(SELECTED_MESSAGE_KEY).orEmpty()
        messagesListAdapter.currentSelectedId = selectedMessageId
    }

    override fun onMessageClick(message: Message) {
        messagesDashboardViewModel.selectMessage(message)
    }

    /**
     * The id is read from the adapter, not the shared view model, so it is whatever the adapter
     * last held.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(SELECTED_MESSAGE_KEY, messagesListAdapter.currentSelectedId)
        super.onSaveInstanceState(outState)
    }

    /**
     * The smooth scroll runs SCROLL_DELAY (250 ms) later on the RecyclerView's queue, and the view
     * is looked up again so a destroyed view is skipped.
     */
    private fun scrollToPosition(position: Int) {
        view?.findViewById<RecyclerView>(R.id.rv_messages)?.postDelayed({
            view?.findViewById<RecyclerView>(R.id.rv_messages)?.smoothScrollToPosition(position)
        }, SCROLL_DELAY)
    }

    private companion object {
        const val SELECTED_MESSAGE_KEY = "SELECTED_MESSAGE_KEY"
        const val SCROLL_DELAY = 250L
    }
}
