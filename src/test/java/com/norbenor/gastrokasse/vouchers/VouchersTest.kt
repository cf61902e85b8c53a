package com.norbenor.gastrokasse.vouchers

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.JsonParser
import com.norbenor.gastrokasse.AppTest
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.StartSteps
import com.norbenor.gastrokasse.VoucherActivity
import com.norbenor.gastrokasse.taskscheduler.TaskScheduler
import com.norbenor.gastrokasse.vouchers.view.VouchersFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

class VouchersTest : AppTest() {

    /** The queue's timer outlives the activity; logging out would cancel it. */
    @After
    fun stopTimers() {
        GlobalContext.get().koin.get<TaskScheduler>().cancelAllTasks()
    }

    /** Logs in as anna with no lock and chooses the hall, as a person does. */
    private fun openHall(name: String): VoucherActivity =
        StartSteps {}.let {
            it.run("et_url_input=${server.baseUrl};btn_continue;et_username=anna;et_password=anna123;btn_sign_in;None;$name")
            it.activity as VoucherActivity
        }

    /** The table numbers the list shows. */
    private fun VoucherActivity.tables(): List<String> {
        val list = findViewById<RecyclerView>(R.id.rv_vouchers)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_table_number).text.toString() }
    }

    private fun VoucherActivity.screen() =
        supportFragmentManager.findFragmentById(R.id.vouchers_nav_host_fragment)!!.childFragmentManager.fragments.first()

    @Test
    fun theHallsTablesShowTheOwnOnesThenAll() {
        val activity = openHall("Terrasse")

        assert(activity.screen() is VouchersFragment)
        assertEquals(activity.getString(R.string.personal_tables_filter), activity.supportActionBar!!.title)
        assertEquals(listOf("11"), activity.tables())

        shadowOf(activity).clickMenuItem(R.id.voucher_filter_all_menu_item)
        idle()

        assertEquals(activity.getString(R.string.all_tables_filter), activity.supportActionBar!!.title)
        assertEquals(listOf("11", "13"), activity.tables())
    }

    /** A pull on the list loads the hall again, with what changed on the server since. */
    @Test
    fun aSwipeLoadsTheTablesAgain() {
        val activity = openHall("Terrasse")
        server.data.getAsJsonArray("vouchers").add(JsonParser.parseString(
            """{"~ObjectID": "V-9", "uuid": "6f1c2b3a-0009-4d5e-9a10-5b2e8c7d1a09", "peopleCount": 2, "table": "T-12", "owner": "E-1", "meals": []}"""
        ))

        val swipe = activity.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

        idleUntil("the new table") { activity.tables() == listOf("11", "12") }
    }
}
