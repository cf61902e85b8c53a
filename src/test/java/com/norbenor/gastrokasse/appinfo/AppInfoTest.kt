/*
 * Replays the README's step line through StartSteps up to nav_app_info. It checks the app info
 * screen, the licences page loaded into its WebView, and the bundled HTML asset behind that page.
 * closeTheApp closes the screens the run left open and cancels the TaskScheduler's tasks.
 */
package com.norbenor.gastrokasse.appinfo

import android.webkit.WebView
import com.norbenor.gastrokasse.AppTest
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.StartSteps
import com.norbenor.software.sdk.taskscheduler.TaskScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

class AppInfoTest : AppTest() {

    private val start = StartSteps()

    /** The screens the run leaves open are closed, as the process ends; the queue's timer stops as at logout. */
    @After
    fun closeTheApp() {
        start.closeAll()
        GlobalContext.get().koin.get<TaskScheduler>().cancelAllTasks()
    }

    /**
     * Skips to the first line equal to "> step", drops that line, and stops at the next line
     * starting with "> ". If a step name occurs twice, only the output of its first occurrence is
     * returned.
     */
    private fun List<String>.after(step: String) = dropWhile { it != "> $step" }.drop(1).takeWhile { !it.startsWith("> ") }

    @Test
    fun fromTheStartAPersonOpensAppInfoAndTheLicencesPageFromTheDrawer() {
        val lines = start.run(StartSteps.readmeExample(server.baseUrl, "nav_app_info"))

        assertTrue(lines.after("nav_app_info").containsAll(listOf("Screen: ApplicationInfoFragment", "  1.0.621", "  Open source libraries")))
        assertTrue(lines.after("Open source libraries").contains("Screen: LibrariesFragment"))
        val page = start.activity.findViewById<WebView>(R.id.wv_libraries)
        assertEquals("file:///android_asset/open_source_libraries.html", shadowOf(page).lastLoadedUrl)
        val html = start.activity.assets.open("open_source_libraries.html").bufferedReader().readText()
        assertTrue("Realm Java: Apache License 2.0" in html)
    }
}
