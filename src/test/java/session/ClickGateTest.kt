/*
 * Saves a user through ClickGate, checks the MMKV keys and the read-back user, then checks that
 * saving null logs out.
 */
package session

import com.garvelix.hairstylist.data.model.bean.UserInfoBean
import com.garvelix.hairstylist.start.AppTest
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ClickGateTest : AppTest() {

    @Test
    fun savedLoginIsReadBackAndNullLogsOut() {
        val kv = MMKV.defaultMMKV()
        ClickGate.saveUser(UserInfoBean(token = "t-1", userId = "7", nickName = "Ada"))
        assertTrue(kv.decodeBool("login"))
        assertEquals("t-1", kv.decodeString("token"))
        assertEquals("Ada", ClickGate.getUser()!!.nickName)

        // Passing null logs out: the "login" flag turns false, the "token" key reads as "", and
        // getUser() returns null.
        ClickGate.saveUser(null)
        assertFalse(kv.decodeBool("login"))
        assertEquals("", kv.decodeString("token"))
        assertNull(ClickGate.getUser())
    }
}
