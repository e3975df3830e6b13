// Stand-in for the Baidu Location SDK's LocationClient: the real one reads the device's GPS, cell and Wi-Fi through a native
// service, which is not available here. Each start()/restart() reports one BDLocation to the registered listeners, on the main
// thread, at the position in system property "baidu.location" ("lat,lng", taken as given in the requested coordinate type).
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class LocationClient {
    private static final String DEFAULT_POSITION = "39.914884,116.403883";
    private final List<BDAbstractLocationListener> abstractListeners = new ArrayList<>();
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable report = this::report;
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (!abstractListeners.contains(listener)) abstractListeners.add(listener);
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void start() {
        started = true;
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void restart() {
        start();
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(report);
    }

    private void report() {
        if (!started) return;
        String[] parts = System.getProperty("baidu.location", DEFAULT_POSITION).split(",");
        BDLocation location = new BDLocation();
        location.setLatitude(Double.parseDouble(parts[0].trim()));
        location.setLongitude(Double.parseDouble(parts[1].trim()));
        location.setRadius(20f);
        location.setLocType(61); // the SDK's code for a GPS fix
        for (BDAbstractLocationListener l : new ArrayList<>(abstractListeners)) l.onReceiveLocation(location);
        for (BDLocationListener l : new ArrayList<>(listeners)) l.onReceiveLocation(location);
    }
}
