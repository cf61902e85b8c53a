/*
 * Loads the positions of one voucher, keeping only the ones whose ids were passed in, and turns
 * their shared values into editable fields: take-away flag, discount, meal category and portion.
 * The voucherPositions MediatorLiveData is fed by the repository's voucher LiveData, and every
 * other lazy LiveData here chains off it. Because of that chain, setupData must run before any of
 * them is first read, or the lateinit ids throw. The take-away, discount and selected fields fill
 * in only while still null, so later repository emissions do not overwrite user input. On confirm,
 * only fields whose matching is...Edited flag is true are written into the positions before they
 * are saved.
 */
package com.norbenor.gastrokasse.voucherpositionseditdialog.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.mealtypes.MealTypesDataSource
import com.norbenor.gastrokasse.data.products.ProductsDataSource
import com.norbenor.gastrokasse.data.products.model.Product
import com.norbenor.gastrokasse.data.voucheritem.VoucherDetailsDataSource
import com.norbenor.gastrokasse.data.voucheritem.model.VoucherPosition
import com.norbenor.gastrokasse.utils.SingleLiveEvent
import com.norbenor.gastrokasse.voucherdetails.calculateTotalPrice
import com.norbenor.gastrokasse.voucherposition.model.MealCategory
import com.norbenor.gastrokasse.voucherposition.model.Portion
import com.norbenor.gastrokasse.voucherposition.utils.isPositionChanged
import java.text.NumberFormat
import java.text.ParsePosition

class VoucherPositionsEditViewModel(
    private val productsRepository: ProductsDataSource,
    private val mealTypesRepository: MealTypesDataSource,
    private val voucherDetailsRepository: VoucherDetailsDataSource,
) : ViewModel() {
    private lateinit var voucherId: String
    private lateinit var positionsIds: List<String>

    /**
     * Holds the shared take-away value when every selected position agrees, for example [true,
     * true] gives true. A mixed list such as [true, false], or an empty list (set size 0), gives
     * false.
     */
    val isTakeAway: MutableLiveData<Boolean> by lazy {
        MediatorLiveData<Boolean>().apply {
            addSource(voucherPositions) { vP ->
                if (this.value != null) return@addSource

                val takeAway = vP.map { it.takeaway }.toSet()
                value = if (takeAway.size == 1) takeAway.first() else false
            }
        }
    }

    val productDiscount: MutableLiveData<String> by lazy {
        MediatorLiveData<String>().apply {
            addSource(voucherPositions) { vP ->
                if (this.value != null) return@addSource

                val discount = vP.map { it.discount }.toSet()
                // The discount is shown as text only when every position has the same discount,
                // for example [10, 10] gives "10". Mixed discounts give an empty field, which
                // parseDiscount later reads as 0.
                value = if (discount.size == 1) discount.first().toString() else ""
            }
        }
    }

    /**
     * Rebuilt from the meal types repository on each position emission. Each category carries the
     * current isCategoryEdited flag, which counts as false while unset.
     */
    val categories: MutableLiveData<List<MealCategory>> by lazy {
        MediatorLiveData<List<MealCategory>>().apply {
            fun parseCategories() {
                when (val result = mealTypesRepository.getMealTypes()) {
                    is RepositoryResult.Success -> {
                        value = result.data.map { mealType ->
                            MealCategory(
                                mealType,
                                isCategoryEdited.value ?: false,
                            )
                        }
                    }
                    is RepositoryResult.Error -> {
                        // On failure the previous list is kept and only the error event is sent.
                        error.postValue(Error.MealTypesNotFoundError)
                    }
                }
            }

            addSource(voucherPositions) {
                parseCategories()
            }

            // Rewraps the existing categories with the new flag. If no categories have loaded yet,
            // the value stays null.
            addSource(isCategoryEdited) { isEdited ->
                value = value?.map { category ->
                    MealCategory(
                        category.mealType,
                        isEdited,
                    )
                }
            }
        }
    }

    /**
     * Preselects a category only when all positions share one category and a meal type with that
     * id exists. Otherwise it stays null until the user picks one.
     */
    val selectedCategory: MutableLiveData<MealCategory> by lazy {
        MediatorLiveData<MealCategory>().apply {
            addSource(categories) { categories ->
                if (this.value != null) return@addSource

                // Reads the positions' current value at the moment categories emit, so it depends
                // on voucherPositions having already emitted.
                val category = voucherPositions.value?.map { it.category }.orEmpty().toSet()
                if (category.size == 1) {
                    findCategory(categories, category.first())?.let {
                        value = it
                    }
                }
            }
        }
    }

    /**
     * The two portion types are fixed rather than loaded. The list is rebuilt with the current
     * isPortionEdited flag on every position emission.
     */
    val portions: MutableLiveData<List<Portion>> by lazy {
        MediatorLiveData<List<Portion>>().apply {
            fun parsePortions() {
                value = listOf(
                    Portion(
                        "normal",
                        isPortionEdited.value ?: false,
                    ),
                    Portion(
                        "halfPortion",
                        isPortionEdited.value ?: false,
                    ),
                )
            }

            addSource(voucherPositions) {
                parsePortions()
            }

            addSource(isPortionEdited) { isEdited ->
                value = value?.map { portion ->
                    Portion(
                        portion.type,
                        isEdited,
                    )
                }
            }
        }
    }

    /**
     * Follows the same once-only preselection as selectedCategory, matching on portionType, for
     * example all positions "halfPortion" selects that entry.
     */
    val selectedPortion: MutableLiveData<Portion> by lazy {
        MediatorLiveData<Portion>().apply {
            addSource(portions) { portions ->
                if (this.value != null) return@addSource

                val portion = voucherPositions.value?.map { it.portionType }.orEmpty().toSet()
                if (portion.size == 1) {
                    findPortion(portions, portion.first())?.let {
                        value = it
                    }
                }
            }
        }
    }

    /**
     * Reads voucherId and positionsIds on first access, so setupData must already have been
     * called.
     */
    private val voucherPositions: MutableLiveData<List<VoucherPosition>> by lazy {
        MediatorLiveData<List<VoucherPosition>>().apply {
            addSource(
                voucherDetailsRepository.getVoucherDetailsLiveData(voucherId),
            ) { voucherResult ->
                val voucherPositions = if (voucherResult is RepositoryResult.Success) {
                    // If a successful voucher has null positions, the value becomes null rather
                    // than an empty list.
                    voucherResult.data.positions?.filter {
                        it.uuid in positionsIds
                    }
                } else {
                    // A failed load clears the selection to an empty list, which gives the derived
                    // fields false, an empty string, or no preselection.
                    error.postValue(Error.ProductNotFoundError)
                    listOf()
                }

                value = voucherPositions
            }
        }
    }

    private fun findPortion(list: List<Portion>, portionType: String?): Portion? {
        return list.find { it.type == portionType }
    }

    private fun findCategory(mealCategories: List<MealCategory>, category: Int?): MealCategory? {
        // Meal type ids are strings, so the Int category is compared as text, for example 3
        // matches id "3".
        return mealCategories.find { it.mealType.id == category.toString() }
    }

    val error: SingleLiveEvent<Error> = SingleLiveEvent()

    /**
     * Flags set by the UI. On confirm, a field is applied to the positions only when its flag is
     * true.
     */
    val isDiscountEdited: MutableLiveData<Boolean> = MutableLiveData()
    val isCategoryEdited: MutableLiveData<Boolean> = MutableLiveData()
    val isPortionEdited: MutableLiveData<Boolean> = MutableLiveData()
    val isTakeAwayEdited: MutableLiveData<Boolean> = MutableLiveData()
    val isConfirmEnabled: MutableLiveData<Boolean> = MutableLiveData()

    fun setupData(
        voucherId: String,
        positionsIds: List<String>,
    ) {
        this.voucherId = voucherId
        this.positionsIds = positionsIds
    }

    /**
     * Stores the normalised text, for example "150" becomes "100" and "abc" becomes "0".
     */
    fun setNewDiscount(newDiscount: String) {
        productDiscount.value = parseDiscount(newDiscount).toString()
    }

    fun setNewIsTakeAway(newIsTakeAway: Boolean) {
        isTakeAway.postValue(newIsTakeAway)
    }

    fun confirmVoucherPosition() {
        editVoucherPositions(getEditedVoucherPositions())
    }

    /**
     * applies the edited values to the selected voucher positions
     */
    private fun getEditedVoucherPositions(): List<VoucherPosition> {
        // The discount is parsed again from the text field, so an empty field yields 0.
        val discount = parseDiscount(productDiscount.value)
        val takeAway = isTakeAway.value
        // A meal type id that is not numeric gives null, which leaves every position's category
        // unchanged.
        val category = selectedCategory.value?.mealType?.id?.toIntOrNull()
        val portionType = selectedPortion.value?.type
        // onEach mutates the position objects held in voucherPositions and returns that same list.
        return voucherPositions.value.orEmpty().onEach { voucherPosition ->
            voucherPosition.apply {
                if (isDiscountEdited.value == true) {
                    this.discount = discount
                    // The total is recomputed from the unit price, with 0.0 used when price is
                    // null, and the new discount.
                    totalPrice = calculateTotalPrice(price ?: 0.0, discount)
                }

                // A null take-away value, meaning isTakeAway was never set, leaves positions
                // untouched even if the flag is true.
                takeAway?.let { takeAway ->
                    if (isTakeAwayEdited.value == true) {
                        this.takeaway = takeAway
                    }
                }

                category?.let { category ->
                    if (isCategoryEdited.value == true) {
                        this.category = category
                    }
                }

                portionType?.let { portion ->
                    if (isPortionEdited.value == true) {
                        this.portionType = portion
                    }
                }
                // mark the position as changed only if it differs from its product
                isChanged = isChanged(voucherPosition)
            }
        }
    }

    /**
     * can only calculate if there is a productOID
     */
    private fun isChanged(voucherPosition: VoucherPosition): Boolean {
        // Yields false when productOID is null or empty, or when the product lookup does not
        // succeed.
        return voucherPosition.productOID?.takeIf { it.isNotEmpty() }?.let { productOID ->
            getProduct(productOID)?.let { product ->
                isPositionChanged(product, voucherPosition)
            }
        } ?: false
    }

    private fun getProduct(productOid: String): Product? {
        return (productsRepository.getProduct(productOid) as? RepositoryResult.Success)?.data
    }

    /**
     * Only values above 100 are capped. Parsing stops at the first non-numeric character and toInt
     * truncates, so "12abc" gives 12 and "12.7" (in a locale using a dot) gives 12. Negative input
     * such as "-5" passes through as -5.
     */
    private fun parseDiscount(discount: String?): Int {
        if (!discount.isNullOrEmpty()) {
            val discountValue = parseTextToNumber(discount).toInt()
            return if (discountValue > 100) 100 else discountValue
        }

        return 0
    }

    private fun parseTextToNumber(text: String): Number {
        // NumberFormat.parse gives null when the text does not start with a number, which is read as 0.
        return NumberFormat.getNumberInstance().parse(text, ParsePosition(0)) ?: 0
    }

    private fun editVoucherPositions(editedVoucherPositions: List<VoucherPosition>) {
        voucherDetailsRepository.saveVoucherPositions(editedVoucherPositions)
    }

    /**
     * ProductNotFoundError is posted when the voucher details fail to load, and
     * MealTypesNotFoundError when meal types fail to load.
     */
    sealed class Error {
        object ProductNotFoundError : Error()
        object MealTypesNotFoundError : Error()
    }
}
