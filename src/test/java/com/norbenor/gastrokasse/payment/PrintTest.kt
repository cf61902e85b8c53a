package com.norbenor.gastrokasse.payment

import com.norbenor.gastrokasse.AppTest
import com.norbenor.gastrokasse.StarPrinterDevice
import com.norbenor.gastrokasse.StartSteps
import com.norbenor.gastrokasse.sharedpreferences.bluetooth.BluetoothPreferences
import com.norbenor.gastrokasse.sharedpreferences.printer.PrintLogoPreferences
import com.norbenor.software.sdk.taskscheduler.TaskScheduler
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext

class PrintTest : AppTest() {

    private val runs = mutableListOf<StartSteps>()

    @After
    fun closeTheApp() {
        runs.forEach { it.closeAll() }
        GlobalContext.get().koin.get<TaskScheduler>().cancelAllTasks()
    }

    private inline fun <reified T : Any> koin(): T = GlobalContext.get().koin.get()

    private fun run(steps: String): List<String> = StartSteps().also { runs += it }.run(steps)

    /** The README's printing: the printer found and paired in the settings, TAL on, the logo loaded, the bill printed. */
    @Test
    fun theReadmeBillIsPrintedOnThePairedPrinter() {
        val lines = run(StartSteps.readmeExample(server.baseUrl, "s_settings_enabled@TAL"))

        assertTrue(lines.contains("Asks for permission: android.permission.ACCESS_COARSE_LOCATION"))
        assertTrue(lines.contains("Toast: The printer has been connected"))
        assertEquals("00:11:22:33:44:55", koin<BluetoothPreferences>().pairedDeviceAddress)
        assertTrue(koin<PrintLogoPreferences>().getLogoPath().endsWith("restaurant-logo.png"))
        // StarPRNT: initialize (ESC @), the German character set (ESC R 2), code page 858 (ESC GS t 4).
        val printer = StarPrinterDevice.inReach.single()
        assertArrayEquals(byteArrayOf(0x1b, 0x40, 0x1b, 0x52, 2, 0x1b, 0x1d, 0x74, 4), printer.bytes.copyOf(9))
        val printed = lines.filter { it.startsWith("Printer: ") }
        assertTrue(printed.contains("Printer: Fensterplatz"))
        assertTrue(printed.any { "Pils 0,5l" in it && it.endsWith("1x4.60") })
        assertTrue(printed.any { "Total" in it && it.endsWith("4.60") })
        // The footers fill one row of 32 each, centred, so that each starts on its own row.
        val footers = printed.single { "Sample Hotel & Spa" in it }.removePrefix("Printer: ").chunked(32)
        assertEquals("     Telefon 01234/567-890", footers[3].trimEnd())
        assertEquals(null, server.data.getAsJsonArray("prints"))
    }

    /** Text goes to the printer in its code page 858, so a table's name with umlauts prints as it is written. */
    @Test
    fun aNameWithUmlautsPrintsAsItIsWritten() {
        server.data.getAsJsonArray("vouchers").map { it.asJsonObject }.first { it.get("~ObjectID").asString == "V-4" }.addProperty("name", "Terrasse Süd")

        val lines = run(StartSteps.readmeExample(server.baseUrl, "s_settings_enabled@TAL"))

        assertTrue(lines.contains("Printer: Terrasse Süd"))
    }

    @Test
    fun withBillPrintingOffTheServerPrintsTheBill() {
        run("et_url_input=${server.baseUrl.removeSuffix("/")};btn_continue;et_username=anna;et_password=anna123;btn_sign_in;None;" +
            "Restaurant;1;Hauptgerichte;Wiener Schnitzel;Getränke;Pils;Pils 0,5l;Send;Pay;tv_printer")

        val print = server.data.getAsJsonArray("prints").single().asJsonObject
        assertEquals(listOf("Wiener Schnitzel", "Pils 0,5l"), print.getAsJsonArray("positions").map { it.asString })
    }

    /** The README's refusals: no access to the location closes the printer screen; a logo the server lacks names why. */
    @Test
    fun theReadmeDeniedAccessAndUnknownLogoEndAsTheCodeSays() {
        val lines = run(StartSteps.readmeExample(server.baseUrl, "et_logo_id=F-9"))

        val denied = lines.subList(lines.indexOf("> deny"), lines.indexOf("> Printing"))
        assertTrue(denied.contains("Toast: No access was given") && denied.contains("Screen: SettingsFragment"))
        assertTrue(lines.subList(lines.indexOf("> btn_load_logo"), lines.lastIndexOf("> btn_load_logo")).contains("Toast: File F-9 not found"))
        assertTrue(koin<PrintLogoPreferences>().getLogoPath().endsWith("restaurant-logo.png"))
    }
}
