/*
 * Lets the user search products by typed query and add one to the voucher named in the navigation
 * arguments. Typed text is debounced and handed to the view model, whose queriedProducts LiveData
 * fills a grid adapter and switches between the list and an empty-state view. Product taps go to
 * AddProductInteractor, built in onCreateView from the arguments. When it reports a position to
 * save, the fragment asks the view model to save it under args.voucherUuid and navigates back.
 */
package com.norbenor.gastrokasse.productsearch.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ViewSwitcher

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.data.products.model.ProductsContainer
import com.norbenor.gastrokasse.data.voucheritem.model.VoucherPosition
import com.norbenor.gastrokasse.productsearch.viewmodel.ProductSearchViewModel
import com.norbenor.gastrokasse.spancount.SpanCountCalculationUtil
import com.norbenor.gastrokasse.spancount.SpanCountCalculator
import com.norbenor.gastrokasse.spancount.SpanCountUtils
import com.norbenor.gastrokasse.utils.debounceOnQueryTextChange
import com.norbenor.gastrokasse.utils.hideSoftKeyboard
import com.norbenor.gastrokasse.utils.switchView
import com.norbenor.gastrokasse.voucherposition.AddProductInteractor
import com.norbenor.gastrokasse.voucherposition.view.VoucherPositionDialogFragment

import kotlinx.coroutines.Dispatchers

import org.jetbrains.anko.appcompat.v7.coroutines.onQueryTextListener
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implementing AcceptListener lets an accepted voucher position dialog close this screen through
 * onDialogAccept.
 */
class ProductSearchFragment : Fragment(), VoucherPositionDialogFragment.AcceptListener {

    private val viewModel: ProductSearchViewModel by viewModel()

    private val args: ProductSearchFragmentArgs by navArgs()

    /**
     * The listener reads addProductInteractor only when a tap happens, so it may be created early,
     * but taps must not arrive before onCreateView assigns the interactor.
     */
    private val itemClickListener by lazy {
        object : SearchProductViewHolder.OnProductClickListener {
            override fun onClick(product: ProductsContainer) {
                addProductInteractor.onProductClick(product)
            }

            override fun onLongClick(product: ProductsContainer) {
                addProductInteractor.onProductLongClick(product)
            }
        }
    }

    private val addProductListener by lazy {
        object : AddProductInteractor.OnSaveVoucherPositionListener {
            override fun onSaveVoucherPosition(voucherPosition: VoucherPosition) {
                // Saves first, then leaves the search screen, so each accepted product returns
                // straight to the voucher.
                viewModel.saveVoucherPosition(args.voucherUuid, voucherPosition)
                findNavController().navigateUp()
            }
        }
    }

    /**
     * Reassigned on every onCreateView, so the interactor always uses the parentFragmentManager of
     * the current view.
     */
    private lateinit var addProductInteractor: AddProductInteractor

    private val productSearchAdapter by lazy { ProductSearchAdapter(itemClickListener) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Without this, onCreateOptionsMenu is never called and the search field is never
        // installed.
        setHasOptionsMenu(true)
        addProductInteractor = AddProductInteractor(
            args.voucherUuid,
            args.voucherId,
            args.currencyCode,
            parentFragmentManager,
            addProductListener
        )
        return inflater.inflate(R.layout.fragment_product_search, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupEmptyStateView()
        setupRecyclerView()
        setupProductsObserver()
    }

    private fun setupEmptyStateView() {
        // The `!!` relies on the view existing, which holds because this is only called from
        // onViewCreated.
        view?.findViewById<View>(R.id.empty_state)!!
            .findViewById<TextView>(R.id.tv_title)
            .text = getString(R.string.product_search_empty_state)
    }

    private fun setupRecyclerView() {
        view?.findViewById<RecyclerView>(R.id.rv_products)?.apply {
            adapter = productSearchAdapter
            layoutManager = GridLayoutManager(context, getSpanCount())
        }
    }

    /**
     * Each SpanCountCalculationUtil pairs a portrait and a landscape column count with an optional
     * screen-size test. The xlarge pair is 4 or 6 and the normal and default pairs are 3 or 5.
     * SpanCountCalculator chooses among them for the current orientation.
     */
    private fun getSpanCount(): Int {
        val orientation = resources.configuration.orientation
        val screenLayout = resources.configuration.screenLayout
        val portraitXlargeSpanCount = SpanCountCalculationUtil(PORTRAIT_XLARGE, LANDSCAPE_XLARGE) { SpanCountUtils.isXlarge(screenLayout) }
        val normalSpanCount = SpanCountCalculationUtil(PORTRAIT_NORMAL, LANDSCAPE_NORMAL) { SpanCountUtils.isNormal(screenLayout) }
        val defaultSpanCount = SpanCountCalculationUtil(PORTRAIT_NORMAL, LANDSCAPE_NORMAL)
        return SpanCountCalculator(defaultSpanCount, normalSpanCount, portraitXlargeSpanCount).calculate(orientation)
    }

    private fun setupProductsObserver() {
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed. An
        // empty list shows the empty state instead of the grid.
        viewModel.queriedProducts.observe(viewLifecycleOwner) { products ->
            view?.findViewById<ViewSwitcher>(R.id.view_switcher)?.switchView(
                products.isEmpty(),
                view?.findViewById(R.id.rv_products),
                view?.findViewById(R.id.empty_state)
            )
            productSearchAdapter.setProducts(products, args.currencyCode)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.product_search_menu, menu)
        setupSearchView(menu)
    }

    private fun setupSearchView(menu: Menu) {
        val searchView = menu.findItem(R.id.product_search_menu_item).actionView as SearchView

        // Expands the search field at once and lets it take the whole toolbar width.
        searchView.isIconified = false
        searchView.maxWidth = Int.MAX_VALUE
        searchView.queryHint = getString(R.string.product_search_hint)
        // Restores the query kept in the view model, for example after the menu is rebuilt.
        // Passing false sets the text without submitting it.
        searchView.setQuery(viewModel.query.value, false)

        // Query changes are handled in a coroutine on Dispatchers.IO. debounceOnQueryTextChange
        // gets the 500 ms delay and passes the queries it lets through to
        // viewModel.onQueryChanged.
        searchView.onQueryTextListener(Dispatchers.IO) {
            debounceOnQueryTextChange(DEBOUNCE_SEARCH_MILLIS) { query ->
                viewModel.onQueryChanged(query)
            }
        }
    }

    override fun onStop() {
        // The expanded search field holds focus, so the keyboard is hidden before the fragment
        // stops.
        activity?.hideSoftKeyboard()
        super.onStop()
    }

    override fun onDialogAccept() {
        findNavController().navigateUp()
    }

    /**
     * Column counts for the grid, and the search debounce delay in milliseconds.
     */
    private companion object {
        const val PORTRAIT_NORMAL = 3
        const val PORTRAIT_XLARGE = 4
        const val LANDSCAPE_NORMAL = 5
        const val LANDSCAPE_XLARGE = 6
        const val DEBOUNCE_SEARCH_MILLIS = 500L
    }

}
