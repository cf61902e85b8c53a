package com.norbenor.software.sdk.viewparser

import com.norbenor.gastrokasse.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.ByteArrayOutputStream
import java.io.PrintStream

/** The dynamic list job through its example, against the stand-in server's list definition and synced reservations. */
class DynamicListTest : AppTest() {

    /** Runs the example with these steps and returns each list it printed, one line an item. */
    private fun example(vararg steps: String): List<List<String>> {
        val printed = ByteArrayOutputStream()
        val out = System.out
        System.setOut(PrintStream(printed, true))
        try {
            DynamicListExample().run(server.baseUrl, steps.toList())
        } finally {
            System.setOut(out)
        }
        print(printed)
        return printed.toString().split("List: reservations\n").drop(1).map { list ->
            list.lines().takeWhile { it.startsWith("  ") }.map { it.trim() }
        }
    }

    private fun List<String>.guests() = map { it.substringBefore(" |") }

    @Test
    fun aDynamicListIsFilteredAndSorted() {
        val lists = example("Confirmed", "sort=-persons", "sort=guest")

        assertEquals(listOf("Familie Wagner", "Herr Koch", "Firma Lang"), lists[0].guests())
        assertEquals(listOf("Familie Wagner", "Firma Lang"), lists[1].guests())
        assertEquals(listOf("Firma Lang", "Familie Wagner"), lists[2].guests())
        assertEquals(listOf("Familie Wagner", "Firma Lang"), lists[3].guests())
    }

    /** DfObjectMapper binds each item's texts and keeps an action only where its conditionals hold. */
    @Test
    fun itemsShowTheirBoundFieldsAndTheActionsTheirConditionalsAllow() {
        val items = example()[0]

        assertEquals(
            listOf(
                "Familie Wagner | 4 | 01.03.2024 08:00  (click: OpenView)",
                "Herr Koch | 2 | 01.03.2024 08:15  (long click: Delete)",
                "Firma Lang | 8 | 01.03.2024 08:30  (click: OpenView)"
            ), items
        )
    }

    /** Number and date ranges, check boxes and the search each narrow the list, and open ranges let all through again. */
    @Test
    fun eachKindOfFilterNarrowsTheList() {
        val lists = example(
            "deposit=10..", "_StoreTime=20240301T091000+0100..", "deposit=..", "_StoreTime=..",
            "2 persons", "8 persons", "search=KOCH"
        ).map { it.guests() }

        assertEquals(listOf("Familie Wagner", "Firma Lang"), lists[1])
        assertEquals(listOf("Firma Lang"), lists[2])
        assertEquals(listOf("Familie Wagner", "Herr Koch", "Firma Lang"), lists[4])
        assertEquals(listOf("Herr Koch"), lists[5])
        assertEquals(listOf("Herr Koch", "Firma Lang"), lists[6])
        assertEquals(listOf("Herr Koch"), lists[7])
    }
}
