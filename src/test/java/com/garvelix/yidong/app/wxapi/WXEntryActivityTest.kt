package com.garvelix.yidong.app.wxapi

import android.content.Intent
import com.garvelix.hairstylist.start.AppTest
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A message opened from WeChat with ext {type, id} opens its deep link. */
class WXEntryActivityTest : AppTest() {

    @Test
    fun aMessageFromWeChatOpensItsDeepLink() {
        val activity = Robolectric.buildActivity(WXEntryActivity::class.java, Intent()).setup().get()
        // what the WeChat SDK hands to the activity for a message the user opened
        activity.onReq(ShowMessageFromWX.Req().apply { message = WXMediaMessage().apply { messageExt = """{"type":"2","id":"5"}""" } })
        val link = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("hairstylist://com.garvelix.yidong.app?type=2&id=5", link.dataString)
        // The activity finishes once it has forwarded the link.
        assertTrue(activity.isFinishing)
    }
}
