/*
 * Exercises MainActivity's bottom tabs, its double-back exit and the camera button. The tab test
 * clicks tabs by their label and reads the pager's current index. The camera test uses a user with
 * no photo on file and captures the camera intent. It takes and confirms a shot in
 * TakePhotoActivity, then returns that result to MainActivity, which must start
 * StyleDesignActivity with the uploaded photo's address.
 */
package com.garvelix.hairstylist.ui

import android.view.View
import com.garvelix.hairstylist.app.AppKt.getAppViewModel
import com.garvelix.hairstylist.start.AppTest
import com.garvelix.hairstylist.start.clickText
import com.garvelix.hairstylist.start.waitUntil
import com.garvelix.hairstylist.start.withBackend
import com.garvelix.hairstylist.ui.activity.MainActivity
import com.garvelix.hairstylist.ui.activity.StyleDesignActivity
import com.luck.picture.lib.activity.TakePhotoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import session.ClickGate

/** The bottom tabs switch the pages; a second back within 2 s leaves the app; the camera button designs on a new photo. */
class MainActivityTest : AppTest() {

    @Test
    fun tabsSwitchAndASecondBackExits() = withBackend("1001") {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(0, main.mBinding.viewPager.currentItem)
        clickText(main.mBinding.bottomTabLayout, "发型")
        assertEquals(1, main.mBinding.viewPager.currentItem)
        clickText(main.mBinding.bottomTabLayout, "我的")
        assertEquals(3, main.mBinding.viewPager.currentItem)

        // The first back only shows the exit hint toast and leaves the activity running.
        main.onBackPressedDispatcher.onBackPressed()
        assertFalse(main.isFinishing)
        assertEquals("再按一次返回键退出应用", ShadowToast.getTextOfLatestToast())
        // A second back straight after the first falls well inside the window and finishes the
        // activity.
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real pixels in the shot
    fun theCameraWithoutAPhotoOnFileDesignsOnTheOneTaken() = withBackend("1003") { backend ->
        assertTrue(ClickGate.getUser()!!.url.isNullOrEmpty())
        // Clears the image held by the shared app view model, so only the photo taken below can
        // reach the design screen.
        getAppViewModel().imageUrl = null
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ClickGate.lastClickTime = 0
        main.mBinding.btnCamera.performClick()
        val toPhoto = shadowOf(main).nextStartedActivityForResult.intent
        val camera = Robolectric.buildActivity(TakePhotoActivity::class.java, toPhoto).setup().get()
        camera.binding.btnTake.performClick()
        assertTrue(waitUntil { camera.binding.llConfirm.visibility == View.VISIBLE })
        camera.binding.btnConfirm1.performClick()
        assertTrue(waitUntil { camera.isFinishing })
        // The camera result carries the photo's address under "url", and the backend must hold an
        // object at that address, so the shot was uploaded.
        val photo = shadowOf(camera).resultIntent.getStringExtra("url")
        assertNotNull(backend.`object`(photo))
        shadowOf(main).receiveResult(toPhoto, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)

        // MainActivity answers the camera result by starting the design screen, whose view model
        // must hold the same address.
        val design = Robolectric.buildActivity(StyleDesignActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertEquals(photo, design.mViewModel.imagePath.value)
    }
}
