/*
 * Exercises the messages screens against the in-process server: reading a conversation, replying,
 * starting a conversation with chosen recipients, and refusing empty messages. Each test checks
 * both the rows shown and the messages stored in server.data. The helpers read RecyclerViews as
 * rows of their texts and drive views by id or by shown text, idling the main looper after each
 * action so that the UI catches up. One test replays the README's messages line through
 * StartSteps; the others log in through the login screen and open MessagesActivity directly.
 */
package com.norbenor.gastrokasse.messages

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.norbenor.gastrokasse.AppTest
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.StartSteps
import com.norbenor.gastrokasse.doLogout
import com.norbenor.gastrokasse.lock.choosetype.ChooseLockTypeFragment
import com.norbenor.gastrokasse.messages.create.view.CreateNewConversationFragment
import com.norbenor.gastrokasse.messages.recipientsdialog.view.RecipientsDialogFragment
import com.norbenor.software.sdk.taskscheduler.TaskScheduler
import com.norbenor.gsdserver.str
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

class MessagesTest : AppTest() {

    /**
     * Logs in and waits until the lock type choice is shown, the screen these tests take as
     * reached once the sync is over.
     */
    private fun logInAndSync(user: String, password: String) = launchLogin().run {
        logIn(user, password)
        idleUntil("the lock choice") { screen() is ChooseLockTypeFragment }
    }

    private fun launchMessages(): MessagesActivity =
        Robolectric.buildActivity(MessagesActivity::class.java).setup().get().also { idle() }

    private fun serverMessages(): List<JsonObject> = server.data.getAsJsonArray("messages").map { it.asJsonObject }

    private fun MessagesActivity.list() = findViewById<RecyclerView>(R.id.rv_messages)

    private fun MessagesActivity.conversation(): RecyclerView? = findViewById(R.id.rv_message_details)

    /** The rows in the adapter's order, each as the texts it shows, one after the other. */
    private fun RecyclerView.rows(): List<String> = (0 until (adapter?.itemCount ?: 0)).mapNotNull { findViewHolderForAdapterPosition(it)?.itemView }
        .map { row ->
            listOf(R.id.tv_message_receivers, R.id.tv_message_content, R.id.tv_received_message_owner, R.id.tv_received_message,
                R.id.tv_sent_message_owner, R.id.tv_sent_message)
                .mapNotNull { row.findViewById<TextView>(it)?.text?.toString() }.joinToString(" | ")
        }

    /** Taps the row that shows [text]. */
    private fun RecyclerView.tap(text: String) {
        (0 until childCount).map { getChildAt(it) }.first { row -> texts(row).contains(text) }.performClick()
        // The click above looks only at attached children, picks the first whose texts include
        // [text] as a whole element, and throws if none does. Idling lets the screen it opens be
        // built before the next step.
        idle()
    }

    /**
     * Collects a view tree's texts depth first: a TextView's own text, then the texts of a group's
     * children in their order.
     */
    private fun texts(view: View): List<String> = listOfNotNull((view as? TextView)?.text?.toString()) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } } ?: emptyList())

    private fun MessagesActivity.type(id: Int, text: String) {
        findViewById<EditText>(id).setText(text)
        // The reply's field passes on what was typed once typing pauses for 50 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun MessagesActivity.click(id: Int) {
        findViewById<View>(id).performClick()
        idle()
    }

    private fun MessagesActivity.newConversationTo(vararg names: String): CreateNewConversationFragment {
        click(R.id.fab_new_message)
        // The create screen is the primary navigation fragment nested under the activity's own;
        // the cast throws if a different fragment is there.
        val create = supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment
            as CreateNewConversationFragment
        click(R.id.iv_add_recipients)
        // The recipients dialog is a child of the create fragment; single throws unless exactly
        // one is open.
        val dialog = create.childFragmentManager.fragments.filterIsInstance<RecipientsDialogFragment>().single()
        val rows = dialog.requireView().findViewById<RecyclerView>(R.id.rv_recipients)
        // The rows load from the server, so names are tapped only once four rows are laid out.
        idleUntil("the server's users") { rows.childCount == 4 }
        names.forEach { rows.tap(it) }
        dialog.requireView().findViewById<View>(R.id.tv_confirm).performClick()
        idle()
        return create
    }

    private val runs = mutableListOf<StartSteps>()

    /** The screens a run leaves open are closed, as the process ends, so that their timers stop. */
    @After
    fun closeTheApp() {
        runs.forEach { it.closeAll() }
        GlobalContext.get().koin.get<TaskScheduler>().cancelAllTasks()
    }

    /** What the screen showed after the step. */
    private fun List<String>.after(step: String) = dropWhile { it != "> $step" }.drop(1).takeWhile { !it.startsWith("> ") }

    @Test
    fun fromTheStartAPersonOpensTheMessagesFromTheDrawerReadsAndReplies() {
        // Takes the first README line that mentions nav_messages and keeps the quoted -Dgk.steps
        // value. It then swaps the README's local server address for this test's server, without
        // its trailing slash.
        val readme = File("../README.md").readLines().first { "nav_messages" in it }
            .substringAfter("-Dgk.steps=\"").substringBefore('"').replace("http://127.0.0.1:8555", server.baseUrl.removeSuffix("/"))

        val lines = StartSteps().also { runs += it }.run(readme)

        assertTrue(lines.after("nav_messages").containsAll(listOf("Activity: MessagesActivity", "  anna, lena, max", "  Ja, ab 12 Uhr.")))
        assertTrue(lines.after("Ja, ab 12 Uhr.").contains("  Öffnen wir heute die Terrasse?"))
        val reply = serverMessages().last()
        assertEquals(listOf("anna", "M-1", "Ich stelle die Schirme auf."), listOf(reply.str("Besitzer"), reply.str("conversation"), reply.str("Text")))
        assertTrue(lines.after("iv_send_message").contains("  Ich stelle die Schirme auf."))
    }

    @Test
    fun aPersonReadsAConversationAndTheReplyReachesTheServer() {
        logInAndSync("anna", "anna123")
        val messages = launchMessages()
        // rows keeps only rows that have a bound view holder, each as its texts joined by " | ",
        // so a conversation reads "anna, lena, max | Ja, ab 12 Uhr.".
        idleUntil("the conversations") { messages.list().rows().isNotEmpty() }
        // Thomas's conversation with Lena is not Anna's.
        assertEquals(listOf("anna, lena, max | Ja, ab 12 Uhr."), messages.list().rows())

        messages.list().tap("Ja, ab 12 Uhr.")
        idleUntil("the conversation") { messages.conversation()?.rows()?.size == 3 }
        // The conversation lists the newest message first: lena's answer above max's question, and
        // after sending, anna's reply on top.
        assertEquals(listOf("lena | Ja, ab 12 Uhr.", "max | Öffnen wir heute die Terrasse?"), messages.conversation()!!.rows().take(2))

        messages.type(R.id.et_send_message, "Ich stelle die Schirme auf.")
        messages.click(R.id.iv_send_message)

        // The wait is on the server's copy, so it covers the request as well as the click.
        idleUntil("the reply on the server") { serverMessages().any { it.str("Text") == "Ich stelle die Schirme auf." } }
        val reply = serverMessages().last()
        assertEquals("anna", reply.str("Besitzer"))
        assertEquals("M-1", reply.str("conversation"))
        // The reply goes to everyone in the conversation, anna included, in the same order as the
        // conversation's row shows them.
        assertEquals(listOf("anna", "lena", "max"), reply.getAsJsonArray("Empfaengerliste").map { it.asString })
        idleUntil("the reply as sent") { messages.conversation()!!.rows().first() == "anna | Ich stelle die Schirme auf." }
    }

    @Test
    fun aNewConversationWithTwoRecipientsReachesEachOfThem() {
        logInAndSync("anna", "anna123")
        val messages = launchMessages()
        messages.newConversationTo("max", "thomas")
        messages.type(R.id.et_title, "Inventur")
        messages.type(R.id.et_message, "Bitte am Freitag zählen.")
        messages.click(R.id.tv_send_message)

        idleUntil("the conversation on the server") { serverMessages().any { it.str("Text") == "Bitte am Freitag zählen." } }
        val sent = serverMessages().last()
        assertEquals("Inventur", sent.str("Name"))
        // Only max and thomas were picked; anna, as the sender, is added to the recipients. The
        // set leaves the order unchecked.
        assertEquals(setOf("max", "thomas", "anna"), sent.getAsJsonArray("Empfaengerliste").map { it.asString }.toSet())
        // The dashboard opens on the new conversation.
        idleUntil("the new conversation") { messages.conversation()?.rows()?.firstOrNull() == "anna | Bitte am Freitag zählen." }

        // For each recipient: log out the current user, wait until the server holds no session,
        // log in as that recipient, and wait until the new conversation shows in their list.
        for ((user, password) in listOf("max" to "max123", "thomas" to "thomas123")) {
            doLogout(messages)
            idleUntil("the logout") { server.openSessions == 0 }
            logInAndSync(user, password)
            val theirs = launchMessages()
            idleUntil("$user's conversations") { theirs.list().rows().any { it.endsWith("| Bitte am Freitag zählen.") } }
        }
    }

    @Test
    fun anEmptyMessageIsRefused() {
        logInAndSync("anna", "anna123")
        val messages = launchMessages()
        val before = serverMessages().size

        // A reply: the send button stays off while the field is empty.
        idleUntil("the conversations") { messages.list().rows().isNotEmpty() }
        messages.list().tap("Ja, ab 12 Uhr.")
        idleUntil("the conversation") { messages.conversation()?.rows()?.isNotEmpty() == true }
        assertFalse(messages.findViewById<View>(R.id.iv_send_message).isEnabled)

        // A new conversation: the view model refuses it with a toast.
        messages.newConversationTo("max")
        messages.type(R.id.et_title, "Leer")
        // Only a title is typed, so the message itself is empty.
        messages.click(R.id.tv_send_message)
        idle()
        assertEquals(messages.getString(R.string.message_is_empty), ShadowToast.getTextOfLatestToast())
        // Neither refusal sent anything: the server holds as many messages as before.
        assertEquals(before, serverMessages().size)
    }
}
