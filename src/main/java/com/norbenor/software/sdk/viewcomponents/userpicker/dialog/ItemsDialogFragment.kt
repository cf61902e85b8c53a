/*
 * Shows the Tokens passed to newInstance as a checkable list in a dialog 90% of the screen wide,
 * and hands the confirmed selection to the target fragment. The Tokens travel through the
 * arguments Bundle into ItemsDialogViewModel, whose items LiveData feeds the adapter. Each row
 * click goes back to the view model, which toggles that token and publishes a new list. The
 * confirm button is enabled only while some token is checked. Pressing it makes the view model
 * emit the checked tokens once through onSelectionConfirmed, after which the dialog dismisses
 * itself. A target fragment that implements Listener must be set before the fragment is created.
 */
package com.norbenor.software.sdk.viewcomponents.userpicker.dialog

import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.norbenor.software.sdk.R
import com.norbenor.software.sdk.utils.hideSoftKeyboard
import com.norbenor.software.sdk.viewcomponents.userpicker.Token

/**
 * Dialog fragment displaying a list of items to select.
 */
class ItemsDialogFragment: DialogFragment() {

    /**
     * Set in onCreate from the target fragment; reading it before then throws an
     * uninitialized-property error.
     */
    private lateinit var listener: Listener

    /**
     * The factory reads the arguments only when the view model is first created; after a
     * configuration change the retained view model is reused and the arguments are not read again.
     */
    private val viewModel: ItemsDialogViewModel by viewModels { ViewModelFactory(getItems()) }

    private val adapter: ItemsAdapter by lazy { ItemsAdapter(::onItemClick) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing target fragment is null, so it also fails this check and the dialog cannot
        // open without one.
        if (targetFragment !is Listener) {
            throw IllegalArgumentException("Calling Fragment must implement ItemsDialogFragment.Listener")
        }
        listener = (targetFragment as Listener?)!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_items, container, false).also { setupBackground() }
    }

    override fun onStart() {
        super.onStart()
        activity?.hideSoftKeyboard()
        setPercentageWidth()
    }

    @Suppress("UNCHECKED_CAST")
    private fun getItems(): List<Token>{
        // Fails with a NullPointerException when the ITEMS argument is absent, that is, when the
        // fragment was not built through newInstance.
        return requireArguments().getParcelableArray(ITEMS)!!.toList() as List<Token>
    }

    private fun setPercentageWidth() {
        val dialog = dialog?.window ?: return

        val point = Point()
        val display = dialog.windowManager?.defaultDisplay
        display?.getSize(point)

        // For a display 1080 px wide the width is 1080 × 0.9 = 972 px, and the height follows the
        // content.
        dialog.setLayout((point.x * DIALOG_WIDTH_PERCENTAGE).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.setGravity(Gravity.CENTER)
    }

    /**
     * Clears the default dialog background.
     */
    private fun setupBackground() {
        val context = context ?: return

        val drawable = ContextCompat.getDrawable(context, android.R.color.transparent)
        dialog?.window?.setBackgroundDrawable(drawable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()
        setupRecipients()
        setupConfirmButton()
        setupCancelButton()
        setupSelectionConfirmObserver()
    }

    private fun setupRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.rv_items).adapter = adapter
    }

    private fun setupRecipients() = viewModel.items.observe(viewLifecycleOwner) { adapter.setItems(it) }

    private fun setupConfirmButton() {
        requireView().findViewById<MaterialButton>(R.id.b_confirm).setOnClickListener { viewModel.confirmSelection() }

        // The view model posts this value, so the button state changes on a later main-thread pass
        // after each change to items.
        viewModel.hasSelectedRecipients.observe(viewLifecycleOwner) { containsSelectedRecipients ->
            requireView().findViewById<MaterialButton>(R.id.b_confirm).apply {
                isEnabled = containsSelectedRecipients
            }
        }
    }

    private fun setupCancelButton() {
        requireView().findViewById<MaterialButton>(R.id.b_cancel).setOnClickListener { this.dismiss() }
    }

    private fun setupSelectionConfirmObserver() = viewModel.onSelectionConfirmed.observe(viewLifecycleOwner) {

        // The view model has already reset isChecked to false on the emitted tokens, and the
        // request code is the one set together with the target fragment.
        listener.onDialogItemsSelected(targetRequestCode, it)

        this.dismiss()
    }

    private fun onItemClick(item: Token) = viewModel.onItemClicked(item)

    private class ViewModelFactory(private val items: List<Token>): ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Ignores modelClass and always builds ItemsDialogViewModel from the argument items.
            return ItemsDialogViewModel(items) as T
        }
    }

    /**
     * Listener to retrieve the selected elements from the dialog fragment.
     */
    interface Listener{
        /**
         * @param requestCode the request code used when opening the dialog.
         * @param items the items selected in the dialog fragment.
         */
        fun onDialogItemsSelected(requestCode: Int, items: List<Token>)
    }

    companion object {
        /**
         * The fraction of the screen width that the dialog takes when launched.
         */
        private const val DIALOG_WIDTH_PERCENTAGE = 0.9f

        private const val ITEMS = "ITEMS"

        /**
         * Creates a new instance of the dialog for the given [items].
         */
        fun newInstance(items: List<Token>): ItemsDialogFragment {
            val arguments = Bundle().apply {
                putParcelableArray(ITEMS, items.toTypedArray())
            }
            return ItemsDialogFragment().apply {
                this.arguments = arguments
            }
        }
    }
}
