package com.norbenor.gastrokasse

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PixelFormat
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.inspector.WindowInspector
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.view.menu.MenuView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.andrognito.patternlockview.PatternLockView
import me.dm7.barcodescanner.core.BarcodeScannerView
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.Collections
import java.util.IdentityHashMap
import java.time.Duration

/**
 * The start: Robolectric, the app's Android host here, builds the app from its manifest and
 * launches MainActivity as the launcher would, then does the person's input given as
 * -Dgk.steps="…" (syntax in the README). Prints the screens and writes a screenshot to
 * app/target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @After
    fun stopApp() {
        stopKoin()
    }

    @Test
    fun start() {
        AndroidHost.install()
        StartSteps().run(System.getProperty("gk.steps").orEmpty())
    }
}

/** A step that names a text or id which is not on the screen, or that can't be done there. */
class StepFailed(message: String) : AssertionError(message)

/**
 * The start's step engine. From a Robolectric test (after AndroidHost.install(), which AppTest
 * does), run the README's line with the in-process server's URL in place of the one given there:
 *
 *     val lines = StartSteps().run("et_url_input=${server.baseUrl};btn_continue;…")
 *
 * It launches MainActivity, does each step as a person would, prints what shows after each and
 * returns the lines it printed. A step naming a text or id that is not on the screen throws
 * [StepFailed] with a message that names it. [activity] is the activity on top afterwards, and
 * calling run() again goes on from there.
 */
class StartSteps(private val out: (String) -> Unit = ::println) {

    private class Shown(val controller: ActivityController<out Activity>, val requestCode: Int)

    /** A permission request that waits for the person's answer: the activity that asks, its request code, the permissions. */
    private class Asked(val activity: Activity, val requestCode: Int, val permissions: Array<String>)

    private val stack = mutableListOf<Shown>()
    private val lines = mutableListOf<String>()
    private var toasts = ShadowToast.shownToastCount()
    private var shownActivity: Activity? = null
    private var notified = emptyList<String>()
    private var asked: Asked? = null
    private var printed = 0
    private val surfaces: MutableSet<SurfaceView> = Collections.newSetFromMap(IdentityHashMap())

    val activity: Activity get() = stack.last().controller.get()

    fun run(steps: String): List<String> {
        val from = lines.size
        try {
            if (stack.isEmpty()) launch(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
                .setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), -1)
            settle()
            show()
            steps.split(';').map { it.trim() }.filter { it.isNotEmpty() }.forEach { step ->
                print("> $step")
                doStep(step)
                settle()
                show()
            }
        } catch (failed: StepFailed) {
            print("Stopped: ${failed.message}")
            throw failed
        } finally {
            if (stack.isNotEmpty()) screenshot()
        }
        return lines.drop(from)
    }

    private fun doStep(step: String) {
        val arg = step.substringAfter(':').trim()
        when {
            stack.isEmpty() -> fail(step, "the app is closed")
            step == "back" -> topWindow().let { key(it, KeyEvent.ACTION_DOWN); key(it, KeyEvent.ACTION_UP) }
            step == "menu" -> activity.openOptionsMenu()
            step == "drawer" -> (find(topWindow()) { it is DrawerLayout } as? DrawerLayout
                ?: fail(step, "no navigation drawer on the screen")).openDrawer(GravityCompat.START, false)
            step.startsWith("long:") -> touch(target(step, arg), long = true)
            step.startsWith("background:") -> background(arg.toLongOrNull() ?: fail(step, "give the seconds"))
            step.startsWith("notification:") -> openNotification(step, arg)
            step.startsWith("pattern:") -> drawPattern(step, arg)
            step == "allow" || step == "deny" -> answerPermissions(step, step == "allow")
            step.startsWith("qr:") -> (find(topWindow()) { it.isShown && it is BarcodeScannerView } as? BarcodeScannerView)
                ?.takeIf { CameraDevice.showQrCode(it, arg) } ?: fail(step, "no camera is open on the screen")
            '=' in step -> type(step, step.substringBefore('=').trim(), step.substringAfter('='))
            '@' in step -> touch(beside(step, step.substringBefore('@').trim(), step.substringAfter('@').trim()), long = false)
            else -> touch(target(step, step), long = false)
        }
    }

    // --- what a person does

    private fun type(step: String, id: String, text: String) {
        val field = find(topWindow()) { it.isShown && idName(it) == id } as? EditText
            ?: fail(step, "no text field with the id \"$id\" on the screen")
        field.requestFocus()
        field.setText(text)
    }

    /** Touches the middle of the view, as a finger does. */
    private fun touch(view: View, long: Boolean) {
        val (x, y) = inWindow(view, 0.5f, 0.5f)
        val down = SystemClock.uptimeMillis()
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        if (long) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(
            ViewConfiguration.getLongPressTimeout() + ViewConfiguration.getTapTimeout() + 100L))
        else idle()
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
    }

    /** Draws through the dots of the pattern on the screen, numbered 1 to 9 row by row as on a keypad. */
    private fun drawPattern(step: String, dots: String) {
        val view = find(topWindow()) { it.isShown && it is PatternLockView } ?: fail(step, "no pattern to draw on the screen")
        if (dots.isEmpty() || dots.any { it !in '1'..'9' }) fail(step, "give the dots as digits 1 to 9")
        val points = dots.map { (it - '1').let { dot -> inWindow(view, (dot % 3 + 0.5f) / 3, (dot / 3 + 0.5f) / 3) } }
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, at: Pair<Float, Float>) =
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at.first, at.second, 0))
        send(MotionEvent.ACTION_DOWN, points.first())
        points.zipWithNext().forEach { (from, to) ->
            (1..4).forEach { send(MotionEvent.ACTION_MOVE, from.first + (to.first - from.first) * it / 4 to from.second + (to.second - from.second) * it / 4) }
        }
        send(MotionEvent.ACTION_UP, points.last())
    }

    /** The point at the given fractions of the view, in its window; scrolls the view into sight first. */
    private fun inWindow(view: View, across: Float, down: Float): Pair<Float, Float> {
        if (!Rect().let { view.getGlobalVisibleRect(it) && it.width() == view.width && it.height() == view.height }) {
            view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
            idle()
        }
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        return at[0] + view.width * across to at[1] + view.height * down
    }

    /** Answers the permission request on the screen as a person does, and Android hands the answer to the activity that asked. */
    private fun answerPermissions(step: String, allow: Boolean) {
        val request = asked ?: fail(step, "no permission is asked for")
        asked = null
        val app = shadowOf(RuntimeEnvironment.getApplication())
        if (allow) app.grantPermissions(*request.permissions) else app.denyPermissions(*request.permissions)
        val results = IntArray(request.permissions.size) { if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
        shadowOf(request.activity).internalCallDispatchActivityResult(
            "@android:requestPermissions:", request.requestCode, Activity.RESULT_OK,
            Intent().putExtra(PERMISSION_NAMES, request.permissions).putExtra(PERMISSION_RESULTS, results)
        )
    }

    private fun key(root: View, action: Int) {
        root.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
        idle()
    }

    /** Home, then back to the app after the given seconds, which pass on the wall clock and on Android's together. */
    private fun background(seconds: Long) {
        val controller = stack.last().controller
        controller.userLeaving().pause().stop()
        repeat(seconds.toInt() * 10) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        controller.restart().resume()
    }

    /** Opens the notification shade and taps the notification whose title or text is given. */
    private fun openNotification(step: String, text: String) {
        val notification = notifications().firstOrNull { n -> texts(n).any { it.equals(text, true) } }
            ?: fail(step, "no notification \"$text\"")
        notification.contentIntent.send()
    }

    private fun notifications() =
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications

    private fun texts(notification: Notification) =
        listOf(Notification.EXTRA_TITLE, Notification.EXTRA_TEXT).mapNotNull { notification.extras.getCharSequence(it)?.toString() }

    // --- the activities the app starts and finishes

    private fun launch(intent: Intent, requestCode: Int) {
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) closeAll()
        val below = stack.lastOrNull()?.controller
        if (below != null && state(below) == Lifecycle.State.RESUMED) below.pause()
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        stack += Shown(Robolectric.buildActivity(type, intent).setup(), requestCode)
        if (below != null && state(below) == Lifecycle.State.STARTED) below.stop()
    }

    /**
     * Follows the app: each activity it started is launched on top, and each that finished is
     * closed, its result handed to the one below, which comes back. An activity that finishes as
     * it starts another (the app does so only with finishAffinity()) takes the task with it.
     */
    private fun follow() {
        if (stack.isEmpty()) return
        val started = generateSequence { shadowOf(activity).nextStartedActivityForResult }.toList().reversed()
        repeat(started.size) { shadowOf(activity).nextStartedActivity }
        val finished = stack.filter { it.controller.get().isFinishing }
        if (finished.isNotEmpty() && started.isNotEmpty()) closeAll()
        else finished.reversed().forEach { close(it) }
        started.forEach {
            when {
                it.intent.action == REQUEST_PERMISSIONS -> it.intent.getStringArrayExtra(PERMISSION_NAMES)!!.let { names ->
                    asked = Asked(activity, it.requestCode, names)
                    print("Asks for permission: ${names.joinToString()}")
                }
                it.intent.component?.packageName != RuntimeEnvironment.getApplication().packageName -> print("Opens outside the app: ${it.intent}")
                else -> launch(it.intent, it.requestCode)
            }
        }
    }

    private fun close(shown: Shown, backToBelow: Boolean = true) {
        val closing = shown.controller.get()
        val index = stack.indexOf(shown)
        val below = stack.getOrNull(index - 1)?.controller
        if (state(shown.controller) == Lifecycle.State.RESUMED) shown.controller.pause()
        if (below != null && index == stack.lastIndex && backToBelow) {
            if (shown.requestCode >= 0) shadowOf(below.get()).internalCallDispatchActivityResult(
                null, shown.requestCode, shadowOf(closing).resultCode, shadowOf(closing).resultIntent)
            if (state(below) == Lifecycle.State.CREATED) below.restart()
            if (state(below) == Lifecycle.State.STARTED) below.resume()
        }
        if (state(shown.controller) == Lifecycle.State.STARTED) shown.controller.stop()
        shown.controller.destroy()
        stack.remove(shown)
    }

    /** Closes every activity of the app, as the process ends; a test's @After may call it to stop the screens' timers. */
    fun closeAll() = stack.reversed().forEach { close(it, backToBelow = false) }

    private fun state(controller: ActivityController<out Activity>) =
        (controller.get() as LifecycleOwner).lifecycle.currentState

    // --- finding views

    /** The app's windows of the top activity (its own, dialogs, menus), bottom to top. */
    private fun windows(): List<View> = WindowInspector.getGlobalWindowViews()
        .filter { it.isShown && (it === activity.window.decorView || activityOf(it.context) === activity) }

    private fun topWindow(): View = windows().lastOrNull() ?: activity.window.decorView

    private fun activityOf(context: Context): Activity? =
        generateSequence(context) { (it as? ContextWrapper)?.baseContext }.firstNotNullOfOrNull { it as? Activity }

    /**
     * The view to touch: by id, by its visible text, or a menu item by its id or title. What is not
     * in sight is looked for as a person does, scrolling each list or page from its start to its end,
     * and on a slow machine waited for a few times, as a person waits for a screen that is still coming.
     */
    private fun target(step: String, name: String, waits: Int = 3): View {
        val root = topWindow()
        inSight(root, name)?.let { return it }
        all(root).filter { it.isShown && (it.canScrollVertically(1) || it.canScrollVertically(-1)) }.forEach { list ->
            repeat(100) { if (list.canScrollVertically(-1)) list.scrollBy(0, -list.height) }
            repeat(100) {
                idle()
                inSight(root, name)?.let { return it }
                if (list.canScrollVertically(1)) list.scrollBy(0, list.height * 3 / 4) else return@forEach
            }
        }
        if (waits > 0) return settle().let { target(step, name, waits - 1) }
        fail(step, "\"$name\" is not on the screen (no view with that id or text)")
    }

    /** The view with that id in the row (or other group) that shows the text, such as the switch beside a setting's name. */
    private fun beside(step: String, id: String, text: String): View =
        generateSequence(target(step, text)) { it.parent as? View }.firstNotNullOfOrNull { row -> find(row) { it.isShown && idName(it) == id } }
            ?: fail(step, "no \"$id\" beside \"$text\"")

    private fun inSight(root: View, name: String): View? {
        val matches = all(root).filter { view ->
            view.isShown && (idName(view) == name ||
                (view is TextView && view.transformationMethod !is PasswordTransformationMethod &&
                    view.text.toString().trim().equals(name, true)) ||
                (view is MenuView.ItemView && view.itemData != null &&
                    (view.itemData.title?.toString().equals(name, true) || idName(view.itemData.itemId) == name)))
        }
        // A field showing the text is what a person taps last: "5" is the key, not the field with 5 in it.
        return matches.sortedBy { it is EditText }.firstOrNull { touchable(it) } ?: matches.firstOrNull()
    }

    private fun touchable(view: View): Boolean =
        generateSequence(view) { it.parent as? View }.any { it.isClickable || it.isLongClickable }

    private fun all(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { all(group.getChildAt(it)) } } ?: emptyList())

    private fun find(root: View, test: (View) -> Boolean): View? = all(root).firstOrNull(test)

    private fun idName(view: View) = idName(view.id)

    private fun idName(id: Int): String? =
        if (id == View.NO_ID || id == 0) null else runCatching { activity.resources.getResourceEntryName(id) }.getOrNull()

    private fun fail(step: String, why: String): Nothing = throw StepFailed("step \"$step\": $why")

    // --- waiting and printing

    /** Lets the app run, as a person waits, until its screen stays the same and no request is open. */
    private fun settle() {
        val end = System.currentTimeMillis() + 30_000
        var last: List<String>? = null
        var quiet = 0
        while (quiet < 25 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // Robolectric lays the windows out but draws no frames; drawing is what moves a
            // sliding view on (the drawer as it closes). A SurfaceView that shows gets its surface.
            if (stack.isNotEmpty()) windows().flatMap { all(it) }.forEach {
                it.computeScroll()
                if (it is SurfaceView && it.isShown && it.width > 0 && surfaces.add(it)) createSurface(it)
            }
            follow()
            val now = screen()
            // A person waits for open requests, and for the search for Bluetooth devices to end.
            val busy = Thread.getAllStackTraces().keys.any { it.name.startsWith("OkHttp http") } ||
                BluetoothAdapter.getDefaultAdapter()?.isDiscovering == true
            quiet = if (now == last && !busy) quiet + 1 else 0
            last = now
            Thread.sleep(20)
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Android gives a SurfaceView on the screen its surface and tells the view's callbacks, which Robolectric leaves out. */
    private fun createSurface(view: SurfaceView) {
        val holder = shadowOf(view).fakeSurfaceHolder
        val created = object : SurfaceHolder by holder {
            private val surface = Surface()
            override fun getSurface() = surface
        }
        holder.callbacks.toList().forEach {
            it.surfaceCreated(created)
            it.surfaceChanged(created, PixelFormat.OPAQUE, view.width, view.height)
        }
    }

    private fun show() {
        if (stack.isEmpty()) return print("Closed: no activity of the app is left")
        if (shownActivity !== activity) print("Activity: ${activity.javaClass.simpleName}")
        shownActivity = activity
        screen().forEach { print(it) }
        if (ShadowToast.shownToastCount() > toasts) print("Toast: ${ShadowToast.getTextOfLatestToast()}")
        toasts = ShadowToast.shownToastCount()
        val now = notifications().map { "Notification: ${texts(it).joinToString(" – ")}" }
        (now - notified).forEach { print(it) }
        notified = now
        val lines = StarPrinterDevice.inReach.flatMap { it.lines }
        lines.drop(printed).forEach { print("Printer: $it") }
        printed = lines.size
    }

    /** The screen's name and visible texts, then those of an open drawer, a dialog or a menu. */
    private fun screen(): List<String> = if (stack.isEmpty()) emptyList() else windows().flatMap { root ->
        if (root === activity.window.decorView) {
            val drawers = all(root).filter { isDrawer(it) && it.isShown }
            listOf("Screen: ${screenName()}") + texts(root).map { "  $it" } +
                drawers.flatMap { listOf("Drawer:") + texts(it, inDrawer = true).map { "  $it" } }
        } else listOf(windowName(root)) + texts(root).map { "  $it" }
    }

    private fun screenName(): String =
        (activity as? FragmentActivity)?.supportFragmentManager?.let { leaf(it) }?.javaClass?.simpleName
            ?: activity.javaClass.simpleName

    private fun leaf(manager: FragmentManager): Fragment? =
        manager.fragments.lastOrNull { it.isVisible && it !is DialogFragment }?.let { leaf(it.childFragmentManager) ?: it }

    private fun windowName(root: View): String {
        val dialog = (activity as? FragmentActivity)?.supportFragmentManager?.let { dialogs(it) }
            ?.firstOrNull { it.dialog?.window?.decorView === root }
        return when {
            dialog != null -> "Dialog: ${dialog.javaClass.simpleName}"
            root.javaClass.name.contains("Popup") -> "Menu:"
            else -> "Dialog:"
        }
    }

    private fun dialogs(manager: FragmentManager): List<DialogFragment> =
        manager.fragments.flatMap { listOfNotNull(it as? DialogFragment) + dialogs(it.childFragmentManager) }

    private fun isDrawer(view: View) = view.parent is DrawerLayout &&
        (view.layoutParams as DrawerLayout.LayoutParams).gravity != Gravity.NO_GRAVITY

    private fun texts(view: View, inDrawer: Boolean = false): List<String> = when {
        !view.isShown || (!inDrawer && isDrawer(view)) -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is EditText && view.transformationMethod is PasswordTransformationMethod -> listOf("[${"•".repeat(view.length())}]")
        view is EditText -> listOf("[${view.text.ifEmpty { view.hint ?: "" }}]")
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    /** Writes the window on top (the screen, or a dialog or menu over it) to start-screen.png. */
    private fun screenshot() {
        val root = topWindow()
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(System.getProperty("gk.build.dir", "target"), "start-screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        print("Screenshot: $file")
    }

    private fun print(line: String) {
        lines += line
        out(line)
    }

    companion object {
        private const val REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS"
        private const val PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"
        private const val PERMISSION_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS"

        /** The README's example steps that hold [containing], with the given server's URL in place of the one there. */
        fun readmeExample(serverUrl: String, containing: String): String = File("../README.md").readLines()
            .first { "-Dgk.steps=" in it && containing in it }.substringAfter("-Dgk.steps=\"").substringBefore('"')
            .replace("http://127.0.0.1:8555", serverUrl.removeSuffix("/"))
    }
}
