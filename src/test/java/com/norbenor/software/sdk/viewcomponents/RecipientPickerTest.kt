/*
 * Runs the recipient picker example activity against the test server and uses it as a user would.
 * It waits for the server's users to be stored in Realm, filters the dropdown, then picks two
 * users in the items dialog. It then types a third entry and reads the picker's tokens. Each UI
 * action is followed by idle, so posted work and fragment transactions finish before the next
 * assertion.
 */
package com.norbenor.software.sdk.viewcomponents

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norbenor.gastrokasse.AppTest
import com.norbenor.software.sdk.R
import com.norbenor.software.sdk.examples.RecipientPickerActivity
import com.norbenor.software.sdk.examples.RecipientPickerFragment
import com.norbenor.software.sdk.viewcomponents.userpicker.dialog.ItemsDialogFragment
import com.norbenor.software.sdk.viewcomponents.userpicker.view.DropdownTokensAdapter
import com.norbenor.software.sdk.viewcomponents.userpicker.view.GsdTokenCompleteTextView
import com.norbenor.software.sdk.viewcomponents.userpicker.recipientrepository.Recipient
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

class RecipientPickerTest : AppTest() {

    /** The server's users fill the picker; two chosen in its dialog and one typed become its tokens. */
    @Test
    fun usersChosenInTheDialogAndTypedTextBecomeTokens() {
        // Server address and login go in as extras; the password is given in plain here.
        val intent = Intent(RuntimeEnvironment.getApplication(), RecipientPickerActivity::class.java)
            .putExtra("url", server.baseUrl).putExtra("user", "anna").putExtra("password", "anna123")
        val activity = Robolectric.buildActivity(RecipientPickerActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.single() as RecipientPickerFragment
        val field = activity.findViewById<GsdTokenCompleteTextView>(R.id.et_recipients)
        val add = activity.findViewById<View>(R.id.iv_add_recipients)
        val realm = Realm.getDefaultInstance()
        // All four users must be stored before the dropdown can filter them.
        idleUntil("the users from the server, stored") { realm.where(Recipient::class.java).findAll().size == 4 }
        val dropdown = field.adapter as DropdownTokensAdapter
        // The filter runs asynchronously, so the test waits for the count instead of reading it at
        // once.
        dropdown.filter.filter("weber")
        idleUntil("the dropdown's match") { dropdown.count == 1 }
        assertEquals("max", dropdown.getItem(0)!!.name)

        add.performClick()
        idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<ItemsDialogFragment>().single()
        val confirm = dialog.requireView().findViewById<View>(R.id.b_confirm)
        // The confirm button starts disabled while nothing is chosen.
        assertFalse(confirm.isEnabled)
        val rows = dialog.requireView().findViewById<RecyclerView>(R.id.rv_items)
        // Finds a laid-out dialog row by its name text; single() fails if the row is not laid out
        // or the name repeats.
        fun row(name: String) = (0 until rows.childCount).map { rows.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.tv_name).text == name }
        assertEquals("Max Weber", row("max").findViewById<TextView>(R.id.tv_description).text)
        row("max").performClick(); idle()
        row("lena").performClick(); idle()
        assertTrue(confirm.isEnabled)
        confirm.performClick()
        idle()
        // Either state shows the dialog was dismissed after confirming.
        assertTrue(dialog.isRemoving || !dialog.isAdded)
        assertEquals(listOf("max", "lena"), fragment.picker.collectTokens().map { it.name })

        field.requestFocus()
        // Text that is typed and then left by clearing focus becomes a token marked custom, unlike
        // the users picked in the dialog.
        field.append("Kitchen")
        field.clearFocus()
        idle()

        val tokens = fragment.picker.collectTokens()
        assertEquals(listOf("max", "lena", "Kitchen"), tokens.map { it.name })
        assertEquals(listOf(false, false, true), tokens.map { it.isCustom })
    }
}
