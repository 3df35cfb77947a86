package com.garvelix.hairstylist.start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import backend.BackendServer
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * Starts the app under Robolectric from its manifest (Application, then the launcher activity), follows every
 * started activity and writes one PNG + one text dump per screen. Not part of `mvn test` (the name matches none
 * of surefire's default includes). Run (README): ./build.sh test-compile exec:exec@start [-Dstart.actions=...]
 * start.settleMs: simulated time run per screen (posted delays, e.g. a 2 s splash); start.realPauseMs: wall-clock
 * sleep per 100 ms step so background work (HTTP) can land.
 * start.actions: done in order once a screen has settled, each followed by a shot: `id` = performClick on the view
 * with that id name, `id=text` = type text into that EditText. A click that starts an activity moves on to it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    private val out = File(System.getProperty("start.out", "target/screens"))
    private val settle = Duration.ofMillis(System.getProperty("start.settleMs", "5000").toLong())
    /**
     * An empty property gives no actions.
     */
    private val actions = ArrayDeque(System.getProperty("start.actions", "").split(',').map { it.trim() }.filter { it.isNotEmpty() })
    private val pauseMs = System.getProperty("start.realPauseMs", "10").toLong()  // wall clock per 100 ms step
    private var shot = 0

    @Test
    fun start() {
        out.mkdirs()
        val backend = BackendServer.start()
        RetrofitUrlManager.getInstance().setGlobalDomain(backend.baseUrl())
        log("backend stand-in at ${backend.baseUrl()}")
        val app = RuntimeEnvironment.getApplication()
        // Called once the App exists and before the launcher activity is built.
        ManifestProviders.install()
        log("application ${app.javaClass.name} started")
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("no LAUNCHER activity in the manifest")
        val launcher = launch.component!!.className
        // A launcher class that is not in the build is logged and ends the run without a failure.
        if (runCatching { Class.forName(launcher) }.isFailure) {
            log("launcher $launcher is not in the build yet (build-excludes.txt)")
            return
        }
        var controller = build(launch)
        var steps = 0
        // At most 20 activities, so a chain that keeps starting new ones still ends.
        while (steps++ < 20) {
            val activity = controller.get()
            capture(activity, "start")
            // run posted work and delays (simulated clock) until the activity starts another one or settle time is up
            Screens.idleUpTo(settle, realPauseMs = pauseMs) { shadowOf(activity).peekNextStartedActivity() != null || activity.isFinishing }
            var next: Intent? = nextInApp(activity)
            if (next == null) {
                capture(activity, "settled")
                // Actions carry across screens: any left over apply to the next screen that
                // settles.
                while (next == null && actions.isNotEmpty()) {
                    val action = actions.removeFirst()
                    val idName = action.substringBefore('=')
                    // getIdentifier returns 0 for an unknown name; no view has id 0, so the error
                    // below fires.
                    val id = activity.resources.getIdentifier(idName, "id", activity.packageName)
                    // the activity's views and those of its dialogs (top window first)
                    val v = Screens.windowRoots(activity).reversed().firstNotNullOfOrNull { it.findViewById<View>(id) }
                        ?: error("no view #$idName on ${activity.javaClass.simpleName}")
                    if ('=' in action) {
                        (v as EditText).apply { requestFocus(); setText(action.substringAfter('=')) }
                        log("type #$idName \"${v.text}\"")
                    } else {
                        log("click #$idName -> " + v.performClick())
                    }
                    // Unlike the first wait, this one does not stop when the activity is
                    // finishing.
                    Screens.idleUpTo(settle, realPauseMs = pauseMs) { shadowOf(activity).peekNextStartedActivity() != null }
                    next = nextInApp(activity)
                    // "et_phone=138" gives the tag after-et_phone_138, which is safe as a file
                    // name.
                    if (next == null) capture(activity, "after-" + action.replace(Regex("[^A-Za-z0-9_]"), "_"))
                }
            }
            if (next == null) break
            log("${activity.javaClass.simpleName} started ${next.component?.className} (finishing=${activity.isFinishing})")
            // A finishing activity is destroyed; any other one is only stopped, as it would be
            // under the next activity.
            if (activity.isFinishing) controller.pause().stop().destroy() else controller.pause().stop()
            controller = build(next)
        }
        log("done: $shot shots in ${out.absolutePath}")
    }

    /** The next started activity of this app; others (a permission request, a system screen) are logged and skipped. */
    private fun nextInApp(activity: Activity): Intent? {
        while (true) {
            // nextStartedActivity consumes each intent; intents without a component go to the
            // system and are skipped.
            val next = shadowOf(activity).nextStartedActivity ?: return null
            if (next.component != null) return next
            log("${activity.javaClass.simpleName} asked the system for ${next.action}")
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun build(intent: Intent): ActivityController<Activity> {
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val t = System.nanoTime()
        val c = Robolectric.buildActivity(cls, intent).setup()
        // Runs work posted during setup before the first shot.
        shadowOf(Looper.getMainLooper()).idle()
        log("setup ${cls.simpleName} ms=${(System.nanoTime() - t) / 1_000_000}")
        return c
    }

    private fun capture(activity: Activity, tag: String) {
        // The zero-padded shot number keeps files sorted, e.g. 03-MainActivity-settled.
        val name = String.format("%02d-%s-%s", ++shot, activity.javaClass.simpleName, tag)
        val t = System.nanoTime()
        Screens.save(Screens.drawAllWindows(activity), File(out, "$name.png"))
        val text = buildString {
            append("# ").append(activity.javaClass.name).append(" ").append(tag)
            append(" (simulated uptime ").append(android.os.SystemClock.uptimeMillis()).append(" ms)\n")
            ShadowToast.getTextOfLatestToast()?.let { append("toast: \"").append(it).append("\"\n") }
            for (root in Screens.windowRoots(activity)) append(Screens.dump(root))
        }
        File(out, "$name.txt").writeText(text)
        log("shot $name ms=${(System.nanoTime() - t) / 1_000_000}\n$text")
    }

    private fun log(s: String) = println("[start] $s")
}
