/*
 * Shows the products of the category picked in a dashboard view model shared with the parent
 * fragment, filtering the loaded product list by category and handing it to the adapter with the
 * current currency. The products, selected-category and currency observers all end in
 * showProductsOfSelectedCategory, so any of the three changing refreshes the list. A product tap
 * goes from the adapter to the dashboard view model and comes back as an observed event, which the
 * current AddProductInteractor handles. That interactor is rebuilt on each currency emission, and
 * positions it saves go back to the dashboard view model.
 */
package com.norbenor.gastrokasse.products.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.data.products.model.ProductsContainer
import com.norbenor.gastrokasse.data.voucheritem.model.VoucherPosition
import com.norbenor.gastrokasse.products.viewmodel.ProductsViewModel
import com.norbenor.gastrokasse.sharedpreferences.tableviewtype.TablePreferences
import com.norbenor.gastrokasse.utils.switchView
import com.norbenor.gastrokasse.utils.uuidsource.UuidData
import com.norbenor.gastrokasse.voucherdashboard.viewmodel.VoucherDashboardViewModel
import com.norbenor.gastrokasse.voucherposition.AddProductInteractor
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProductsFragment : Fragment(), ProductsAdapter.ProductsAdapterListener {
    /**
     * Assigned only in the currency observer, so a click event delivered before the currency has a
     * value reads it uninitialized and throws.
     */
    private lateinit var addProductInteractor: AddProductInteractor

    /**
     * Resolved once, on the first currency emission, and kept afterwards; the !! throws if the
     * dashboard has no voucher UUID at that moment.
     */
    private val voucherUuid: String by lazy {
        voucherDashboardViewModel.voucherUuid.value!!
    }

    private val voucherId: String? by lazy {
        voucherDashboardViewModel.getVoucherId()
    }

    private val productsViewModel: ProductsViewModel by viewModel()
    /**
     * Scoped to the parent fragment so this fragment and its parent share one instance; the !!
     * requires this fragment to be nested.
     */
    internal val voucherDashboardViewModel: VoucherDashboardViewModel by sharedViewModel(from = {
        parentFragment!!
    })
    private val productsAdapter: ProductsAdapter by lazy {
        ProductsAdapter(this, tablePreferences)
    }
    /**
     * Each saved position is passed to the dashboard together with a freshly created UuidData.
     */
    private val addProductListener: AddProductInteractor.OnSaveVoucherPositionListener by lazy {
        object : AddProductInteractor.OnSaveVoucherPositionListener {
            override fun onSaveVoucherPosition(voucherPosition: VoucherPosition) {
                voucherDashboardViewModel.saveVoucherPositions(voucherPosition, UuidData())
            }
        }
    }
    private val tablePreferences: TablePreferences by inject()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_products, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initEmptyStateView()
        setupProductsObserver()
        setupSelectedCategoryObserver()
        setupOnProductClick()
        setupOnProductLongClick()
        setupCurrencyObserver()
    }

    private fun initView() {
        view?.findViewById<RecyclerView>(R.id.rv_products)?.apply {
            adapter = productsAdapter
            layoutManager = ProductsViewFactory.getLayoutManager(tablePreferences, context)
        }
    }

    private fun initEmptyStateView() {
        requireView().findViewById<View>(R.id.empty_state).findViewById<TextView>(R.id.tv_title).let {
            it.text = getString(R.string.table_details_products_empty_state)
        }
    }

    /**
     * Hands both the list and the empty-state view to the switchView extension, which picks one of
     * them from isListEmpty.
     */
    private fun switchView(isListEmpty: Boolean) {
        view?.findViewById<ViewSwitcher>(R.id.view_switcher).switchView(
                isListEmpty,
                view?.findViewById<View>(R.id.rv_products),
                view?.findViewById<View>(R.id.empty_state)
        )
    }

    private fun setupProductsObserver() {
        // Toggles the empty state and refills the adapter for the selected category, if any.
        productsViewModel.products.observe(viewLifecycleOwner) { products ->
            switchView(products.isEmpty())
            // When no category is selected, this call returns at once and the switch above, based
            // on the whole list, stays in effect.
            showProductsOfSelectedCategory()
        }
    }

    private fun showProductsOfSelectedCategory() {
        // With no selected category the adapter keeps whatever it showed before.
        val categoryId = voucherDashboardViewModel.selectedCategory.value?.objectID ?: return
        // Filters whatever products are loaded right now. If none are loaded yet, the list is
        // empty and the empty state shows until products arrive.
        val filteredList: List<ProductsContainer> = getProductsOfCategory(categoryId, productsViewModel.products.value ?: emptyList())
        // Falls back to "EUR" until the dashboard has emitted a currency.
        val currency = voucherDashboardViewModel.currency.value ?: "EUR"
        productsAdapter.updateProducts(filteredList, currency)
        switchView(filteredList.isEmpty())
    }

    private fun setupCurrencyObserver() {
        // Every emission replaces the interactor, so later clicks are priced in the newest
        // currency, and then the list is redrawn with that currency.
        voucherDashboardViewModel.currency.observe(viewLifecycleOwner) { currency ->
            addProductInteractor = AddProductInteractor(
                voucherUuid,
                voucherId,
                currency,
                parentFragmentManager,
                addProductListener
            )
            showProductsOfSelectedCategory()
        }
    }

    private fun setupSelectedCategoryObserver() {
        voucherDashboardViewModel.selectedCategory.observe(
                viewLifecycleOwner,
                { showProductsOfSelectedCategory() }
        )
    }

    /**
     * Keeps the input order, e.g. products with categoryOID "a", "b", "a" and categoryId "a" give
     * the first and third product.
     */
    private fun getProductsOfCategory(categoryId: String, products: List<ProductsContainer>): List<ProductsContainer> {
        val filteredProducts: ArrayList<ProductsContainer> = ArrayList()
        for (product in products) {
            if (product.categoryOID == categoryId) filteredProducts.add(product)
        }
        return filteredProducts
    }

    /**
     * Does not call the interactor directly; the dashboard view model turns the tap into the event
     * observed in setupOnProductClick.
     */
    override fun onProductClick(product: ProductsContainer) {
        voucherDashboardViewModel.onProductClick(product)
    }

    override fun onProductLongClick(product: ProductsContainer) {
        voucherDashboardViewModel.onProductLongClick(product)
    }

    /**
     * The interactor is read when the event arrives, not when the observer is registered, so the
     * newest interactor handles it.
     */
    private fun setupOnProductClick() {
        val onProductClick = voucherDashboardViewModel.onProductClick
        onProductClick.observe(viewLifecycleOwner) { product ->
            addProductInteractor.onProductClick(product)
        }
    }

    private fun setupOnProductLongClick() {
        val onProductLongClick = voucherDashboardViewModel.onProductLongClick
        onProductLongClick.observe(viewLifecycleOwner) { product ->
            addProductInteractor.onProductLongClick(product)
        }
    }
}
