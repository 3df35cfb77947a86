package com.teltator.jetpackmvvm.network.manager

import androidx.lifecycle.MutableLiveData
import netstate.UiEvent

/**
 * Holds the network state that netstate.NetworkChangeReceiver reports; one instance for the process.
 */
class NetworkManager {
    val networkStateCallback = MutableLiveData<UiEvent>()

    companion object {
        // Built by NetworkManagerFactory on first access and shared after that. The default lazy
        // is synchronized, so concurrent first calls still get one instance.
        val lazyInstance: NetworkManager by lazy(NetworkManagerFactory)
    }
}
