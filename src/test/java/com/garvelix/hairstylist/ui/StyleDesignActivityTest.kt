/*
 * Covers StyleDesignActivity's try-on flow and its round trip for picking a colour. The first test
 * uploads a drawn face, sets it as the user's photo through the app view model, and starts the
 * design screen with style 1 via DetailNavigator. It then checks, in turn, the backend's try-on
 * count, the shown image, the layout list's selection flags, the full-screen preview and the share
 * dialog, and finally reads the try records from the API. The second test goes from the
 * more-colour link to MoreStyleActivity and opens the first colour's detail. It passes each result
 * back by hand, so the design view model ends with that colour selected.
 */
package com.garvelix.hairstylist.ui

import android.app.Application
import com.garvelix.hairstylist.start.startedBy
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import cc.shinichi.library.view.ImagePreviewActivity
import com.garvelix.hairstylist.R
import com.garvelix.hairstylist.app.AppKt.getAppViewModel
import com.garvelix.hairstylist.app.network.ApiServiceProvider
import com.garvelix.hairstylist.app.view.dialog.ShareDialog
import com.garvelix.hairstylist.data.model.bean.HairStyleBean
import com.garvelix.hairstylist.start.AppTest
import com.garvelix.hairstylist.start.waitUntil
import com.garvelix.hairstylist.start.withBackend
import com.garvelix.hairstylist.ui.activity.HairColorDetailActivity
import com.garvelix.hairstylist.ui.activity.MoreStyleActivity
import com.garvelix.hairstylist.ui.activity.StyleDesignActivity
import com.garvelix.hairstylist.ui.fragment.main.HairFragment
import com.teltator.jetpackmvvm.network.Params
import detail.DetailNavigator
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import session.ClickGate
import java.io.ByteArrayOutputStream
import java.util.concurrent.TimeUnit

/** The picked style is tried on the user's face photo on file and the result shown; saving makes a try record and offers the share. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StyleDesignActivityTest : AppTest() {

    @Test
    fun triesThePickedStyleAndSavesATryRecord() = withBackend("1001") { backend ->
        val face = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888)
        // A dark background with a skin-tone oval gives the upload real pixel content under NATIVE
        // graphics mode.
        Canvas(face).apply { drawColor(Color.DKGRAY); drawOval(120f, 120f, 360f, 460f, Paint().apply { color = Color.rgb(236, 196, 164) }) }
        // Encoded as PNG; the quality argument of 100 has no effect for PNG, which is lossless.
        val png = ByteArrayOutputStream().also { face.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        // the user's photo on file (no photo handed on): the design screen tries the style on it
        val url = backend.putObject("faces/me.png", png, "image/png")
        // Clearing imageUrl means no photo is handed on, so the design screen falls back to the
        // photo on file.
        getAppViewModel().imageUrl = null
        getAppViewModel().modifyUrl(url)
        // The address change reaches the backend asynchronously, so the test waits until the
        // stored user record contains it.
        assertTrue(waitUntil { backend.userJson("1001").contains(url) })

        val app = ApplicationProvider.getApplicationContext<Application>()
        // startedBy captures the intent DetailNavigator would start, so the screen is built with
        // the same extras a real start would carry.
        val started = startedBy { DetailNavigator.startStyleDesign(it, HairStyleBean(id = 1, name = "法式慵懒卷")) }
        val activity = Robolectric.buildActivity(StyleDesignActivity::class.java, started).setup().get()
        // Opening the screen with a style and a photo on file runs exactly one try-on, counted by
        // the backend.
        assertTrue(waitUntil { backend.count("tryOn") == 1 && activity.mViewModel.shownImage.value != null })
        val firstResult = activity.mViewModel.shownImage.value
        // The source image is still the uploaded address, not the try-on result.
        assertEquals(url, activity.mViewModel.imagePath.value)

        // More than two items and a laid-out position 1 are needed before the second style can be
        // clicked.
        assertTrue(waitUntil { activity.mDesignStyleAdapter.itemCount > 2 && activity.mBinding.styleRecyclerView.findViewHolderForAdapterPosition(1) != null })
        ClickGate.lastClickTime = 0
        activity.mBinding.styleRecyclerView.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.img)!!.performClick()
        // Picking another style runs a second try-on, and the shown result must differ from the
        // first.
        assertTrue(waitUntil { backend.count("tryOn") == 2 && activity.mViewModel.shownImage.value != firstResult })
        // The new result must be an object stored on the backend.
        assertTrue(backend.`object`(activity.mViewModel.shownImage.value) != null)

        // the try result and the style's second picture: tapping that picture shows and marks it alone
        val layouts = activity.mDesignLayoutAdapter
        assertTrue(waitUntil { layouts.itemCount == 2 && activity.mBinding.layoutRecyclerView.findViewHolderForAdapterPosition(1) != null })
        // Position 1 is the style's second picture; tapping its itemView selects it.
        activity.mBinding.layoutRecyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(layouts.items[1].url, activity.mViewModel.shownImage.value)
        // Selection is exclusive: the try result at position 0 loses its mark once row 1 is
        // chosen.
        assertEquals(listOf(false, true), layouts.items.map { it.isSelect })

        // a tap on the preview shows the picture full screen, with the button that saves it
        ClickGate.lastClickTime = 0
        val t = SystemClock.uptimeMillis()
        // Sent as a DOWN then UP touch at (200, 200), 50 ms apart, so the view's touch handling
        // sees a short tap.
        activity.mBinding.previewImage.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200f, 200f, 0))
        activity.mBinding.previewImage.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 200f, 200f, 0))
        // Runs the main looper 500 ms ahead so any delayed handling of the tap has finished before
        // the started intent is read.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        val fullScreen = Robolectric.buildActivity(ImagePreviewActivity::class.java, shadowOf(activity).nextStartedActivity).setup()
        val root = fullScreen.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        // The save control must be a TextView directly under the content root, holding that single
        // arrow character and having a click listener.
        assertTrue((0 until root.childCount).map { root.getChildAt(it) }.any { it is TextView && it.text == "\u2193" && it.hasOnClickListeners() })
        fullScreen.get().finish()
        // Drives the preview's controller through pause, stop and destroy so the full-screen
        // activity does not stay alive for the rest of the test.
        fullScreen.pause().stop().destroy()

        ClickGate.lastClickTime = 0
        activity.mBinding.titleBar.endIcon.performClick()
        // The title bar's end icon leads to the share dialog, shown under "tag".
        assertTrue(waitUntil { activity.supportFragmentManager.findFragmentByTag("tag") is ShareDialog })
        val records = runBlocking { ApiServiceProvider.apiService.getTryRecords(Params.create().toRequestBody()) }
        // Exactly one try record exists, although two try-ons ran.
        assertEquals(1, records.rows.size)
    }

    @Test
    fun aColourPickedThroughItsDetailOnTheMoreScreenComesBack() = withBackend("1001") {
        // Started without a style, only to reach the more-colour link.
        val design = Robolectric.buildActivity(StyleDesignActivity::class.java, startedBy { DetailNavigator.startStyleDesign(it) }).setup().get()
        ClickGate.lastClickTime = 0
        design.mBinding.moreColorText.performClick()
        val toMore = shadowOf(design).nextStartedActivityForResult.intent
        val more = Robolectric.buildActivity(MoreStyleActivity::class.java, toMore).setup().get()
        // The colour list lives in hairColorFragment of the HairFragment hosted at R.id.fragment.
        val colors = (more.supportFragmentManager.findFragmentById(R.id.fragment) as HairFragment).hairColorFragment
        assertTrue(waitUntil { colors.mHairColorAdapter.itemCount > 0 })
        val picked = colors.mHairColorAdapter.items[0]
        ClickGate.lastClickTime = 0
        colors.mBinding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val toDetail = shadowOf(more).nextStartedActivityForResult.intent
        val detail = Robolectric.buildActivity(HairColorDetailActivity::class.java, toDetail).setup().get()
        assertTrue(waitUntil { detail.mBinding.tvName.text.toString() == picked.name })
        ClickGate.lastClickTime = 0
        detail.mBinding.btnDesign.performClick()
        // Results are passed on by hand: first from the detail to the more screen, which then
        // finishes, and next from the more screen to the design screen.
        shadowOf(more).receiveResult(toDetail, shadowOf(detail).resultCode, shadowOf(detail).resultIntent)
        assertTrue(more.isFinishing)
        shadowOf(design).receiveResult(toMore, shadowOf(more).resultCode, shadowOf(more).resultIntent)
        // The selected colour must match, by id, the first item in the colour list.
        assertEquals(picked.id, design.mViewModel.selectedColor.value!!.id)
    }
}
