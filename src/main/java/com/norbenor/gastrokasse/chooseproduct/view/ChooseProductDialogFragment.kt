/*
 * Shows a dialog listing the sub-products of a products container and turns a tap or long press on
 * one into an AddProductInteractor call for the voucher named in its arguments. newInstance packs
 * the voucher uuid, optional voucher id, currency and container id into the arguments bundle, and
 * the lazy fields read them back. The view model supplies the sub-product list and a not-found
 * signal, and saving a position goes back through it via addProductListener. A short tap also
 * notifies the accept listener found under the parent NavHostFragment before the dialog closes.
 */
package com.norbenor.gastrokasse.chooseproduct.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.chooseproduct.viewmodel.ChooseProductViewModel
import com.norbenor.gastrokasse.data.products.model.Product
import com.norbenor.gastrokasse.data.voucheritem.model.VoucherPosition
import com.norbenor.gastrokasse.voucherposition.AddProductInteractor
import com.norbenor.gastrokasse.voucherposition.view.SubProductsAdapter
import com.norbenor.gastrokasse.voucherposition.view.VoucherPositionDialogFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

class ChooseProductDialogFragment : DialogFragment(), SubProductsAdapter.SubProductsAdapterListener {
  /**
   * Throws if the arguments or the uuid are missing; newInstance always sets it.
   */
  private val voucherUuid: String by lazy { arguments?.getString(VOUCHER_UUID)!! }
  private val voucherId: String? by lazy { arguments?.getString(VOUCHER_ID) }
  private val currency by lazy { arguments?.getString(CURRENCY) ?: "EUR" }
  /**
   * Stays null unless the parent is a NavHostFragment whose first child implements AcceptListener.
   */
  private var acceptListener: VoucherPositionDialogFragment.AcceptListener? = null
  private lateinit var addProductInteractor: AddProductInteractor
  internal val chooseProductViewModel by viewModel<ChooseProductViewModel>()
  private val subProductsAdapter by lazy { SubProductsAdapter(this) }
  private val addProductListener by lazy {
    object : AddProductInteractor.OnSaveVoucherPositionListener {
      /**
       * The interactor calls this with the built position, which is saved under this dialog's
       * voucher uuid.
       */
      override fun onSaveVoucherPosition(voucherPosition: VoucherPosition) = chooseProductViewModel.saveVoucherPosition(voucherUuid, voucherPosition)
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    val navHostFragment = parentFragment as? NavHostFragment ?: return
    // first() throws NoSuchElementException if the nav host has no child fragments.
    acceptListener = navHostFragment.childFragmentManager.fragments.first() as? VoucherPositionDialogFragment.AcceptListener
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    with(inflater.inflate(R.layout.dialog_choose_product, container, false)) {
      // Created once the fragment is attached, because parentFragmentManager throws before that.
      addProductInteractor =
        AddProductInteractor(voucherUuid, voucherId, currency, parentFragmentManager, addProductListener)
      // Clears the window background so only the inflated layout is visible.
      setupBackground()
      return this
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Sets up the view model before subProducts and productNotFoundError are observed. If the
    // arguments hold no container id, setupSubProducts is never called.
    setupProductsContainerId()
    setupRecyclerView()
    setupSubProducts()
    setupProductNotFoundError()
  }

  private fun setupProductsContainerId() {
    arguments?.getString(PRODUCTS_CONTAINER_ID)?.let { chooseProductViewModel.setupSubProducts(it) }
  }

  private fun setupBackground() {
    context?.let {
      val drawable = ContextCompat.getDrawable(it, android.R.color.transparent)
      dialog?.window?.setBackgroundDrawable(drawable)
    }
  }

  private fun setupRecyclerView() {
    requireView().findViewById<RecyclerView>(R.id.rv_sub_products).apply {
      adapter = subProductsAdapter
      layoutManager = LinearLayoutManager(context)
    }
  }

  private fun setupSubProducts() {
    // Observing with viewLifecycleOwner stops updates once the view is destroyed, and each list is
    // shown with this dialog's currency.
    chooseProductViewModel.subProducts.observe(viewLifecycleOwner) { subProducts ->
      subProductsAdapter.updateSubProducts(subProducts, currency)
    }
  }

  private fun setupProductNotFoundError() {
    // Any emission, whatever its value, shows the toast and closes the dialog.
    chooseProductViewModel.productNotFoundError.observe(viewLifecycleOwner) {
      Toast.makeText(requireActivity(), R.string.add_product_dialog_product_not_found_error, Toast.LENGTH_SHORT).show()
      this.dismiss()
    }
  }

  /**
   * A tap adds the product through the interactor, tells the accept listener, then dismisses.
   */
  override fun onSubProductClick(product: Product) {
    addProductInteractor.onSubProductClick(product)
    acceptListener?.onDialogAccept()
    this.dismiss()
  }

  /**
   * A long press hands the product to the interactor without notifying the accept listener.
   */
  override fun onSubProductLongClick(product: Product) {
    addProductInteractor.onSubProductLongClick(product)
    this.dismiss()
  }

  companion object {
    private const val VOUCHER_UUID = "VOUCHER_UUID"
    private const val VOUCHER_ID = "VOUCHER_ID"
    private const val CURRENCY = "CURRENCY"
    private const val PRODUCTS_CONTAINER_ID = "PRODUCTS_CONTAINER_ID"

    /**
     * voucherId may be null. The other values are read back by the lazy fields and by
     * setupProductsContainerId.
     */
    fun newInstance(voucherUuid: String, voucherId: String?, currency: String, productsContainerId: String) =
      ChooseProductDialogFragment().apply {
        arguments = Bundle().apply {
          putString(VOUCHER_UUID, voucherUuid)
          putString(VOUCHER_ID, voucherId)
          putString(CURRENCY, currency)
          putString(PRODUCTS_CONTAINER_ID, productsContainerId)
        }
      }
  }
}
