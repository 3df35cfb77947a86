package com.teltator.jetpackmvvm.ext.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Observes the whole process (Ktx adds it to ProcessLifecycleOwner): whether the app is in the
 * foreground.
 */
object KtxAppLifeObserver : DefaultLifecycleObserver {
    /**
     * False until the first onStart; only the two callbacks below change it.
     */
    var isForeground = false
        private set

    override fun onStart(owner: LifecycleOwner) {
        isForeground = true
    }

    override fun onStop(owner: LifecycleOwner) {
        isForeground = false
    }
}
