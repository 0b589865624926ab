/*
 * Drives the app by hand under Robolectric. main runs this class as one JUnit test and exits with
 * its result. run registers RadioService for binding and opens the launcher activity. It then
 * loops: read a command, then call settle, which advances the main looper and opens activities the
 * app started in its own package. screens acts as the activity stack.
 */
package start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import com.oscarmendez.comidasperuanas.R
import com.oscarmendez.comidasperuanas.player.RadioService
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration
import kotlin.system.exitProcess

/**
 * The start, kept out of the test run: plays Android's part. It starts the manifest's launcher activity,
 * runs the app until MainActivity shows, then takes `tap TEXT` and `back` from standard input and prints
 * the screen (a showing dialog, else the top view of the activity's content) after each.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    companion object {
        @JvmStatic
        fun main(args: Array<String>): Unit = exitProcess(if (JUnitCore.runClasses(Start::class.java).wasSuccessful()) 0 else 1)
    }

    private val app = RuntimeEnvironment.getApplication()
    private val screens = ArrayList<Activity>()

    @Test
    fun run() {
        ShadowLog.stream = System.out
        // Same setup as the tests' registerRadio, but the stream lasts an hour and takes 500 ms to
        // prepare.
        val radio = Robolectric.buildService(RadioService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(null, radio.onBind(null))
        ShadowMediaPlayer.addMediaInfo(
            DataSource.toDataSource(app.getString(R.string.stream_url)), ShadowMediaPlayer.MediaInfo(3600000, 500))
        open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // Each settle sleeps 20 × 25 ms, so waiting for MainActivity to reach the top takes at
        // most about 50 seconds of real time.
        repeat(100) { if (screens.last().javaClass.simpleName != "MainActivity") settle() }
        settle()
        while (screens.isNotEmpty()) {
            println("=== " + screens.last().javaClass.simpleName + " ===")
            texts(root()).forEach { println(if (it.isClickable) "[" + it.text + "]" else it.text) }
            val line = readLine()?.trim() ?: return
            when {
                // Robolectric's activity finishes on back; Android pops the fragment back stack first.
                line == "back" -> dialog()?.onBackPressed()
                    ?: screens.last().let { if (!it.fragmentManager.popBackStackImmediate()) it.onBackPressed() }
                // The whole text after "tap " must match exactly, and the first match in view
                // order is clicked.
                line.startsWith("tap ") -> texts(root()).firstOrNull { it.text.toString() == line.substring(4) }
                    ?.performClick() ?: println("No view shows that text")
                else -> println("Say: tap TEXT, or back")
            }
            settle()
        }
        println("The app has closed")
    }

    private fun open(intent: Intent) {
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        screens.add(Robolectric.buildActivity(type, intent).setup().get())
    }

    /** Runs the app for a moment, then opens the activities it started and prints the other intents. */
    private fun settle() {
        // Each round moves the looper clock 50 ms and sleeps 25 ms so worker threads can post
        // back; 20 rounds make one second of app time.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(25)
        }
        while (true) {
            val intent = shadowOf(app).nextStartedActivity ?: break
            // Intents without a component in this package, such as the share chooser, are only
            // printed.
            if (intent.component?.packageName == app.packageName) open(intent) else println("Started: " + describe(intent))
        }
        // Removes finished activities, such as the splash after its hand-over, so screens.last()
        // is the top screen.
        screens.removeAll { it.isFinishing }
    }

    /**
     * Gives the action and then the extras in braces, recursing into nested intents such as a
     * chooser's EXTRA_INTENT.
     */
    private fun describe(intent: Intent): String = intent.action + intent.extras?.let { extras ->
        extras.keySet().joinToString(", ", " {", "}") { key -> extras.get(key).let { "$key=" + if (it is Intent) describe(it) else it } }
    }

    private fun dialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /**
     * A showing dialog comes first; otherwise this is the last child of the content frame, which
     * is drawn on top.
     */
    private fun root(): View = dialog()?.window?.decorView
        ?: screens.last().requireViewById<ViewGroup>(android.R.id.content).let { it.getChildAt(it.childCount - 1) }

    private fun texts(view: View, out: MutableList<TextView> = ArrayList()): List<TextView> {
        // isShown skips views that are gone, invisible or under a hidden parent, so only visible
        // texts are printed or tapped.
        if (view.isShown) {
            if (view is ListView) shadowOf(view).populateItems()
            if (view is TextView && view.text.isNotEmpty()) out.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        }
        return out
    }
}
