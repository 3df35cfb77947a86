/*
 * Drives a work's picture from the work detail list into the full-screen preview, then checks that
 * a tap there stores one image in the media store. The test builds WorkDetailActivity for work 1
 * with a session for staff 1001. It waits for the list to bind an image, clicks it, and replays
 * the captured intent into ImagePreviewActivity. The preview's image has no id, so it is found by
 * View.NO_ID. Downloads are provided before any activity starts, and the media store is queried
 * last.
 */
package com.garvelix.hairstylist.ui

import android.app.Application
import com.garvelix.hairstylist.start.provideDownloads
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import cc.shinichi.library.view.ImagePreviewActivity
import com.garvelix.hairstylist.R
import com.garvelix.hairstylist.start.AppTest
import com.garvelix.hairstylist.start.waitUntil
import com.garvelix.hairstylist.start.withBackend
import com.garvelix.hairstylist.ui.activity.WorkDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import session.ClickGate

/** A work's picture opens full screen; a tap on it saves it to the album with the saved toast. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImagePreviewSaveTest : AppTest() {

    /**
     * Depth-first search that returns the first ImageView with the given id, testing the view
     * itself before its children in order. It returns null when nothing matches, which lets it
     * serve as a poll condition while the list is still empty.
     */
    private fun firstImage(view: View, id: Int): ImageView? = when {
        view.id == id && view is ImageView -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { firstImage(view.getChildAt(it), id) }
        else -> null
    }

    @Test
    fun savesAWorkPictureToTheAlbum() = withBackend("1001") {
        val app = ApplicationProvider.getApplicationContext<Application>()
        provideDownloads()
        val work = Robolectric.buildActivity(WorkDetailActivity::class.java, Intent(app, WorkDetailActivity::class.java).putExtra("workId", 1L)).setup().get()
        assertTrue(waitUntil { firstImage(work.mBinding.recyclerView, R.id.image) != null })
        // Zeroed before each performClick in these tests, so every click starts from the same
        // stored time.
        ClickGate.lastClickTime = 0
        firstImage(work.mBinding.recyclerView, R.id.image)!!.performClick()
        // Under Robolectric the click only records the started intent; the preview screen is built
        // from that intent by hand below.
        val toPreview = shadowOf(work).nextStartedActivity
        assertEquals(ImagePreviewActivity::class.java.name, toPreview.component!!.className)

        val preview = Robolectric.buildActivity(ImagePreviewActivity::class.java, toPreview).setup().get()
        val root = preview.findViewById<View>(android.R.id.content)!!
        // Polls until the preview's first unnamed ImageView has a drawable, so the click below
        // lands on a loaded picture.
        assertTrue(waitUntil { firstImage(root, View.NO_ID)?.drawable != null })
        firstImage(root, View.NO_ID)!!.performClick()
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() == "已保存到图库" })
        // Nothing else in the test inserts images, so exactly one row under external images means
        // the tap saved one picture.
        app.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)!!.use { assertEquals(1, it.count) }
    }
}
