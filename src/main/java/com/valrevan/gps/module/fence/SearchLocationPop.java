/*
 * Popup list of places found for an address, with taps that move the map. The constructor wires
 * the list and its click handling. It then starts a Baidu nearby POI search only when a starting
 * position parses from JSON and the map type is 1. Results arrive in onGetPoiResult, which fills
 * the adapter and moves the map to the first place. OnMoveListener receives onStart when the
 * search is issued, onMove for each place chosen and onResult when the list is filled.
 */
package com.valrevan.gps.module.fence;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.widget.ListView;

import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.poi.PoiSortType;
import com.blankj.utilcode.util.SizeUtils;
import com.google.gson.Gson;
import com.valrevan.R;
import com.valrevan.gps.bean.SearchLocation;
import com.valrevan.gps.map.base.LatLng;
import com.valrevan.gps.module.fence.adapter.SearchLocationAdapter;
import com.valrevan.gps.module.fence.base.BaseWindow;
import com.valrevan.gps.network.java.PosClient;
import com.valrevan.gps.persistence.GlobalValue;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>地址搜索</p>
 */
public class SearchLocationPop extends BaseWindow implements OnGetPoiSearchResultListener {

    private ListView listview;
    private SearchLocationAdapter adapter;
    private PoiSearch searcher;
    private OnMoveListener listener;

    public SearchLocationPop(Activity context, String address, OnMoveListener listener) {
        super(context);
        setLayout(R.layout.location_list);
        // Height is fixed at 380dp, converted to pixels for the current screen density.
        setHeight(SizeUtils.dp2px(380));
        // Fully transparent background, so only the list layout is visible.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        this.listener = listener;
        listview = (ListView) mainView.findViewById(R.id.listview);
        adapter = new SearchLocationAdapter(context);
        listview.setAdapter(adapter);
        // Marks only the tapped entry as checked and moves the map to it. It then refreshes the
        // list and closes the popup. For example, tapping position 2 of 5 sets check true on entry
        // 2 and false on the other four.
        listview.setOnItemClickListener((parent, view, position, id) -> {
            if (adapter == null || adapter.getData() == null) return;
            for (int i = 0; i < adapter.getData().size(); i ++) {
                if (i == position) {
                    adapter.getData().get(i).check = true;
                    if (listener != null) {
                        listener.onMove(adapter.getData().get(i).latitude, adapter.getData().get(i).longitude);
                    }
                } else {
                    adapter.getData().get(i).check = false;
                }
            }
            adapter.notifyDataSetChanged();
            dismiss();
        });
        String jsonString = "";
        Gson gson = PosClient.getGson();
        LatLng latLngMe = null;
        // Parsing happens only for non-empty text; a parse failure is printed and leaves latLngMe
        // null.
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                latLngMe = gson.fromJson(jsonString, LatLng.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Without a starting position, the constructor stops here: the popup and its list are set
        // up, but no search runs and no listener callback fires.
        if (latLngMe == null) {
            return;
        }
        // Only map type 1 searches here; for any other map type the list stays empty.
        if (GlobalValue.getMapType() == 1) { //百度使用API搜索，
            searcher = PoiSearch.newInstance();
            searcher.setOnGetPoiSearchResultListener(this);
            PoiNearbySearchOption poiNearbySearchOption = new PoiNearbySearchOption();
            poiNearbySearchOption.keyword(address);
            //附近检索（设置检索属性）
            poiNearbySearchOption.sortType(PoiSortType.distance_from_near_to_far).location(
                    new com.baidu.mapapi.model.LatLng(latLngMe.getLat(), latLngMe.getLon()))
                    .radius(100000);
            searcher.searchNearby(poiNearbySearchOption);
            // The map type 1 path uses listener without a null check, unlike the click and result
            // paths.
            listener.onStart();
        }

    }

    @Override
    public void onGetPoiResult(PoiResult poiResult) {
        // With no result or no places, it returns before onResult, so the caller gets onStart
        // without a matching onResult.
        if (poiResult == null || poiResult.getAllPoi() == null) return;
        List<SearchLocation> searchLocations = new ArrayList<>();
        for (int i = 0; i < poiResult.getAllPoi().size(); i ++) {
            final SearchLocation location = new SearchLocation();
            location.title = poiResult.getAllPoi().get(i).name;
            location.detail = poiResult.getAllPoi().get(i).address;
            location.latitude = poiResult.getAllPoi().get(i).location.latitude;
            location.longitude = poiResult.getAllPoi().get(i).location.longitude;
            // The first place is pre-checked and the map moves to it at once, so the user sees a
            // location before picking one.
            if (i == 0) {
                location.check = true;
                if (listener != null) {
                    listener.onMove(location.latitude, location.longitude);
                }
            } else {
                location.check = false;
            }
            searchLocations.add(location);
        }
        // Replaces the adapter's data with this result, so a later result overwrites the list
        // rather than adding to it.
        adapter.setData(searchLocations);
        notifyResult();
    }

    private void notifyResult() {
        if (listener != null) {
            listener.onResult();
        }
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

    }

    @Override
    public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }


    /**
     * onMove can fire more than once per popup: once for the auto-selected first result and again
     * for each tap.
     */
    public interface OnMoveListener {
        void onMove(double latitude, double longitude);

        void onStart();

        void onResult();

    }
}
