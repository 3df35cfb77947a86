/*
 * Writes two solid-colour JPEGs to the cache dir, opens the main screen on its home tab, then
 * publishes the pictures with a title and a text that carries two #topics. Confirming finishes the
 * editor at once. The app view model's uploading flag stays true until the background upload ends,
 * and during that time a second publish attempt from home is turned away with a toast. The work is
 * then searched by title, and each of its media URLs must be an object the backend stores. NATIVE
 * graphics mode gives Bitmap real pixels for the JPEG encode.
 */
package com.garvelix.hairstylist.ui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import androidx.test.core.app.ApplicationProvider
import com.garvelix.hairstylist.app.AppKt.getAppViewModel
import com.garvelix.hairstylist.app.network.ApiServiceProvider
import com.garvelix.hairstylist.data.model.bean.AddImageBean
import com.garvelix.hairstylist.start.AppTest
import com.garvelix.hairstylist.start.waitUntil
import com.garvelix.hairstylist.start.withBackend
import com.garvelix.hairstylist.ui.activity.MainActivity
import com.garvelix.hairstylist.ui.activity.WorkEditActivity
import com.garvelix.hairstylist.ui.fragment.main.HomeFragment
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import session.ClickGate
import java.io.File

/** Two pictures, a title and a text with two topics are published in the background; one publish at a time. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WorkEditActivityTest : AppTest() {

    @Test
    fun publishesTwoPicturesOneAtATime() = withBackend("1001") { backend ->
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Each picture becomes an AddImageBean wrapping a LocalMedia built from the written file's
        // path.
        val pictures = listOf(Color.RED, Color.BLUE).mapIndexed { i, color ->
            val file = File(app.cacheDir, "pick$i.jpg")
            val bitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            AddImageBean(LocalMedia.generateLocalMedia(app, file.path), 1)
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.mBinding.viewPager.currentItem = 2
        var home: HomeFragment? = null
        // Polls until the pager has attached a HomeFragment; its button is used to try a second
        // publish.
        assertTrue(waitUntil { home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull(); home != null })
        val intent = Intent(app, WorkEditActivity::class.java).putParcelableArrayListExtra("list", ArrayList(pictures))
        val activity = Robolectric.buildActivity(WorkEditActivity::class.java, intent).setup().get()
        activity.mBinding.etTitle.setText("一二三四五六七八九十一二三四五六七八九十多")
        // 21 characters typed, 20 kept: the title field caps its length at 20.
        assertEquals(20, activity.mBinding.etTitle.text!!.length)
        activity.mBinding.etTitle.setText("新娘编发")
        activity.mBinding.etInfo.setText("今天的造型 #新娘造型 #日常")
        assertTrue(activity.mBinding.btnConfirm.isEnabled)

        ClickGate.lastClickTime = 0
        activity.mBinding.btnConfirm.performClick()
        // The editor finishes before the upload is done; the upload goes on in the background.
        assertTrue(activity.isFinishing)
        assertTrue(getAppViewModel().uploading)
        ClickGate.lastClickTime = 0
        home!!.mBinding.btnShowBeauty.performClick()
        // While uploading is true, the home publish button only shows this toast.
        assertEquals("正在发布中，请稍后", ShadowToast.getTextOfLatestToast())

        assertTrue(waitUntil { !getAppViewModel().uploading })
        val found = runBlocking { ApiServiceProvider.apiService.searchWorks(0, 10, "新娘编发", null, null) }.rows
        assertEquals(1, found.size)
        // media holds the uploaded URLs joined by commas, one per picture.
        val urls = found[0].media!!.split(",")
        assertEquals(2, urls.size)
        assertEquals("新娘造型,日常", found[0].tagId) // the text's two topics
        urls.forEach { assertTrue(backend.`object`(it) != null) }
    }
}
