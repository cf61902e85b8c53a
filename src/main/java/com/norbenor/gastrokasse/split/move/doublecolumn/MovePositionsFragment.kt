/*
 * Shows a source voucher and a target voucher in two side-by-side lists and lets the user move
 * positions between them, either one selected position by a typed amount or all at once, before
 * splitting. onCreate hands the navigation arguments to MovePositionsViewModel, and
 * onActivityCreated wires the buttons and then the LiveData observers. Every button calls into the
 * view model, and the view model's position, update and selection streams are pushed identically
 * into both adapters, which differ only in the view holder they create. The split button runs
 * move() through throttleFirst. The openSplitDialog stream opens SplitFragmentDialog, whose
 * callbacks navigate back to a voucher dashboard.
 */
package com.norbenor.gastrokasse.split.move.doublecolumn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.data.voucheritem.model.VoucherDetails
import com.norbenor.gastrokasse.firebasetracker.tablemoveviewtype.TableMoveViewTypeLogger
import com.norbenor.gastrokasse.split.dialog.view.SplitFragmentDialog
import com.norbenor.gastrokasse.split.move.MovablePositionViewHolder
import com.norbenor.gastrokasse.split.move.MovableVoucherPosition
import com.norbenor.gastrokasse.split.move.MovePositionAdapter
import com.norbenor.gastrokasse.split.move.MovePositionsViewModel
import com.norbenor.gastrokasse.utils.hideSoftKeyboard
import com.norbenor.gastrokasse.utils.navigateSafe
import com.norbenor.gastrokasse.utils.throttleFirst
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MovePositionsFragment: Fragment(), SplitFragmentDialog.Listener {

    private companion object {
        /**
         * Skip window in milliseconds passed to throttleFirst for the split button.
         */
        const val CLICK_DELAY: Long = 2000
    }

    private val tableMoveViewTypeLogger: TableMoveViewTypeLogger by inject()

    private val args: MovePositionsFragmentArgs by navArgs()
    private val movePositionsViewModel: MovePositionsViewModel by viewModel()

    /**
     * Lazy because the adapters read the view holder factory lambdas declared further down.
     * Property initializers run in declaration order, so an eager adapter would capture a factory
     * that is not yet assigned.
     */
    private val sourceVoucherAdapter by lazy { MovePositionAdapter(sourceVoucherViewHolderCreation) }
    private val targetVoucherAdapter by lazy { MovePositionAdapter(targetVoucherViewHolderCreation) }

    /**
     * One listener is shared by both lists, so a tap in either column selects that position by its
     * objectId in the view model.
     */
    private val positionClickListener = object : VoucherMoveListener {
        override fun onVoucherPositionClick(voucherPosition: MovableVoucherPosition) {
            movePositionsViewModel.setSelectedSourceVoucherItem(voucherPosition.objectId)
        }
    }

    /**
     * Inflates with attachToRoot false because the RecyclerView attaches the item view itself.
     */
    private val sourceVoucherViewHolderCreation: (ViewGroup) -> MovablePositionViewHolder = { parent ->
        SourcePositionsViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_move_position, parent, false),
                positionClickListener
        )
    }

    /**
     * Same layout and listener as the source factory; only the view holder class differs.
     */
    private val targetVoucherViewHolderCreation: (ViewGroup) -> MovablePositionViewHolder = { parent ->
        TargetPositionViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_move_position, parent, false),
                positionClickListener
        )
    }

    /**
     * Created at construction on the fragment's lifecycleScope, so the throttle state survives for
     * the fragment's lifetime rather than per view.
     */
    private val splitVoucherAction = lifecycleScope.throttleFirst<Unit>(
        skipMs = CLICK_DELAY
    ) { movePositionsViewModel.move() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tableMoveViewTypeLogger.logDoubleColumnType()
        // Runs in onCreate, so the view model is initialised before any observer is attached in
        // onActivityCreated.
        movePositionsViewModel.init(
                newVoucherId = args.voucherUuid,
                newTargetVoucherId = args.targetVoucherUuid,
                newTableName = args.newVoucherName,
                newTargetTableId = args.targetTableId
        )
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_move_positions, container, false)

    /**
     * The view from onCreateView exists by now, so every setup step can use requireView. The click
     * handlers and the RecyclerView adapters are set up before the observers that feed those
     * adapters.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupLeftClick()
        setupMoveAllLeftClick()
        setupRightClick()
        setupMoveAllRightClick()
        setupCancelButton()
        setupSplitButton()
        setupSourceVoucherHeader()
        setupTargetVoucherHeader()
        setupSourcePositions()
        setupTargetPositions()
        setupSourceObserver()
        setupPositionUpdateObserver()
        setupSourceVoucherPositionSelected()
        setupSplitting()
    }

    private fun setupLeftClick() {
        requireView().findViewById<ImageButton>(R.id.tv_move_left).setOnClickListener {
            movePositionToSourceVoucher()
        }
    }

    private fun setupRightClick() {
        requireView().findViewById<ImageButton>(R.id.tv_move_right).setOnClickListener {
            movePositionToTargetVoucher()
        }
    }

    private fun setupMoveAllLeftClick() {
        requireView().findViewById<ImageButton>(R.id.iv_move_all_left).setOnClickListener {
            moveAllPositionsToSourceVoucher()
        }
    }

    private fun setupMoveAllRightClick() {
        requireView().findViewById<ImageButton>(R.id.tv_move_all_right).setOnClickListener {
            moveAllPositionsToTargetVoucher()
        }
    }

    private fun movePositionToSourceVoucher() {
        moveExactPositionAmount(movePositionsViewModel::movePositionToSourceVoucher)
    }

    private fun movePositionToTargetVoucher() {
        moveExactPositionAmount(movePositionsViewModel::movePositionToTargetVoucher)
    }

    /**
     * An empty, non-numeric or out-of-Int-range entry gives null from toIntOrNull and only shows a
     * toast. For example, "3" is passed to the chosen move function as 3.
     */
    private fun moveExactPositionAmount(moveExactAmount: (Int) -> Unit) {
        val amount = requireView().findViewById<EditText>(R.id.et_split_amount).text.toString().toIntOrNull()

        when (amount) {
            null -> {
                Toast.makeText(
                        requireActivity(),
                        getString(R.string.split_fill_amount_field),
                        Toast.LENGTH_SHORT
                ).show()
            }
            else -> {
                moveExactAmount(amount)
            }
        }
    }

    private fun moveAllPositionsToTargetVoucher() {
        movePositionsViewModel.moveAllPositionsToTargetVoucher()
    }

    private fun moveAllPositionsToSourceVoucher() {
        movePositionsViewModel.moveAllPositionsToSourceVoucher()
    }

    private fun setupSourceVoucherHeader() {
        movePositionsViewModel.sourceVoucherName.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<TextView>(R.id.tv_source_voucher_header).text = it
        })
    }

    private fun setupTargetVoucherHeader() {
        // Falls back to the localized new-table label when the navigation args carry no voucher
        // name.
        requireView().findViewById<TextView>(R.id.tv_target_voucher_header).text =
                args.newVoucherName ?: getString(R.string.split_new_table)
    }

    private fun setupSourcePositions() {
        requireView().findViewById<RecyclerView>(R.id.rv_source_voucher_positions).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rv_source_voucher_positions).adapter = sourceVoucherAdapter
    }

    private fun setupTargetPositions() {
        requireView().findViewById<RecyclerView>(R.id.rv_target_voucher_positions).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rv_target_voucher_positions).adapter = targetVoucherAdapter
    }

    /**
     * A new full list replaces the contents of both adapters; each adapter's own view holders
     * decide how a position is shown in its column.
     */
    private fun setupSourceObserver() {
        movePositionsViewModel.sourcePositions.observe(viewLifecycleOwner, Observer {
            sourceVoucherAdapter.updatePositions(it)
            targetVoucherAdapter.updatePositions(it)
        })
    }

    private fun setupPositionUpdateObserver() {
        // A single changed position is forwarded to both adapters, leaving the full-list refresh
        // to setupSourceObserver.
        movePositionsViewModel.positionUpdate.observe(viewLifecycleOwner, Observer {
            sourceVoucherAdapter.updatePosition(it)
            targetVoucherAdapter.updatePosition(it)
        })
    }

    private fun setupSourceVoucherPositionSelected() {
        // The selected position id goes to both adapters, so the selection can be reflected in
        // both columns.
        movePositionsViewModel.selectedSourceVoucherPositionId.observe(viewLifecycleOwner, Observer {
            sourceVoucherAdapter.updateSelectedCategory(it)
            targetVoucherAdapter.updateSelectedCategory(it)
        })
    }

    private fun setupSplitting() {
        // The emitted array holds the position ids for the dialog, and voucher identifiers are
        // read from the view model at emission time.
        movePositionsViewModel.openSplitDialog.observe(viewLifecycleOwner, Observer<Array<String>?> { positionsIds ->
            val id = movePositionsViewModel.voucherId
            val uuid = movePositionsViewModel.voucherUuid

            // Without a voucher uuid no dialog is opened and the emission is dropped.
            uuid?.let {
                openDialog(
                        voucherId = id,
                        voucherUuid = uuid,
                        positionsIds = positionsIds,
                        tableName = movePositionsViewModel.targetVoucherName,
                        sourceVoucherName = movePositionsViewModel.sourceVoucherName.value,
                        targetVoucherUuid = movePositionsViewModel.targetVoucherId,
                        targetTableId = movePositionsViewModel.targetTableId
                )
            }

        })
    }

    private fun setupCancelButton() {
        requireView().findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            // Cancel behaves like the system back button through the hosting activity.
            activity?.onBackPressed()
        }
    }

    private fun setupSplitButton() {
        requireView().findViewById<TextView>(R.id.tv_split).setOnClickListener { splitVoucherAction.invoke(Unit) }
    }

    private fun openDialog(
            voucherId: String?,
            voucherUuid: String,
            positionsIds: Array<String>?,
            tableName: String?,
            sourceVoucherName: String?,
            targetVoucherUuid: String?,
            targetTableId: String?
    ) {
        // A missing target table name is replaced by the new-table label. The dialog is shown on
        // the parent fragment manager, tagged with this class's simple name.
        SplitFragmentDialog
                .getInstance(
                        voucherId,
                        voucherUuid,
                        positionsIds,
                        tableName ?: getString(R.string.split_new_table),
                        sourceVoucherName,
                        targetVoucherUuid,
                        targetTableId
                )
                .show(parentFragmentManager, MovePositionsFragment::class.simpleName)
    }

    /**
     * Cancelling the dialog returns to the dashboard of the source voucher from the navigation
     * args.
     */
    override fun onCancel() {
        openVoucherDashboard(args.voucherUuid, args.voucherId)
    }

    /**
     * Goes to the target voucher's dashboard only when both the voucher and its uuid are non-null;
     * otherwise the user stays on this screen.
     */
    override fun onGoToNewTable(targetVoucher: VoucherDetails?) {
        val targetVoucherUuid = targetVoucher?.uuid
        val targetVoucherId = targetVoucher?.objectID

        if (targetVoucherUuid != null) {
            openVoucherDashboard(targetVoucherUuid, targetVoucherId)
        }
    }

    /**
     * Same destination as onCancel: the source voucher's dashboard.
     */
    override fun onBack() {
        openVoucherDashboard(args.voucherUuid, args.voucherId)
    }

    private fun openVoucherDashboard(voucherUuid: String, voucherId: String?) {
        val action = MovePositionsFragmentDirections.openVoucherDashboardFragmentAction(
                voucherUuid,
                voucherId
        )

        // Navigation goes through the navigateSafe helper rather than calling the NavController
        // directly.
        this.navigateSafe(action)
    }

    /**
     * Hides the soft keyboard, which may still be open from the amount field, before the fragment
     * stops.
     */
    override fun onStop() {
        activity?.let { activity ->
            activity.hideSoftKeyboard()
        }
        super.onStop()
    }

}
