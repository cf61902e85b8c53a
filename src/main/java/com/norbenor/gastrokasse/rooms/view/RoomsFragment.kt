/*
 * Shows rooms in a two-column grid, lets the user pick one and opens the voucher screen for it.
 * The fragment ties the RoomsViewModel's rooms, loadingIndicator and error streams to the grid,
 * the pull-to-refresh spinner and long toasts. A load starts once the view exists and again on
 * each swipe. The chosen room's id and name go to RoomPreferences, and the stored id is passed to
 * the adapter on every rooms update. The lock-screen action is told of resume and pause, and is
 * also paused just before the fragment hands off to VoucherActivity.
 */
package com.norbenor.gastrokasse.rooms.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import android.widget.ViewSwitcher
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.norbenor.gastrokasse.MainActivity
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.VoucherActivity
import com.norbenor.gastrokasse.lock.LockScreenLifecycleAction
import com.norbenor.gastrokasse.rooms.model.Room
import com.norbenor.gastrokasse.rooms.viewmodel.RoomsViewModel
import com.norbenor.gastrokasse.sharedpreferences.room.RoomPreferences
import com.norbenor.gastrokasse.utils.switchView
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getViewModel

class RoomsFragment : Fragment(),
    RoomsAdapter.RoomsAdapterListener {

    private val viewModel by lazy { getViewModel<RoomsViewModel>() }

    private val roomPreferences: RoomPreferences by lazy {
        getKoin().get<RoomPreferences>()
    }

    private val roomsAdapter: RoomsAdapter by lazy {
        RoomsAdapter(this)
    }

    private val lockScreenLifecycleAction: LockScreenLifecycleAction by lazy {
        getKoin().get<LockScreenLifecycleAction>()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_rooms, container, false)
    }

    /**
     * The empty-state text, grid and observers are all set up before refreshRooms, so the
     * observers are in place when the first load is requested.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initEmptyStateView()
        initView()
        setupToolbar()
        setupRoomsObserver()
        setupLoadingIndicator()
        setupErrorView()
        refreshRooms()
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            lockScreenLifecycleAction.onResume(it)
        }
    }

    override fun onPause() {
        super.onPause()
        activity?.let {
            lockScreenLifecycleAction.onPause(it)
        }
    }

    private fun initEmptyStateView() {
        // view!! holds here because this runs only from onViewCreated, after onCreateView has
        // returned the inflated layout.
        view!!.findViewById<View>(R.id.empty_state).findViewById<TextView>(R.id.tv_title).text = getString(R.string.hall_empty_state)
    }

    private fun initView() {
        view?.findViewById<RecyclerView>(R.id.rv_rooms)?.apply {
            adapter = roomsAdapter
            layoutManager = GridLayoutManager(context, ROOMS_SPAN_COUNT)
        }

        view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)?.apply {
            setOnRefreshListener {
                refreshRooms()
            }
        }
    }

    private fun setupToolbar() {
        // The toolbar is filled in and made visible only when the host is MainActivity. Under any
        // other host it keeps the visibility given in the layout.
        if (activity is MainActivity) {
            view!!.findViewById<View>(R.id.toolbar_rooms).findViewById<Toolbar>(R.id.toolbar).run {
                title = getString(R.string.hall_list)
            }
            view!!.findViewById<View>(R.id.toolbar_rooms).visibility = View.VISIBLE
        }
    }

    private fun setupRoomsObserver() {
        // switchView chooses between cl_rooms and empty_state based on rooms.isEmpty(), so an
        // empty list shows the empty state. The adapter then gets the list along with the
        // currently stored room id.
        viewModel.rooms.observe(viewLifecycleOwner) { rooms ->
            switchView(
                view?.findViewById<ViewSwitcher>(R.id.view_switcher),
                rooms.isEmpty(),
                view?.findViewById(R.id.cl_rooms),
                view?.findViewById(R.id.empty_state)
            )
            roomsAdapter.updateRooms(rooms, getCurrentRoomId())
        }
    }

    private fun setupLoadingIndicator() {
        viewModel.loadingIndicator.observe(viewLifecycleOwner) { showLoading ->
            setLoadingIndicator(showLoading)
        }
    }

    private fun setLoadingIndicator(shouldBeVisible: Boolean) {
        // post defers the change until the swipe layout's queue runs. The view is looked up again
        // inside the block, null-safely, because the fragment's view may be gone by then.
        view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)?.post {
            view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)?.isRefreshing = shouldBeVisible
        }
    }

    private fun setupErrorView() {
        viewModel.error.observe(viewLifecycleOwner) { error ->
            Toast.makeText(context, error.statusMessage, Toast.LENGTH_LONG).show()
        }
    }

    private fun refreshRooms() {
        viewModel.loadRooms()
    }

    /**
     * Returns the id that setRoomSelected stored.
     */
    private fun getCurrentRoomId(): String = roomPreferences.getId()

    private fun saveCurrentRoomId(roomId: String) {
        roomPreferences.saveId(roomId)
    }

    private fun saveCurrentRoomName(roomName: String) {
        roomPreferences.saveName(roomName)
    }

    override fun onRoomSelected(room: Room) {
        setRoomSelected(room)
        val intent = Intent(context, VoucherActivity::class.java)
        activity?.let {
            // The lock action is paused here as well as in onPause. finishAffinity then closes
            // this activity and the ones below it in the task, so Back does not lead to the room
            // list.
            lockScreenLifecycleAction.onPause(it)
            it.startActivity(intent)
            it.overridePendingTransition(R.anim.slide_in_animation, R.anim.slide_out_animation)
            it.finishAffinity()
        }
    }

    private fun setRoomSelected(room: Room) {
        // A null objectID or name is stored as an empty string.
        saveCurrentRoomId(room.objectID ?: "")
        saveCurrentRoomName(room.name ?: "")
    }

    companion object {
        /**
         * Column count of the rooms grid.
         */
        private const val ROOMS_SPAN_COUNT = 2
    }
}
