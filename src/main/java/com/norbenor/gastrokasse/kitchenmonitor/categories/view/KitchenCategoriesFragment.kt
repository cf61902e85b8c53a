/*
 * Shows the kitchen categories from KitchenCategoriesViewModel in a list, with an empty-state view
 * when there are none. A tap on an item asks the view model to toggle it, and the updated list
 * comes back through the kitchenCategories observer. The accept menu item asks the view model to
 * confirm the selection. A confirmed selection then navigates to the orders screen with the chosen
 * categories, and a missing selection is shown as a toast.
 */
package com.norbenor.gastrokasse.kitchenmonitor.categories.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import android.widget.ViewSwitcher
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.kitchenmonitor.categories.viewmodel.KitchenCategoriesViewModel
import com.norbenor.gastrokasse.utils.navigateSafe
import com.norbenor.gastrokasse.utils.switchView
import org.koin.androidx.viewmodel.ext.android.viewModel

class KitchenCategoriesFragment : Fragment() {

    internal val viewModel by viewModel<KitchenCategoriesViewModel>()
    /**
     * The adapter does not change selection itself. Each click only forwards the item to the view
     * model, and the new state arrives later through setKitchenCategories.
     */
    private val kitchenCategoriesAdapter by lazy { KitchenCategoriesAdapter().apply { setClickListener { viewModel.toggleKitchenCategory(it) } } }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Without this call onCreateOptionsMenu is never invoked and the accept item does not
        // appear.
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_kitchen_categories, container, false)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.kitchen_categories_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.accept_menu_item) {
            viewModel.acceptSelection()
            return true
        }
        // Other items are left unhandled, so the activity or other fragments can still process
        // them.
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are set up before the observers, so the first list that arrives already finds the
        // adapter attached to the RecyclerView.
        setupEmptyStateView()
        setupRecyclerView()
        setupKitchenCategoriesObserver()
        setupSelectionAcceptedObserver()
        setupErrorObserver()
    }

    private fun setupEmptyStateView() {
        requireView().findViewById<View>(R.id.empty_state)
            .findViewById<TextView>(R.id.tv_title)
            .text = getString(R.string.kitchen_categories_empty_state)
    }

    private fun setupRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.rv_kitchen_categories).apply {
            adapter = kitchenCategoriesAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    private fun setupKitchenCategoriesObserver() {
        // Bound to viewLifecycleOwner so the observer stops with the view and is added again when
        // the view is recreated.
        viewModel.kitchenCategories.observe(viewLifecycleOwner) {
            // An empty list makes the switcher show empty_state. Any other list shows the
            // RecyclerView.
            switchView(
                requireView().findViewById<ViewSwitcher>(R.id.view_switcher),
                it.isEmpty(),
                requireView().findViewById<View>(R.id.rv_kitchen_categories),
                requireView().findViewById<View>(R.id.empty_state)
            )
            kitchenCategoriesAdapter.setKitchenCategories(it)
        }
    }

    private fun setupSelectionAcceptedObserver() {
        viewModel.selectionAccepted.observe(viewLifecycleOwner) { categories ->
            val directions = KitchenCategoriesFragmentDirections.openOrdersFragment(categories.toTypedArray())
            navigateSafe(directions)
        }
    }

    private fun setupErrorObserver() {
        viewModel.error.observe(viewLifecycleOwner) {
            // Only the no-selection error gets a message; any other Error value is ignored here.
            if (it is KitchenCategoriesViewModel.Error.NoSelectedCategories) {
                Toast.makeText(requireActivity(), R.string.no_selected_categories_error, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
