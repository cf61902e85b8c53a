/*
 * Shows one conversation. The fragment copies a conversation id and a receiver list from its
 * arguments into MessageDetailsViewModel and starts a load. After that it reacts to the view
 * model's LiveData for messages, draft text, errors and the loading state. User actions go the
 * other way: typing posts into messageText, and the send icon, swipe refresh and the
 * failed-message menu each call a view model method. The menu reaches this fragment through
 * MessageDetailsAdapter, which gets the fragment as its click listener. Every setup step in
 * onViewCreated finds its views through requireView(), so all of them must run after the view
 * exists.
 */
package com.norbenor.gastrokasse.messages.details.view

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.data.messages.model.Message
import com.norbenor.gastrokasse.messages.details.viewmodel.MessageDetailsViewModel
import com.norbenor.gastrokasse.utils.TextWatcherUtils
import com.norbenor.gastrokasse.utils.setTextSilently
import com.norbenor.gastrokasse.utils.uuidsource.UuidData
import com.norbenor.software.sdk.utils.parseError
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout
import org.koin.androidx.viewmodel.ext.android.viewModel

class MessageDetailsFragment : Fragment(),
    MessageItemViewHolder.OnItemClickListener {

    private val messageDetailsViewModel: MessageDetailsViewModel by viewModel()
    /**
     * Created on first use, with this fragment as the OnItemClickListener, so delete and resend
     * requests from any failed row end up in onFailedMessageDelete or onFailedMessageResend.
     */
    private val messageDetailsAdapter: MessageDetailsAdapter by lazy {
        MessageDetailsAdapter(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_message_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViewModel()
        setupRecyclerView()
        setupSendMessageButton()
        setupMessages()
        setupErrorView()
        setupEditText()
        setupLoadingIndicator()
        setupSwipeRefresh()
    }

    private fun setupViewModel() {
        messageDetailsViewModel.setupLoggedUser()

        // Without arguments nothing is loaded at all; a bundle that lacks CONVERSATION_ID still
        // reaches refreshConversation, with the view model's conversationId left unchanged.
        arguments?.let { bundle ->
            bundle.getString(CONVERSATION_ID)?.let { conversationId ->
                messageDetailsViewModel.conversationId = conversationId
            }

            // Runs after conversationId is assigned, so the load uses the id taken from the
            // arguments.
            refreshConversation()

            bundle.getStringArray(RECEIVERS)
                ?.toList()
                ?.let { receivers ->
                    messageDetailsViewModel.receivers = receivers
                }
        }
    }

    private fun setupRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.rv_message_details).apply {
            adapter = messageDetailsAdapter
            // reverseLayout is true, so item 0 sits at the bottom edge and the list grows upward;
            // scrollToPosition(0) in setupMessages therefore moves to the bottom.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true)
        }
    }

    private fun setupEditText() {
        val editText = requireView().findViewById<EditText>(R.id.et_send_message)
        // Each keystroke posts the whole text to messageText instead of setting it, so observers
        // get the value later on the main thread.
        val onTextChangedListener = TextWatcherUtils.getOnTextChangedListener { text, _, _, _ ->
            messageDetailsViewModel.messageText.postValue(text.toString())
        }

        // The observer closes the loop: it enables or greys the send icon, then writes the text
        // back into the field through setTextSilently, which is given the same listener that
        // produced the edit.
        messageDetailsViewModel.messageText.observe(viewLifecycleOwner) { text ->
            changeSendMessageButtonState(text.isNotEmpty())
            editText.setTextSilently(text, onTextChangedListener)
        }
    }

    private fun changeSendMessageButtonState(isEnabled: Boolean) {
        // Example: an empty draft gives a grey, disabled and unclickable icon, and any single
        // character switches it to mariner. SRC_IN replaces the icon's colours with the tint but
        // keeps its shape. Only the tint is skipped when context is null.
        context?.let { context ->
            val color = if (isEnabled) R.color.mariner else R.color.grey
            requireView().findViewById<ImageView>(R.id.iv_send_message).setColorFilter(
                ContextCompat.getColor(context, color),
                PorterDuff.Mode.SRC_IN
            )
        }

        // These lines run even without a context, so the enabled state does not depend on the tint
        // being applied.
        requireView().findViewById<ImageView>(R.id.iv_send_message).isEnabled = isEnabled
        requireView().findViewById<ImageView>(R.id.iv_send_message).isClickable = isEnabled
    }

    private fun setupSendMessageButton() {
        val sendMessageIcon = requireView().findViewById<ImageView>(R.id.iv_send_message)

        sendMessageIcon.setOnClickListener {
            // Each tap passes a new UuidData. Any failure the view model reports comes back
            // through error and is shown by setupErrorView.
            messageDetailsViewModel.sendMessage(UuidData())
        }
    }

    private fun setupSwipeRefresh() {
        view?.findViewById<SwipyRefreshLayout>(R.id.swipe_refresh_layout)?.apply {
            // The direction is ignored, so pulling from either edge reloads the whole
            // conversation.
            setOnRefreshListener { direction ->
                refreshConversation()
            }
        }
    }

    private fun setupMessages() {
        messageDetailsViewModel.messages.observe(viewLifecycleOwner) { messages ->
            messageDetailsAdapter.updateMessages(messages)

            scrollToPosition(0)
        }
    }

    private fun setupErrorView() {
        // Each Error subtype maps to a short toast. Only RemoteError turns a response status into
        // text through parseError, and it is dropped without a message when the fragment has no
        // context.
        messageDetailsViewModel.error.observe(viewLifecycleOwner) { error ->
            when (error) {
                is MessageDetailsViewModel.Error.LoggedUserIdEmptyError -> {
                    Toast.makeText(requireActivity(), R.string.logged_user_id_empty_error, Toast.LENGTH_SHORT).show()
                }
                is MessageDetailsViewModel.Error.LoggedUserNameEmptyError -> {
                    Toast.makeText(requireActivity(), R.string.logged_user_name_empty_error, Toast.LENGTH_SHORT).show()
                }
                is MessageDetailsViewModel.Error.ConversationIdEmptyError -> {
                    Toast.makeText(requireActivity(), R.string.conversation_id_empty_error, Toast.LENGTH_SHORT).show()
                }
                is MessageDetailsViewModel.Error.MessageTextEmptyError -> {
                    Toast.makeText(requireActivity(), R.string.message_text_empty_error, Toast.LENGTH_SHORT).show()
                }
                is MessageDetailsViewModel.Error.MessageReceiversEmptyError -> {
                    Toast.makeText(requireActivity(), R.string.message_receivers_empty_error, Toast.LENGTH_SHORT).show()
                }
                is MessageDetailsViewModel.Error.RemoteError -> {
                    context?.let {
                        val errorMessage = parseError(it, error.responseStatus)
                        Toast.makeText(requireActivity(), errorMessage, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    override fun onFailedMessageDelete(message: Message) {
        messageDetailsViewModel.deleteFailedMessage(message)
    }

    override fun onFailedMessageResend(message: Message) {
        messageDetailsViewModel.resendFailedMessage(message)
    }

    private fun refreshConversation() {
        messageDetailsViewModel.loadConversation()
    }

    private fun setupLoadingIndicator() {
        messageDetailsViewModel.loadingIndicator.observe(viewLifecycleOwner) {
            setLoadingIndicator(it)
        }
    }

    private fun setLoadingIndicator(shouldBeVisible: Boolean) {
        view?.findViewById<SwipyRefreshLayout>(R.id.swipe_refresh_layout)?.let {
            // The change is posted to the layout's queue instead of being applied at once. The
            // view is looked up again inside the runnable, so nothing happens if the fragment's
            // view was destroyed before it runs.
            it.post {
                view?.findViewById<SwipyRefreshLayout>(R.id.swipe_refresh_layout)?.isRefreshing = shouldBeVisible
            }
        }
    }

    private fun scrollToPosition(position: Int) {
        view?.findViewById<RecyclerView>(R.id.rv_message_details)?.let {
            // The scroll waits SCROLL_DELAY (250 ms). If the fragment's view is gone by then, view
            // is null and nothing scrolls.
            it.postDelayed({
                view?.findViewById<RecyclerView>(R.id.rv_message_details)?.smoothScrollToPosition(position)
            }, SCROLL_DELAY)
        }
    }

    companion object {

        private const val CONVERSATION_ID = "CONVERSATION_ID"
        private const val RECEIVERS = "RECEIVERS"
        private const val SCROLL_DELAY = 250L

        /**
         * The argument keys are private, so this factory is the only way shown to supply the id
         * and receivers that setupViewModel reads.
         */
        fun newInstance(conversationId: String, receivers: Array<String>): MessageDetailsFragment {
            return MessageDetailsFragment().apply {
                arguments = Bundle().apply {
                    putString(CONVERSATION_ID, conversationId)
                    putStringArray(RECEIVERS, receivers)
                }
            }
        }
    }
}
