/*
 * Base for fragments that host a map: it creates the map wrapper when the view is built and hands
 * it to subclasses only once the map reports that it has loaded. Subclasses give the map resource
 * through getMapRes and get the ready map in the three-argument onViewCreated. Helpers wrap marker
 * creation, fitting bounds, my-location updates, map type toggling and zoom. The shared mapWrapper
 * is resumed and paused with the fragment and destroyed in onDestroy; this fragment registers as
 * its click listener on resume and unregisters on pause.
 */
package com.valrevan.gps.module.fence.base;

import android.os.Bundle;
import android.view.View;

import com.valrevan.gps.bean.Device;
import com.valrevan.gps.map.MapDelegate;
import com.valrevan.gps.map.MapFactory;
import com.valrevan.gps.map.base.IBitmapDescriptor;
import com.valrevan.gps.map.base.LatLng;
import com.valrevan.gps.map.base.Location;
import com.valrevan.gps.map.callback.MapClickListener;
import com.valrevan.gps.map.callback.MapClusterClickListener;
import com.valrevan.gps.map.callback.MapClusterItemClickListener;
import com.valrevan.gps.map.callback.MapLocationCallback;
import com.valrevan.gps.map.callback.MarkerClickListener;
import com.valrevan.gps.map.overlay.MarkerDelegate;
import com.valrevan.gps.map.overlay.options.ClusterOptionDelegate;
import com.valrevan.gps.map.overlay.options.MarkerOptionDelegate;

import java.util.List;

public abstract class BaseMapFragment extends BaseFragment implements MarkerClickListener, MapClickListener, MapClusterClickListener, MapClusterItemClickListener, MapLocationCallback {

    /**
     * Null until onViewCreated runs. Only the lifecycle methods check it for null, so the helpers
     * must be called after the view exists.
     */
    protected MapDelegate mapWrapper;


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //initiate map
        if (mapWrapper != null) {
            mapWrapper.destroy();
        }
        mapWrapper = MapFactory.Companion.createMap(getChildFragmentManager(), view, getMapRes());
        // Subclass setup waits for the map-loaded callback, so the overload's map calls run
        // against a loaded map. The lambda reads the field when it fires, not when it is created.
        mapWrapper.getListenerManager().setMapLoadedCallback(() -> onViewCreated(mapWrapper, view, savedInstanceState));
    }

    /**
     * Empty hook for subclasses; it runs once the map has loaded.
     */
    public void onViewCreated(MapDelegate mapWrapper, View view, Bundle savedInstanceState) {
    }

    protected abstract int getMapRes();

    /**
     * add marker
     *
     * @param latLng     marker latitude and longitude
     * @param descriptor marker bitmap(can be null)
     * @return Marker
     */
    protected MarkerDelegate addMarker(LatLng latLng, IBitmapDescriptor descriptor) {
        // Anchor (0.5, 1.0) puts the bottom centre of the icon on the position, so a pin's tip
        // marks the coordinate. When descriptor is null, no icon is set on the options.
        MarkerOptionDelegate options = mapWrapper.getOptionsFactory().newMarkerOptions();
        if (descriptor != null)
            options.icon(descriptor);
        options.position(latLng);
        options.anchor(0.5f, 1.0f);
        return mapWrapper.createMarker(options);
    }

    /**
     * add marker
     *
     * @param latLng     marker latitude and longitude
     * @param descriptor marker bitmap
     * @return Marker
     */
    protected MarkerDelegate addMarker(LatLng latLng, IBitmapDescriptor descriptor, float anchorX, float anchorY) {
        MarkerOptionDelegate options = mapWrapper.getOptionsFactory().newMarkerOptions();
        // Unlike the two-argument version, this sets the icon without a null check and takes the
        // anchor from the caller.
        options.icon(descriptor);
        options.position(latLng);
        options.anchor(anchorX, anchorY);
        return mapWrapper.createMarker(options);
    }

    protected ClusterOptionDelegate addCluster(Device device) {
        return null;
    }

    protected void createClusterManager(List<ClusterOptionDelegate> items) {
    }

    /**
     * add marker
     *
     * @param latLng     marker latitude and longitude
     * @param descriptor marker bitmap(can be null)
     * @return Marker
     */
    private MarkerDelegate addMarker(LatLng latLng, IBitmapDescriptor descriptor, float anchorX, float anchorY, int zIndex) {
        MarkerOptionDelegate options = mapWrapper.getOptionsFactory().newMarkerOptions();
        if (descriptor != null)
            options.icon(descriptor);
        options.position(latLng);
        options.anchor(anchorX, anchorY);
        // A negative zIndex such as -1 leaves the options' z order unset; 0 and above are applied.
        if (zIndex > -1)
            options.zIndex(zIndex);
        return mapWrapper.createMarker(options);
    }

    /**
     * zoom to see all marker
     */
    protected void zoomToSeeAll(List<LatLng> points) {
        // Null or empty lists return early instead of asking the map to fit no points.
        if (points == null || points.size() <= 0)
            return;
        mapWrapper.bounds(points);
    }

    /**
     * update my position
     */
    protected void updateMyPosition(Location location) {
        mapWrapper.setMyLocationData(location);
    }


    /**
     * change map type
     */
    protected void changeMapType() {
        // Type 1 becomes 2, and any other value, 2 included, becomes 1.
        int mapType = mapWrapper.getMapType();
        // toggle between map type 1 and map type 2
        mapType = mapType == 1 ? 2 : 1;
        mapWrapper.setMapType(mapType);
    }

    /**
     * zoom in
     */
    protected void zoomIn() {
        mapWrapper.zoomIn();
    }

    /**
     * zoom out
     */
    protected void zoomOut() {
        mapWrapper.zoomOut();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment destroyed before its view was ever created.
        if (mapWrapper != null) {
            mapWrapper.destroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapWrapper != null) {
            mapWrapper.resume();
            // Listeners are set on each resume and cleared on each pause, so map and marker clicks
            // reach this fragment only while it is resumed.
            mapWrapper.getListenerManager().setMapClickListener(this);
            mapWrapper.getListenerManager().setMarkerClickListener(this);
            mapWrapper.getListenerManager().setMapClusterClickListener(this);
            mapWrapper.getListenerManager().setMapClusterItemClickListener(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mapWrapper != null) {
            mapWrapper.pause();
            mapWrapper.getListenerManager().setMapClickListener(null);
            mapWrapper.getListenerManager().setMarkerClickListener(null);
            mapWrapper.getListenerManager().setMapClusterClickListener(null);
            mapWrapper.getListenerManager().setMapClusterItemClickListener(null);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public boolean onClusterClick() {
        return false;
    }

    @Override
    public boolean onClusterItemClick(ClusterOptionDelegate item) {
        return false;
    }

    @Override
    public boolean onMarkerClick(MarkerDelegate marker) {
        return false;
    }

    @Override
    public void onMapClick(LatLng point) {

    }

    @Override
    public void onMapLocation(Location location, boolean firstLocation) {
    }
}
