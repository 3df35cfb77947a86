// Stand-in for the device-identifier SDK's OpenID client (an outside SDK, not served): the members
// MultiServiceConnection's OpenID branch uses. No device service exists here.
package oaid

import android.os.IBinder

open class OpenIdCallback {
    var openIdInterface: Any? = null
    val lock = Any()
}

object OpenIdConstants {
    fun wrap(service: IBinder?): Any? = service
}
