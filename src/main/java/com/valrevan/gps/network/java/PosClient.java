/*
 * Turns a coordinate pair into a readable address through a chain of asynchronous lookups, and
 * holds the lazily built Retrofit service and OkHttp client that every lookup shares. geo picks a
 * platform code from a stored setting and asks the server's address cache first. On a miss it asks
 * the server which geocoding platform and key to use. The chosen platform either reports success
 * or falls back to PickPoint with a built-in key and finally OpenStreetMap, whose failure is the
 * one place onFail is called. Successful platform lookups also send the address back to the server
 * through saveGps, and every step appends a marker to the static router string.
 */
package com.valrevan.gps.network.java;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.apkfuns.logutils.LogUtils;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.valrevan.gps.MyApplication;
import com.valrevan.gps.bean.CacheAddressBaiduData;
import com.valrevan.gps.bean.CacheGpsData;
import com.valrevan.gps.bean.GeoKeyList;
import com.valrevan.gps.bean.GoogleGEO;
import com.valrevan.gps.bean.MapBoxResponse;
import com.valrevan.gps.bean.OpenStreetMapResponse;
import com.valrevan.gps.bean.PickPointResponse;
import com.valrevan.gps.bean.TencentResponse;
import com.valrevan.gps.network.ConstantUrl;
import com.valrevan.gps.network.base.BaseResponse;
import com.valrevan.gps.network.interceptor.CommonResponseInterceptor;
import com.valrevan.gps.network.java.converter.ConverterFactory;
import com.valrevan.gps.network.java.converter.UqConverterBase;
import com.valrevan.gps.persistence.GlobalValue;
import com.valrevan.gps.persistence.XKeyValue;
import com.valrevan.gps.util.DateUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class PosClient {

    /**
     * Platform keys, including mapbox below, are overwritten from the server's key-list reply just
     * before the matching lookup runs, and that lookup reads the key from here rather than from a
     * parameter.
     */
    private static String googleKeys;
    private static String tencentKey;
    private static String baiduKey;
    private static String pickPoint;

    private static String clientTime;
    private static String location;
    public static boolean isLogout;
    static public boolean isShowPermissionDialog = false;
    private static String clientType = "Android";
    /**
     * Vehicle id from the last geo call that passed a non-empty one; an empty or null id leaves
     * the previous value in place.
     */
    private static String carId;

    private static PosUrl mPosUrl;
    private static OkHttpClient mOkHttpClient;
    private static Gson mGson;
    /**
     * Key used by the PickPoint fallback. It is fixed in code rather than fetched, so the fallback
     * can still run when the key-list request itself fails.
     */
    private static String pickPointLocal = "YOUR_PICKPOINT_KEY";
    private static String mapbox;
    private static String deviceName = "";
    private static String  log ;
    /**
     * Trace of the lookup path. geo resets it and each step appends a four-digit marker, most of
     * them followed by '>'. Example: a connected device, a cache miss, Tencent chosen with stop
     * false, and a good reply give "9900>0000>0010>0300>0330>0310".
     */
    public static String router = "";


    /**
     * Builds the service once, against the configured server address, and caches it. Later calls
     * return the same instance until setPosUrl replaces it. Retrofit consults converter factories
     * in the order they were added, so the custom converter gets the first chance at each type and
     * Gson handles what it declines.
     */
    public static final PosUrl getPosUrl() {
        if (mPosUrl == null) {
            mPosUrl = new Retrofit.Builder().baseUrl(ConstantUrl.Companion.getServiceUrl())
                    .addConverterFactory(ConverterFactory.create(new UqConverterBase(getGson())))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(getOkHttpClient())
                    .build().create(PosUrl.class);
        }
        return mPosUrl;
    }

    /**
     * Always rebuilds the service for the given base address and replaces the cached one. Every
     * later getPosUrl call, including those inside fallback chains already running, then targets
     * the new server. The OkHttp client is reused, so its timeouts and interceptors carry over.
     */
    public static final PosUrl setPosUrl(String url) {
        LogUtils.d("服务器：" + url);
        mPosUrl = new Retrofit.Builder().baseUrl(url)
                .addConverterFactory(ConverterFactory.create(new UqConverterBase(getGson())))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(getOkHttpClient())
                .build().create(PosUrl.class);
        return mPosUrl;
    }

    /**
     * One shared client with 60 s to connect and 80 s to read. Interceptors run in the order
     * added, so PermissionInterceptor's proceed call passes through CommonResponseInterceptor and
     * sees the response after it.
     */
    private final static OkHttpClient getOkHttpClient() {
        if (mOkHttpClient == null) {
            mOkHttpClient = new OkHttpClient().newBuilder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(80, TimeUnit.SECONDS)
                    .addInterceptor(new PermissionInterceptor())
                    .addInterceptor(new CommonResponseInterceptor())
                    .build();
        }
        return mOkHttpClient;
    }


    /**
     * Single Gson instance, shared with the custom converter and created on first call.
     */
    public static final Gson getGson() {
        if (mGson == null)
            mGson = new Gson();
        return mGson;
    }

    /**
     * Parses each response body as JSON, then returns a response carrying an equivalent body.
     */
    static private class PermissionInterceptor implements Interceptor {

        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            okhttp3.Response originalResponse = chain.proceed(chain.request());
            // The media type is taken before the body is read, because it is needed to rebuild the
            // body once the one-shot stream has been consumed.
            MediaType mediaType = originalResponse.body().contentType();
            String body = originalResponse.body().string();
            if (originalResponse.body() != null) {
                // Bodies that are not JSON objects, or that lack the "ret" field, throw here and
                // are only printed, so such responses still pass through unchanged.
                try {
                    JSONObject jsonObject = new JSONObject(body);
                    if (jsonObject.getString("ret").equals("0")) {
                        jsonObject.getString("code").equals("-102");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // 响应体已被读取，需重新包装后返回
            return originalResponse.newBuilder()
                    .body(ResponseBody.create(mediaType, body))
                    .build();
        }

    }


    //逆地理编码：先查缓存地址，再按服务端配置的平台解析
    public static void geo(final double lat, final double lon, final double latc, final double lonc, String CarId, int businessType, final OnGEOListener listener) {
        // With no listener there is nothing to report to, so no request is made and router keeps
        // its previous value.
        if (listener == null) return;
        if (!StringUtils.isEmpty(CarId)) carId = CarId;
        clientTime = DateUtils.fromUtc(System.currentTimeMillis());
        location = "" + lon + "," + lat;
        router = "";
        // MyApplication.instance must already be set before geo is called, since its context is
        // read here.
        if(isNetworkConnected(MyApplication.instance.getApplicationContext())){
            router = router+"9900>";
        } else {
            router = router+"9901>";
        }
        // The stored setting picks the platform code sent to the address cache. These are the same
        // codes that saveGps sends as mapType: M2 Google, M5 Tencent, M3 PickPoint, M6 Mapbox, M1
        // Baidu. Any value outside 1, 2, 3, 5 and 6 keeps M1; for example, 4 gives M1.
        int  code = XKeyValue.INSTANCE.getInt("geo_key_map_type");
        String codeString = "M1";//百度
        switch (code) {
            case 1://腾讯
                codeString = "M5";
                break;
            case 2://谷歌
                codeString = "M2";
                break;
            case 3://百度 (中)
                codeString = "M1";
                break;
            case 5://pickpoint
                codeString = "M3";
                break;
            case 6://mapbox
                codeString = "M6";
                break;
        }
        // Everything from here runs in Retrofit callbacks, so geo returns before any address is
        // known.
        getCacheMap(lat, lon, latc, lonc, codeString, businessType, listener);

    }

    /**
     * Asks the server which platform and key to use for the converted coordinates, then dispatches
     * on data[0].addressParsePlatform. Only the first entry is read. The stop flag changes only
     * the recorded marker, and the platform call proceeds either way. An unknown platform, an
     * empty or missing list, or a failed request all go to the PickPoint fallback.
     */
    private static void geoMapKey(final double lat, final double lon, final double latc, final double lonc, int businessType, final OnGEOListener listener) {
        router = router+"0000>";
        Map<String, Object> map = new HashMap<>();
        map.put("clientType", 1);
        map.put("version", 4);
        map.put("businessType", businessType);
        // These lon and lat are the converted pair, sent as decimal strings.
        map.put("lon", String.valueOf(lonc));
        map.put("lat", String.valueOf(latc));

        getPosUrl().getGoogleKeyList(GlobalValue.getToken(), map).enqueue(new Callback<GeoKeyList>() {
            @Override
            public void onResponse(Call<GeoKeyList> call, Response<GeoKeyList> response) {
                if (response.body() != null && response.body().data != null && response.body().data.length > 0) {
                    router = router+"0010>";
                    // Each branch appends a platform marker, then a stop marker (ending 31> when
                    // stop is set, 30> otherwise), before handing off to the platform lookup.
                    if (response.body().data[0].addressParsePlatform == 1) {//腾讯地图
                        router = router+"0300>";

                        if (response.body().data[0].stop) {
                            router = router+"0331>";
                        } else {
                            router = router+"0330>";
                        }

                        tencentKey = response.body().data[0].geoKey;
                        geoTencent(lat, lon, latc, lonc, listener);
                    } else if (response.body().data[0].addressParsePlatform == 2) {//谷歌
                        router = router+"0200>";

                        if (response.body().data[0].stop) {
                            router = router+"0231>";
                        } else {
                            router = router+"0230>";
                        }

                        googleKeys = response.body().data[0].geoKey;
                        geoGoogle(lat, lon, latc, lonc, listener);
                    } else if (response.body().data[0].addressParsePlatform == 5) {
                        router = router+"0100>";

                        //pickpoint
                        if (response.body().data[0].stop) {
                            router = router+"0131>";
                        } else {
                            router = router+"0130>";
                        }

                        pickPoint = response.body().data[0].geoKey;
                        // Uses the server-supplied key. If it fails, pickPointLocal tries
                        // PickPoint again with the built-in key, so one chain can query PickPoint
                        // twice.
                        pickPoint(lat, lon, latc, lonc, listener);
                    } else if (response.body().data[0].addressParsePlatform == 6) {
                        router = router+"0600>";                        //mapbox
                        if (response.body().data[0].stop) {
                            router = router+"0631>";
                        } else {
                            router = router+"0630>";
                        }

                        mapbox = response.body().data[0].geoKey;
                        mapBox(lat, lon, latc, lonc, listener);
                    } else if (response.body().data[0].addressParsePlatform == 3) {
                        router = router+"0400>";

                        if (response.body().data[0].stop) {
                            router = router+"0431>";
                        } else {
                            router = router+"0430>";
                        }

                        baiduKey = response.body().data[0].geoKey;
                        geoBaiduZh(lat, lon, latc, lonc, listener);
                    } else {//未知平台时使用本地 pickPoint 解析
                        // No marker is added for an unrecognised platform, so the trace goes
                        // straight from 0010> to 0500>.
                        pickPointLocal(lat, lon, latc, lonc, carId, listener);
                    }
                } else {
                    // A null body, null data or empty array all count as an empty key list.
                    router = router+"0011>";
                    pickPointLocal(lat, lon, latc, lonc, carId, listener);
                }
            }

            @Override
            public void onFailure(Call<GeoKeyList> call, Throwable t) {
                router = router+"0020>";
                pickPointLocal(lat, lon, latc, lonc, carId, listener);
            }
        });
    }

    /**
     * Google lookup with the raw lat/lon and the zh_CN language setting; only the first result's
     * formatted address is used. The listener is told before saveGps runs, and the saved
     * coordinates are the raw pair as strings.
     */
    private static void geoGoogle(final double lat, final double lon, final double latc, final double lonc, final OnGEOListener listener) {
        getPosUrl().getAddressGoogle(lat + "," + lon, googleKeys, "zh_CN").enqueue(new Callback<GoogleGEO>() {
            @Override
            public void onResponse(Call<GoogleGEO> call, Response<GoogleGEO> response) {
                if (response != null && response.body() != null && response.body().results != null && response.body().results.length > 0) {
                    String address = response.body().results[0].formatted_address;
                    router = router+"0210";
                    listener.onSuccess(address);
                    saveGps(address, "", "", "", String.valueOf(lat), String.valueOf(lon),
                            "M2", "", "");
                } else {
                    router = router+"0211>";

                    pickPointLocal(lat, lon, latc, lonc, carId, listener);
                }
            }

            @Override
            public void onFailure(Call<GoogleGEO> call, Throwable t) {
                router = router+"0220>";

                pickPointLocal(lat, lon, latc, lonc, carId, listener);
            }
        });
    }

    /**
     * Tencent lookup with the raw pair. A missing result or an empty address is treated like a
     * network error and goes to the fallback.
     */
    private static void geoTencent(final double lat, final double lon, final double latc, final double lonc, final OnGEOListener listener) {
        getPosUrl().getAddressTencent(lat + "," + lon, tencentKey).enqueue(new Callback<TencentResponse>() {
            @Override
            public void onResponse(Call<TencentResponse> call, Response<TencentResponse> response) {
                if (response != null && response.body() != null && response.body().result != null
                        && !TextUtils.isEmpty(response.body().result.address)) {
                    router = router+"0310";

                    listener.onSuccess(response.body().result.address);
                    saveGps(response.body().result.address, "", "", "", String.valueOf(lat), String.valueOf(lon),
                            "M5", "", "");
                } else {
                    router = router+"0311>";
                    pickPointLocal(lat, lon, latc, lonc, carId, listener);//当腾讯地图解析失败，尝试使用pickPoint作为备份
                }
            }

            @Override
            public void onFailure(Call<TencentResponse> call, Throwable t) {
                router = router+"0320>";

                pickPointLocal(lat, lon, latc, lonc, carId, listener);
            }
        });
    }

    private static void geoBaiduZh(final double lat, final double lon, final double latc, final double lonc, final OnGEOListener listener) {
        router = router+"0400>";
        // With map type 1, the caller's latc/lonc are passed on unchanged. Otherwise they are
        // ignored and the raw pair is converted instead. Either way the raw lat/lon remain the
        // pair that is later saved.
        if (GlobalValue.getMapType() == 1) {
            router = router+"0410>";

            baiduReverseGeo(lat, lon, latc, lonc, listener);
        } else {//其他地图类型时先将GPS坐标转换为百度坐标
            router = router+"0420>";

            CoordinateConverter converter = new CoordinateConverter()
                    .from(CoordinateConverter.CoordType.GPS)
                    .coord(new LatLng(lat, lon));
            LatLng latLng = converter.convert();
            baiduReverseGeo(lat, lon, latLng.latitude, latLng.longitude, listener);
        }
    }

    /**
     * Queries the server cache with the raw coordinates and the platform code. A hit needs code
     * 200 and a non-empty address; it reports that address and stops, with no saveGps call and no
     * further router markers. Any miss or network error continues with geoMapKey.
     */
    private static void getCacheMap(final double lat, final double lon, final double latc, final double lonc, String codeString, int businessType, final OnGEOListener listener) {
        // lat + "" here and String.valueOf in saveGps produce the same text for a double, so
        // queried and saved coordinates are formatted alike.
        getPosUrl().getCacheAddress(lat + "", lon + "", codeString).enqueue(new Callback<CacheAddressBaiduData>() {
            @Override
            public void onResponse(Call<CacheAddressBaiduData> call, Response<CacheAddressBaiduData> response) {
                if (response != null
                        && response.body() != null
                        && response.body().getCode() == 200
                        && !TextUtils.isEmpty(response.body().getData().getAddress())
                ) {
                    listener.onSuccess(response.body().getData().getAddress());
                } else {
                    geoMapKey(lat, lon, latc, lonc, businessType, listener);
                }
            }

            @Override
            public void onFailure(Call<CacheAddressBaiduData> call, Throwable throwable) {
                geoMapKey(lat, lon, latc, lonc, businessType, listener);
            }
        });
    }

    /**
     * Sends a resolved address back to the server with clientType 2. Every caller fills only the
     * address, the raw lat/lon and the platform code; the other fields are sent as empty strings.
     * The reply does not reach the listener, which has already been told.
     */
    private static void saveGps(String address, String area, String city, String country, String lat, String lon, String mapType, String province, String sigleAddress) {
        CacheGpsData cacheGpsData = new CacheGpsData();
        cacheGpsData.setAddress(address);
        cacheGpsData.setArea(area);
        cacheGpsData.setCity(city);
        cacheGpsData.setCountry(country);
        cacheGpsData.setLat(lat);
        cacheGpsData.setLon(lon);
        cacheGpsData.setMapType(mapType);
        cacheGpsData.setProvince(province);
        cacheGpsData.setSigleAddress(sigleAddress);
        cacheGpsData.setClientType(2);

        getPosUrl().savaGps(cacheGpsData).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response != null) {
                    BaseResponse data = response.body();
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
            }
        });
    }


    /**
     * PickPoint lookup with the server-supplied key and the converted pair. An empty display name
     * counts as failure. Results are saved as M3, the same code the built-in-key fallback uses.
     */
    static private void pickPoint(final double lat, final double lon, final double latc, final double lonc, final OnGEOListener listener) {
        getPosUrl().getAddressPickPoint(latc, lonc, pickPoint).enqueue(new Callback<PickPointResponse<String>>() {
            @Override
            public void onResponse(Call<PickPointResponse<String>> call, Response<PickPointResponse<String>> response) {
                if (response != null && response.body() != null && !TextUtils.isEmpty(response.body().getdisplay_name())) {
                    router = router+"0110";

                    listener.onSuccess(response.body().getdisplay_name());
                    saveGps(response.body().getdisplay_name(), "", "", "", String.valueOf(lat), String.valueOf(lon),
                            "M3", "", "");
                } else {
                    router = router+"0111>";

                    pickPointLocal(lat, lon, latc, lonc, carId, listener);
                }
            }

            @Override
            public void onFailure(Call<PickPointResponse<String>> call, Throwable t) {
                router = router+"0120>";

                pickPointLocal(lat, lon, latc, lonc, carId, listener);
            }
        });
    }

    /**
     * Mapbox takes longitude before latitude in the path, here the raw pair: lat 31.2 and lon
     * 121.5 give the segment 121.5,31.2.json. Only the first feature's place name is used.
     */
    static private void mapBox(final double lat, final double lon, final double latc, final double lonc, final OnGEOListener listener) {
        String path = "https://api.mapbox.com/geocoding/v5/mapbox.places/" + lon + "," + lat + ".json";
        getPosUrl().getMapbox(path, mapbox, "1544719038438", "false").enqueue(new Callback<MapBoxResponse>() {
            @Override
            public void onResponse(Call<MapBoxResponse> call, Response<MapBoxResponse> response) {
                if (response != null && response.body() != null && response.body().features.length > 0) {
                    router = router+"0610";
                    listener.onSuccess(response.body().features[0].place_name);
                    saveGps(response.body().features[0].place_name, "", "", "", String.valueOf(lat), String.valueOf(lon),
                            "M6", "", "");
                } else {
                    router = router+"0611>";

                    pickPointLocal(lat, lon, latc, lonc, carId, listener);
                }
            }

            @Override
            public void onFailure(Call<MapBoxResponse> call, Throwable throwable) {
                router = router+"0620>";
                pickPointLocal(lat, lon, latc, lonc, carId, listener);
            }
        });
    }

    /**
     * Fallback reached from every platform failure and from key-list problems, using the built-in
     * key with the raw pair. If it fails, the chain moves on to OpenStreetMap with the converted
     * pair.
     */
    static private void pickPointLocal(final double lat, final double lon, final double latc, final double lonc, String carId, final OnGEOListener listener) {
        router = router+"0500>";

        getPosUrl().getAddressPickPoint(lat, lon, pickPointLocal).enqueue(new Callback<PickPointResponse<String>>() {
            @Override
            public void onResponse(Call<PickPointResponse<String>> call, Response<PickPointResponse<String>> response) {
                if (response != null && response.body() != null && !TextUtils.isEmpty(response.body().getdisplay_name())) {
                    router = router+"0510";

                    listener.onSuccess(response.body().getdisplay_name());
                    saveGps(response.body().getdisplay_name(), "", "", "", String.valueOf(lat), String.valueOf(lon),
                            "M3", "", "");
                } else {
                    // No '>' follows these two markers, and the OpenStreetMap step appends
                    // nothing, so they stay last in the trace.
                    router = router+"0511";

                    geoOpenStreetMap(lat, lon, latc, lonc, listener);
                }
            }

            @Override
            public void onFailure(Call<PickPointResponse<String>> call, Throwable t) {
                router = router+"0520";

                geoOpenStreetMap(lat, lon, latc, lonc, listener);
            }
        });
    }

    /**
     * Returns false when the context is null, the service is missing or there is no active
     * network; otherwise it reports whether the active network is available.
     */
    public static boolean isNetworkConnected(Context context) {
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (mConnectivityManager != null) {
                NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
                if (mNetworkInfo != null) {
                    return mNetworkInfo.isAvailable();
                }
            }
        }
        return false;
    }

    /**
     * Runs Baidu's SDK reverse geocoder on latc/lonc. The result listener is registered before the
     * query is started, and the GeoCoder is destroyed in every callback branch.
     */
    static private void baiduReverseGeo(final double lat, final double lon, final double latc, final double lonc, final OnGEOListener listener) {
        router = router+"0800>";

        GeoCoder mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {

            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                router = router+"0810>";

                mSearch.destroy();
            }


            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                // A null result or any error code releases the GeoCoder, then falls back to
                // PickPoint with the built-in key.
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    router = router+"0820>";
                    mSearch.destroy();

                    pickPointLocal(lat, lon, latc, lonc, carId, listener);
                } else {
                    router = router+"0830>";

                    // The address and the semantic description are joined with no separator
                    // between them.
                    String str = result.getAddress() + result.getSematicDescription();
                    listener.onSuccess(str);
                    saveGps(str, "", "", "", "" + lat, "" + lon, "M1", "", "");
                    mSearch.destroy();
                }
            }
        });
        mSearch.reverseGeoCode(
                new ReverseGeoCodeOption()
                        .location(new LatLng(latc, lonc))
                        .newVersion(1)
        );
    }


    /**
     * Last step of every fallback chain: OpenStreetMap Nominatim in jsonv2 format, using the
     * converted pair. A display name is reported and saved as M4. Anything else, including a
     * network failure, ends the lookup with onFail.
     */
    private static void geoOpenStreetMap(final double lat, final double lon, double latc, double lonc, final OnGEOListener listener) {
        // Coordinates go straight into the query string as Java's default double text; for
        // example, lat 31.2 and lon 121.5 give lat=31.2&lon=121.5.
        String osmUrl = "https://nominatim.openstreetmap.org/reverse?format=jsonv2&lat=" + latc + "&lon=" + lonc;
        getPosUrl().getOpenStreetMap(osmUrl).enqueue(new Callback<OpenStreetMapResponse>() {
            @Override
            public void onResponse(Call<OpenStreetMapResponse> call, Response<OpenStreetMapResponse> response) {
                if (response != null && response.body() != null && !TextUtils.isEmpty(response.body().getDisplay_name())) {

                    listener.onSuccess(response.body().getDisplay_name());
                    saveGps(response.body().getDisplay_name(), "", "", "", String.valueOf(lat), String.valueOf(lon),
                            "M4", "", "");
                } else {

                    listener.onFail();
                }
            }

            @Override
            public void onFailure(Call<OpenStreetMapResponse> call, Throwable t) {

                listener.onFail();
            }
        });
    }

    private static void initPush(){
    }

    /**
     * Receives the outcome of geo: onSuccess with the address text from the cache or any platform,
     * or onFail with no detail after the OpenStreetMap step fails.
     */
    public interface OnGEOListener {
        void onSuccess(String address);

        void onFail();
    }

    /**
     * Callback pair whose failure carries a message; none of the lookups in this class use it.
     */
    public interface OnLoginListener {
        void onSuccess();

        void onFail(String msg);
    }
}
