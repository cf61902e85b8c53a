/*
 * Binds the position editor's views to VoucherPositionViewModel, which Koin creates with the
 * behaviour id from the arguments; onViewCreated therefore needs VOUCHER_UUID and POSITIONS_IDS,
 * as set by newInstance. Text fields push typed text into the view model and show its values back
 * without echoing them. The lists and the components page follow its LiveData, and the adapters
 * report choices through the listener interfaces this dialog implements. Data setup runs only on
 * first creation, so after a re-creation the view model's kept state is shown. A success event
 * notifies the screen in the nav host and closes the dialog; errors become toasts.
 */
package com.norbenor.gastrokasse.voucherposition.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import android.widget.ViewSwitcher
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.utils.SuffixEditText
import com.norbenor.gastrokasse.utils.TextWatcherUtils
import com.norbenor.gastrokasse.utils.hideSoftKeyboard
import com.norbenor.gastrokasse.utils.setTextSilently
import com.norbenor.gastrokasse.utils.switchView
import com.norbenor.gastrokasse.utils.uuidsource.UuidSource
import com.norbenor.gastrokasse.voucherposition.model.MealCategory
import com.norbenor.gastrokasse.voucherposition.model.Portion
import com.norbenor.gastrokasse.voucherposition.view.components.AddComponentViewHolder
import com.norbenor.gastrokasse.voucherposition.view.components.ComponentViewHolder
import com.norbenor.gastrokasse.voucherposition.view.components.ComponentsAdapter
import com.norbenor.gastrokasse.voucherposition.viewmodel.VoucherPositionViewModel
import com.norbenor.gastrokasse.voucherposition.model.Component
import com.norbenor.software.sdk.utils.parseError
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.util.Currency

/**
 * Adds, edits or clones a position: names, price, discount, amount, meal type, portion, take-away
 * and, on a second page, the ingredients and serve options. The behaviour given as behaviourId
 * decides what confirming does.
 */
class VoucherPositionDialogFragment : DialogFragment(),
    MealTypesAdapter.MealTypesAdapterListener,
    PortionsAdapter.PortionAdapterListener,
    ComponentViewHolder.Listener,
    AddComponentViewHolder.Listener {

    /**
     * Told when a position was confirmed, e.g. to leave the product search.
     */
    interface AcceptListener {
        fun onDialogAccept()
    }

    /**
     * Lazy, so the arguments are read on first use, which is in onViewCreated, after newInstance
     * has set them.
     */
    private val viewModel: VoucherPositionViewModel by viewModel {
        parametersOf(requireArguments().getString(BEHAVIOUR_ID))
    }
    /**
     * The same injected source goes to every view model call that takes one.
     */
    private val uuidSource: UuidSource by inject()
    /**
     * Stays null when the dialog's parent is not a NavHostFragment or the first child is not an
     * AcceptListener. Confirming then only dismisses.
     */
    private var acceptListener: AcceptListener? = null
    /**
     * Lazy, so each adapter is built once per fragment instance, with this dialog as its listener,
     * and reused when the view is rebuilt.
     */
    private val mealTypesAdapter by lazy { MealTypesAdapter(this) }
    private val portionsAdapter by lazy { PortionsAdapter(this) }
    private val componentsAdapter by lazy { ComponentsAdapter(this, this) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // As in the product chooser: the screen shown in the nav host is told about a confirmed
        // position when it is an AcceptListener.
        val navHostFragment = parentFragment as? NavHostFragment ?: return
        // The nav host's first child fragment is taken as the screen that is shown.
        acceptListener = navHostFragment.childFragmentManager.fragments.firstOrNull() as? AcceptListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_fragment_edit_product, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = requireArguments()
        // Required argument; the !! throws when the dialog was not built through newInstance.
        viewModel.setupVoucherUuid(arguments.getString(VOUCHER_UUID)!!)
        // Skipped on re-creation, so the view model's edited state is not overwritten by the
        // stored positions.
        if (savedInstanceState == null) {
            viewModel.setupViewModelData(arguments.getStringArray(POSITIONS_IDS)!!.toList(), uuidSource)
        }
        // Each step only wires views and observers. Current values arrive through the observers,
        // since LiveData delivers its value on observe.
        setupTexts()
        setupAmount()
        setupLists()
        setupComponents()
        setupButtons()
        setupEvents()
    }

    private fun setupTexts() {
        // Falls back to EUR when the argument is missing.
        val currencyCode = requireArguments().getString(CURRENCY_CODE) ?: "EUR"
        // Currency.getInstance throws for an unknown code; in that case the code itself becomes
        // the suffix.
        view<SuffixEditText>(R.id.et_price).suffix =
            runCatching { Currency.getInstance(currencyCode).symbol }.getOrDefault(currencyCode)
        view<SuffixEditText>(R.id.et_discount).suffix = PERCENT_CHAR
        bindText(R.id.et_invoice_product_name, viewModel.invoiceName, viewModel::setNewProductInvoiceName)
        bindText(R.id.et_bon_product_name, viewModel.bonName, viewModel::setNewBonName)
        bindText(R.id.et_price, viewModel.productPrice, viewModel::setNewPrice)
        bindText(R.id.et_discount, viewModel.productDiscount, viewModel::setNewDiscount)
        bindText(R.id.etProductAmount, viewModel.productAmount, viewModel::setNewProductAmount)
        // The field shows the copied name through the bonName observer set up in bindText.
        view<View>(R.id.iv_copy_product_name).setOnClickListener {
            viewModel.setNewBonName(viewModel.invoiceName.value.orEmpty())
        }
        view<View>(R.id.iv_copy_bon_name).setOnClickListener {
            viewModel.setNewProductInvoiceName(viewModel.bonName.value.orEmpty())
        }
        val takeAway = view<CheckBox>(R.id.cb_take_away)
        // Null counts as unchecked.
        viewModel.isTakeAway.observe(viewLifecycleOwner) { takeAway.isChecked = it == true }
        // Only a real change is forwarded, so the observer setting isChecked does not send the
        // same value back.
        takeAway.setOnCheckedChangeListener { _, isChecked ->
            if (viewModel.isTakeAway.value != isChecked) viewModel.setNewIsTakeAway(isChecked)
        }
        // A printed position keeps all but its price and discount.
        viewModel.isCompletelyEditable.observe(viewLifecycleOwner) { editable ->
            listOf(R.id.et_invoice_product_name, R.id.et_bon_product_name, R.id.etProductAmount,
                R.id.cb_take_away, R.id.iv_copy_product_name, R.id.iv_copy_bon_name)
                .forEach { view<View>(it).isEnabled = editable == true }
        }
    }

    /**
     * Typing reaches the view model through the watcher; its values come back without firing it.
     */
    private fun bindText(id: Int, value: LiveData<String?>, onTyped: (String) -> Unit) {
        val field = view<EditText>(id)
        // The watcher forwards every text change, whether typed or pasted, as a string.
        val watcher = TextWatcherUtils.getOnTextChangedListener { text, _, _, _ -> onTyped(text.toString()) }
        field.addTextChangedListener(watcher)
        // Equal text is left alone, so the value that typing just produced does not reset the
        // field or its cursor.
        value.observe(viewLifecycleOwner) { newText ->
            if (field.text.toString() != newText.orEmpty()) field.setTextSilently(newText.orEmpty(), watcher)
        }
    }

    private fun setupAmount() {
        // The field follows the new amount through the productAmount observer.
        view<View>(R.id.iv_product_count_add).setOnClickListener { viewModel.addProductAmount() }
        view<View>(R.id.iv_product_count_subtract).setOnClickListener { viewModel.subtractProductAmount() }
    }

    private fun setupLists() {
        // Both option lists scroll horizontally.
        view<RecyclerView>(R.id.rv_meal_types).apply {
            adapter = mealTypesAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
        view<RecyclerView>(R.id.rv_portion).apply {
            adapter = portionsAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
        // Null entries are dropped before the list reaches the adapter.
        viewModel.mealCategories.observe(viewLifecycleOwner) { mealTypesAdapter.updateMealTypes(it.filterNotNull()) }
        // The list and the selection come from separate LiveData and may arrive in either order;
        // the adapter keeps them apart.
        viewModel.mealType.observe(viewLifecycleOwner) { mealTypesAdapter.updateSelectedMealType(it?.id.orEmpty()) }
        viewModel.portions.observe(viewLifecycleOwner) { portionsAdapter.updatePortions(it) }
        viewModel.portion.observe(viewLifecycleOwner) { portionsAdapter.updateSelectedPortion(it?.type.orEmpty()) }
    }

    private fun setupComponents() {
        // The components list scrolls vertically on the second page.
        view<RecyclerView>(R.id.rv_components).apply {
            adapter = componentsAdapter
            layoutManager = LinearLayoutManager(context)
        }
        view<TextView>(R.id.tv_title).text = getString(R.string.components_title)
        viewModel.components.observe(viewLifecycleOwner) { componentsAdapter.updateComponents(it) }
        view<View>(R.id.tvComponents).setOnClickListener { viewModel.showComponentsView() }
        view<View>(R.id.tv_back_button).setOnClickListener { viewModel.hideComponentsView() }
        // The cast needs the layout's root to be a ViewSwitcher; show picks the components page
        // over the edit page.
        viewModel.showComponentsView.observe(viewLifecycleOwner) { show ->
            val switcher = requireView() as ViewSwitcher
            switcher.switchView(show, view(R.id.dialog_edit_product), view(R.id.dialog_components))
        }
        // Only local positions have components to change.
        val editMode = view<ImageButton>(R.id.ib_edit_mode)
        // Null hides the edit-mode button, as false does.
        viewModel.isEditComponentsModeActive.observe(viewLifecycleOwner) {
            editMode.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        // The button's selected state mirrors whether component editing is on.
        viewModel.areComponentsEditable.observe(viewLifecycleOwner) { editMode.isSelected = it }
        // Toggles by the view model's value rather than the button's state, so the two cannot
        // drift apart.
        editMode.setOnClickListener {
            if (viewModel.areComponentsEditable.value == true) viewModel.turnOffComponentsEditMode()
            else viewModel.turnOnComponentsEditMode()
        }
    }

    private fun setupButtons() {
        // Closes without confirming, so the accept listener is not told.
        view<View>(R.id.btnBack).setOnClickListener { dismiss() }
        val confirm = view<View>(R.id.tvAddProductConfirm)
        // The dialog closes only on the view model's success event, not on this click.
        confirm.setOnClickListener { viewModel.confirmVoucherPosition() }
        // Disabled while loading, so a second tap cannot confirm again meanwhile.
        viewModel.isLoading.observe(viewLifecycleOwner) { confirm.isEnabled = !it }
    }

    private fun setupEvents() {
        // The screen in the nav host hears of the accepted position before the dialog closes.
        viewModel.success.observe(viewLifecycleOwner) {
            acceptListener?.onDialogAccept()
            dismiss()
        }
        // view is the fragment's root view, whose focus the keyboard belongs to.
        viewModel.hideKeyboard.observe(viewLifecycleOwner) { requireContext().hideSoftKeyboard(view) }
        // Each error type maps to a string resource, except remote errors, which the SDK's
        // parseError turns into text from the response status.
        viewModel.error.observe(viewLifecycleOwner) { error ->
            val message = when (error) {
                is VoucherPositionViewModel.Error.VoucherIdIsEmptyError -> getString(R.string.table_details_table_id_empty_error)
                is VoucherPositionViewModel.Error.ProductNotFoundError -> getString(R.string.add_product_dialog_product_not_found_error)
                is VoucherPositionViewModel.Error.MealTypesNotFoundError -> getString(R.string.add_product_dialog_meal_types_not_found_error)
                is VoucherPositionViewModel.Error.RemoteError -> parseError(requireContext(), error.responseStatus)
                // A null value shows no toast.
                null -> return@observe
            }
            Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onMealTypeSelected(mealCategory: MealCategory) {
        // Writes the view model's LiveData directly; the observer in setupLists then moves the
        // adapter's selection.
        viewModel.mealType.value = mealCategory.mealType
    }

    override fun onPortionSelected(portion: Portion) {
        // Same path as meal types: the portion observer updates the selected type in the adapter.
        viewModel.portion.value = portion
    }

    override fun onComponentClick(component: Component) {
        // Selection rules live in the view model; the components observer redraws the list.
        viewModel.toggleComponentSelection(component)
    }

    override fun onComponentTextChanged(component: Component, newText: String) {
        viewModel.changeComponentText(component, newText)
    }

    override fun onComponentAdded(newServeOption: String) {
        // The injected uuid source goes along with the new serve option's text.
        viewModel.addNewServeOption(newServeOption, uuidSource)
    }

    override fun onAddComponentFocusChanged(hasFocus: Boolean) {
        // The view model is told when the add-component field gains or loses focus.
        viewModel.setAddComponentFocusState(hasFocus)
    }

    /**
     * Typed lookup in the current view. requireView throws when this is called before onCreateView
     * or after the view is destroyed.
     */
    private fun <T : View> view(id: Int): T = requireView().findViewById(id)

    companion object {
        // Argument keys; newInstance is where they are written, and the view model factory and
        // onViewCreated read them.
        private const val VOUCHER_UUID = "VOUCHER_UUID"
        private const val CURRENCY_CODE = "CURRENCY_CODE"
        private const val POSITIONS_IDS = "POSITIONS_IDS"
        private const val BEHAVIOUR_ID = "BEHAVIOUR_ID"
        private const val PERCENT_CHAR = "%"

        /**
         * positionsIds are product ids for ADD_BEHAVIOUR, else the ids of the positions to edit
         * or clone.
         */
        fun newInstance(voucherUuid: String, currencyCode: String, positionsIds: Array<String>, behaviourId: String) =
            VoucherPositionDialogFragment().apply {
                // Arguments survive re-creation, so a rebuilt dialog can create its view model and
                // read the voucher again from them.
                arguments = Bundle().apply {
                    putString(VOUCHER_UUID, voucherUuid)
                    putString(CURRENCY_CODE, currencyCode)
                    putStringArray(POSITIONS_IDS, positionsIds)
                    putString(BEHAVIOUR_ID, behaviourId)
                }
            }
    }
}
