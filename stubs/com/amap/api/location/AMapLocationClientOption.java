// Stand-in for the AMap location SDK (com.amap.api.location): the client's options (only once-location is read).
package com.amap.api.location;

public class AMapLocationClientOption {
    private boolean onceLocation;

    public boolean isOnceLocation() {
        return onceLocation;
    }

    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
        return this;
    }
}
