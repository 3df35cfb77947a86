// Stand-in for the AMap location SDK (com.amap.api.location, a device service; the real client looks up its
// servers when constructed): startLocation reports, on the main thread, the last fix Android's LocationManager
// holds (the newest of its providers); nothing is reported when it holds none or the permission is missing.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean destroyed;

    public AMapLocationClient(Context context) throws Exception {
        this.context = context.getApplicationContext();
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        handler.post(() -> {
            Location last = lastKnownLocation();
            if (!destroyed && listener != null && last != null) {
                listener.onLocationChanged(new AMapLocation(last));
            }
        });
    }

    public void stopLocation() {
        handler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        destroyed = true;
        stopLocation();
        listener = null;
    }

    private Location lastKnownLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) return null;
        Location best = null;
        for (String provider : manager.getAllProviders()) {
            try {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) best = location;
            } catch (SecurityException e) {
                return null;
            }
        }
        return best;
    }
}
