/*
 * Opens a hair style's detail page on the test backend, then drives its share dialog. It reads the
 * QR on the poster, saves the poster to MediaStore, and shares to Moments, checking the backend's
 * share counter after each action.
 */
package com.garvelix.hairstylist.app.view.dialog

import android.content.ContentUris
import com.garvelix.hairstylist.start.startedBy
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.provider.MediaStore
import androidx.test.core.app.ApplicationProvider
import com.garvelix.hairstylist.start.AppTest
import com.garvelix.hairstylist.start.waitUntil
import com.garvelix.hairstylist.start.withBackend
import com.garvelix.hairstylist.ui.activity.HairStyleDetailActivity
import com.google.zxing.BinaryBitmap
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import detail.DetailNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import session.ClickGate

/** Sharing a style shows the poster with the QR of its share page and the user; saving puts the poster in the album; Moments gets the page. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShareDialogTest : AppTest() {

    /**
     * QRCodeReader throws when it finds no code, so a poster without a readable QR fails the test
     * here.
     */
    private fun decode(qr: Bitmap): String {
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels)))).text
    }

    @Test
    fun sharesAStyleAndSavesItsPoster() = withBackend("1001") { backend ->
        val started = startedBy { DetailNavigator.startHairStyleDetail(it, 1, null) }
        val activity = Robolectric.buildActivity(HairStyleDetailActivity::class.java, started).setup().get()
        // The detail loads over the network; waiting for its name means the dialog opened next has
        // data to show.
        assertTrue(waitUntil { activity.mBinding.tvName.text.toString() == "法式慵懒卷" })

        // lastClickTime holds the time of the last accepted click; resetting it to 0 before each
        // performClick keeps the throttle from dropping clicks made in quick succession.
        ClickGate.lastClickTime = 0
        activity.mBinding.titleBar.endIcon.performClick()
        // The dialog counts as open only once its window is showing, not merely when the fragment
        // is added.
        assertTrue(waitUntil { (activity.supportFragmentManager.findFragmentByTag("tag") as? ShareDialog)?.dialog?.isShowing == true })
        val share = (activity.supportFragmentManager.findFragmentByTag("tag") as ShareDialog).mBinding
        assertEquals("https://share.example/statics/hair?id=1", decode((share.imgQr.drawable as BitmapDrawable).bitmap))
        assertEquals("法式慵懒卷", share.tvDownloadTitle.text.toString())
        assertEquals(ClickGate.getUser()!!.nickName, share.tvUserName.text.toString())

        ClickGate.lastClickTime = 0
        share.btnDownload.performClick()
        // Saving finishes asynchronously; the toast and a backend share count of 1 are awaited
        // together.
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() == "已保存到图库" && backend.count("share") == 1 })
        val resolver = activity.contentResolver
        // Only one image may be in the shadow MediaStore, so its id gives the URI of the saved
        // poster.
        val saved = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media._ID), null, null, null)!!.use {
            assertEquals(1, it.count)
            it.moveToFirst()
            ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, it.getLong(0))
        }
        val poster = resolver.openInputStream(saved)!!.use { BitmapFactory.decodeStream(it) }
        // The saved poster has the width of the dialog's screenShot view and still carries a
        // readable QR of the same page.
        assertEquals(share.screenShot.width, poster.width)
        assertEquals("https://share.example/statics/hair?id=1", decode(poster))

        ClickGate.lastClickTime = 0
        share.btnWechatGroup.performClick()
        assertTrue(waitUntil { backend.count("share") == 2 })
        // ShareAction.lastPlatform and lastShared record the most recent share call.
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, ShareAction.lastPlatform)
        assertEquals("https://share.example/statics/hair?id=1", ShareAction.lastShared.url)
    }
}
