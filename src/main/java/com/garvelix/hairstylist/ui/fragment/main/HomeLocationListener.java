/*
 * Receives each AMap location update, logs it and passes it unchanged to HomeFragment.setLocation.
 */
package com.garvelix.hairstylist.ui.fragment.main;

import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

public final class HomeLocationListener implements AMapLocationListener {

    public final HomeFragment fragment;

    public HomeLocationListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onLocationChanged(AMapLocation aMapLocation) {
        // The whole location object is logged, including a null one, before it is handed on.
        Log.i("HomeLocation", "initLocation: " + aMapLocation);
        this.fragment.setLocation(aMapLocation);
    }
}
