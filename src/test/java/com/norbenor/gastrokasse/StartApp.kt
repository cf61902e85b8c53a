package com.norbenor.gastrokasse

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start: Robolectric, the app's Android host here, builds the app from its manifest and
 * launches MainActivity as the launcher would. Prints which screen shows and its visible texts,
 * and writes a screenshot to app/target/start-screen.png.
 *
 * A person's input can be given as -Dgk.steps="id=text;id;…": each step types the text into the
 * view with that id, or taps it; an activity the app starts is launched and used from then on.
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
        var activity: Activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        show(activity)
        System.getProperty("gk.steps").orEmpty().split(';').filter { it.isNotBlank() }.forEach { step ->
            val view = activity.findViewById<View>(activity.resources.getIdentifier(step.substringBefore('='), "id", activity.packageName))
            if ('=' in step) (view as EditText).setText(step.substringAfter('=')) else view.performClick()
            println("> $step")
            settle()
            shadowOf(activity).nextStartedActivity?.let {
                activity = Robolectric.buildActivity(Class.forName(it.component!!.className) as Class<Activity>, it).setup().get()
                settle()
            }
            show(activity)
        }

        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(System.getProperty("gk.build.dir", "target"), "start-screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $file")
    }

    /** Lets the app run for a few seconds, so the server's answers arrive and are shown. */
    private fun settle() = repeat(150) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }

    private fun show(activity: Activity) {
        val screen = (activity as? FragmentActivity)?.supportFragmentManager?.findFragmentById(R.id.container)
        println("Screen: ${(screen ?: activity).javaClass.simpleName}")
        visibleTexts(activity.window.decorView).forEach { println("  $it") }
    }

    private fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        view is EditText && view.transformationMethod is PasswordTransformationMethod -> listOf("[${"•".repeat(view.length())}]")
        view is EditText -> listOf("[${view.text.ifEmpty { view.hint ?: "" }}]")
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
