/*
 * Shows the sync screen: the room id from RoomPreferences goes to SyncSettingsViewModel, then the
 * fragment observes the last sync date and the category and product sync reports, revealing the
 * matching text views as values arrive. The sync button clears the stored sync status and
 * relaunches MainActivity as the task's only activity.
 */
package com.norbenor.gastrokasse.syncsettings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.norbenor.gastrokasse.MainActivity
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.sharedpreferences.room.RoomPreferences
import kotlinx.android.synthetic.main.fragment_sync_settings.*
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel

class SyncSettingsFragment : Fragment() {

    private val syncSettingsViewModel: SyncSettingsViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_sync_settings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before setupSyncReport, because syncReport is built lazily on first access and
        // reads roomId at that moment; in the other order, categories would be requested with an
        // empty room id.
        setupRoomId()
        setupSyncStatus()
        setupSyncButton()
        setupSyncReport()
        // Runs after the observers are attached, so the posted date has an observer to reach.
        syncSettingsViewModel.checkSyncStatus()
    }

    private fun setupRoomId() {
        val roomPreferences: RoomPreferences = getKoin().rootScope.get()
        val roomId = roomPreferences.getId()
        syncSettingsViewModel.roomId = roomId
    }

    private fun setupSyncStatus() {
        syncSettingsViewModel.lastSyncDate.observe(viewLifecycleOwner) { lastSyncDate ->
            if (lastSyncDate.isNotEmpty()) {
                tv_last_sync.text = getString(R.string.last_sync_date, lastSyncDate)
                tv_last_sync.visibility = View.VISIBLE
            }
        }
    }

    private fun setupSyncButton() {
        btn_sync.setOnClickListener {
            syncSettingsViewModel.deleteSyncStatus()
            startMainActivity()
        }
    }

    private fun startMainActivity() {
        val intent = Intent(context, MainActivity::class.java)
        activity?.startActivity(intent)
        activity?.overridePendingTransition(
            R.anim.slide_in_animation,
            R.anim.slide_out_animation
        )
        // finishAffinity closes this activity and those below it with the same affinity, so back
        // does not return here.
        activity?.finishAffinity()
    }

    private fun setupSyncReport() {
        syncSettingsViewModel.syncReport.observe(viewLifecycleOwner) { report ->
            when (report) {
                is SyncSettingsViewModel.SyncReport.SyncCategoriesReport -> {
                    tv_categories_report.visibility = View.VISIBLE
                    tv_categories_report.text =
                        createSyncInfoLabel(R.string.sync_categories_report, report.syncCount)
                }
                is SyncSettingsViewModel.SyncReport.SyncProductsReport -> {
                    tv_products_report.visibility = View.VISIBLE
                    tv_products_report.text =
                        createSyncInfoLabel(R.string.sync_products_report, report.syncCount)
                }
            }
        }
    }

    private fun createSyncInfoLabel(@StringRes syncLabelId: Int, syncCount: Int): String {
        // The count is passed as text, e.g. 12 becomes "12" for the resource's placeholder.
        return getString(
            syncLabelId,
            syncCount.toString()
        )
    }
}
