/*
 * Shows the positions of the current voucher in a list and reports loading errors as toasts. When
 * the view is created, it takes the voucher UUID from a container in a shared Koin scope and hands
 * it to the voucher details view model. It then observes that view model's cumulated positions and
 * errors for as long as the view exists. Each new set of positions is passed to the adapter
 * together with its currency and half-portion discount.
 */
package com.norbenor.gastrokasse.payment.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.payment.VoucherIdContainer
import com.norbenor.gastrokasse.voucherdetails.viewmodel.VoucherDetailsViewModel
import com.norbenor.software.sdk.utils.parseError
import org.koin.android.ext.android.getKoin
import org.koin.androidx.scope.bindScope
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.qualifier.named

class VoucherPositionsFragment : Fragment() {

  private lateinit var voucherIdContainer: VoucherIdContainer

  private val voucherDetailsViewModel: VoucherDetailsViewModel by lazy { getViewModel() }
  private val voucherPositionsAdapter: PaymentVoucherPositionsAdapter by lazy { PaymentVoucherPositionsAdapter() }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
      inflater.inflate(R.layout.fragment_voucher_positions, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // This call must run before setupVoucherId, which reads the lateinit voucherIdContainer that
    // is only assigned here.
    initPaymentViewModelScope()
    setupRecyclerView()
    setupVoucherId()
    setupCumulatedVoucherPositions()
    setupErrorView()
  }

  private fun initPaymentViewModelScope() {
    // Shared voucher container scope, bound to this fragment's lifecycle
    val scope = getKoin().getOrCreateScope("VOUCHER_CONTAINER_ID", named("VOUCHER_CONTAINER_NAME"))
    bindScope(scope)
    voucherIdContainer = scope.get()
  }

  private fun setupRecyclerView() {
    // The safe calls only skip this setup if the view or the list view is absent.
    view?.findViewById<RecyclerView>(R.id.rv_positions)?.apply {
      adapter = voucherPositionsAdapter
      layoutManager = LinearLayoutManager(context)
    }
  }

  private fun setupVoucherId() {
    voucherDetailsViewModel.voucherUuid = voucherIdContainer.voucherUuid
  }

  private fun setupCumulatedVoucherPositions() {
    // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the adapter
    // is not fed after onDestroyView.
    voucherDetailsViewModel.cumulatedVoucherPositions.observe(viewLifecycleOwner) {
      voucherPositionsAdapter.updatePositions(it.positions, it.currency, it.halfPortionDiscount)
    }
  }

  /**
   * VoucherIdIsEmpty shows a fixed message, RemoteError shows a message built from its response
   * status, and any other error is ignored.
   */
  private fun setupErrorView() =
      voucherDetailsViewModel.error.observe(viewLifecycleOwner) { voucherDetailsError ->
        when (voucherDetailsError) {
          is VoucherDetailsViewModel.Error.VoucherIdIsEmpty ->
            Toast.makeText(requireActivity(), R.string.table_details_table_id_empty_error, Toast.LENGTH_SHORT)
                .show()
          is VoucherDetailsViewModel.Error.RemoteError ->
            context?.let {
              // context is checked first because parseError is called on the Context to turn the
              // response status into a message.
              Toast.makeText(requireActivity(), it.parseError(voucherDetailsError.responseStatus), Toast.LENGTH_SHORT)
                  .show()
            }
          else -> Unit
        }
      }
}
