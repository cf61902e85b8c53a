/*
 * Shows a settings screen of radio choices for how vouchers, tables, table details, the split and
 * payment screens, product and category rows, product buttons and the table overview are
 * displayed, and stores each choice as soon as it changes. When the fragment is created fresh,
 * onViewCreated reads the stored values from four injected preference objects and checks the
 * matching buttons. After that it attaches change listeners that write the new selection back.
 * Paired private mappers translate between stored keys or counts and radio button ids, and each
 * one falls back to a default for unknown input. The radio buttons are checked before the
 * listeners are attached, so the initial selection does not trigger a save.
 */
package com.norbenor.gastrokasse.viewsettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.sharedpreferences.move.MovePositionsPreferences
import com.norbenor.gastrokasse.sharedpreferences.payment.PaymentPreferences
import com.norbenor.gastrokasse.sharedpreferences.payment.PaymentViewType
import com.norbenor.gastrokasse.sharedpreferences.tableviewtype.TablePreferences
import com.norbenor.gastrokasse.sharedpreferences.vouchersfilter.VoucherFilterPreferences
import org.koin.android.ext.android.inject

class ViewSettingsFragment : Fragment() {

    /**
     * Koin's inject() resolves these lazily, on first access, which happens in setupRadioGroups or
     * in one of the listeners.
     */
    private val voucherPreferences: VoucherFilterPreferences by inject()
    private val tablePreferences: TablePreferences by inject()
    private val movePositionsPreferencesSource: MovePositionsPreferences by inject()
    private val paymentPreferences: PaymentPreferences by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(
            R.layout.fragment_view_settings,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // On recreation the buttons are not set from preferences here; their checked state comes
        // from the view state that the framework saves and restores.
        if (savedInstanceState == null) {
            setupRadioGroups()
        }

        // This runs after setupRadioGroups on purpose: if the listeners were attached first,
        // checking the stored values would immediately save them back.
        setupAutomaticallySaveSettings()
    }

    /**
     * Each line reads one stored value, maps it to a button id and checks that button. A stored
     * value with no matching button maps to the group's default button.
     */
    private fun setupRadioGroups() {
        selectRadioButton(getFilterTypeId(voucherPreferences.showAllVouchers))
        selectRadioButton(getViewTypeId(tablePreferences.getViewType()))
        selectRadioButton(getViewDetailsTypeId(tablePreferences.getDetailsViewType()))
        selectRadioButton(getMoveViewTypeId(movePositionsPreferencesSource.viewType))
        selectRadioButton(getPaymentViewTypeId(paymentPreferences.viewType))
        selectRadioButton(getProductsRowCountId(tablePreferences.getProductsRowsCount()))
        selectRadioButton(getCategoriesRowCountId(tablePreferences.getCategoriesRowsCount()))
        selectRadioButton(getProductButtonTypeId(tablePreferences.getProductButtonType()))
        selectRadioButton(getTableOverviewTypeId(tablePreferences.getTableOverviewType()))
    }

    /**
     * Does nothing if the view is gone or the id is not in the layout. Checking a button inside a
     * RadioGroup unchecks its siblings, so no explicit uncheck is needed.
     */
    private fun selectRadioButton(radioButtonId: Int) {
        view?.findViewById<RadioButton>(radioButtonId)?.isChecked = true
    }

    private fun setupAutomaticallySaveSettings() {
        // The listener is on the single "all" button rather than on its group, so it fires
        // whenever that button flips either way. Choosing "own" unchecks "all", and false is
        // saved.
        requireView().findViewById<RadioButton>(R.id.rb_voucher_filter_all).setOnCheckedChangeListener { _, _ ->
            val allVouchersChecked =
                requireView().findViewById<RadioButton>(R.id.rb_voucher_filter_all).isChecked
            voucherPreferences.saveShowAllVouchers(allVouchersChecked)
        }

        // checkedRadioButtonId is -1 when nothing is checked, and the view lookup here can yield
        // null. Both cases fall to the else branch of getViewTypeKey and save TABLE_VIEW_CARDS.
        requireView().findViewById<RadioGroup>(R.id.rg_table_view).setOnCheckedChangeListener { _, _ ->
            val viewTypeKey = getViewTypeKey(view?.findViewById<RadioGroup>(R.id.rg_table_view)?.checkedRadioButtonId)
            tablePreferences.saveViewType(viewTypeKey)
        }

        requireView().findViewById<RadioGroup>(R.id.rg_table_details_view).setOnCheckedChangeListener { _, _ ->
            val viewDetailsTypeKey = getViewDetailsTypeKey(requireView().findViewById<RadioGroup>(R.id.rg_table_details_view).checkedRadioButtonId)
            tablePreferences.saveDetailsViewType(viewDetailsTypeKey)
        }

        requireView().findViewById<RadioGroup>(R.id.rg_split_view).setOnCheckedChangeListener { _, _ ->
            val moveViewTypeKey = getMoveViewTypeKey(
                requireView().findViewById<RadioGroup>(R.id.rg_split_view).checkedRadioButtonId
            )
            movePositionsPreferencesSource.saveViewType(moveViewTypeKey)
        }

        requireView().findViewById<RadioGroup>(R.id.rg_payment_view).setOnCheckedChangeListener { _, _ ->
            val paymentViewType = getPaymentViewType(
                requireView().findViewById<RadioGroup>(R.id.rg_payment_view).checkedRadioButtonId
            )
            paymentPreferences.saveViewType(paymentViewType)
        }
        requireView().findViewById<RadioGroup>(R.id.rg_products_row_count).setOnCheckedChangeListener { _, _ ->
            val productsRowCount = getProductsRowCount(requireView().findViewById<RadioGroup>(R.id.rg_products_row_count).checkedRadioButtonId)
            tablePreferences.saveProductsRowsCount(productsRowCount)
        }

        requireView().findViewById<RadioGroup>(R.id.rg_categories_row_count).setOnCheckedChangeListener { _, _ ->
            val categoriesRowCount = getCategoriesRowCount(requireView().findViewById<RadioGroup>(R.id.rg_categories_row_count).checkedRadioButtonId)
            tablePreferences.saveCategoriesRowsCount(categoriesRowCount)
        }

        requireView().findViewById<RadioGroup>(R.id.rg_product_width).setOnCheckedChangeListener { _, _ ->
            val productButtonType = getProductButtonType(requireView().findViewById<RadioGroup>(R.id.rg_product_width).checkedRadioButtonId)
            tablePreferences.saveProductButtonType(productButtonType)
        }

        requireView().findViewById<RadioGroup>(R.id.rg_table_overview).setOnCheckedChangeListener { _, _ ->
            val tableOverviewType = getTableOverviewType(requireView().findViewById<RadioGroup>(R.id.rg_table_overview).checkedRadioButtonId)
            tablePreferences.saveTableOverviewType(tableOverviewType)
        }
    }


    /**
     * Converts a checked button id into the stored key. Any id other than the two table view
     * buttons, including null or -1, gives TABLE_VIEW_CARDS.
     */
    private fun getViewTypeKey(viewTypeId: Int?): String {
        return when (viewTypeId) {
            R.id.rb_table_view_list -> TABLE_VIEW_LIST
            R.id.rb_table_view_cards -> TABLE_VIEW_CARDS
            else -> TABLE_VIEW_CARDS
        }
    }

    /**
     * Maps a split view button id to its stored key. Unknown or absent ids default to
     * SPLIT_VIEW_DOUBLE.
     */
    private fun getMoveViewTypeKey(viewTypeId: Int?): String {
        return when (viewTypeId) {
            R.id.rb_split_view_single -> SPLIT_VIEW_SINGLE
            R.id.rb_split_view_double -> SPLIT_VIEW_DOUBLE
            else -> SPLIT_VIEW_DOUBLE
        }
    }

    /**
     * Builds a new PaymentViewType instance for each call. An unmatched id yields Bottom, the same
     * as the bottom button.
     */
    private fun getPaymentViewType(viewTypeId: Int?): PaymentViewType {
        return when (viewTypeId) {
            R.id.rb_payment_view_left -> PaymentViewType.Left()
            R.id.rb_payment_view_right -> PaymentViewType.Right()
            R.id.rb_payment_view_bottom -> PaymentViewType.Bottom()
            else -> PaymentViewType.Bottom()
        }
    }

    /**
     * Inverse of getViewTypeKey. An unrecognised stored string checks the cards button, but the
     * stored value itself stays unchanged until the user picks a button, because no listener is
     * attached yet.
     */
    private fun getViewTypeId(viewType: String): Int {
        return when (viewType) {
            TABLE_VIEW_LIST -> R.id.rb_table_view_list
            TABLE_VIEW_CARDS -> R.id.rb_table_view_cards
            else -> R.id.rb_table_view_cards
        }
    }

    /**
     * Inverse of getMoveViewTypeKey, with the double button as fallback.
     */
    private fun getMoveViewTypeId(viewType: String): Int {
        return when (viewType) {
            SPLIT_VIEW_SINGLE -> R.id.rb_split_view_single
            SPLIT_VIEW_DOUBLE -> R.id.rb_split_view_double
            else -> R.id.rb_split_view_double
        }
    }

    /**
     * There is no else branch, so this expression compiles only while every PaymentViewType
     * subtype has a branch; a new subtype needs a new line here.
     */
    private fun getPaymentViewTypeId(paymentViewType: PaymentViewType): Int {
        return when (paymentViewType) {
            is PaymentViewType.Bottom -> R.id.rb_payment_view_bottom
            is PaymentViewType.Left -> R.id.rb_payment_view_left
            is PaymentViewType.Right -> R.id.rb_payment_view_right
        }
    }

    /**
     * Five button ids map to five detail layout keys. Note that the id on the third branch carries
     * "meals" in its name while its key does not. Anything else gives the top-left key.
     */
    private fun getViewDetailsTypeKey(viewTypeId: Int?): String {
        return when (viewTypeId) {
            R.id.rb_table_details_categories_top_products_left -> TABLE_DETAILS_CATEGORIES_TOP_PRODUCTS_LEFT
            R.id.rb_table_details_categories_left_products_left -> TABLE_DETAILS_CATEGORIES_LEFT_PRODUCTS_LEFT
            R.id.rb_table_details_meals_categories_top_products_top -> TABLE_DETAILS_CATEGORIES_TOP_PRODUCTS_TOP
            R.id.rb_table_details_categories_top_products_right -> TABLE_DETAILS_CATEGORIES_TOP_PRODUCTS_RIGHT
            R.id.rb_table_details_categories_right_products_right -> TABLE_DETAILS_CATEGORIES_RIGHT_PRODUCTS_RIGHT
            else -> TABLE_DETAILS_CATEGORIES_TOP_PRODUCTS_LEFT
        }
    }

    /**
     * Takes a nullable String, so a missing stored value also lands on the top-left button.
     */
    private fun getViewDetailsTypeId(viewType: String?): Int {
        return when (viewType) {
            TABLE_DETAILS_CATEGORIES_TOP_PRODUCTS_LEFT -> R.id.rb_table_details_categories_top_products_left
            TABLE_DETAILS_CATEGORIES_LEFT_PRODUCTS_LEFT -> R.id.rb_table_details_categories_left_products_left
            TABLE_DETAILS_CATEGORIES_TOP_PRODUCTS_TOP -> R.id.rb_table_details_meals_categories_top_products_top
            TABLE_DETAILS_CATEGORIES_TOP_PRODUCTS_RIGHT -> R.id.rb_table_details_categories_top_products_right
            TABLE_DETAILS_CATEGORIES_RIGHT_PRODUCTS_RIGHT -> R.id.rb_table_details_categories_right_products_right
            else -> R.id.rb_table_details_categories_top_products_left
        }
    }

    /**
     * Turns the products row button into a count of 1 or 2. An unmatched id saves 2.
     */
    private fun getProductsRowCount(viewTypeId: Int?): Int {
        return when (viewTypeId) {
            R.id.rb_products_row_count_1 -> ROW_COUNT_1
            R.id.rb_products_row_count_2 -> ROW_COUNT_2
            else -> ROW_COUNT_2
        }
    }

    /**
     * Example: a stored count of 3 matches neither constant and checks the two-row button, while
     * the stored 3 stays as it is.
     */
    private fun getProductsRowCountId(viewType: Int?): Int {
        return when (viewType) {
            ROW_COUNT_1 -> R.id.rb_products_row_count_1
            ROW_COUNT_2 -> R.id.rb_products_row_count_2
            else -> R.id.rb_products_row_count_2
        }
    }

    /**
     * Same mapping as for products, but for the category row buttons; the default is 2.
     */
    private fun getCategoriesRowCount(viewTypeId: Int?): Int {
        return when (viewTypeId) {
            R.id.rb_categories_row_count_1 -> ROW_COUNT_1
            R.id.rb_categories_row_count_2 -> ROW_COUNT_2
            else -> ROW_COUNT_2
        }
    }

    /**
     * Inverse of getCategoriesRowCount. Any count other than 1 selects the two-row button.
     */
    private fun getCategoriesRowCountId(viewType: Int?): Int {
        return when (viewType) {
            ROW_COUNT_1 -> R.id.rb_categories_row_count_1
            ROW_COUNT_2 -> R.id.rb_categories_row_count_2
            else -> R.id.rb_categories_row_count_2
        }
    }

    /**
     * An unmatched width button id saves PRODUCT_BUTTON_NARROW.
     */
    private fun getProductButtonType(type: Int?): String {
        return when (type) {
            R.id.rb_product_width_narrow -> PRODUCT_BUTTON_NARROW
            R.id.rb_product_width_wide -> PRODUCT_BUTTON_WIDE
            else -> PRODUCT_BUTTON_NARROW
        }
    }

    /**
     * Maps the stored button type to a width button. Unknown strings select the narrow button.
     */
    private fun getProductButtonTypeId(type: String) : Int {
        return when (type) {
            PRODUCT_BUTTON_NARROW -> R.id.rb_product_width_narrow
            PRODUCT_BUTTON_WIDE -> R.id.rb_product_width_wide
            else -> R.id.rb_product_width_narrow
        }
    }

    /**
     * An unmatched overview button id saves TABLE_OVERVIEW_VERTICAL.
     */
    private fun getTableOverviewType(type: Int?): String {
        return when (type) {
            R.id.rb_table_overview_vertical -> TABLE_OVERVIEW_VERTICAL
            R.id.rb_table_overview_horizontal -> TABLE_OVERVIEW_HORIZONTAL
            else -> TABLE_OVERVIEW_VERTICAL
        }
    }

    /**
     * Maps the stored overview type to a button. Unknown strings select the vertical button.
     */
    private fun getTableOverviewTypeId(type: String) : Int {
        return when (type) {
            TABLE_OVERVIEW_VERTICAL -> R.id.rb_table_overview_vertical
            TABLE_OVERVIEW_HORIZONTAL -> R.id.rb_table_overview_horizontal
            else -> R.id.rb_table_overview_vertical
        }
    }

    /**
     * The voucher filter is stored as a Boolean, so exactly one of the two buttons is always
     * chosen: true selects "all", false selects "own".
     */
    private fun getFilterTypeId(shouldShowAllVouchers: Boolean): Int {
        return if (shouldShowAllVouchers) {
            R.id.rb_voucher_filter_all
        } else {
            R.id.rb_voucher_filter_own
        }
    }

    /**
     * These values are what the listeners hand to the preference objects and what the id mappers
     * compare against. Changing a value means anything saved earlier no longer matches and falls
     * to that mapper's default.
     */
    companion object {
        const val TABLE_OVERVIEW_VERTICAL = "TABLE_OVERVIEW_VERTICAL"
        const val TABLE_OVERVIEW_HORIZONTAL = "TABLE_OVERVIEW_HORIZONTAL"

        const val PRODUCT_BUTTON_NARROW = "PRODUCT_BUTTON_NARROW"
        const val PRODUCT_BUTTON_WIDE = "PRODUCT_BUTTON_WIDE"
        /**
         * These row counts are stored as plain integers, unlike the other settings, which are
         * string keys.
         */
        const val ROW_COUNT_1 = 1
        const val ROW_COUNT_2 = 2

        const val TABLE_VIEW_LIST = "TABLE_VIEW_LIST"
        const val TABLE_VIEW_CARDS = "TABLE_VIEW_CARDS"

        /**
         * The five table detail keys correspond one to one with the five detail buttons handled by
         * getViewDetailsTypeKey and getViewDetailsTypeId.
         */
        const val TABLE_DETAILS_CATEGORIES_TOP_PRODUCTS_LEFT = "TABLE_DETAILS_CATEGORIES_TOP_PRODUCTS_LEFT"
        const val TABLE_DETAILS_CATEGORIES_LEFT_PRODUCTS_LEFT = "TABLE_DETAILS_CATEGORIES_LEFT_PRODUCTS_LEFT"
        const val TABLE_DETAILS_CATEGORIES_TOP_PRODUCTS_TOP = "TABLE_DETAILS_CATEGORIES_TOP_PRODUCTS_TOP"
        const val TABLE_DETAILS_CATEGORIES_TOP_PRODUCTS_RIGHT = "TABLE_DETAILS_CATEGORIES_TOP_PRODUCTS_RIGHT"
        const val TABLE_DETAILS_CATEGORIES_RIGHT_PRODUCTS_RIGHT = "TABLE_DETAILS_CATEGORIES_RIGHT_PRODUCTS_RIGHT"

        const val SPLIT_VIEW_SINGLE = "SPLIT_VIEW_SINGLE"
        const val SPLIT_VIEW_DOUBLE = "SPLIT_VIEW_DOUBLE"
    }
}
