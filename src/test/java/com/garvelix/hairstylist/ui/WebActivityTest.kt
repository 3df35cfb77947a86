/*
 * Opens the web screen with a title and a URL in the intent, and finds its WebView by walking the
 * content view tree. It then checks that the back button first steps through the page history
 * pushed into Robolectric's shadow, and finishes the activity only after that.
 */
package com.garvelix.hairstylist.ui

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.garvelix.hairstylist.R
import com.garvelix.hairstylist.start.AppTest
import com.garvelix.hairstylist.ui.activity.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The title from extra name, the page from extra url, back walks the page history first. */
class WebActivityTest : AppTest() {

    /**
     * Depth-first search that returns the first WebView met, or null when the tree holds none, in
     * which case the caller's !! fails the test.
     */
    private fun webViewIn(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webViewIn(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun showsTheTitleAndGoesBackThroughHistory() {
        val intent = Intent(Intent.ACTION_VIEW).putExtra("name", "《用户协议》").putExtra("url", "http://127.0.0.1/agreement")
        val activity = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        // The extra wraps the title in 《》, and the header shows it with those marks stripped.
        assertEquals("用户协议", activity.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        val web = webViewIn(activity.mBinding.webContent)!!
        assertEquals("http://127.0.0.1/agreement", shadowOf(web).lastLoadedUrl)

        // the pages the WebView has visited (Robolectric's WebView keeps no history of its own)
        shadowOf(web).pushEntryToHistory("http://127.0.0.1/agreement")
        shadowOf(web).pushEntryToHistory("http://127.0.0.1/agreement#2")
        // With two history entries the WebView can go back, so this press is spent on goBack and
        // the activity stays open.
        activity.onBackPressedDispatcher.onBackPressed()
        assertFalse(activity.isFinishing)
        assertEquals(1, shadowOf(web).goBackInvocations)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
