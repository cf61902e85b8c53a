/*
 * Shows the list of intention scopes held by IntentionsViewModel. Once the view exists, the
 * fragment sets the empty-state title, attaches the adapter and layout manager, and then starts
 * observing the view model's intentions. Each emitted list picks whether the RecyclerView or the
 * empty-state view is shown and is handed to the adapter.
 */
package com.norbenor.gastrokasse.offlinetools.intentionlist.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ViewSwitcher

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.offlinetools.intentionlist.viewmodel.IntentionsViewModel
import com.norbenor.gastrokasse.utils.switchView

import org.koin.androidx.viewmodel.ext.android.viewModel

class IntentionsFragment : Fragment() {

    /**
     * Koin supplies a view model scoped to this fragment, so it outlives view recreation.
     */
    private val viewModel by viewModel<IntentionsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_intentions, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached before the observer starts, so the first emission reaches an
        // adapter that is already on the RecyclerView.
        setupEmptyStateView()
        setupRecyclerView()
        setupIntentionsObserver()
    }

    private fun setupEmptyStateView() {
        with(requireView()) {
            findViewById<View>(R.id.empty_state).findViewById<TextView>(R.id.tv_title).text =
                getString(R.string.intentions_empty_state)
        }
    }

    private fun setupRecyclerView() {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.rv_intentions)
        recyclerView.adapter = intentionsAdapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
    }

    private fun setupIntentionsObserver() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // requireView inside the callback runs only while a view exists.
        viewModel.intentions.observe(
            viewLifecycleOwner,
            Observer {
                // The switcher receives the emptiness flag along with both candidate views, the
                // list and the empty state.
                requireView().findViewById<ViewSwitcher>(R.id.view_switcher)
                    .switchView(
                        it.isEmpty(),
                        requireView().findViewById(R.id.rv_intentions),
                        requireView().findViewById(R.id.empty_state)
                    )
                intentionsAdapter.setIntentions(it)
            }
        )
    }

    /**
     * The adapter is created on first use and kept by the fragment instance, so a recreated view
     * reuses it.
     */
    private val intentionsAdapter by lazy { IntentionsAdapter() }
}
