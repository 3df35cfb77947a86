/*
 * Builds a look on FollowHeartActivity. The user's own face picture is set in the saved user, and
 * the target look comes back as a result from the photo screen. Build is enabled only after that
 * result. Its click makes one DIY request to the backend and then opens StyleDesignActivity.
 */
package com.garvelix.hairstylist.ui

import android.app.Activity
import android.content.Intent
import com.garvelix.hairstylist.data.model.bean.HairStyleBean
import com.garvelix.hairstylist.start.AppTest
import com.garvelix.hairstylist.start.waitUntil
import com.garvelix.hairstylist.start.withBackend
import com.garvelix.hairstylist.ui.activity.FollowHeartActivity
import com.garvelix.hairstylist.ui.activity.StyleDesignActivity
import com.luck.picture.lib.activity.TakePhotoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import session.ClickGate

/** The target look from the photo screen plus the user's own face -> DIY on the server -> style design. */
class FollowHeartActivityTest : AppTest() {

    @Test
    fun buildsTheLookAndOpensStyleDesign() = withBackend("1001") { backend ->
        val me = ClickGate.getUser()!!
        // The user is changed and saved before the activity is built, so the screen is created
        // with this face picture already stored.
        me.url = backend.baseUrl() + "img/e0b090.png"
        ClickGate.saveUser(me)
        val activity = Robolectric.buildActivity(FollowHeartActivity::class.java).setup().get()
        assertFalse(activity.mBinding.btnBuild.isEnabled)

        ClickGate.lastClickTime = 0
        activity.mBinding.btnFollowHeart1.performClick()
        // This returns the intent together with its request code. receiveResult below delivers the
        // result under that same code to onActivityResult.
        val toPhoto = shadowOf(activity).nextStartedActivityForResult
        assertEquals(TakePhotoActivity::class.java.name, toPhoto.intent.component!!.className)
        val look = backend.baseUrl() + "img/8b5a2b.png"
        // The result carries the chosen look as the "url" extra, pointing at an image the backend
        // serves.
        shadowOf(activity).receiveResult(toPhoto.intent, Activity.RESULT_OK, Intent().putExtra("url", look))
        assertTrue(activity.mBinding.btnBuild.isEnabled)

        ClickGate.lastClickTime = 0
        activity.mBinding.btnBuild.performClick()
        // The DIY request runs over HTTP, so the next activity appears only after its response is
        // back on the main looper.
        assertTrue(waitUntil { shadowOf(activity).peekNextStartedActivity() != null })
        val design = shadowOf(activity).nextStartedActivity
        assertEquals(StyleDesignActivity::class.java.name, design.component!!.className)
        assertEquals(-2L, design.getParcelableExtra<HairStyleBean>("styleBean")!!.id)
        // backend.count confirms that exactly one DIY request was made for the one click.
        assertEquals(1, backend.count("diy"))
    }
}
