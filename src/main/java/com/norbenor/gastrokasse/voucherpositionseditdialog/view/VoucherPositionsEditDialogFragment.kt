/*
 * Shows a dialog for editing voucher positions: newInstance packs a voucher id and position ids
 * into the arguments, and onViewCreated hands them to the view model before wiring each section.
 * Each of the four sections (discount, category, portion, take-away) starts with its edit button
 * shown. Tapping that button sets the view model's edited flag and enables confirm, and an
 * observer of the flag hides the button. For discount and take-away that observer also recolours
 * and unlocks the input. User input flows into the view model through a text watcher, a check
 * listener and adapter callbacks, while view-model LiveData drives every view; confirm notifies a
 * sibling fragment and dismisses, and any error shows a toast and dismisses.
 */
package com.norbenor.gastrokasse.voucherpositionseditdialog.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.utils.SuffixEditText
import com.norbenor.gastrokasse.utils.TextWatcherUtils
import com.norbenor.gastrokasse.utils.setTextSilently
import com.norbenor.gastrokasse.voucherposition.model.MealCategory
import com.norbenor.gastrokasse.voucherposition.model.Portion
import com.norbenor.gastrokasse.voucherposition.view.MealTypesAdapter
import com.norbenor.gastrokasse.voucherposition.view.PortionsAdapter
import com.norbenor.gastrokasse.voucherpositionseditdialog.viewmodel.VoucherPositionsEditViewModel
import org.jetbrains.anko.textColor
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * The adapters call back into onPortionSelected and onMealTypeSelected, so selection changes go
 * straight into the view model.
 */
class VoucherPositionsEditDialogFragment : DialogFragment(), PortionsAdapter.PortionAdapterListener,
    MealTypesAdapter.MealTypesAdapterListener {

    companion object {

        /**
         * Argument keys shared by newInstance and setupViewModelData; both must match or the !!
         * reads there throw.
         */
        private const val VOUCHER_ID = "VOUCHER_ID"
        private const val POSITIONS_IDS = "POSITIONS_IDS"
        /**
         * Suffix drawn after the discount number in the SuffixEditText.
         */
        private const val PERCENT_CHAR = "%"

        /**
         * Both arguments are mandatory: a fragment created without them crashes in
         * setupViewModelData.
         */
        fun newInstance(
            voucherId: String,
            positionsIds: Array<String>
        ): VoucherPositionsEditDialogFragment {
            val args = Bundle()
            args.putString(VOUCHER_ID, voucherId)
            args.putStringArray(POSITIONS_IDS, positionsIds)
            val fragment = VoucherPositionsEditDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Lazy, so the view model is first resolved in onViewCreated.
     */
    private val viewModel: VoucherPositionsEditViewModel by lazy {
        getViewModel(VoucherPositionsEditViewModel::class)
    }

    /**
     * Held by the fragment instance, so after a view is recreated the same adapters are attached
     * to the new RecyclerViews.
     */
    private val categoriesAdapter: MealTypesAdapter by lazy {
        MealTypesAdapter(this)
    }
    private val portionsAdapter: PortionsAdapter by lazy {
        PortionsAdapter(this)
    }

    /**
     * Stays null when no sibling implements Listener; confirm then still updates the view model
     * and dismisses.
     */
    private var listener: Listener? = null

    interface Listener {

        fun onDialogConfirm()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is the first sibling fragment of the parent that implements Listener
        parentFragment?.childFragmentManager?.fragments?.let {
            // `?: return` leaves listener null when no match exists; a dialog without a parent
            // fragment never gets one.
            val found = it.find { f -> f is Listener } ?: return
            listener = found as? Listener
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The window background is replaced with a transparent drawable.
        val root = inflater.inflate(R.layout.dialog_fragment_edit_positions, container, false)
        setupBackground()
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Data setup runs before the observers below register; LiveData replays its latest value
        // on observe, so nothing posted by setupData is missed.
        setupViewModelData()
        setupAddProductConfirmation()
        setupBackButton()
        setupDiscount()
        setupCategories()
        setupPortions()
        setupTakeAway()
        setupError()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The window resizes when the soft keyboard opens, for example while typing a discount.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    private fun setupViewModelData() {
        // Throws a NullPointerException if the fragment was not built through newInstance.
        val voucherId = arguments?.getString(VOUCHER_ID)!!
        val positionIds = arguments?.getStringArray(POSITIONS_IDS)?.toList()!!
        viewModel.setupData(voucherId = voucherId, positionsIds = positionIds)
    }

    private fun setupError() {
        // The when has no else branch, so adding an Error subtype requires a new branch here.
        viewModel.error.observe(viewLifecycleOwner) { error ->
            val message = when (error) {
                is VoucherPositionsEditViewModel.Error.ProductNotFoundError ->
                    R.string.add_product_dialog_product_not_found_error
                is VoucherPositionsEditViewModel.Error.MealTypesNotFoundError ->
                    R.string.add_product_dialog_meal_types_not_found_error
            }
            Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show()
            // Every error closes the dialog after the toast.
            dismiss()
        }
    }

    private fun setupBackground() {
        context?.let { context ->
            val background =
                ContextCompat.getDrawable(context, android.R.color.transparent)
            dialog?.window?.setBackgroundDrawable(background)
        }
    }

    private fun setupAddProductConfirmation() {
        val confirm = requireView().findViewById(R.id.tv_confirm) as TextView
        confirm.setOnClickListener {
            // Order is confirm in the view model, then notify the listener, then dismiss.
            viewModel.confirmVoucherPosition()
            listener?.onDialogConfirm()
            dismiss()
        }
        // The edit buttons set this flag to true directly; the observer mirrors it onto the
        // confirm view.
        viewModel.isConfirmEnabled.observe(viewLifecycleOwner) { isEnabled ->
            confirm.isEnabled = isEnabled
        }
    }

    private fun setupBackButton() {
        val back = requireView().findViewById(R.id.tv_back_button) as TextView
        back.setOnClickListener {
            dismiss()
        }
    }

    private fun setupDiscount() {
        val editButton = requireView().findViewById(R.id.tv_edit_discount) as TextView
        editButton.setOnClickListener {
            viewModel.isDiscountEdited.value = true
            viewModel.isConfirmEnabled.value = true
        }
        // Until the discount is marked edited, the field is grey and cannot be clicked or focused;
        // once the flag is true it turns black and accepts input.
        viewModel.isDiscountEdited.observe(viewLifecycleOwner) { isDiscountEdited ->
            (requireView().findViewById(R.id.tv_edit_discount) as TextView).visibility =
                if (isDiscountEdited) View.GONE else View.VISIBLE
            context?.let {
                val discount = requireView().findViewById(R.id.et_discount) as SuffixEditText
                discount.textColor = ContextCompat.getColor(it, getColorId(isDiscountEdited))
                discount.isClickable = isDiscountEdited
                discount.isFocusable = isDiscountEdited
                discount.isFocusableInTouchMode = isDiscountEdited
            }
        }
        val discount = requireView().findViewById(R.id.et_discount) as SuffixEditText
        discount.suffix = PERCENT_CHAR
        // This watcher is never attached to the field here; it is only handed to setTextSilently
        // together with each new discount value.
        val listener = TextWatcherUtils.getOnTextChangedListener { s, _, _, _ ->
            viewModel.setNewDiscount(s.toString())
        }
        with(viewModel) {
            productDiscount.observe(viewLifecycleOwner) { newDiscount ->
                requireView().findViewById<EditText>(R.id.et_discount)
                    .setTextSilently(newDiscount, listener)
            }
        }
    }

    private fun setupCategories() {
        val editCategory = requireView().findViewById(R.id.tv_edit_category) as TextView
        editCategory.setOnClickListener {
            viewModel.isCategoryEdited.value = true
            viewModel.isConfirmEnabled.value = true
        }
        viewModel.isCategoryEdited.observe(viewLifecycleOwner) { isCategoryEdited ->
            (requireView().findViewById(R.id.tv_edit_category) as TextView).visibility =
                if (isCategoryEdited) View.GONE else View.VISIBLE
        }
        requireView().findViewById<RecyclerView>(R.id.rv_categories).apply {
            adapter = categoriesAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
        viewModel.categories.observe(viewLifecycleOwner) { newCategories ->
            categoriesAdapter.updateMealTypes(newCategories)
        }
        // A null meal type id is passed to the adapter as an empty string.
        viewModel.selectedCategory.observe(viewLifecycleOwner) { selectedMealCategory ->
            val mealCategoryTypeId = selectedMealCategory.mealType.id.orEmpty()
            categoriesAdapter.updateSelectedMealType(mealCategoryTypeId)
        }
    }

    private fun setupPortions() {
        val editPortion = requireView().findViewById(R.id.tv_edit_portion) as TextView
        editPortion.setOnClickListener {
            viewModel.isPortionEdited.value = true
            viewModel.isConfirmEnabled.value = true
        }
        viewModel.isPortionEdited.observe(viewLifecycleOwner) { isPortionEdited ->
            (requireView().findViewById(R.id.tv_edit_portion) as TextView).visibility =
                if (isPortionEdited) View.GONE else View.VISIBLE
        }
        requireView().findViewById<RecyclerView>(R.id.rv_portion).apply {
            adapter = portionsAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
        viewModel.portions.observe(viewLifecycleOwner) { portions ->
            portionsAdapter.updatePortions(portions)
        }
        // The adapter highlights the portion by its type, not by object identity.
        viewModel.selectedPortion.observe(viewLifecycleOwner) { portion ->
            portionsAdapter.updateSelectedPortion(portion.type)
        }
    }

    private fun setupTakeAway() {
        val editTakeAway = requireView().findViewById(R.id.tv_edit_take_away) as TextView
        editTakeAway.setOnClickListener {
            viewModel.isTakeAwayEdited.value = true
            viewModel.isConfirmEnabled.value = true
        }
        viewModel.isTakeAwayEdited.observe(viewLifecycleOwner) { isTakeAwayEdited ->
            (requireView().findViewById(R.id.tv_edit_take_away) as TextView).visibility =
                if (isTakeAwayEdited) View.GONE else View.VISIBLE
            context?.let {
                val takeAway = requireView().findViewById(R.id.cb_take_away) as CheckBox
                takeAway.textColor = ContextCompat.getColor(it, getColorId(isTakeAwayEdited))
                // The checkbox box tint uses the same colour resource as its text, so both switch
                // together.
                takeAway.buttonTintList =
                    ContextCompat.getColorStateList(it, getColorId(isTakeAwayEdited))
                // The checkbox cannot be toggled until take-away editing is unlocked.
                takeAway.isClickable = isTakeAwayEdited
            }
        }
        // Setting isChecked fires the change listener below whenever the state actually changes,
        // so values from the view model also pass back through setNewIsTakeAway.
        viewModel.isTakeAway.observe(viewLifecycleOwner) { isTakeAway ->
            requireView().findViewById<CheckBox>(R.id.cb_take_away).isChecked =
                isTakeAway
        }
        val takeAway = requireView().findViewById(R.id.cb_take_away) as CheckBox
        takeAway.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setNewIsTakeAway(isChecked)
        }
    }

    /**
     * Writing the LiveData makes the selectedPortion observer update the adapter's highlight.
     */
    override fun onPortionSelected(portion: Portion) {
        viewModel.selectedPortion.value = portion
    }

    /**
     * Same round trip as portions: the selectedCategory observer passes the new meal type id to
     * the adapter.
     */
    override fun onMealTypeSelected(mealCategory: MealCategory) {
        viewModel.selectedCategory.value = mealCategory
    }

    /**
     * Maps the active or locked state to a colour resource: true gives black_pearl, false gives
     * suva_grey.
     */
    private fun getColorId(isActive: Boolean): Int {
        return when (isActive) {
            true -> R.color.black_pearl
            false -> R.color.suva_grey
        }
    }
}
