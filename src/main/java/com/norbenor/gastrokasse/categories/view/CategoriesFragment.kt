/*
 * Shows the location's categories in a staggered grid and keeps one of them marked as selected.
 * Categories are loaded for the id from RoomPreferences. Each list update tells the dashboard
 * whether the list is empty, picks a category to post to the shared dashboard view model, and
 * refreshes the adapter. The selected id is kept in the adapter and carried across recreation
 * through the saved instance state.
 */
package com.norbenor.gastrokasse.categories.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.categories.viewmodel.CategoriesViewModel
import com.norbenor.gastrokasse.data.categories.model.Category
import com.norbenor.gastrokasse.sharedpreferences.room.RoomPreferences
import com.norbenor.gastrokasse.sharedpreferences.tableviewtype.TablePreferences
import com.norbenor.gastrokasse.voucherdashboard.viewmodel.VoucherDashboardViewModel
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

class CategoriesFragment : Fragment(), CategoriesAdapter.CategoriesAdapterListener {

  companion object {
    const val SELECTED_CATEGORY_KEY = "SELECTED_CATEGORY_KEY"
  }

  private val categoriesViewModel by lazy { getViewModel<CategoriesViewModel>() }
  /**
   * Shared with the parent fragment, so this fragment must be hosted inside another fragment;
   * otherwise the !! throws on first access.
   */
  private val voucherDashboardViewModel by lazy { getSharedViewModel<VoucherDashboardViewModel>(from = { parentFragment!! }) }
  /**
   * Refers to tablePreferences, which is declared below; both are lazy, so the order of
   * declaration does not matter.
   */
  private val categoriesAdapter by lazy { CategoriesAdapter(this, tablePreferences) }
  private val tablePreferences by lazy { getKoin().rootScope.get<TablePreferences>() }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.fragment_categories, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initView()
    setupCategories()
    setupProductsObserver()
    initCategoryId(savedInstanceState)
  }

  private fun setupCategories() {
    val locationId = getKoin().rootScope.get<RoomPreferences>().getId()
    categoriesViewModel.setupCategories(locationId)
  }

  private fun initCategoryId(savedInstanceState: Bundle?) {
    // With no saved state the id is empty, which makes the observer fall back to the first
    // category.
    val currentSelectedId = savedInstanceState?.getString(SELECTED_CATEGORY_KEY) ?: ""
    categoriesAdapter.currentSelectedId = currentSelectedId
  }

  private fun initView() {
    val orientation = CategoriesViewFactory.getRecyclerViewOrientation(tablePreferences)
    val rowsCount = CategoriesViewFactory.getRowsCount(tablePreferences)

    view?.findViewById<RecyclerView>(R.id.rv_categories)?.apply {
      adapter = categoriesAdapter
      // The row count becomes the span count, which means rows for a horizontal list and columns
      // for a vertical one.
      layoutManager = StaggeredGridLayoutManager(rowsCount, orientation)
    }
  }

  private fun setupProductsObserver() {
    categoriesViewModel.categories.observe(
      viewLifecycleOwner,
      {
        // Passes whether the loaded list is empty, so the dashboard can switch its categories
        // view.
        voucherDashboardViewModel.switchCategoriesView(it.isEmpty())
        // Example: with a saved id "b" and categories a, b, c, this selects b. If b is no longer
        // present, the result is null. With an empty id, a is selected.
        val categoryToSelect = findCategoryToSelect(categoriesAdapter.currentSelectedId, it)
        // postValue delivers the value later on the main thread, so observers of selectedCategory
        // see it after this callback returns.
        voucherDashboardViewModel.selectedCategory.postValue(categoryToSelect)
        categoriesAdapter.updateCategories(it)
      }
    )
  }

  /**
   * Matches on the adapter's current id rather than the parameter; both hold the same value at the
   * only call site. An empty category list gives null in either branch.
   */
  private fun findCategoryToSelect(categoryId: String?, categories: List<Category>): Category? {
    return if (!categoryId.isNullOrEmpty()) {
      categories.find { categoriesAdapter.currentSelectedId == it.objectID }
    } else {
      categories.firstOrNull()
    }
  }

  override fun onCategorySelected(category: Category) {
    voucherDashboardViewModel.onCategoryClick(category)
    // A null objectID is stored as an empty string, so the next list update selects the first
    // category again.
    categoriesAdapter.updateSelectedCategory(category.objectID ?: "")
  }

  override fun onSaveInstanceState(outState: Bundle) {
    // Read back by initCategoryId when the view is recreated.
    outState.putString(SELECTED_CATEGORY_KEY, categoriesAdapter.currentSelectedId)
    super.onSaveInstanceState(outState)
  }
}
