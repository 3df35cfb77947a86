/*
 * Takes a shot with the camera screen and confirms it. This uploads the shot and finishes with
 * RESULT_OK and a "url" extra, which must name an object on the test backend. A second screen is
 * given a flat grey JPEG directly through uploadAndCheck; the face check fails with a toast, and
 * the screen stays open.
 */
package com.luck.picture.lib.activity

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import com.garvelix.hairstylist.start.AppTest
import com.garvelix.hairstylist.start.waitUntil
import com.garvelix.hairstylist.start.withBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** A shot of the camera is uploaded, has a face and comes back as the "url" extra; a photo without one is refused. */
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real pixels in the shot
class TakePhotoActivityTest : AppTest() {

    @Test
    fun aShotReturnsItsUrlAndAFacelessPhotoIsRefused() = withBackend("1001") { backend ->
        val activity = Robolectric.buildActivity(TakePhotoActivity::class.java).setup().get()
        activity.binding.btnTake.performClick()
        // The confirm bar appears once the shot has been taken; only then can it be confirmed.
        assertTrue(waitUntil { activity.binding.llConfirm.visibility == android.view.View.VISIBLE })
        activity.binding.btnConfirm1.performClick()
        assertTrue(waitUntil { activity.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The returned URL must resolve to a stored object on the test backend.
        assertNotNull(backend.`object`(shadowOf(activity).resultIntent.getStringExtra("url")))

        val wall = File(activity.cacheDir, "wall.jpg")
        // A uniform grey 600×800 image with no face anywhere in it.
        val flat = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
        wall.outputStream().use { flat.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val second = Robolectric.buildActivity(TakePhotoActivity::class.java).setup().get()
        second.uploadAndCheck(wall.path)
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() == "获取脸型数据失败" })
        // A refused photo leaves the screen open so that another shot can be taken.
        assertTrue(!second.isFinishing)
    }
}
