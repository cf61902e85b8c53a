/*
 * Drives a dynamic view under Robolectric. AppointmentActivity builds the SDK's repositories from
 * the server, user and password in its intent. DynamicViewExample starts that activity, replays
 * each step against its DynamicViewFragment and prints the screen after every step. Each step runs
 * perform(), then settle(), then show(): settle() idles the main looper so loads and server
 * answers arrive before show() reads the views. perform() matches a step against the view's item
 * ids first, then the toolbar's menu titles, then resource ids.
 */
package com.norbenor.software.sdk.viewparser

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.textfield.TextInputLayout
import com.norbenor.gastrokasse.AndroidHost
import com.norbenor.gastrokasse.GastroKasseApp
import com.norbenor.software.sdk.R
import com.norbenor.software.sdk.netconnector.GSDRemoteData
import com.norbenor.software.sdk.netconnector.sync.GsdSdkDatabase
import com.norbenor.software.sdk.offlinetools.RealmStorage
import com.norbenor.software.sdk.utils.string.toMd5
import com.norbenor.software.sdk.viewcomponents.userpicker.recipientrepository.RecipientsDataSource
import com.norbenor.software.sdk.viewcomponents.userpicker.recipientrepository.RecipientsRepository
import com.norbenor.software.sdk.viewcomponents.userpicker.recipientrepository.local.RecipientsLocal
import com.norbenor.software.sdk.viewcomponents.userpicker.recipientrepository.remote.RecipientsRemote
import com.norbenor.software.sdk.viewparser.dynamicview.repository.DynamicViewDataSource
import com.norbenor.software.sdk.viewparser.dynamicview.repository.DynamicViewLocal
import com.norbenor.software.sdk.viewparser.dynamicview.repository.DynamicViewRemote
import com.norbenor.software.sdk.viewparser.dynamicview.repository.DynamicViewRepository
import com.norbenor.software.sdk.viewparser.dynamicview.view.DynamicViewActivity
import com.norbenor.software.sdk.viewparser.dynamicview.view.DynamicViewFragment
import com.norbenor.software.sdk.viewparser.repository.DynamicRequestRemote
import com.norbenor.software.sdk.viewparser.repository.DynamicRequestRepository
import com.norbenor.software.sdk.viewparser.repository.DynamicRequestSource
import io.realm.Realm
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * A caller of the SDK's dynamic views: it subclasses DynamicViewActivity, names its view (the
 * appointment of the JSON asset dynamicViewJsonTermin.json, src/test/assets) and hands in the SDK's
 * repositories, which reach the GSD server it is started for as the user it is started with.
 */
class AppointmentActivity : DynamicViewActivity() {

    override val viewId = "appointment"

    /**
     * Lazy, so the intent is read only once the activity has one. All three extras must be present
     * or the !! throws, and the password is handed in as its toMd5() value.
     */
    private val remoteData by lazy {
        GSDRemoteData(
            this, intent.getStringExtra(SERVER)!!, intent.getStringExtra(USER)!!, intent.getStringExtra(PASSWORD)!!.toMd5(),
            GastroKasseApp.API_KEY, GastroKasseApp.appNames
        )
    }

    /**
     * All three repositories share the one remoteData, so they talk to the server with the same
     * credentials.
     */
    override val dynamicViewRepository: DynamicViewDataSource by lazy {
        DynamicViewRepository(DynamicViewLocal(GsdSdkDatabase.getInstance(application).dynamicViewDao()), DynamicViewRemote(remoteData))
    }

    override val dynamicRequestRepository: DynamicRequestSource by lazy { DynamicRequestRepository(DynamicRequestRemote(remoteData)) }

    override val recipientsRepository: RecipientsDataSource by lazy {
        // Each time this repository is built, the RealmStorage object takes Realm's default
        // instance.
        RecipientsRepository(RecipientsLocal(object : RealmStorage {
            override val realm: Realm = Realm.getDefaultInstance()
        }), RecipientsRemote(remoteData))
    }

    /**
     * Keys of the intent extras; run() sets all three.
     */
    companion object {
        const val SERVER = "server"
        const val USER = "user"
        const val PASSWORD = "password"
    }
}

/**
 * The host's part for the example: Robolectric starts AppointmentActivity from its manifest entry, for
 * the server -Dgk.server as the user anna, and prints the view's title, its visible texts
 * and menu, and each toast. A person's input is given as -Dgk.steps="id=text;id;…": an item of the view
 * by its id in the JSON gets the text typed in, or the option of that name checked, or is tapped; any
 * other step taps the toolbar's menu entry of that title, or the view with that resource id.
 */
@RunWith(RobolectricTestRunner::class)
class DynamicViewExample {

    @After
    fun stopApp() {
        // Stops Koin's global context after each test, so the next run's app start can start it
        // again.
        stopKoin()
    }

    @Test
    fun start() {
        // gk.steps is split on ';' and blank pieces are dropped. Missing properties give an empty
        // server and no steps.
        run(System.getProperty("gk.server").orEmpty(), System.getProperty("gk.steps").orEmpty().split(';').filter { it.isNotBlank() })
    }

    /**
     * Running count of toasts already reported. show() prints a toast only when ShadowToast's
     * count has grown, and then only the latest, so of two toasts shown between calls only the
     * second is printed.
     */
    private var toastsShown = 0

    /**
     * Returns the activity so callers can check isFinishing and its result intent after the steps.
     */
    fun run(server: String, steps: List<String>): AppointmentActivity {
        AndroidHost.install()
        val app = RuntimeEnvironment.getApplication()
        // The entry a caller's manifest gives its activity, with a theme for the SDK's material views.
        shadowOf(app.packageManager).addOrUpdateActivity(ActivityInfo().apply {
            name = AppointmentActivity::class.java.name
            packageName = app.packageName
            theme = com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
        })
        val intent = Intent(app, AppointmentActivity::class.java)
            .putExtra(AppointmentActivity.SERVER, server).putExtra(AppointmentActivity.USER, "anna")
            .putExtra(AppointmentActivity.PASSWORD, "anna123")
        // setup() takes the activity through create, start, resume and visible, so the fragment's
        // view exists before settle() and show().
        val activity = Robolectric.buildActivity(AppointmentActivity::class.java, intent).setup().get()
        settle()
        show(activity)
        steps.forEach { step ->
            println("> $step")
            perform(activity, step)
            settle()
            show(activity)
        }
        return activity
    }

    /** Lets the view load and the server's answers arrive. */
    private fun settle() = repeat(100) {
        // 100 rounds of idling plus 20 ms sleeps give background threads about two seconds to post
        // their results. An answer later than that is processed only in a later settle().
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }

    private fun screen(activity: AppointmentActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as DynamicViewFragment

    private fun perform(activity: AppointmentActivity, step: String) {
        val fragment = screen(activity)
        // This is -1 when no item's JSON id equals the part before '='. The view must already be
        // loaded, or the !! throws.
        val index = fragment.viewModel.dynamicView.value!!.items.indexOfFirst { it.id == step.substringBefore('=') }
        val toolbar = fragment.requireView().findViewById<Toolbar>(R.id.dynamic_toolbar)
        // Matches the whole step, so a step with '=' never picks a menu entry.
        val menuItem = (0 until toolbar.menu.size()).map { toolbar.menu.getItem(it) }.firstOrNull { it.title == step }
        when {
            // For example, "Send" is no item id, so the toolbar entry titled Send is invoked.
            index < 0 && menuItem != null -> toolbar.menu.performIdentifierAction(menuItem.itemId, 0)
            // A name that is neither a menu title nor a resource id gives identifier 0 and no
            // view, and the step fails here.
            index < 0 -> activity.findViewById<View>(activity.resources.getIdentifier(step, "id", activity.packageName)).performClick()
            '=' !in step -> itemView(fragment, index).performClick()
            else -> {
                // With "subject=Team meeting", the item's first EditText gets "Team meeting". Only
                // an item without an EditText has its CompoundButton labelled with the text
                // clicked, and first throws when none matches.
                val views = descendants(itemView(fragment, index))
                val text = step.substringAfter('=')
                views.filterIsInstance<EditText>().firstOrNull()?.setText(text)
                    ?: views.filterIsInstance<CompoundButton>().first { it.text == text }.performClick()
            }
        }
    }

    /**
     * Relies on linear_layout holding one child per item, in the order of the items list.
     */
    private fun itemView(fragment: DynamicViewFragment, index: Int) =
        fragment.requireView().findViewById<LinearLayout>(R.id.linear_layout).getChildAt(index)

    /**
     * Depth first: the view itself, then each child's subtree in child order.
     */
    private fun descendants(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { descendants(group.getChildAt(it)) } } ?: emptyList())

    private fun show(activity: AppointmentActivity) {
        if (ShadowToast.shownToastCount() > toastsShown) println("Toast: ${ShadowToast.getTextOfLatestToast()}")
        toastsShown = ShadowToast.shownToastCount()
        // Once finishing, prints the result's SUCCESS_TEXT instead of the screen. This is null
        // when no result was set.
        if (activity.isFinishing) {
            println("Finished: ${shadowOf(activity).resultIntent?.getStringExtra(DynamicViewActivity.SUCCESS_TEXT)}")
            return
        }
        val view = screen(activity).requireView()
        println("Screen: ${view.findViewById<TextView>(R.id.tv_toolbar_title).text}")
        // Only shown views, in tree order; text() drops those without anything to print.
        descendants(view.findViewById(R.id.linear_layout)).filter { it.isShown }.mapNotNull { text(it) }.forEach { println("  $it") }
        val menu = view.findViewById<Toolbar>(R.id.dynamic_toolbar).menu
        // The menu's titles joined with ", ", e.g. "Menu: Send".
        println("  Menu: ${(0 until menu.size()).joinToString { menu.getItem(it).title }}")
    }

    private fun text(view: View): String? = when {
        // An empty field prints its hint, or the hint of the TextInputLayout two parents up, e.g.
        // "[Subject]".
        view is EditText -> "[${view.text.ifEmpty { view.hint ?: (view.parent?.parent as? TextInputLayout)?.hint ?: "" }}]"
        // Checked state before the label, e.g. "( ) " for a switch without text.
        view is CompoundButton -> (if (view.isChecked) "(x) " else "( ) ") + view.text
        // EditText and CompoundButton are TextViews too, so they must be matched above. Blank
        // texts are skipped.
        view is TextView && view.text.isNotBlank() -> view.text.toString()
        else -> null
    }
}
