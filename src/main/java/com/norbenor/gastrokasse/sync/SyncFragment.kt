/*
 * Shows a sync screen that starts loading data as soon as its view exists and reports each stage
 * on an arc progress widget. It observes two LiveData streams from SyncViewModel: the numeric
 * progress moves the arc, and the sync state sets the label, colours and button visibility. When a
 * finished state arrives, the current readable time is saved as the sync status, and the screen
 * then swaps in the lock-type or rooms fragment or launches the voucher activity. After a failure,
 * retry asks the view model to sync again, and cancel logs out and restarts MainActivity on a
 * cleared task.
 */
package com.norbenor.gastrokasse.sync

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.github.lzyzsd.circleprogress.ArcProgress
import com.norbenor.gastrokasse.MainActivity
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.VoucherActivity
import com.norbenor.gastrokasse.doLogout
import com.norbenor.gastrokasse.lock.LockScreenLifecycleAction
import com.norbenor.gastrokasse.lock.choosetype.ChooseLockTypeFragment
import com.norbenor.gastrokasse.rooms.view.RoomsFragment
import com.norbenor.gastrokasse.sync.SyncViewModel.AfterSyncNavigation
import com.norbenor.gastrokasse.sync.SyncViewModel.AfterSyncNavigation.OpenLockType
import com.norbenor.gastrokasse.sync.SyncViewModel.AfterSyncNavigation.OpenRooms
import com.norbenor.gastrokasse.sync.SyncViewModel.AfterSyncNavigation.OpenVouchers
import com.norbenor.gastrokasse.sync.SyncViewModel.SyncState
import com.norbenor.gastrokasse.utils.getReadableTime
import com.norbenor.gastrokasse.utils.replaceFragmentAsynchronously
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar

class SyncFragment : Fragment() {
    private val viewModel by viewModel<SyncViewModel>()
    private val lockScreenLifecycleAction: LockScreenLifecycleAction by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_sync, container, false)
    }

    /**
     * The observers are attached before syncData is called, so the widgets react to the states
     * that call posts.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupSyncProgress()
        setupSyncState()
        setupButtons()
        setupProgressBar()

        viewModel.syncData()
    }

    /**
     * The lock screen action runs on every resume with the hosting activity; it is skipped while
     * the fragment is detached.
     */
    override fun onResume() {
        super.onResume()
        activity?.let {
            lockScreenLifecycleAction.onResume(it)
        }
    }

    private fun setupProgressBar() {
        // Converts the sp constant to pixels using the display's scaled density; for example, at a
        // scale of 2.0, 16sp becomes 32px.
        val fontSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, LABEL_FONT_SIZE, resources.displayMetrics
        )
        // view!! holds here because this runs from onViewCreated, after onCreateView has returned
        // the inflated layout.
        view!!.findViewById<ArcProgress>(R.id.pb_sync)
            .setBottomTextSize(fontSize)
    }

    private fun setupButtons() {
        view!!.findViewById<TextView>(R.id.btn_retry).setOnClickListener {
            viewModel.retrySync()
        }
        view!!.findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            doLogout()
        }
    }

    /**
     * The call inside resolves to the top-level doLogout that takes the activity. finishAffinity
     * closes the activities in the task before MainActivity starts, so Back does not return to
     * this screen. If the fragment has no activity, nothing happens.
     */
    private fun doLogout() {
        activity?.also {
            doLogout(it)
            val mainIntent = Intent(it, MainActivity::class.java)
            it.finishAffinity()
            it.startActivity(mainIntent)
        }
    }

    private fun setupSyncProgress() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, which keeps
        // the view!! lookups in these callbacks valid.
        viewModel.syncProgress.observe(viewLifecycleOwner, Observer {
            view!!.findViewById<ArcProgress>(R.id.pb_sync).progress = it
        })
    }

    private fun setupSyncState() {
        // Each "started" state only changes the label text. Any state not listed leaves the screen
        // as it is.
        viewModel.syncState.observe(viewLifecycleOwner, Observer { syncState ->
            when (syncState) {
                is SyncState.SyncMealTypesStarted -> handleStartedSynchronization(
                    R.string.sync_meal_types_loading
                )
                is SyncState.SyncWaitersStarted -> handleStartedSynchronization(
                    R.string.sync_waiters_loading
                )
                is SyncState.SyncCategoriesStarted -> handleStartedSynchronization(
                    R.string.sync_categories_loading
                )
                is SyncState.SyncProductsStarted -> handleStartedSynchronization(
                    R.string.sync_products_loading
                )
                is SyncState.SyncAvatarsStarted -> handleStartedSynchronization(
                    R.string.sync_avatars_loading
                )
                is SyncState.SyncFinished -> handleFinishedSynchronization(syncState.navigation)
                is SyncState.SyncFailed -> handleFailedSynchronization()
                else -> {
                }
            }
        })
    }

    /**
     * Hides both buttons and resets the colours so that a retry after a failure goes back to the
     * in-progress look, including the mariner text colour replacing the failure's dark red.
     */
    private fun handleStartedSynchronization(@StringRes syncLabelId: Int) {
        view!!.findViewById<TextView>(R.id.btn_cancel).visibility = View.GONE
        view!!.findViewById<TextView>(R.id.btn_retry).visibility = View.GONE
        view!!.findViewById<ArcProgress>(R.id.pb_sync).bottomText = getString(syncLabelId)
        context?.also {
            val color = ContextCompat.getColor(it, R.color.mariner)
            view!!.findViewById<ArcProgress>(R.id.pb_sync).finishedStrokeColor = color
            view!!.findViewById<ArcProgress>(R.id.pb_sync).textColor = color
            view!!.findViewById<ArcProgress>(R.id.pb_sync).unfinishedStrokeColor =
                ContextCompat.getColor(it, R.color.light_gray)
        }
    }

    /**
     * The sync time is saved before any navigation, whichever target the view model picked.
     */
    private fun handleFinishedSynchronization(afterSyncNavigation: AfterSyncNavigation) {
        val currentTime = getReadableTime(Calendar.getInstance().timeInMillis)
        viewModel.saveSyncStatus(currentTime)
        when (afterSyncNavigation) {
            is OpenLockType -> replaceFragmentAsynchronously(
                this@SyncFragment, R.id.container,
                ChooseLockTypeFragment()
            )
            is OpenVouchers -> startVouchersActivity()
            is OpenRooms -> replaceFragmentAsynchronously(
                this@SyncFragment, R.id.container,
                RoomsFragment()
            )
        }
    }

    /**
     * The slide animation applies to the transition into VoucherActivity. finishAffinity then
     * closes this activity and the ones below it in the task, so VoucherActivity becomes the root.
     */
    private fun startVouchersActivity() {
        val roomsScreenIntent = Intent(context, VoucherActivity::class.java)
        activity?.startActivity(roomsScreenIntent)
        activity?.overridePendingTransition(
            R.anim.slide_in_animation,
            R.anim.slide_out_animation
        )
        activity?.finishAffinity()
    }

    /**
     * Shows retry and cancel and switches the label to the failure text. The strokes keep their
     * in-progress colours and only the text turns dark red.
     */
    private fun handleFailedSynchronization() {
        view!!.findViewById<TextView>(R.id.btn_retry).visibility = View.VISIBLE
        view!!.findViewById<TextView>(R.id.btn_cancel).visibility = View.VISIBLE
        view!!.findViewById<ArcProgress>(R.id.pb_sync).bottomText = getString(R.string.sync_failed)
        context?.also {
            val color = ContextCompat.getColor(it, R.color.mariner)
            view!!.findViewById<ArcProgress>(R.id.pb_sync).finishedStrokeColor = color
            view!!.findViewById<ArcProgress>(R.id.pb_sync)
                .unfinishedStrokeColor = ContextCompat.getColor(it, R.color.light_gray)
            view!!.findViewById<ArcProgress>(R.id.pb_sync).textColor =
                ContextCompat.getColor(it, R.color.dark_red)
        }
    }

    private companion object {
        /**
         * Size in sp of the arc's bottom label, converted to pixels in setupProgressBar.
         */
        const val LABEL_FONT_SIZE = 16F
    }
}
