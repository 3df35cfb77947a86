// Stand-in for the AMap location SDK (com.amap.api.location, a device service; the real client looks up its
// servers when constructed): a location fix, here built from a fix of Android's LocationManager.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    public AMapLocation(Location location) {
        super(location);
    }
}
