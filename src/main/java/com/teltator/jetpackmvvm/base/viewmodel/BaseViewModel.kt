package com.teltator.jetpackmvvm.base.viewmodel

import androidx.lifecycle.ViewModel
import com.teltator.jetpackmvvm.callback.livedata.event.EventLiveData

/**
 * Base of every view model: the UI events that the requests post and the base activity shows
 * (loading dialog, messages).
 */
open class BaseViewModel : ViewModel() {

    /**
     * Created on first use; uiChange() returns this same instance every time.
     */
    val defUI: UiChange by lazy { UiChange() }

    fun uiChange(): UiChange = defUI

    class UiChange {
        /** A request started with a loading dialog: its message. */
        val showDialog = EventLiveData<String>()

        /** A request that showed the loading dialog ended. */
        val dismissDialog = EventLiveData<Boolean>()

        /** A message for the user, shown by the screen in a dialog. */
        val message = EventLiveData<String>()

        fun messageEvent(): EventLiveData<String> = message

        /**
         * Returns dismissDialog, so observers hear when loading ends, not when it starts.
         */
        fun loadingEvent(): EventLiveData<Boolean> = dismissDialog
    }
}
