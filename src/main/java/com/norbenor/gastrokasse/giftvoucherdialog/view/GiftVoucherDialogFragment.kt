/*
 * Shows a dialog for attaching gift vouchers to a voucher, and forwards typed or QR-scanned
 * voucher numbers, add, remove and cancel actions to a view model. The view model's live data
 * drives the voucher list, the number field, button states and toasts. The companion's factory
 * puts the voucher id, uuid and tip into the arguments. On view creation these values are copied
 * into the view model before any observers or click listeners are attached. A scan asks for camera
 * permission, starts a QR activity, and writes the returned text into the number field.
 */
package com.norbenor.gastrokasse.giftvoucherdialog.view

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import android.widget.ViewSwitcher
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.giftvoucherdialog.viewmodel.GiftVoucherDialogViewModel
import com.norbenor.gastrokasse.giftvoucherdialog.viewmodel.GiftVoucherDialogViewModel.Error
import com.norbenor.gastrokasse.setupurl.ScanQrActivity
import com.norbenor.gastrokasse.utils.TextWatcherUtils
import com.norbenor.gastrokasse.utils.hideSoftKeyboard
import com.norbenor.gastrokasse.utils.requestPermission
import com.norbenor.gastrokasse.utils.setTextSilently
import com.norbenor.gastrokasse.utils.switchView
import org.koin.androidx.viewmodel.ext.android.viewModel

class GiftVoucherDialogFragment : DialogFragment() {

    private val viewModel: GiftVoucherDialogViewModel by viewModel()

    /**
     * Built when the fragment is constructed; the remove lambda reads the view model lazily, so it
     * only reaches it when a row's remove action fires.
     */
    private val giftVouchersAdapter: GiftVouchersAdapter = GiftVouchersAdapter().apply {
        setOnRemoveClickListener { removeGiftVoucher -> viewModel.removeGiftVoucher(removeGiftVoucher) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.dialog_add_gift_voucher, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The three argument reads come before every listener, so the view model has its id, uuid
        // and tip before the user can trigger an add.
        setupTransparentBackground()
        setupVoucherId()
        setupVoucherUuid()
        setupVoucherTip()
        setupRecyclerView()
        setupGiftVouchers()
        setupGiftVoucherNumber()
        setupOnGiftVoucherAddedObserver()
        setupOnGiftVoucherDeletedObserver()
        setupErrorObserver()
        setupAddGiftVoucherButton()
        setupCancelButton()
        setupAddingProgressIndicator()
        setupScanButton()
    }

    private fun setupTransparentBackground() {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun setupVoucherId() {
        arguments?.getString(VOUCHER_ID)?.apply {
            viewModel.voucherId = this
        }
    }

    private fun setupVoucherUuid() {
        arguments?.getString(VOUCHER_UUID)?.apply {
            viewModel.voucherUuid = this
        }
    }

    private fun setupVoucherTip() {
        arguments?.apply {
            // Bundle.getDouble gives 0.0 when TIP is absent, so a fragment created without the
            // factory still sets the tip to zero.
            val tip = getDouble(TIP)
            viewModel.tip = tip
        }
    }

    private fun setupRecyclerView() {
        val giftVouchersRecyclerView = requireView().findViewById<RecyclerView>(R.id.rv_gift_vouchers)
        giftVouchersRecyclerView.adapter = giftVouchersAdapter
        giftVouchersRecyclerView.layoutManager = LinearLayoutManager(giftVouchersRecyclerView.context)
    }

    private fun setupGiftVouchers() {
        viewModel.giftVouchers.observe(viewLifecycleOwner) { giftVouchers ->
            val viewSwitcher: ViewSwitcher = requireView().findViewById(R.id.vs_gift_vouchers)
            val emptyView = requireView().findViewById<View>(R.id.tv_empty_state)
            val nonEmptyView = requireView().findViewById<View>(R.id.rv_gift_vouchers)
            // An empty first list shows the empty-state text; any entries switch to the
            // RecyclerView.
            viewSwitcher.switchView(showView2 = giftVouchers.first.isNotEmpty(), emptyView, nonEmptyView)

            // Both halves of the pair go to the adapter on every emission, so the list is redrawn
            // from the view model's latest state.
            giftVouchersAdapter.setGiftVouchers(giftVouchers.first, giftVouchers.second)
        }
    }

    private fun setupGiftVoucherNumber() {
        // Every keystroke pushes the whole field text to the view model; the field itself holds no
        // state the view model lacks.
        val textWatcher = TextWatcherUtils.getOnTextChangedListener { charSequence, _, _, _ ->
            viewModel.setGiftVoucherNumber(charSequence.toString())
        }
        requireView().findViewById<EditText>(R.id.et_gift_voucher_id).addTextChangedListener(textWatcher)
        // The view model's number flows back into the field with the same watcher passed in, and a
        // null value becomes an empty string.
        viewModel.giftVoucherNumber.observe(viewLifecycleOwner) { string ->
            requireView().findViewById<EditText>(R.id.et_gift_voucher_id).setTextSilently(string.orEmpty(), textWatcher)
        }
    }

    private fun setupOnGiftVoucherAddedObserver() {
        viewModel.onGiftVoucherAdded.observe(viewLifecycleOwner) {
            Toast.makeText(requireActivity(), R.string.split_success, Toast.LENGTH_SHORT).show()
            // Clearing the field changes its text, so the watcher reports an empty number to the
            // view model.
            requireView().findViewById<EditText>(R.id.et_gift_voucher_id).text.clear()
        }
    }

    private fun setupOnGiftVoucherDeletedObserver() {
        viewModel.onGiftVoucherDeleted.observe(viewLifecycleOwner) {
            Toast.makeText(requireActivity(), R.string.split_success, Toast.LENGTH_SHORT).show()
        }
    }

    private fun setupErrorObserver() {
        viewModel.error.observe(viewLifecycleOwner) { error ->
            when {
                // A missing id and a missing uuid both show the same message.
                error is Error.VoucherIdIsEmpty || error is Error.VoucherUuidIsEmpty -> {
                    val toast = Toast.makeText(requireActivity(), R.string.table_id_empty_error, Toast.LENGTH_SHORT)
                    toast.show()
                }
                error is Error.GiftVoucherIsEmpty -> {
                    val toast = Toast.makeText(requireActivity(), R.string.gift_voucher_is_empty, Toast.LENGTH_SHORT)
                    toast.show()
                }
                // A remote error without a status message shows nothing, and error types not
                // listed here are also ignored.
                error is Error.RemoteError -> {
                    val statusMessage = error.responseStatus.statusMessage
                    if (statusMessage != null) {
                        Toast.makeText(requireActivity(), statusMessage, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    private fun setupAddGiftVoucherButton() {
        requireView().findViewById<TextView>(R.id.tv_add_gift_voucher).setOnClickListener { viewModel.confirmGiftVoucher() }
        // The add button's enabled state is also written by the progress observer, so whichever of
        // the two emits last decides it.
        viewModel.isGiftVoucherEmpty.observe(viewLifecycleOwner) { isGiftVoucherEmpty ->
            requireView().findViewById<TextView>(R.id.tv_add_gift_voucher).isEnabled = !isGiftVoucherEmpty
        }
    }

    private fun setupCancelButton() {
        requireView().findViewById<TextView>(R.id.tv_back).setOnClickListener { closeDialog() }
    }

    private fun closeDialog() {
        // Focus is cleared and the keyboard hidden before dismissal, so the keyboard does not stay
        // over the screen below.
        activity?.currentFocus?.clearFocus()
        activity?.hideSoftKeyboard()
        dialog?.dismiss()
    }

    private fun setupAddingProgressIndicator() {
        // While adding is in progress both buttons are disabled and the add label reads the
        // updating text, which blocks a second add or a close until the view model reports it is
        // done.
        viewModel.isAddingInProgress.observe(viewLifecycleOwner) { isAddingInProgress ->
            requireView().findViewById<TextView>(R.id.tv_add_gift_voucher).isEnabled = !isAddingInProgress

            val textRes = if (isAddingInProgress) R.string.updating else R.string.add_gift_voucher
            requireView().findViewById<TextView>(R.id.tv_add_gift_voucher).text = getString(textRes)

            requireView().findViewById<TextView>(R.id.tv_back).isEnabled = !isAddingInProgress
        }
    }

    private fun setupScanButton() {
        requireView().findViewById<Button>(R.id.tv_scan).setOnClickListener {
            // The permission request is skipped when the fragment is not attached to an activity;
            // a denial shows a toast and no scan.
            activity?.apply {
                requestPermission(
                    this,
                    permission = arrayOf(Manifest.permission.CAMERA),
                    onSuccess = { startCameraActivity() },
                    onError = {
                        Toast.makeText(requireActivity(), R.string.lack_of_camera_permission, Toast.LENGTH_SHORT).show()
                    }
                )
            }
        }
    }

    private fun startCameraActivity() {
        // 200 is the request code for the scan.
        startActivityForResult(Intent(context, ScanQrActivity::class.java), 200)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The branch is chosen by resultCode, not requestCode, and only the value 200 is handled.
        when (resultCode) {
            200 -> {
                val qrResult = data?.extras?.getString("QR_RESULT")
                // setText here is not silent, so the text watcher forwards the scanned value to
                // the view model as if it were typed; a missing extra sets null.
                view?.findViewById<EditText>(R.id.et_gift_voucher_id)?.setText(qrResult)
            }
        }
    }

    companion object {

        private const val VOUCHER_ID = "VOUCHER_ID"
        private const val VOUCHER_UUID = "VOUCHER_UUID"
        private const val TIP = "TIP"

        /**
         * Values go into the arguments bundle, which the fragment reads back in onViewCreated.
         */
        fun newInstance(voucherId: String, voucherUuid: String, tip: Double): GiftVoucherDialogFragment {
            val bundle = Bundle().apply {
                putString(VOUCHER_ID, voucherId)
                putString(VOUCHER_UUID, voucherUuid)
                putDouble(TIP, tip)
            }

            return GiftVoucherDialogFragment().apply { arguments = bundle }
        }
    }
}
