package netstate

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.teltator.jetpackmvvm.network.manager.NetworkManager

/**
 * Registered by Ktx for CONNECTIVITY_ACTION: posts each change of connectivity to NetworkManager.
 */
class NetworkChangeReceiver : BroadcastReceiver() {
    // The sticky broadcast delivered on registration is the current state, not a change.
    private var initial = true

    override fun onReceive(context: Context, intent: Intent) {
        // Other actions are ignored without touching the initial flag.
        if (intent.action != ConnectivityManager.CONNECTIVITY_ACTION) return
        if (initial) {
            initial = false
            return
        }
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network counts as disconnected.
        val connected = manager.activeNetworkInfo?.isConnected == true
        val state = NetworkManager.lazyInstance.networkStateCallback
        // Only a change is posted. While nothing has been posted yet the value is null, which
        // always differs.
        if (state.value?.isSuccess != connected) {
            state.value = UiEvent(connected)
        }
    }
}
