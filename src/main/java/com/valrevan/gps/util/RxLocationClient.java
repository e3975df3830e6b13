package com.valrevan.gps.util;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.valrevan.gps.map.base.Location;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * The phone's location as an Observable, shared through Holder. A subscriber first gets the last
 * known location (if any), then each new fix; every subscription asks the client for one fix.
 */
public class RxLocationClient {
    private final LocationClient client;
    private final BehaviorSubject<Location> lastLocation = BehaviorSubject.create();

    private RxLocationClient(Context context) {
        client = new LocationClient(context.getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setCoorType("bd09ll");
        option.setOpenGps(true);
        client.setLocOption(option);
        client.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                client.stop();
                if (location == null) return;
                lastLocation.onNext(new Location(location.getLatitude(), location.getLongitude(),
                        location.getRadius(), location.getDirection(), location.getLocType()));
            }
        });
    }

    public Observable<Location> lastLocationObservable() {
        return lastLocation.doOnSubscribe(d -> client.start());
    }

    public static final class Holder {
        private static RxLocationClient instance;

        public static void create(Context context) {
            instance = new RxLocationClient(context);
        }

        public static RxLocationClient get() {
            return instance;
        }

        public static boolean isNull() {
            return instance == null;
        }
    }
}
