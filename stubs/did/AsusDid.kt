// Stand-in for the device-identifier SDK's Asus DID client (an outside SDK, not served): the
// members MultiServiceConnection's type-1 branch uses. No device service exists here.
package did

import android.os.IBinder

open class AsusDidCallback {
    var didInterface: Any? = null
    var connected = false
        private set

    fun notifyConnected(connected: Boolean) {
        this.connected = connected
    }
}

object AsusDidConstants {
    fun wrap(service: IBinder?): Any? = service
}
