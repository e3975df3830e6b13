// Stand-in for the Baidu Map SDK's BaiduMap: the real map is a native renderer fed by Baidu's map service, not served here.
// This one keeps overlays, status, type, traffic flag, my-location data and listeners in memory and draws them plainly on its TextureMapView.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    private static final int REASON_GESTURE = 1;
    private static final int REASON_DEVELOPER = 3;

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        void onMapPoiClick(MapPoi poi);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMyLocationClickListener {
        boolean onMyLocationClick();
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    final View surface;
    TextView scaleView;
    private final List<Overlay> overlays = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private final Projection projection = new Projection(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private MapStatus status = new MapStatus(new LatLng(39.914884, 116.403883), 12f, null);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean trafficEnabled, indoorEnable, myLocationEnabled, loaded, dragging;
    private MyLocationData locationData;
    private MyLocationConfiguration locationConfiguration;
    private InfoWindow infoWindow;
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnMapStatusChangeListener statusChangeListener;
    private OnMapLoadedCallback loadedCallback;
    private OnMyLocationClickListener myLocationClickListener;
    private OnMapTouchListener touchListener;
    private float downX, downY, lastX, lastY;

    BaiduMap(View surface) {
        this.surface = surface;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusChangeListener = listener;
    }

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        loadedCallback = callback;
    }

    public void setOnMyLocationClickListener(OnMyLocationClickListener listener) {
        myLocationClickListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        touchListener = listener;
    }

    public void setIndoorEnable(boolean enable) {
        indoorEnable = enable;
    }

    public boolean isIndoorEnable() {
        return indoorEnable;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        surface.invalidate();
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationData(MyLocationData data) {
        locationData = data;
        surface.invalidate();
    }

    public MyLocationData getLocationData() {
        return locationData;
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        locationConfiguration = configuration;
        surface.invalidate();
    }

    public MyLocationConfiguration getLocationConfiguration() {
        return locationConfiguration;
    }

    public MapStatus getMapStatus() {
        return status;
    }

    public void setMapStatus(MapStatusUpdate update) {
        apply(update);
    }

    /** Applied at once (no animation), with the same listener calls as setMapStatus. */
    public void animateMapStatus(MapStatusUpdate update) {
        apply(update);
    }

    public void showInfoWindow(InfoWindow window) {
        infoWindow = window;
        surface.invalidate();
    }

    public void hideInfoWindow() {
        infoWindow = null;
        surface.invalidate();
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.build();
        overlay.map = this;
        overlays.add(overlay);
        surface.invalidate();
        return overlay;
    }

    /** Removes every overlay and the info window. */
    public void clear() {
        for (Overlay o : overlays) o.map = null;
        overlays.clear();
        infoWindow = null;
        surface.invalidate();
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        mapType = type;
        surface.invalidate();
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public Projection getProjection() {
        return projection;
    }

    void remove(Overlay overlay) {
        overlays.remove(overlay);
        overlay.map = null;
        surface.invalidate();
    }

    private void apply(MapStatusUpdate update) {
        if (update == null) return;
        notifyStart(REASON_DEVELOPER);
        setStatus(update.apply(status, surface.getWidth(), surface.getHeight()));
        if (statusChangeListener != null) statusChangeListener.onMapStatusChangeFinish(status);
    }

    private void notifyStart(int reason) {
        if (statusChangeListener == null) return;
        statusChangeListener.onMapStatusChangeStart(status);
        statusChangeListener.onMapStatusChangeStart(status, reason);
    }

    private void setStatus(MapStatus next) {
        status = new MapStatus(next.target, Math.max(3f, Math.min(21f, next.zoom)), next.targetScreen);
        if (statusChangeListener != null) statusChangeListener.onMapStatusChange(status);
        updateScale();
        surface.invalidate();
    }

    void updateScale() {
        if (scaleView == null) return;
        double m = projection.metersPerPixel(status.target.latitude) * 100;
        scaleView.setText("100px ≈ " + (m >= 1000 ? String.format(Locale.US, "%.1f km", m / 1000) : Math.round(m) + " m"));
    }

    /** The first time the view has a size the map counts as loaded. */
    void onSurfaceSized() {
        if (loaded) return;
        loaded = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (loadedCallback != null) loadedCallback.onMapLoaded();
        });
    }

    private List<Overlay> sorted() {
        List<Overlay> list = new ArrayList<>(overlays);
        Collections.sort(list, (a, b) -> Integer.compare(a.zIndex, b.zIndex));
        return list;
    }

    void draw(Canvas c) {
        boolean satellite = mapType == MAP_TYPE_SATELLITE;
        c.drawColor(satellite ? 0xFF33402F : 0xFFF1EEE8);
        // a grid of 256 px tiles, so that panning and zooming show
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setColor(satellite ? 0x40FFFFFF : 0xFFDCD6CB);
        double[] origin = projection.project(0, 0);
        float ox = (float) (((origin[0] % 256) + 256) % 256), oy = (float) (((origin[1] % 256) + 256) % 256);
        for (float x = ox; x < c.getWidth(); x += 256) c.drawLine(x, 0, x, c.getHeight(), paint);
        for (float y = oy; y < c.getHeight(); y += 256) c.drawLine(0, y, c.getWidth(), y, paint);
        for (Overlay o : sorted()) if (o.visible) o.draw(c, projection, paint);
        drawMyLocation(c);
        RectF r = infoRect();
        if (r != null) c.drawBitmap(infoWindow.bitmap.getBitmap(), r.left, r.top, null);
    }

    private void drawMyLocation(Canvas c) {
        if (!myLocationEnabled || locationData == null) return;
        double[] p = projection.project(locationData.latitude, locationData.longitude);
        float x = (float) p[0], y = (float) p[1];
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x332F7CF6);
        c.drawCircle(x, y, (float) (locationData.accuracy / projection.metersPerPixel(locationData.latitude)), paint);
        BitmapDescriptor custom = locationConfiguration != null ? locationConfiguration.customMarker : null;
        if (custom != null && custom.getBitmap() != null) {
            Bitmap b = custom.getBitmap();
            c.drawBitmap(b, x - b.getWidth() / 2f, y - b.getHeight() / 2f, null);
            return;
        }
        paint.setColor(Color.WHITE);
        c.drawCircle(x, y, 14, paint);
        paint.setColor(0xFF2F7CF6);
        c.drawCircle(x, y, 10, paint);
        if (locationConfiguration != null && locationConfiguration.enableDirection) {
            double a = Math.toRadians(locationData.direction);
            paint.setStrokeWidth(4);
            c.drawLine(x, y, x + (float) (26 * Math.sin(a)), y - (float) (26 * Math.cos(a)), paint);
        }
    }

    private RectF infoRect() {
        if (infoWindow == null || infoWindow.position == null || infoWindow.bitmap == null
                || infoWindow.bitmap.getBitmap() == null) return null;
        Bitmap b = infoWindow.bitmap.getBitmap();
        double[] p = projection.project(infoWindow.position.latitude, infoWindow.position.longitude);
        float left = (float) p[0] - b.getWidth() / 2f, bottom = (float) p[1] + infoWindow.yOffset;
        return new RectF(left, bottom - b.getHeight(), left + b.getWidth(), bottom);
    }

    boolean onTouch(MotionEvent e) {
        if (touchListener != null) touchListener.onTouch(e);
        float x = e.getX(), y = e.getY();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = lastY = y;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && uiSettings.scroll && Math.hypot(x - downX, y - downY)
                        > ViewConfiguration.get(surface.getContext()).getScaledTouchSlop()) {
                    dragging = true;
                    notifyStart(REASON_GESTURE);
                }
                if (dragging) {
                    double[] center = projection.center();
                    setStatus(new MapStatus(projection.unproject(center[0] - (x - lastX), center[1] - (y - lastY)),
                            status.zoom, status.targetScreen));
                }
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
                if (!dragging) tap(x, y);
                // fall through
            case MotionEvent.ACTION_CANCEL:
                if (dragging && statusChangeListener != null) statusChangeListener.onMapStatusChangeFinish(status);
                dragging = false;
                break;
        }
        return true;
    }

    private void tap(float x, float y) {
        RectF info = infoRect();
        if (info != null && info.contains(x, y)) {
            if (infoWindow.listener != null) infoWindow.listener.onInfoWindowClick();
            return;
        }
        List<Overlay> list = sorted();
        for (int i = list.size() - 1; i >= 0; i--) {
            Overlay o = list.get(i);
            if (!(o instanceof Marker) || !o.visible) continue;
            RectF r = ((Marker) o).bounds(projection);
            if (r != null && r.contains(x, y)) {
                if (markerClickListener != null) markerClickListener.onMarkerClick((Marker) o);
                return;
            }
        }
        if (myLocationEnabled && locationData != null && myLocationClickListener != null) {
            double[] p = projection.project(locationData.latitude, locationData.longitude);
            if (Math.hypot(p[0] - x, p[1] - y) < 30) {
                myLocationClickListener.onMyLocationClick();
                return;
            }
        }
        if (mapClickListener != null) mapClickListener.onMapClick(projection.unproject(x, y));
    }
}
