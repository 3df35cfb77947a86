package com.garvelix.hairstylist.start

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/** Screenshot and view-tree helpers of the start run and the tests (real pixels need @GraphicsMode(NATIVE)). */
object Screens {
    /** Software rendering: View.draw into a Bitmap-backed Canvas. */
    @JvmStatic fun drawToBitmap(view: View): Bitmap {
        // Throws if the view has zero width or height, so it must have been laid out.
        val b = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(b))
        return b
    }

    /** Activity + every other window of the app on top (dialogs, with a dim layer), via WindowManagerGlobal. */
    @JvmStatic fun drawAllWindows(activity: Activity): Bitmap {
        val base = activity.window.decorView
        // The canvas is the size of the activity's decor view; larger windows are clipped.
        val b = Bitmap.createBitmap(base.width, base.height, Bitmap.Config.ARGB_8888)
        val c = Canvas(b)
        for (root in windowRoots(activity)) {
            // Skips windows not yet laid out.
            if (root.width == 0) continue
            // Each dialog adds its own dim over everything drawn so far, so stacked dialogs darken
            // further.
            if (root !== base) c.drawColor(Color.argb(0x99, 0, 0, 0))    // dim behind dialogs
            val loc = IntArray(2); root.getLocationOnScreen(loc)
            // With a 720 px wide decor view and a 600 px dialog, x is 60.
            val x = if (root === base) 0 else (base.width - root.width) / 2  // dialogs are centred
            val y = if (root === base) 0 else (base.height - root.height) / 2
            c.save(); c.translate(x.toFloat(), y.toFloat()); root.draw(c); c.restore()
        }
        return b
    }

    /** Visible root views of [activity]'s windows (its DecorView, then dialogs/popups on top), bottom to top:
     *  a dialog shown before the activity's window is added (in onCreate/onStart) is still above it. */
    @JvmStatic fun windowRoots(activity: Activity): List<View> =
        windowRoots().filter { it.isShown && belongsTo(it, activity) }.sortedBy { it !== activity.window.decorView }

    private fun belongsTo(root: View, activity: Activity): Boolean {
        if (root === activity.window.decorView) return true
        // Dialogs attached to the activity carry its window token in their layout params.
        val token = activity.window.attributes.token
        if (token != null && (root.layoutParams as? WindowManager.LayoutParams)?.token === token) return true
        var c: Context? = root.context
        // Otherwise walks the context chain looking for the activity.
        while (c is ContextWrapper) { if (c === activity) return true; c = c.baseContext }
        return false
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun windowRoots(): List<View> {
        // WindowManagerGlobal keeps every window root added in this process in mViews.
        val wmg = Class.forName("android.view.WindowManagerGlobal")
        val inst = wmg.getMethod("getInstance").invoke(null)
        val f = wmg.getDeclaredField("mViews").apply { isAccessible = true }
        // Copied, so windows added or removed later do not change the returned list.
        return ArrayList(f.get(inst) as List<View>)
    }

    @JvmStatic fun save(bitmap: Bitmap, file: File): File {
        file.parentFile?.mkdirs()
        // check fails when compress returns false; PNG ignores the quality value.
        FileOutputStream(file).use { check(bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)) }
        return file
    }

    /** One line per visible view: depth, class, id name, text / hint, bounds on screen. */
    @JvmStatic fun dump(root: View): String = StringBuilder().also { dump(root, 0, it) }.toString()

    private fun dump(v: View, depth: Int, sb: StringBuilder) {
        // isShown is false if this view or any ancestor is hidden, so the whole subtree is
        // skipped.
        if (!v.isShown) return
        // scrolled out of its list or page: not on the screen (a view of zero size is still listed)
        if (v.width > 0 && v.height > 0 && !v.getGlobalVisibleRect(android.graphics.Rect())) return
        // Ids without a resource entry name fall back to hex.
        val id = if (v.id != View.NO_ID) try { "#" + v.resources.getResourceEntryName(v.id) } catch (e: Exception) { "#0x" + Integer.toHexString(v.id) } else ""
        val loc = IntArray(2).also { v.getLocationOnScreen(it) }
        sb.append("  ".repeat(depth)).append(v.javaClass.simpleName).append(' ').append(id)
        if (v is TextView) {
            sb.append(" text=\"").append(v.text).append('"')
            if (v is EditText && v.hint != null) sb.append(" hint=\"").append(v.hint).append('"')
        }
        v.contentDescription?.let { sb.append(" desc=\"").append(it).append('"') }
        // An EditText is clickable by default, so marking it would only add noise.
        if (v.isClickable && v !is EditText) sb.append(" [clickable]")
        sb.append(" @").append(loc[0]).append(',').append(loc[1]).append(' ').append(v.width).append('x').append(v.height).append('\n')
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1, sb)
    }

    /**
     * Runs posted (delayed) main-looper work for up to [max] of simulated time in [step]s, stopping early when
     * [until] holds. [realPauseMs] of wall-clock sleep per step lets background threads (OkHttp, Dispatchers.IO)
     * deliver results that then resume on the main looper.
     */
    @JvmStatic @JvmOverloads fun idleUpTo(max: Duration, step: Duration = Duration.ofMillis(100), realPauseMs: Long = 0,
                                          until: () -> Boolean = { false }) {
        val looper = shadowOf(Looper.getMainLooper())
        // Runs work that is already due before the first step.
        looper.idle()
        var t = Duration.ZERO
        // Stops on until even before the first step; t counts simulated time only, so a 5 s max
        // with 100 ms steps makes at most 50 steps.
        while (t < max && !until()) {
            looper.idleFor(step); t += step
            // Idles again after the sleep to run what background threads posted in the meantime.
            if (realPauseMs > 0) { Thread.sleep(realPauseMs); looper.idle() }
        }
    }
}
