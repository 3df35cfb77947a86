/*
 * Makes the application a ViewModelStoreOwner backed by the store given to its constructor, so
 * view models created with it as owner live in that one store.
 */
package com.teltator.jetpackmvvm.base;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.multidex.MultiDexApplication;

public class BaseApp extends MultiDexApplication implements ViewModelStoreOwner {
    public final ViewModelStore viewModelStore;
    public ViewModelProvider.AndroidViewModelFactory factory;

    public BaseApp(ViewModelStore viewModelStore) {
        this.viewModelStore = viewModelStore;
    }

    @Override // androidx.lifecycle.ViewModelStoreOwner
    public final ViewModelStore getViewModelStore() {
        return this.viewModelStore;
    }

    @Override
    public void onCreate() {
        // Adds nothing beyond MultiDexApplication's own start-up.
        super.onCreate();
    }
}
