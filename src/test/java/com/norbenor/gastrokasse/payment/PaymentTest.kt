package com.norbenor.gastrokasse.payment

import com.google.gson.JsonObject
import com.norbenor.gastrokasse.AppTest
import com.norbenor.gastrokasse.StartSteps
import com.norbenor.software.sdk.taskscheduler.TaskScheduler
import com.norbenor.gastrokasse.utils.CurrencyUtils
import com.norbenor.gsdserver.str
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import java.io.File

class PaymentTest : AppTest() {

    private val runs = mutableListOf<StartSteps>()

    /** The screens a run leaves open are closed, as the process ends; the queue's timer stops as at logout. */
    @After
    fun closeTheApp() {
        runs.forEach { it.closeAll() }
        GlobalContext.get().koin.get<TaskScheduler>().cancelAllTasks()
    }

    private fun run(steps: String): List<String> = StartSteps().also { runs += it }.run(steps)

    private fun vouchers(key: String): List<JsonObject> = server.data.getAsJsonArray(key)?.map { it.asJsonObject } ?: emptyList()

    private fun euro(amount: Double) = CurrencyUtils.getCurrencyFormatter().format(amount)

    /** The README's cash payment, against the in-process server instead of one started by hand. */
    @Test
    fun theReadmeCashPaymentShowsTheChangeAndFreesTheTable() {
        val steps = File("../README.md").readText().split("-Dgk.steps=\"").map { it.substringBefore('"') }
            .first { "et_provided=50.00" in it }.replace("http://127.0.0.1:8555", server.baseUrl.removeSuffix("/"))

        val lines = run(steps)

        // Two Pils 0,5l at 4.60 and a tip of 1.80 make 11.00; 50.00 given leaves 39.00.
        assertTrue(lines.contains("  ${euro(39.00)}"))
        assertTrue(vouchers("vouchers").none { it.str("table") == "T-1" })
        val paid = vouchers("closedVouchers").single { it.str("table") == "T-1" }
        assertEquals("1,80", paid.str("tip"))
        assertEquals("39.00", paid.getAsJsonObject("payment").get("change").asBigDecimal.setScale(2).toPlainString())
    }
}
