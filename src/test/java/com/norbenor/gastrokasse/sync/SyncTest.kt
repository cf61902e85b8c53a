/*
 * Checks the first synchronization after login and its failure, retry and resync paths against the
 * in-process server. syncAsAnna logs in and waits for the lock choice, which the tests treat as
 * the sign that the sync finished. Faults are set up on the server before the steps with failNext
 * or expireSessions. Outcomes are read from Realm row counts, the avatar files and the server's
 * open sessions.
 */
package com.norbenor.gastrokasse.sync

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.norbenor.gastrokasse.AppTest
import com.norbenor.gastrokasse.MainActivity
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.data.categories.model.Category
import com.norbenor.gastrokasse.data.mealtypes.model.MealType
import com.norbenor.gastrokasse.data.products.model.ProductsContainer
import com.norbenor.gastrokasse.data.waiters.model.Waiter
import com.norbenor.gastrokasse.lock.choosetype.ChooseLockTypeFragment
import com.norbenor.gastrokasse.rooms.view.RoomsFragment
import com.norbenor.gastrokasse.settings.SettingsActivity
import com.norbenor.gastrokasse.syncsettings.SyncSettingsFragment
import io.realm.Realm
import io.realm.RealmModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

class SyncTest : AppTest() {

    /**
     * Counts every stored row of the given model class in the default Realm, opening the default
     * instance on each call.
     */
    private fun count(type: Class<out RealmModel>) = Realm.getDefaultInstance().where(type).findAll().size

    private fun syncAsAnna(): MainActivity = launchLogin().apply {
        logIn("anna", "anna123")
        idleUntil("the lock choice") { screen() is ChooseLockTypeFragment }
    }

    @Test
    fun firstSyncStoresTheServersDataThenOffersTheLockChoice() {
        syncAsAnna()

        assertEquals(4, count(MealType::class.java))
        assertEquals(4, count(Waiter::class.java))
        assertEquals(4, count(Category::class.java))
        assertEquals(12, count(ProductsContainer::class.java))
        // Avatars are stored as files in the Avatars folder under the app's files dir. listFiles
        // returns null if that folder is missing, and the assertion against 3 then fails.
        val avatars = File(RuntimeEnvironment.getApplication().filesDir, "Avatars").listFiles()
        assertEquals(3, avatars?.size)
    }

    @Test
    fun aFailedListOffersRetryAndTheRetryCompletes() {
        // Only the next category-list request fails, so the first sync stops there and the retry
        // can succeed.
        server.failNext("v1/objects/xGSDFaktKasseKategorie")
        val activity = launchLogin()
        activity.logIn("anna", "anna123")
        idleUntil("the retry") { activity.findViewById<View>(R.id.btn_retry)?.visibility == View.VISIBLE }
        // No category is stored while the list has failed, so a partial sync leaves no categories
        // behind.
        assertEquals(0, count(Category::class.java))

        activity.click(R.id.btn_retry)

        idleUntil("the lock choice") { activity.screen() is ChooseLockTypeFragment }
        assertEquals(4, count(Category::class.java))
    }

    /** SyncViewModel retries a category's product list by itself (up to 5 times) before it fails. */
    @Test
    fun aFailedProductListIsRetriedWithoutAsking() {
        // One failed product-list request and no retry click: all 12 containers still arrive.
        server.failNext("v1/objects/xGSDFaktKasseTastenkonfiguration")
        syncAsAnna()

        assertEquals(12, count(ProductsContainer::class.java))
    }

    /** A request that the server answers with 314 renews the session and is sent again. */
    @Test
    fun aRequestAfterTheSessionExpiredRenewsItAndGoesThrough() {
        val activity = syncAsAnna()
        // Sessions are expired only after the sync, so the next request, made by choosing a lock
        // type, meets an expired session.
        server.expireSessions()

        // The first row of the lock-type list is clicked through its cl_lock_type view, which
        // leads on to the rooms.
        val noLock = activity.findViewById<RecyclerView>(R.id.rv_lock_types).findViewHolderForAdapterPosition(0)!!.itemView
        noLock.findViewById<View>(R.id.cl_lock_type).performClick()

        idleUntil("the rooms") { activity.screen() is RoomsFragment && activity.findViewById<RecyclerView>(R.id.rv_rooms)?.adapter?.itemCount == 2 }
        // After the renewal, the server reports exactly one open session.
        assertEquals(1, server.openSessions)
    }

    @Test
    fun syncSettingsSyncAgainWithTheServersNewData() {
        syncAsAnna()
        // A fifth category, C-9, is added to the server's data after the first sync, so only a new
        // sync can raise the count from 4 to 5.
        server.data.getAsJsonArray("categories").add(JsonParser.parseString(
            """{"~ObjectID": "C-9", "~ClassName": "xGSDFaktKasseKategorie", "name": "Tagesgericht", "isOthers": false, "roomOids": ["R-1"]}"""
        ))
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        idle()
        val list = settings.findViewById<RecyclerView>(R.id.rv_settings)
        // The list is scrolled one item at a time because RecyclerView binds only rows near the
        // screen. The first bound row titled with the sync setting is taken, and firstNotNullOf
        // throws if no row matches.
        val syncRow = (0 until list.adapter!!.itemCount).firstNotNullOf { position ->
            list.scrollToPosition(position)
            idle()
            list.findViewHolderForAdapterPosition(position)?.itemView
                ?.takeIf { it.findViewById<TextView>(R.id.setting_title).text == settings.getString(R.string.sync_setting_title) }
        }
        syncRow.findViewById<View>(R.id.cl_setting).performClick()
        idle()
        // The sync settings fragment must be the only child of the primary navigation fragment.
        assertTrue(settings.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.single() is SyncSettingsFragment)
        assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.tv_last_sync).visibility)

        settings.findViewById<View>(R.id.btn_sync).performClick()
        // Pressing sync starts an activity, and the intent that Robolectric recorded for it is
        // used to build the restarted MainActivity.
        val restarted = Robolectric.buildActivity(MainActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()

        // Waiting for SyncFragment first shows that a new sync actually ran, rather than the old
        // lock choice simply remaining on screen.
        idleUntil("the sync to run again") { restarted.screen() is SyncFragment }
        idleUntil("the lock choice") { restarted.screen() is ChooseLockTypeFragment }
        assertEquals(5, count(Category::class.java))
    }
}
