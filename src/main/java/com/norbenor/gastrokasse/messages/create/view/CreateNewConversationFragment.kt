/*
 * A screen for writing a new conversation: it reads recipients, a title and a message text and
 * passes them to a view model, then reacts to that view model's error, success and loading
 * streams. Recipients are requested when the view is inflated, and each list that arrives replaces
 * the contents of the recipient field's dropdown adapter. Recipients picked in a dialog child
 * fragment are added to the same field through the Listener callback. A success value navigates to
 * the messages dashboard, and the loading stream locks every input while a send is running.
 */
package com.norbenor.gastrokasse.messages.create.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.data.messages.model.DfRecipient
import com.norbenor.gastrokasse.messages.create.viewmodel.CreateNewConversationViewModel
import com.norbenor.gastrokasse.messages.recipientsdialog.view.RecipientsDialogFragment
import com.norbenor.gastrokasse.utils.hideSoftKeyboard
import com.norbenor.software.sdk.utils.parseError

import org.koin.androidx.viewmodel.ext.android.getViewModel

class CreateNewConversationFragment : Fragment(),
    RecipientsDialogFragment.Listener {

    /**
     * The view model is resolved through Koin on first access, which happens in onCreateView.
     */
    private val viewModel: CreateNewConversationViewModel by lazy {
        getViewModel<CreateNewConversationViewModel>()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This runs on every onCreateView, so recipients are requested again each time the view is
        // recreated.
        viewModel.loadRecipients()
        return inflater.inflate(R.layout.fragment_create_new_conversation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecipients()
        setupAddRecipientButton()
        setupSendMessageButton()
        setupErrorObserver()
        setupSuccessObserver()
        setupLoadingIndicator()
    }

    private fun setupRecipients() {
        // Without a context, setup stops here and no adapter or recipients observer is attached.
        val adapter = context?.let { DropdownRecipientsAdapter(it) } ?: return
        requireView().findViewById<RecipientCompleteTextView>(R.id.et_recipients).setAdapter(adapter)
        // The observer is tied to the view lifecycle, so it is dropped when the view is destroyed
        // and attached again on recreation.
        viewModel.recipients.observe(viewLifecycleOwner) {
            adapter.setRecipients(it)
        }
    }

    private fun setupAddRecipientButton() {
        requireView().findViewById<ImageView>(R.id.iv_add_recipients).setOnClickListener {
            val dialog = RecipientsDialogFragment.newInstance()
            // The class's simple name is used as the fragment tag.
            dialog.show(childFragmentManager, dialog::class.java.simpleName)
        }
    }

    private fun setupSendMessageButton() {
        requireView().findViewById<TextView>(R.id.tv_send_message).setOnClickListener {
            // Typed text that is not yet a recipient is completed first, so it is included in the
            // objects read on the next line.
            requireView().findViewById<RecipientCompleteTextView>(R.id.et_recipients).performCompletion()
            val recipientList = requireView().findViewById<RecipientCompleteTextView>(R.id.et_recipients).objects
            val title = requireView().findViewById<EditText>(R.id.et_title).text.toString()
            val text = requireView().findViewById<EditText>(R.id.et_message).text.toString()
            // Validation happens in the view model; any problem comes back through the error
            // observer, not as a return value.
            viewModel.createConversation(recipientList, title, text)
        }
    }

    private fun setupErrorObserver() {
        viewModel.error.observe(viewLifecycleOwner) { handleError(it) }
    }

    private fun handleError(error: CreateNewConversationViewModel.Error) {
        // Both fields are reset to the normal background first, so a highlight from an earlier
        // error is cleared. For example, RecipientsEmpty followed by TextEmpty leaves only the
        // message field marked.
        requireView().findViewById<View>(R.id.et_recipients).run {
            setDefaultDrawable(this)
        }
        requireView().findViewById<View>(R.id.et_message).run {
            setDefaultDrawable(this)
        }
        // Each error case marks the fields it names; NoError leaves both fields reset and shows no
        // toast.
        when (error) {
            is CreateNewConversationViewModel.Error.RecipientsAndTextEmpty -> {
                requireView().findViewById<View>(R.id.et_recipients).run {
                    setErrorDrawable(this)
                }
                requireView().findViewById<View>(R.id.et_message).run {
                    setErrorDrawable(this)
                }
                Toast.makeText(requireActivity(), R.string.recipients_and_message_are_empty, Toast.LENGTH_SHORT).show()
            }
            is CreateNewConversationViewModel.Error.RecipientsEmpty -> {
                requireView().findViewById<View>(R.id.et_recipients).run {
                    setErrorDrawable(this)
                }
                Toast.makeText(requireActivity(), R.string.recipients_are_empty, Toast.LENGTH_SHORT).show()
            }
            is CreateNewConversationViewModel.Error.TextEmpty -> {
                requireView().findViewById<View>(R.id.et_message).run {
                    setErrorDrawable(this)
                }
                Toast.makeText(requireActivity(), R.string.message_is_empty, Toast.LENGTH_SHORT).show()
            }
            is CreateNewConversationViewModel.Error.RemoteError -> {
                // parseError turns the response status into a message; without a context, nothing
                // is shown.
                context?.let {
                    val errorMessage = parseError(it, error.responseStatus)
                    Toast.makeText(requireActivity(), errorMessage, Toast.LENGTH_SHORT).show()
                }
            }
            is CreateNewConversationViewModel.Error.NoError -> Unit
        }
    }

    private fun setErrorDrawable(view: View) {
        view.context?.let {
            view.background = it.getDrawable(R.drawable.rounded_edittext_error)
        }
    }

    private fun setDefaultDrawable(view: View) {
        view.context?.let {
            view.background = it.getDrawable(R.drawable.rounded_edittext)
        }
    }

    private fun setupSuccessObserver() {
        viewModel.conversationCreationSucceed.observe(viewLifecycleOwner) {
            // The emitted string is passed to the dashboard under the MESSAGE_ID key.
            val bundle = Bundle()
            bundle.putString("MESSAGE_ID", it)
            findNavController().navigate(
                R.id.messages_dashboard_fragment_action,
                bundle
            )
        }
    }

    private fun setupLoadingIndicator() {
        viewModel.loadingIndicator.observe(viewLifecycleOwner) {
            // While loading is true, the send button is disabled and shows the sending text, a
            // blocking image and a progress bar become visible, and every input is disabled; false
            // reverses all of these.
            requireView().findViewById<TextView>(R.id.tv_send_message).isEnabled = it.not()
            requireView().findViewById<TextView>(R.id.tv_send_message).text = getString(if (it) R.string.sending else R.string.send_message)
            requireView().findViewById<ImageView>(R.id.iv_block_view).visibility = if (it) View.VISIBLE else View.GONE
            requireView().findViewById<RecipientCompleteTextView>(R.id.et_recipients).isEnabled = it.not()
            requireView().findViewById<EditText>(R.id.et_title).isEnabled = it.not()
            requireView().findViewById<EditText>(R.id.et_message).isEnabled = it.not()
            requireView().findViewById<ImageView>(R.id.iv_add_recipients).isEnabled = it.not()
            requireView().findViewById<ProgressBar>(R.id.pb_sending).visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    override fun onStop() {
        // The keyboard is hidden before super.onStop.
        activity?.hideSoftKeyboard()
        super.onStop()
    }

    /**
     * requireView throws if this callback arrives while the fragment has no view.
     */
    override fun onRecipientsSelected(dfRecipients: List<DfRecipient>) {
        for (recipient in dfRecipients) {
            val editText = requireView().findViewById<RecipientCompleteTextView>(R.id.et_recipients)
            // Each selected recipient is added to the field in list order.
            editText.addObjectSync(recipient)
        }
    }
}
