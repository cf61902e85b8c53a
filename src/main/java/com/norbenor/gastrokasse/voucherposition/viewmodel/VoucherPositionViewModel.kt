/*
 * Backs a screen that edits one or more voucher positions as a single set of values held in
 * LiveData fields. setupViewModelData reads the first position for the given ids and fills those
 * fields. The UI setters and the component methods then change them, and confirmVoucherPosition
 * turns them back into one VoucherPosition, cloned once per id, and hands the clones to
 * VoucherPositionBehaviour. The components list is shared state: each edit replaces it with a new
 * list so observers see the change. setupVoucherUuid and setupViewModelData must run before
 * confirmVoucherPosition, or it posts an error and returns.
 */
package com.norbenor.gastrokasse.voucherposition.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.mealtypes.MealTypesDataSource
import com.norbenor.gastrokasse.data.mealtypes.model.MealType
import com.norbenor.gastrokasse.data.products.ProductsDataSource
import com.norbenor.gastrokasse.data.products.model.Ingredient
import com.norbenor.gastrokasse.data.products.model.Product
import com.norbenor.gastrokasse.data.products.model.ServeOption
import com.norbenor.gastrokasse.data.voucheritem.model.VoucherPosition
import com.norbenor.gastrokasse.utils.SingleLiveEvent
import com.norbenor.gastrokasse.utils.uuidsource.UuidSource
import com.norbenor.gastrokasse.utils.uuidsource.randomUuid
import com.norbenor.gastrokasse.voucherdetails.calculateTotalPrice
import com.norbenor.gastrokasse.voucherposition.behaviour.VoucherPositionBehaviour
import com.norbenor.gastrokasse.voucherposition.model.Component
import com.norbenor.gastrokasse.voucherposition.model.ComponentType
import com.norbenor.gastrokasse.voucherposition.model.MealCategory
import com.norbenor.gastrokasse.voucherposition.model.Portion
import com.norbenor.gastrokasse.voucherposition.utils.isPositionChanged
import com.norbenor.software.sdk.netconnector.model.ResponseStatus
import io.realm.RealmList
import java.text.NumberFormat
import java.text.ParseException

/**
 * Product and meal type lookups go through the two data sources. Editability, reading and saving
 * positions go through the behaviour.
 */
class VoucherPositionViewModel(
    private val productsRepository: ProductsDataSource,
    private val mealTypesRepository: MealTypesDataSource,
    private val voucherPositionBehaviour: VoucherPositionBehaviour
) : ViewModel() {

    /**
     * Set by setAddComponentFocusState. turnOffComponentsEditMode reads it and skips hiding the
     * keyboard while the add field holds focus.
     */
    private var isAddComponentHasFocus = false

    /**
     * Posted through the error event. RemoteError carries the status that the behaviour reports on
     * a remote failure.
     */
    sealed class Error {
        object VoucherIdIsEmptyError : Error()
        object ProductNotFoundError : Error()
        object MealTypesNotFoundError : Error()
        class RemoteError(val responseStatus: ResponseStatus) : Error()
    }

    /**
     * Stays null until setupVoucherUuid runs. Null or empty makes confirmVoucherPosition post
     * VoucherIdIsEmptyError.
     */
    private var voucherUuid : String? = null
    val error = SingleLiveEvent<Error?>()

    val productOid = MutableLiveData<String?>()
    val invoiceName = MutableLiveData<String?>()
    val bonName = MutableLiveData<String?>()
    val isTakeAway = MutableLiveData<Boolean?>()
    /**
     * Kept as the text the user sees. It is only parsed into a number when the position is built
     * in getVoucherPositionFromViewModelData.
     */
    val productPrice = MutableLiveData<String?>()
    val productDiscount = MutableLiveData<String?>()
    val mealCategories = MutableLiveData<List<MealCategory?>>()
    val portions = MutableLiveData<List<Portion>>()
    val mealType = MutableLiveData<MealType?>()
    val portion = MutableLiveData<Portion?>()
    /**
     * Text count. When fully editable it may go up to MAX_AMOUNT. Otherwise it is limited to the
     * number of positions in positionsIds.
     */
    val productAmount = MutableLiveData<String?>()
    val components = MutableLiveData<List<Component>>()

    val showComponentsView = MutableLiveData<Boolean>()
    val areComponentsEditable = MutableLiveData<Boolean>()


    val hideKeyboard = SingleLiveEvent<Unit>()

    /**
     * Ids of the positions edited together. Their count caps the amount when not fully editable,
     * and each id gets its own clone on confirm.
     */
    private var positionsIds: List<String> = listOf()
    val isCompletelyEditable = MutableLiveData<Boolean?>().apply { value = false }

    val success = SingleLiveEvent<Void?>()
    val isLoading = MutableLiveData<Boolean>()
    val isEditComponentsModeActive = MutableLiveData<Boolean?>()

    fun setupVoucherUuid(newVoucherUuid: String) {
        voucherUuid = newVoucherUuid
    }

    /**
     * Only the first id's position supplies the values. An empty id list, or a first id with no
     * position, posts ProductNotFoundError and leaves the fields untouched.
     */
    fun setupViewModelData(ids: List<String>, uuidSource: UuidSource) {
        if (ids.isEmpty()) {
            error.postValue(Error.ProductNotFoundError)
            return
        }

        positionsIds = ids
        val isVoucherPositionEditable = voucherPositionBehaviour.isVoucherPositionCompletelyEditable()
        // Must be set before setupMealTypes runs, because that method reads
        // isCompletelyEditable.value to mark the categories active.
        isCompletelyEditable.value = isVoucherPositionEditable

        val voucherPositionOrNull = voucherPositionBehaviour.getVoucherPosition(ids.first())

        voucherPositionOrNull?.let { voucherPosition ->
            productOid.value = voucherPosition.productOID
            invoiceName.value = voucherPosition.productNameInvoice
            bonName.value = voucherPosition.productNameBon
            // String.format uses the default locale, so the price may show a comma. parsePrice
            // accepts this by turning a comma into a dot.
            productPrice.value = String.format("%.2f", voucherPosition.price)
            productDiscount.value = voucherPosition.discount.toString()
            isTakeAway.value = voucherPosition.takeaway
            setupMealTypes(voucherPosition)
            setupPortions(voucherPosition, isVoucherPositionEditable)
            setupProductAmount(ids, isVoucherPositionEditable)
            setupComponents(isVoucherPositionEditable, voucherPosition, uuidSource)
        } ?: run {
            error.postValue(Error.ProductNotFoundError)
        }
    }

    /**
     * A failed lookup posts MealTypesNotFoundError and leaves categories and the selected type
     * unchanged. Categories can only be picked when the position is fully editable.
     */
    private fun setupMealTypes(voucherPosition: VoucherPosition) {
        val mealTypesResult = mealTypesRepository.getMealTypes()
        if (mealTypesResult is RepositoryResult.Success) {
            val mealTypes = mealTypesResult.data.map { mealType ->
                MealCategory(
                    mealType = mealType,
                    isActive = isCompletelyEditable.value ?: false
                )
            }
            mealCategories.value = mealTypes

            val types = mealTypes.map { it.mealType }
            // An empty list gives null here, which also keeps findMealType away from first() on an
            // empty list. Category 3 selects the type whose id is "3". A null category becomes
            // "null", matches nothing, and falls back to the first type.
            mealType.value = types.takeIf { it.isNotEmpty() }?.let { findMealType(it, voucherPosition.category) }
        } else if (mealTypesResult is RepositoryResult.Error) {
            error.postValue(Error.MealTypesNotFoundError)
        }
    }

    /**
     * Offers two fixed portions, "normal" and "halfPortion". A portion type that matches neither
     * selects "normal".
     */
    private fun setupPortions(voucherPosition: VoucherPosition, isVoucherPositionEditable: Boolean) {
        val portionList = listOf(
            Portion(
                type = "normal",
                isActive = isVoucherPositionEditable
            ),
            Portion(
                type = "halfPortion",
                isActive = isVoucherPositionEditable
            )
        )
        portions.value = portionList
        portion.value = findPortion(portionList, voucherPosition.portionType)
    }

    /**
     * A fully editable position starts at "1". Otherwise the count of ids is shown, e.g. three ids
     * give "3".
     */
    private fun setupProductAmount(ids: List<String>, isVoucherPositionEditable: Boolean) {
        productAmount.value = if (isVoucherPositionEditable) {
            ONE_PRODUCT
        } else {
            ids.size
        }.toString()
    }

    private fun setupComponents(
        isPositionEditable: Boolean,
        voucherPosition: VoucherPosition,
        uuidSource: UuidSource
    ) {
        // Edit mode uses the local, checkable lists and ends with an add item. Read-only mode
        // shows the remote lists with nothing checkable and no add item.
        val isEditComponentsMode = isPositionEditable || voucherPosition.isAddedToIntention
        isEditComponentsModeActive.value = isEditComponentsMode

        if (isEditComponentsMode) {
            setupComponentsFromLocal(voucherPosition, uuidSource)
        } else {
            setupComponentsFromRemote(voucherPosition, uuidSource)
        }
    }

    private fun setupComponentsFromLocal(
        voucherPosition: VoucherPosition,
        uuidSource: UuidSource
    ) {
        // The checked state comes from defaultProduct. collectIngredients later writes the checked
        // state back into defaultProduct on the same Ingredient objects.
        val ingredientsLocal = voucherPosition.ingredientsLocal?.map { ingredient ->
            Component(
                type = ComponentType.IngredientItem(
                    ingredient = ingredient,
                    isChecked = ingredient.defaultProduct
                )
            )
        }.orEmpty()

        // Each serve option gets a fresh random id on every setup. toggleComponentSelection and
        // changeComponentText find items by this id.
        val serveOptionsLocal = voucherPosition.serveOptionsLocal?.map { serveOption ->
            Component(
                type = ComponentType.ServeOptionItem(
                    id = uuidSource.randomUuid,
                    text = serveOption.name.orEmpty(),
                    isChecked = serveOption.isChecked
                )
            )
        }.orEmpty()

        val componentList = (ingredientsLocal + serveOptionsLocal).toMutableList()
        addEmptyStateComponent(componentList)

        val addItemComponent = createAddItemComponent(uuidSource)
        components.value = componentList + addItemComponent
    }

    private fun setupComponentsFromRemote(
        voucherPosition: VoucherPosition,
        uuidSource: UuidSource
    ) {
        // Remote ingredients are voucher positions themselves. They are turned into Ingredient
        // objects and shown checked and locked, so toggling ignores them.
        val ingredients = voucherPosition.ingredients?.map { ingredientPosition ->
            Component(
                type = ComponentType.IngredientItem(
                    ingredient = ingredientPosition.toIngredient(),
                    isChecked = true,
                    isCheckable = false
                )
            )
        }.orEmpty()

        val serveOptions = voucherPosition.serveOptions?.map { serveOption ->
            Component(
                type = ComponentType.ServeOptionItem(
                    id = uuidSource.randomUuid,
                    text = serveOption.orEmpty(),
                    isChecked = true,
                    isCheckable = false
                )
            )
        }.orEmpty()

        val componentList = (ingredients + serveOptions).toMutableList()
        addEmptyStateComponent(componentList)

        components.value = componentList
    }

    /**
     * Adds the placeholder only to an empty list. updateComponents drops it again once a serve
     * option is added.
     */
    private fun addEmptyStateComponent(componentList: MutableList<Component>) {
        if (componentList.isEmpty()) {
            componentList.add(
                Component(
                    type = ComponentType.NoComponentsItem()
                )
            )
        }
    }

    /**
     * Only the object id and the bon name carry over into the Ingredient.
     */
    private fun VoucherPosition.toIngredient(): Ingredient {
        return Ingredient().apply {
            this.objectID = this@toIngredient.objectID
            this.name = this@toIngredient.productNameBon
        }
    }

    private fun findPortion(portions: List<Portion>, portionType: String?): Portion {
        return portions.find { it.type == portionType } ?: portions.first()
    }

    /**
     * Throws on an empty list. setupMealTypes calls this only when the list is not empty.
     */
    private fun findMealType(mealTypes: List<MealType>, category: Int?): MealType {
        return mealTypes.find { it.id == category.toString() } ?: mealTypes.first()
    }

    /**
     * postValue applies the change later on the main thread, unlike the setters that assign value
     * directly.
     */
    fun setNewPrice(price : String) {
        productPrice.postValue(price)
    }

    /**
     * Empty text stays empty so the field can be cleared. Other text is normalised, e.g. "150"
     * becomes "100" and "abc" becomes "0".
     */
    fun setNewDiscount(newDiscount : String) {
        var discount = newDiscount
        if (discount.isNotEmpty()) {
            discount = parseDiscount(discount).toString()
        }
        productDiscount.value = discount
    }

    fun setNewBonName(newBonName : String) {
        bonName.value = newBonName
    }

    fun setNewProductInvoiceName(newInvoiceName : String) {
        invoiceName.value = newInvoiceName
    }

    fun setNewIsTakeAway(newIsTakeAway: Boolean) {
        isTakeAway.postValue(newIsTakeAway)
    }

    /**
     * Empty text is kept as is. When not fully editable the value is clamped to
     * 1..positionsIds.size. With three ids, "5" becomes "3" and "-2" becomes "1", while "0"
     * already turns into 1 inside parseAmount.
     */
    fun setNewProductAmount(newProductAmount : String) {
        var amount = newProductAmount
        if (amount.isNotEmpty()) {
            amount = if (isCompletelyEditable.value == true) {
                parseAmount(amount).toString()
            } else {
                val actualAmount = parseAmount(amount)
                val maxProductsInList = positionsIds.size

                when {
                    actualAmount > maxProductsInList -> maxProductsInList.toString()
                    actualAmount < ONE_PRODUCT -> ONE_PRODUCT.toString()
                    else -> actualAmount.toString()
                }
            }
        }

        productAmount.value = amount
    }

    /**
     * The limit is MAX_AMOUNT when fully editable, otherwise the id count. At the limit the value
     * stays, so 9999 remains 9999.
     */
    fun addProductAmount() {
        val maxProducts = if (isCompletelyEditable.value == true) MAX_AMOUNT else positionsIds.size
        val amount = parseAmount(productAmount.value)

        val addedAmount = if (amount < maxProducts) {
            amount + ONE_PRODUCT
        } else {
            maxProducts
        }

        productAmount.postValue(addedAmount.toString())
    }

    /**
     * Never goes below 1: an amount of 1, or any lower value, results in "1".
     */
    fun subtractProductAmount() {
        val amount = parseAmount(productAmount.value)
        val subtractedAmount = if (amount > ONE_PRODUCT) {
            amount - ONE_PRODUCT
        } else {
            ONE_PRODUCT
        }

        productAmount.postValue(subtractedAmount.toString())
    }

    /**
     * isLoading is set before the call and cleared in the callback for every status. A status
     * other than the three handled only clears loading.
     */
    fun confirmVoucherPosition() {
        val id = voucherUuid
        if (id.isNullOrEmpty()) {
            error.postValue(Error.VoucherIdIsEmptyError)
            return
        }

        if (positionsIds.isEmpty()) {
            error.postValue(Error.ProductNotFoundError)
            return
        }

        isLoading.postValue(true)

        hideKeyboard.call()
        val voucherPosition = getVoucherPositionFromViewModelData()
        val voucherPositionsToSave = voucherPosition.toPositionsList()

        // Parsed with parseAmount, so empty text counts as 1.
        val voucherPositionsAmount = parseAmount(productAmount.value)
        voucherPositionBehaviour.confirmVoucherPosition(id, voucherPositionsToSave, voucherPositionsAmount) { status ->
            if (status is VoucherPositionBehaviour.Status.Success) {
                success.call()
            } else if (status is VoucherPositionBehaviour.Status.Failure.VoucherIdEmpty) {
                error.postValue(Error.VoucherIdIsEmptyError)
            } else if (status is VoucherPositionBehaviour.Status.Failure.Remote) {
                error.postValue(Error.RemoteError(status.responseStatus))
            }

            isLoading.postValue(false)
        }
    }

    /**
     * Builds one clone per id, e.g. two ids give two positions that differ only in uuid. Each
     * clone is checked against its catalogue product for changes.
     */
    private fun VoucherPosition.toPositionsList(): List<VoucherPosition> {
        return positionsIds.map {
            val voucherPositionInList = this.clone().apply {
                uuid = it
                isChanged = this@VoucherPositionViewModel.isChanged(this)
            }

            voucherPositionInList
        }
    }

    /**
     * Without a product OID, or when the product lookup does not succeed, the position counts as
     * unchanged. Otherwise isPositionChanged compares the product with the position.
     */
    private fun isChanged(voucherPosition: VoucherPosition): Boolean {
        val productOID = voucherPosition.productOID

        return if (productOID?.isNotEmpty() == true) {
            val product = getProduct(productOID)

            product?.let {
                isPositionChanged(
                    product,
                    voucherPosition
                )
            } ?: run {
                false
            }
        } else {
            false
        }
    }

    /**
     * Any result other than Success becomes null, which isChanged treats as unchanged.
     */
    private fun getProduct(productOid: String): Product? {
        val productResult = productsRepository.getProduct(productOid)

        return if (productResult is RepositoryResult.Success) {
            productResult.data
        } else {
            null
        }
    }

    /**
     * Built fresh from the current LiveData values. The discount is capped at 100 before the total
     * is computed. A meal type id that is not numeric leaves category null.
     */
    private fun getVoucherPositionFromViewModelData(): VoucherPosition {
        val price = parsePrice(productPrice.value)
        val discount = parseDiscount(productDiscount.value)
        val totalPrice = calculateTotalPrice(price, discount)
        return VoucherPosition().apply {
            productOID = productOid.value
            productNameInvoice = invoiceName.value
            productNameBon = bonName.value
            this.price = price
            this.totalPrice = totalPrice
            this.discount = discount
            takeaway = isTakeAway.value
            category = mealType.value?.id?.toIntOrNull()
            portionType = portion.value?.type
            ingredientsLocal = collectIngredients()
            serveOptionsLocal = collectServeOptions()
        }
    }

    /**
     * The Ingredient objects held in components are changed in place, and read-only remote items
     * are included too. Returns null when components was never set.
     */
    private fun collectIngredients(): RealmList<Ingredient>? {
        return components.value?.map { it.type }?.filterIsInstance<ComponentType.IngredientItem>()
            ?.map { ingredientItem ->
                val ingredient = ingredientItem.ingredient
                ingredient.defaultProduct = ingredientItem.isChecked
                ingredient
            }?.let { RealmList(*it.toTypedArray()) }
    }

    /**
     * Only the text and checked state are kept; the component id is dropped.
     */
    private fun collectServeOptions(): RealmList<ServeOption>? {
        return components.value?.map { it.type }?.filterIsInstance<ComponentType.ServeOptionItem>()
            ?.map {
               it.toServeOption()
            }?.let { RealmList(*it.toTypedArray()) }
    }

    private fun ComponentType.ServeOptionItem.toServeOption(): ServeOption {
        return ServeOption().apply {
            this.name = this@toServeOption.text
            this.isChecked = this@toServeOption.isChecked
        }
    }

    /**
     * A comma becomes a dot, so "12,50" gives 12.5. "1.234,50" becomes "1.234.50", fails to parse,
     * and gives 0.0.
     */
    private fun parsePrice(price: String?) : Double {
        return if (price.isNullOrEmpty()) {
            0.0
        } else {
            price.replace(COMMA, DOT).toDoubleOrNull() ?: 0.0
        }
    }

    private fun parseDiscount(discount: String?) : Int {
        return if (discount.isNullOrEmpty()) {
            0
        } else {
            // NumberFormat uses the default locale. Text that does not start with a number counts
            // as 0. toInt drops any fractional part.
            val parsedDiscount = try {
                parseTextToNumber(discount).toInt()
            } catch (e: ParseException) {
                0
            }

            // Caps only the upper end; a negative discount is passed through unchanged.
            if (parsedDiscount > 100) {
                100
            } else {
                parsedDiscount
            }
        }
    }

    /**
     * Empty text and zero both count as one product. Negative values are passed through, and
     * callers clamp them where needed.
     */
    private fun parseAmount(amount : String?) : Int {
        return if (amount.isNullOrEmpty()) {
            ONE_PRODUCT
        } else {
            val parsedAmount = parseTextToNumber(amount).toInt()

            if (parsedAmount == 0) {
                ONE_PRODUCT
            } else {
                parsedAmount
            }
        }
    }

    /**
     * Uses the default locale. Parsing reads a leading number and ignores the rest, so "12abc"
     * gives 12. Text with no leading number throws ParseException.
     */
    private fun parseTextToNumber(text : String) : Number {
        return NumberFormat.getNumberInstance().parse(text)
    }

    /**
     * The matched type is cloned before flipping isChecked, so the previous list's objects stay
     * unchanged and observers receive a new list.
     */
    fun toggleComponentSelection(component: Component) {
        if (isNotCheckable(component)) {
            return
        }

        val updatedComponents = components.value?.map { currentComponent ->
            if (currentComponent.type.id == component.type.id) {
                currentComponent.copy(type = currentComponent.type.clone().apply {
                    isChecked = !isChecked
                })
            } else {
                currentComponent
            }
        }

        components.value = updatedComponents
    }

    /**
     * The add item and locked items refuse toggling.
     */
    private fun isNotCheckable(component: Component): Boolean {
        return component.type is ComponentType.AddItemComponent ||
                (component.type as? ComponentType.IngredientItem)?.isCheckable == false ||
                (component.type as? ComponentType.ServeOptionItem)?.isCheckable == false
    }

    /**
     * Blank or unchanged text is ignored. Otherwise only the item with the same id gets the new
     * text.
     */
    fun changeComponentText(component: Component, newText: String) {
        if (newText.isBlank() || component.type.text == newText) {
            return
        }

        val updatedComponents = components.value?.map { currentComponent ->
            if (currentComponent.type.id == component.type.id) {
                currentComponent.copy(type = currentComponent.type.clone().apply {
                    text = newText
                })
            } else {
                currentComponent
            }
        }

        components.value = updatedComponents
    }

    /**
     * Example: [NoComponents, Add(a)] with "extra sauce" becomes [ServeOption(a, "extra sauce",
     * checked), Add(b)], where b is a new random id.
     */
    fun addNewServeOption(newServeOption: String, uuidSource: UuidSource) {
        if (newServeOption.isBlank()) {
            return
        }

        val nextAddButton = createAddItemComponent(uuidSource)
        components.value = components.value?.updateComponents(newServeOption, nextAddButton)
        hideKeyboard.call()
    }

    // Turns the add item into the new serve option, drops the empty state and appends a fresh add item
    private fun List<Component>.updateComponents(
        newServeOption: String,
        nextAddButton: Component
    ) = map { component ->
        if (component.type is ComponentType.AddItemComponent) {
            component.copyServeOption(newServeOption)
        } else {
            component
        }
    }.filterNot {
        it.type is ComponentType.NoComponentsItem
    }.plus(nextAddButton)

    /**
     * Keeps the add item's id. Text editing follows the current edit mode, or is off when that
     * mode has not been set yet.
     */
    private fun Component.copyServeOption(newServeOption: String): Component {
        return this.copy(
            type = ComponentType.ServeOptionItem(
                id = this.type.id,
                text = newServeOption,
                isChecked = true,
                isTextEditable = areComponentsEditable.value ?: false
            )
        )
    }

    private fun createAddItemComponent(uuidSource: UuidSource): Component {
        return Component(
            type = ComponentType.AddItemComponent(
                id = uuidSource.randomUuid
            )
        )
    }

    fun showComponentsView() {
        showComponentsView.postValue(true)
    }

    /**
     * Edit mode is switched off before the view is hidden, so serve options are no longer text
     * editable.
     */
    fun hideComponentsView() {
        turnOffComponentsEditMode()
        showComponentsView.postValue(false)
    }

    fun turnOnComponentsEditMode() {
        changeComponentsEditMode(true)
    }

    /**
     * Keeps the keyboard open while the add field has focus, so the user can go on typing there.
     */
    fun turnOffComponentsEditMode() {
        if (!isAddComponentHasFocus) {
            hideKeyboard.call()
        }

        changeComponentsEditMode(false)
    }

    /**
     * Only serve options change. areComponentsEditable is posted and so arrives later, while
     * components is assigned at once.
     */
    private fun changeComponentsEditMode(isEditable: Boolean) {
        areComponentsEditable.postValue(isEditable)
        val updatedComponents = components.value?.map { currentComponent ->
            val type = currentComponent.type.clone()
            if (type is ComponentType.ServeOptionItem) {
                type.isTextEditable = isEditable
                currentComponent.copy(type = type)
            } else {
                currentComponent
            }
        }
        components.value = updatedComponents
    }

    fun setAddComponentFocusState(hasFocus: Boolean) {
        this.isAddComponentHasFocus = hasFocus
    }

    /**
     * MAX_AMOUNT caps the count when fully editable. DOT and COMMA are used by parsePrice, and
     * ONE_PRODUCT is the lowest amount.
     */
    private companion object {
        const val MAX_AMOUNT = 9999
        const val DOT = "."
        const val COMMA = ","
        const val ONE_PRODUCT = 1
    }
}
