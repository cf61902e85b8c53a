/*
 * Binds the print settings screen to PrintSettingsViewModel. LiveData for the settings list, paper
 * widths, logo path, logo loading state and errors each drives one part of the view. Switch
 * toggles, spinner picks and the two logo buttons are forwarded back to the view model. All wiring
 * happens in onViewCreated, and every observer is tied to viewLifecycleOwner, so updates stop when
 * the view is destroyed.
 */
package com.norbenor.gastrokasse.printsettings.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import android.widget.ViewSwitcher
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.printsettings.PaperWidth
import com.norbenor.gastrokasse.printsettings.viewmodel.PrintSettingsViewModel
import com.norbenor.gastrokasse.utils.switchView
import org.koin.androidx.viewmodel.ext.android.viewModel

class PrintSettingsFragment : Fragment() {
    private val viewModel: PrintSettingsViewModel by viewModel()
    /**
     * Created on first use; the view model's onPrintSettingsClick reference becomes the adapter's
     * callback, so switch changes reach the view model without passing through fragment code.
     */
    private val printSettingsAdapter by lazy {
        PrintSettingsAdapter(
            clickListener = viewModel::onPrintSettingsClick,
        )
    }


    /**
     * Starts empty and is refilled by updateSpinner; lazy because requireContext only succeeds
     * once the fragment is attached. With simple_spinner_item, each PaperWidth is shown through
     * its toString.
     */
    private val adapter by lazy {
        ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item,
            mutableListOf<PaperWidth>()
        )
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_print_settings, container, false)
    }

    /**
     * Every setup step calls requireView, which only works from here on; refreshLogoPath runs
     * last, so the logo observer is already registered when the path is reloaded.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setupPrintSettingsObserver()
        setupPageWidthObserver()
        setupPaperWidthSpinner()
        setupLoadLogoButton()
        setupResetLogoButton()
        setupLogoLoading()
        setupImageLogo()
        setupErrorToast()
        viewModel.refreshLogoPath()
    }

    private fun setupPageWidthObserver() {
        viewModel.paperWidth.observe(viewLifecycleOwner) {
            updateSpinner(it)
        }
    }

    private fun updateSpinner(paperWidthList: List<PaperWidth>) {
        adapter.clear()
        adapter.addAll(paperWidthList)

        // Selects the first entry flagged active; for example, three widths with the second active
        // give index 1, and indexOfFirst yields -1 when none is active.
        val activeIndex = paperWidthList.indexOfFirst { it.isActive }
        requireView().findViewById<Spinner>(R.id.spinner_paper_width)
            .setSelection(activeIndex)
    }

    private fun setupPaperWidthSpinner() {
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        val spinner =
            requireView().findViewById<Spinner>(R.id.spinner_paper_width)
        spinner.adapter = adapter
        // Each pick is cast to PaperWidth and handed to onNewWidthChoose.
        spinner.onItemSelected<PaperWidth> { viewModel.onNewWidthChoose(it) }
    }

    private fun setupLogoLoading() {
        // Locks both logo buttons and the logo id field while a load runs, so no second download
        // or reset can be clicked meanwhile.
        viewModel.isLogoLoading.observe(viewLifecycleOwner) { isLoading ->
            listOf(
                requireView().findViewById<TextView>(R.id.btn_load_logo),
                requireView().findViewById<TextView>(R.id.btn_reset),
                requireView().findViewById<TextView>(R.id.et_logo_id),
            ).forEach { view ->
                view.isClickable = !isLoading
                view.isEnabled = !isLoading
            }
        }
    }

    private fun setupLoadLogoButton() {
        requireView().findViewById<Button>(R.id.btn_load_logo)
            .setOnClickListener {
                // The field is read at click time and passed exactly as typed, even when empty;
                // any checking is left to downloadLogo.
                val logoId =
                    requireView().findViewById<EditText>(R.id.et_logo_id).text.toString()
                viewModel.downloadLogo(logoId)
            }
    }

    private fun setupResetLogoButton() {
        requireView().findViewById<Button>(R.id.btn_reset)
            .setOnClickListener {
                viewModel.resetLogo()
            }
    }

    private fun setupImageLogo() {
        // Each new path reloads the image; if Glide cannot load it, the bundled logo drawable is
        // shown instead, scaled with fitCenter.
        viewModel.logoPath.observe(viewLifecycleOwner) { logoPath ->
            val options = RequestOptions()
                .error(R.drawable.ic_rebhan_logo)
                .fitCenter()

            Glide.with(requireContext())
                .load(logoPath)
                .apply(options)
                .into(requireView().findViewById<ImageView>(R.id.iv_print_logo))
        }
    }

    private fun setupErrorToast() {
        // Errors without a status message are dropped without any toast.
        viewModel.error.observe(viewLifecycleOwner) { error ->
            error.responseStatus.statusMessage?.let { statusMessage ->
                Toast.makeText(
                    requireActivity(),
                    statusMessage,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Turns the two-method listener into a single callback; T is not checked, so the caller must
     * name the type the spinner's adapter really holds, or the cast fails when the item is used.
     */
    private fun <T> Spinner.onItemSelected(func: ((T) -> Unit)) {
        onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                @Suppress("UNCHECKED_CAST")
                func(adapter.getItem(position) as T)
            }

            // Clearing the selection reports nothing to the view model.
            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
    }

    private fun setupRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.rv_print_settings)
            .apply {
                layoutManager = LinearLayoutManager(context)
                // Inside apply, this assigns the RecyclerView's adapter, not the fragment's
                // spinner adapter.
                adapter = printSettingsAdapter
            }
    }

    private fun setupPrintSettingsObserver() {
        viewModel.printSettings.observe(viewLifecycleOwner) { items ->
            val isEmpty = items.isEmpty()
            // The empty flag plus the list and empty-state views go to switchView to choose what
            // the ViewSwitcher shows; the adapter still receives the list even when it is empty.
            requireView().findViewById<ViewSwitcher>(R.id.vs_print_settings)
                .switchView(
                    isEmpty,
                    requireView().findViewById<View>(R.id.rv_print_settings),
                    requireView().findViewById<View>(R.id.tv_empty_state_print_settings)
                )
            printSettingsAdapter.setPrintSettings(items)
        }
    }
}
