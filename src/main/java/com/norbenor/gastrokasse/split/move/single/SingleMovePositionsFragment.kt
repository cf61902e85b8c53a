/*
 * Shows one list of a voucher's positions, where rows move items between the source voucher and a
 * split target, then opens a split dialog. onCreate passes the navigation arguments to
 * MovePositionsViewModel. onActivityCreated then wires the buttons and headers, plus LiveData
 * observers that push positions, single-row updates and the selected id into the adapter. Row
 * callbacks mark a position selected and ask the view model to move it. Each openSplitDialog
 * emission opens SplitFragmentDialog, whose callbacks navigate to a voucher dashboard.
 */
package com.norbenor.gastrokasse.split.move.single

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.data.voucheritem.model.VoucherDetails
import com.norbenor.gastrokasse.firebasetracker.tablemoveviewtype.TableMoveViewTypeLogger
import com.norbenor.gastrokasse.split.dialog.view.SplitFragmentDialog
import com.norbenor.gastrokasse.split.move.MovablePositionViewHolder
import com.norbenor.gastrokasse.split.move.MovePositionAdapter
import com.norbenor.gastrokasse.split.move.MovePositionsViewModel
import com.norbenor.gastrokasse.split.move.doublecolumn.MovePositionsFragment
import com.norbenor.gastrokasse.split.move.doublecolumn.MovePositionsFragmentDirections
import com.norbenor.gastrokasse.utils.hideSoftKeyboard
import com.norbenor.gastrokasse.utils.navigateSafe
import com.norbenor.gastrokasse.utils.throttleFirst
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Serves as the split dialog's listener and as the SingleColumnVoucherMoveListener handed to each
 * row holder.
 */
class SingleMovePositionsFragment : Fragment(),
    SplitFragmentDialog.Listener,
    SingleColumnVoucherMoveListener {

    private val tableMoveViewTypeLogger: TableMoveViewTypeLogger by inject()

    private val args by navArgs<SingleMovePositionsFragmentArgs>()
    private val movePositionsViewModel by viewModel<MovePositionsViewModel>()

    /**
     * Lazy because sourcePositionViewHolderCreation is declared below it. An eager initializer
     * would run first and hand the adapter a null factory.
     */
    private val sourceVoucherAdapter by lazy { MovePositionAdapter(sourcePositionViewHolderCreation) }

    /**
     * Inflates each row without attaching it to the parent, and passes this fragment, which
     * implements SingleColumnVoucherMoveListener, to the holder.
     */
    private val sourcePositionViewHolderCreation: (ViewGroup) -> MovablePositionViewHolder = {
        val itemView =
            LayoutInflater.from(it.context).inflate(R.layout.single_item_move_position, it, false)
        SinglePositionViewHolder(itemView, this)
    }

    /**
     * Routes split taps through throttleFirst in lifecycleScope with the 1000 ms CLICK_DELAY,
     * instead of calling move() on every click.
     */
    private val splitVoucherAction = lifecycleScope.throttleFirst<Unit>(CLICK_DELAY) {
        movePositionsViewModel.move()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Logged in onCreate, so once per fragment creation rather than once per view recreation.
        tableMoveViewTypeLogger.logSingleColumnType()

        movePositionsViewModel.init(
            args.voucherUuid,
            args.targetVoucherUuid,
            args.newVoucherName,
            args.targetTableId
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_move_positions_position_control, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Every setup step dereferences view with !!, so they must run only after onCreateView has
        // returned the layout.
        super.onActivityCreated(savedInstanceState)
        setupCancelButton()
        setupSplitButton()
        setupSourceVoucherHeader()
        setupTargetVoucherHeader()
        setupSourcePositions()
        setupSourceObserver()
        setupPositionUpdateObserver()
        setupSourceVoucherPositionSelected()
        setupSplitting()
    }

    override fun moveToSourceVoucher(positionId: String) {
        // Marks the row selected before moving. moveExactPositionAmount always passes
        // DEFAULT_MOVE_AMOUNT, so each call moves exactly 1 unit of this position.
        movePositionsViewModel.setSelectedSourceVoucherItem(positionId)
        moveExactPositionAmount {
            movePositionsViewModel.movePositionToSourceVoucher(it)
        }
    }

    override fun moveToTargetVoucher(positionId: String) {
        movePositionsViewModel.setSelectedSourceVoucherItem(positionId)
        moveExactPositionAmount {
            movePositionsViewModel.movePositionToTargetVoucher(it)

        }
    }

    override fun moveAllToSourceVoucher(positionId: String) {
        // moveAllPositionsToSourceVoucher takes no id, so the selection set on the line above is
        // the only per-position input sent from here.
        movePositionsViewModel.setSelectedSourceVoucherItem(positionId)
        movePositionsViewModel.moveAllPositionsToSourceVoucher()
    }

    override fun moveAllToTargetVoucher(positionId: String) {
        movePositionsViewModel.setSelectedSourceVoucherItem(positionId)
        movePositionsViewModel.moveAllPositionsToTargetVoucher()
    }

    private fun moveExactPositionAmount(moveExactAmount: (Int) -> Unit) {
        moveExactAmount(DEFAULT_MOVE_AMOUNT)
    }

    private fun setupSourceVoucherHeader() {
        movePositionsViewModel.sourceVoucherName.observe(viewLifecycleOwner) {
            // The observer is tied to viewLifecycleOwner, so it fires only while the view exists,
            // which keeps the !! from failing.
            view?.findViewById<TextView>(R.id.tv_source_voucher_header)!!.text = it
        }
    }

    private fun setupTargetVoucherHeader() {
        // Falls back to the split_new_table string when no newVoucherName argument was passed. It
        // is set once, not observed.
        view?.findViewById<TextView>(R.id.tv_target_voucher_header)!!.text =
            args.newVoucherName ?: getString(R.string.split_new_table)
    }

    private fun setupSourcePositions() {
        view?.findViewById<RecyclerView>(R.id.rv_single_voucher_positions)!!.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = sourceVoucherAdapter
            // A zero change duration stops the default change animation when updatePosition
            // refreshes a single row.
            itemAnimator?.changeDuration = 0
        }
    }

    private fun setupSourceObserver() {
        movePositionsViewModel.sourcePositions.observe(viewLifecycleOwner) {
            sourceVoucherAdapter.updatePositions(it)
        }
    }

    private fun setupPositionUpdateObserver() {
        movePositionsViewModel.positionUpdate.observe(viewLifecycleOwner) {
            sourceVoucherAdapter.updatePosition(it)
        }
    }

    private fun setupSourceVoucherPositionSelected() {
        movePositionsViewModel.selectedSourceVoucherPositionId.observe(viewLifecycleOwner) {
            sourceVoucherAdapter.updateSelectedCategory(it)
        }
    }

    private fun setupSplitting() {
        // The emitted value is the array of position ids for the dialog. If voucherUuid is still
        // null, the emission is dropped, because the dialog needs a non-null uuid.
        movePositionsViewModel.openSplitDialog.observe(viewLifecycleOwner) {
            val voucherId = movePositionsViewModel.voucherId
            val voucherUuid = movePositionsViewModel.voucherUuid ?: return@observe
            val targetVoucherName = movePositionsViewModel.targetVoucherName
            val sourceVoucherName = movePositionsViewModel.sourceVoucherName.value
            val targetVoucherId = movePositionsViewModel.targetVoucherId
            val targetTableId = movePositionsViewModel.targetTableId
            openDialog(
                voucherId,
                voucherUuid,
                it,
                targetVoucherName,
                sourceVoucherName,
                targetVoucherId,
                targetTableId
            )
        }
    }

    private fun setupCancelButton() {
        view?.findViewById<TextView>(R.id.tv_cancel)!!.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun setupSplitButton() {
        view?.findViewById<TextView>(R.id.tv_split)!!.setOnClickListener {
            splitVoucherAction(Unit)
        }
    }

    private fun openDialog(
        sourceVoucherId: String?,
        sourceVoucherUuid: String,
        positionsIds: Array<String>?,
        tableName: String?,
        sourceVoucherName: String?,
        targetVoucherId: String?,
        targetTableId: String?
    ) {
        // A null target name falls back to split_new_table, matching the target header. The tag
        // reuses MovePositionsFragment's class name.
        SplitFragmentDialog.getInstance(
            voucherId = sourceVoucherId,
            voucherUuid = sourceVoucherUuid,
            positionsIds = positionsIds,
            newTableName = tableName ?: getString(R.string.split_new_table),
            currentTableName = sourceVoucherName,
            targetVoucherUuid = targetVoucherId,
            targetTableId = targetTableId
        )
            .show(parentFragmentManager, MovePositionsFragment::class.simpleName)
    }

    override fun onCancel() {
        // Cancel and back from the dialog both return to the source voucher's dashboard, built
        // from the navigation arguments.
        openVoucherDashboard(args.voucherUuid, args.voucherId)
    }

    override fun onGoToNewTable(targetVoucher: VoucherDetails?) {
        // Navigates only when the dialog reports a target that has a uuid. A null objectID is
        // passed on as is.
        val targetVoucherUuid = targetVoucher?.uuid
        val targetVoucherId = targetVoucher?.objectID
        targetVoucherUuid?.let { openVoucherDashboard(it, targetVoucherId) }
    }

    override fun onBack() {
        openVoucherDashboard(args.voucherUuid, args.voucherId)
    }

    private fun openVoucherDashboard(voucherUuid: String, voucherId: String?) {
        val direction = MovePositionsFragmentDirections.openVoucherDashboardFragmentAction(
            voucherUuid,
            voucherId
        )
        navigateSafe(direction)
    }

    override fun onStop() {
        activity?.hideSoftKeyboard()
        super.onStop()
    }

    private companion object {
        /**
         * The number of units moved per single move, and the split button's throttle window in
         * milliseconds.
         */
        const val DEFAULT_MOVE_AMOUNT = 1
        const val CLICK_DELAY = 1000L
    }

}
