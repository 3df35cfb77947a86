package com.teltator.jetpackmvvm.callback.livedata.event

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.kunminx.architecture.ui.callback.UnPeekLiveData

/**
 * A one-off event: an observer gets only the values set after it started observing, so a screen
 * that comes back does not see an old event again.
 */
class EventLiveData<T> : UnPeekLiveData<T>() {

    fun observeInActivity(owner: LifecycleOwner, observer: Observer<in T>) {
        // Bound to the owner's lifecycle as given.
        observe(owner, observer)
    }

    /** A fragment observes for as long as its view exists. */
    fun observeInFragment(owner: LifecycleOwner, observer: Observer<in T>) {
        // A Fragment is observed through its view's lifecycle, so observers go when the view is
        // destroyed and do not pile up across view recreations. viewLifecycleOwner throws if the
        // fragment has no view yet.
        observe(if (owner is Fragment) owner.viewLifecycleOwner else owner, observer)
    }
}
