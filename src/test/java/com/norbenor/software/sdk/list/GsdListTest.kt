/*
 * Tests the gsdList builder with a RecyclerView in a plain Activity. String items go into an
 * unnamed part and a drinks section, and section headers use their own layout. One binder writes
 * the text of every row and upper-cases a Section's id. The list is measured and laid out by hand
 * at 480x800, so the RecyclerView creates its child rows, which the test reads back as text.
 */
package com.norbenor.software.sdk.list

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norbenor.gastrokasse.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class GsdListTest : AppTest() {

    /**
     * Serves both item and section rows; every layout it binds must have a TextView at its root,
     * since the view is cast.
     */
    private class Text<T : Any> : GsdBind<T> {
        override fun bind(listObject: T, view: View) {
            (view as TextView).text = if (listObject is Section) listObject.id.uppercase() else listObject.toString()
        }
    }

    /**
     * A screen builds its list with gsdList{}: items under their sections, each with its layout and binder;
     * a collapsed section hides its items, a click reaches the item's listener and the end of the list is reported.
     */
    @Test
    fun itemsShowInTheirSectionsAndACollapsedSectionHidesThem() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val frame = FrameLayout(activity).also { activity.setContentView(it) }
        val clicked = mutableListOf<String>()
        val reached = mutableListOf<Int>()
        val list = gsdList(activity, frame) {
            items(String::class.java, android.R.layout.simple_list_item_1, Text<String>()) {
                onClickListener = View.OnClickListener { clicked += (it as TextView).text.toString() }
            }
            section("drinks")
            sectionLayout(android.R.layout.simple_list_item_activated_1, Text<Section>())
            itemReachedListener(object : OnItemReachedListener {
                override fun onItemReached(position: Int) { reached += position }
            })
        }
        // gsdList adds its RecyclerView as the frame's first child.
        val rows = frame.getChildAt(0) as RecyclerView
        fun shown(): List<String> {
            // Each call measures and lays out again, so the children read back reflect the latest
            // change to the list.
            rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            rows.layout(0, 0, 480, 800)
            return (0 until rows.childCount).mapNotNull { (rows.getChildAt(it) as? TextView)?.text?.toString() }
        }

        // Items given without a section name come first, ahead of the drinks header.
        list.setItems(listOf("Soup", "Salad"))
        list.setItems(listOf("Water", "Juice"), "drinks")
        assertEquals(listOf("Soup", "Salad", "DRINKS", "Water", "Juice"), shown())
        assertEquals(listOf(5), reached)

        // Collapsing keeps the section's header row and hides only its items.
        list.collapseSection("drinks")
        assertEquals(listOf("Soup", "Salad", "DRINKS"), shown())
        list.expandSection("drinks")
        list.addItem("Tea", "drinks")
        assertEquals(listOf("Soup", "Salad", "DRINKS", "Water", "Juice", "Tea"), shown())
        rows.getChildAt(2).performClick()
        assertEquals(listOf("Salad"), clicked)
    }
}
