/*
 * Builds a map screen where the user defines an area fence as one or more polygons, either loaded
 * from an existing fence or fetched as the boundary of a region picked elsewhere, then saves it
 * and optionally binds cars to it. The fence and device come in through the arguments from
 * newInstance and are read in onCreate. onViewCreated then runs a fixed chain: the single-car
 * flag, view setup that picks add or edit mode, map content, supplier options and map settings.
 * Region picks arrive as AreaCodeEvent on the EventBus, and getAreaLatLng turns the returned
 * boundary into polygons held in mResultLatLngs. The submit handlers join those polygons into a
 * "_"-separated string and pass it to the inherited add or update call, whose success callbacks
 * chain into batch car binding and finishing the activity.
 */
package com.valrevan.gps.module.fence;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.map.UiSettings;
import com.blankj.utilcode.util.ToastUtils;
import com.valrevan.R;
import com.valrevan.gps.bean.AreaLatLngBean;
import com.valrevan.gps.bean.Device;
import com.valrevan.gps.bean.FenceManager;
import com.valrevan.gps.constant.FenceUserType;
import com.valrevan.gps.eventbus.AreaCodeEvent;
import com.valrevan.gps.map.MapDelegate;
import com.valrevan.gps.map.base.LatLng;
import com.valrevan.gps.map.base.Location;
import com.valrevan.gps.map.overlay.options.MarkerOptionDelegate;
import com.valrevan.gps.map.overlay.options.PolygonOptionsDelegate;
import com.valrevan.gps.network.base.BaseResponse;
import com.valrevan.gps.network.java.PosClient;
import com.valrevan.gps.persistence.GlobalValue;
import com.valrevan.gps.util.CoordinateTransformUtil;
import com.valrevan.gps.util.DateUtils;
import com.valrevan.gps.util.LocationUtil;
import com.valrevan.gps.util.MapDistanceUtil;
import com.valrevan.gps.util.RxLocationClient;
import com.valrevan.gps.util.TextUtil;
import com.valrevan.gps.widget.PositionCarView;
import com.valrevan.gps.widget.PositionItselfView;
import com.valrevan.gps.widget.ZoomView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the click listener for its own buttons and as the listener for the position, car and
 * zoom widgets. Map drawing goes through the inherited mapWrapper; the BaiduMap instance is used
 * only for its own settings.
 */
public class AreaFragment extends FenceBaseFragment implements View.OnClickListener, PositionItselfView.OnPositionItselfListener, PositionCarView.OnPositionCarListener, ZoomView.OnZoomListener {
    Unbinder unbinder;
    @BindView(R.id.mv_bmapView)
    TextureMapView mv_bmapView;
    @BindView(R.id.cl_area)
    LinearLayout cl_area;
    @BindView(R.id.poly_panel_layout)
    LinearLayout poly_panel_layout;
    /**
     * Taken from mv_bmapView in initBaiDuMap and used only to configure compass, zoom controls and
     * the my-location layer.
     */
    private BaiduMap mBaiDu;
    @BindView(R.id.tv_contact_number)
    TextView tvContactNumber;
    @BindView(R.id.cl_person_area)
    LinearLayout cl_person_area;
    @BindView(R.id.personal_car_fenceLv)
    LinearLayout personal_car_fenceLv;
    private LinearLayout associationLy;
    private LinearLayout supplierLv;
    private LinearLayout alarm_notificationLv;
    @BindView(R.id.ll_personal_association)
    LinearLayout llPersonalAssociation;
    @BindView(R.id.v_position_car)
    PositionCarView positionCarView;
    @BindView(R.id.v_position_itself)
    PositionItselfView positionItselfView;
    @BindView(R.id.v_zoom)
    ZoomView zoomView;
    @BindView(R.id.tv_current_area_content)
    TextView tv_current_area_content;
    @BindView(R.id.tv_person_current_area_content)
    TextView tv_person_current_area_content;
    @BindView(R.id.person_nameEt)
    EditText person_nameEt;
    @BindView(R.id.person_inCB)
    CheckBox person_inCB;
    @BindView(R.id.person_outCB)
    CheckBox person_outCB;
    @BindView(R.id.person_submitTv)
    TextView person_submitTv;

    /**
     * These views are looked up in initView rather than bound, so they stay null until initView
     * runs. setName, setCheck and setDeviceCount must not be called before it.
     */
    private CheckBox inCB;
    private CheckBox outCB;
    private EditText nameEt;
    private TextView tvContact;
    private CheckBox fleet_fenceCB;
    private CheckBox alarm_notificationCB;

    /**
     * Assigned in onAttach. initSingleCarFence casts it to FenceActivity, so that is the host this
     * fragment expects.
     */
    private Activity mActivity;
    /**
     * True when the host reports a single-car fence. It swaps the polygon panel for the personal
     * panel and makes person_submitTv add the fence and bind the current car.
     */
    private boolean mSingle;

    /**
     * The fence passed under the "geo_id" argument. It is null when a new fence is being created,
     * and that null check drives the add-or-edit choice in initView, onClick and initSupplier.
     */
    private FenceManager fence;
    private Device device;

    /**
     * Assigned in initView from whether fence is null, then read by the switch in initData.
     */
    private int mFenceEnterType; //1添加区域围栏  2编辑区域围栏  3添加单车区域围栏 4编辑单车区域围栏
    /**
     * Holds one inner list per polygon. Submitting joins each polygon's string with "_", and
     * initData splits fence.points on the same "_", so a saved fence reloads into the same
     * polygons.
     */
    private List<List<LatLng>> mResultLatLngs = new ArrayList<>();
    /**
     * Set only in the edit branches of initData, where fence is non-null. tvSubmit uses it to
     * choose updateArea, which reads fence.carFenceId, over addAreaAndFinish.
     */
    private boolean isHasOldPoly;

    /**
     * Both location permissions must be granted before checkPermissionAndLocation will locate the
     * user.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * Either argument may be null. onCreate reads them back under the same two keys, so the key
     * strings must stay in step.
     */
    public static AreaFragment newInstance(FenceManager fence, Device device) {
        AreaFragment areaFragment = new AreaFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("geo_id", fence);
        bundle.putParcelable("device", device);
        areaFragment.setArguments(bundle);
        return areaFragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to a Context that is not
        // an Activity.
        mActivity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            fence = bundle.getParcelable("geo_id");
            device = bundle.getParcelable("device");
        }
        // Registration makes onReceive start getting AreaCodeEvent posts. The matching unregister
        // happens in onDestroyView.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_fence_area_baidu, container, false);
        // Binding has to happen here, before onViewCreated, because initView immediately uses
        // bound fields such as llPersonalAssociation and tvContactNumber.
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    /**
     * The order matters. initView reads mSingle, so the flag is set first. initData relies on
     * mFenceEnterType and the views found in initView. initSupplier runs after initData, so its
     * tvContact background replaces the one setDeviceCount chose.
     */
    @Override
    public void onViewCreated(MapDelegate mapWrapper, @NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(mapWrapper, view, savedInstanceState);
        initSingleCarFence();
        initView(view);
        initData();
        initSupplier();
        initBaiDuMap();
        initPermissionView(view);
    }

    //初始化判断是否个人单车围栏
    private void initSingleCarFence() {
        // If the activity is already finishing, mSingle keeps its default false and the normal
        // polygon panel is used.
        if (!mActivity.isFinishing()) {
            mSingle = ((FenceActivity) mActivity).getSingleCarFence();
        }
    }

    /**
     * True only when creating a new fence. It makes the area labels clickable and adds the
     * coloured suffix in onReceive.
     */
    private boolean isShowModify = false;

    private void initView(View view) {
        inCB = view.findViewById(R.id.inCB);
        outCB = view.findViewById(R.id.outCB);
        nameEt = view.findViewById(R.id.nameEt);
        tvContact = view.findViewById(R.id.tvContact);
        fleet_fenceCB = view.findViewById(R.id.fleet_fenceCB);
        alarm_notificationCB = view.findViewById(R.id.alarm_notificationCB);
        supplierLv = view.findViewById(R.id.supplierLv);
        alarm_notificationLv = view.findViewById(R.id.alarm_notificationLv);

        view.findViewById(R.id.tvReset).setOnClickListener(this);
        view.findViewById(R.id.tvSubmit).setOnClickListener(this);
        view.findViewById(R.id.tvDelete).setOnClickListener(this);
        view.findViewById(R.id.fleet_fenceCB).setOnClickListener(this);
        view.findViewById(R.id.person_submitTv).setOnClickListener(this);

        llPersonalAssociation.setOnClickListener(this);

        // Shows how many car ids are recorded for binding, for example three ids display as "[3]".
        tvContactNumber.setText("[" + GlobalValue.Companion.getRecordBindCarIds().size() + "]");

        // For an edit, both area labels show the stored area name and stay unclickable, because
        // isShowModify is false.
        if (fence != null) {
            mFenceEnterType = 2;
            tv_current_area_content.setText(fence.areaName);
            tv_person_current_area_content.setText(fence.areaName);
            isShowModify = false;
        } else {
            mFenceEnterType = 1;
            isShowModify = true;
        }

        // In single-car mode the personal name field is prefilled with the current time string
        // with every "-" removed, and the cursor is placed at its end.
        if (mSingle) {
            poly_panel_layout.setVisibility(View.GONE);
            personal_car_fenceLv.setVisibility(View.VISIBLE);
            llPersonalAssociation.setVisibility(View.GONE);
            if (device != null) {
                String modify = DateUtils.getCurrentTime().replace("-", "");
                person_nameEt.setText(modify);
                person_nameEt.setSelection(modify.length());
            }
        }

        // Both area rows are shown in every mode. Which panel holds them is decided by the
        // visibility changes above.
        cl_area.setVisibility(View.VISIBLE);
        cl_person_area.setVisibility(View.VISIBLE);

        // Only in add mode do the area labels route taps to onClick.
        if (isShowModify) {
            tv_current_area_content.setOnClickListener(this);
            tv_person_current_area_content.setOnClickListener(this);
        }

        // These register the widget callbacks, such as onPositionItself and onZoomIn. The plain
        // click listeners below only update the widgets' own status.
        positionCarView.setMListener(this);
        positionItselfView.setMListener(this);
        zoomView.setMListener(this);

        positionItselfView.setOnClickListener(v -> {
            positionItselfView.setPositionItselfStatus();
            positionItselfView.resetPositionItselfStatus();
        });

        positionCarView.setOnClickListener(v -> {
            positionCarView.setPositionCarStatus();
        });
    }

    /**
     * Fills the map and form for the current mode. When adding, it shows an empty count, a device
     * marker centred at zoom 16, a generated name and both switches on. When editing, it rebuilds
     * the polygons from fence.points and frames them.
     */
    private void initData() {
        switch (mFenceEnterType) {
            case 1://添加区域围栏
                setDeviceCount(0);
                placeDeviceMarkers(mapWrapper);
                setDevicePosition(device);
                // The default name is the machine name followed by the current time with "-"
                // removed.
                setName(GlobalValue.Companion.getMachineName() + DateUtils.getCurrentTime().replace("-", ""));
                setCheck(true, true);
                break;
            case 2://编辑区域围栏
                isHasOldPoly = true;
                // If an edited fence has no stored points, nothing is drawn and the name, switches
                // and count are left untouched.
                if (!TextUtils.isEmpty(fence.points)) {
                    // Each "_"-separated piece becomes one polygon in mResultLatLngs. Its points
                    // are also parsed a second time and added to the flat mAllLatLng list used for
                    // framing. For example, "A_B" gives two polygons, and mAllLatLng holds the
                    // points of both.
                    String[] split = fence.points.split("_");
                    for (String str : split) {
                        mResultLatLngs.add(TextUtil.makeLatLngList(str));
                        mAllLatLng.addAll(TextUtil.makeLatLngList(str));
                    }
                    performPlacePoints();
                    if (mResultLatLngs != null && mResultLatLngs.size() > 0) {
                        // The camera is centred on the centre point of all the points, at a zoom
                        // that MapDistanceUtil derives from those points and that centre.
                        LatLng center = MapDistanceUtil.getCenterPoint(mAllLatLng);
                        mapWrapper.moveTo(center, MapDistanceUtil.getZoom(mAllLatLng, center));
                    }
                    setName(fence.name);
                    setCheck(fence.inSwitch, fence.outSwitch);
                    placeDeviceMarkers(mapWrapper);
                    setDeviceCount(fence.carNum);
                }
                break;
            case 3://添加单车区域围栏
                poly_panel_layout.setVisibility(View.GONE);
                personal_car_fenceLv.setVisibility(View.VISIBLE);
                String modify = DateUtils.getCurrentTime().replace("-", "");
                nameEt.setText(modify);
                checkPermissionAndLocation();
                break;
            case 4://编辑单车区域围栏
                isHasOldPoly = true;
                if (!TextUtils.isEmpty(fence.points)) {
                    String[] split = fence.points.split("_");
                    for (String str : split) {
                        mResultLatLngs.add(TextUtil.makeLatLngList(str));
                        mAllLatLng.addAll(TextUtil.makeLatLngList(str));
                    }
                    performPlacePoints();
                    if (mResultLatLngs != null && mResultLatLngs.size() > 0) {
                        LatLng center = MapDistanceUtil.getCenterPoint(mAllLatLng);
                        mapWrapper.moveTo(center, MapDistanceUtil.getZoom(mAllLatLng, center));
                    } else {
                        checkPermissionAndLocation();
                    }
                    setName(fence.name);
                    setCheck(fence.inSwitch, fence.outSwitch);
                    setDeviceCount(fence.carNum);
                }
                break;
        }
    }

    /**
     * Moves the camera at a fixed zoom level of 14.
     */
    private void movePosition(LatLng latLng) {
        mapWrapper.moveTo(latLng, 14f);
    }

    private void setName(String name) {
        nameEt.setText(name);
    }

    private void setCheck(boolean in, boolean out) {
        inCB.setChecked(in);
        outCB.setChecked(out);
    }

    /**
     * Centres on the device's default position at zoom 16, a closer view than movePosition.
     */
    private void setDevicePosition(Device device) {
        LatLng position = getDefPosition(device);
        mapWrapper.moveTo(position, 16f);
    }

    /**
     * Shows the number as "[n]". Only for suppliers does it also recolour the label: plain grey
     * when FenceUserType.newFence is set, otherwise the fence_other_bg drawable.
     */
    public void setDeviceCount(int carNum) {
        tvContact.setText("[" + carNum + "]");
        if (FenceUserType.isSupplier) {
            if (FenceUserType.newFence) {
                tvContact.setBackgroundResource(R.color.main_grey);
            } else {
                tvContact.setBackground(getResources().getDrawable(R.drawable.fence_other_bg));
            }
        }
    }

    /**
     * The anchor (0.5, 1) puts the bottom centre of the icon on the position, so the marker's tip
     * marks the device location.
     */
    private void placeDeviceMarkers(MapDelegate mapWrapper) {
        MarkerOptionDelegate options = mapWrapper.getOptionsFactory().newMarkerOptions();
        options.icon(descriptor(device));
        options.anchor(0.5f, 1f);
        options.position(getDefPosition(device));
        mapWrapper.createMarker(options);
    }

    /**
     * Creates the shared location client on first use. take(1) ends the stream after the first
     * location. bindToLifecycle ties the subscription to the fragment's lifecycle. The error tip
     * is shown only while the fragment is still added, since getString needs an attached context.
     */
    private void initLocationMyself() {
        if (RxLocationClient.Holder.isNull()) {
            RxLocationClient.Holder.create(getContext());
        }

        RxLocationClient.Holder.get().lastLocationObservable()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribe(location -> mapWrapper.moveTo(LocationUtil.resolveLatLng(location), 16f), new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (AreaFragment.this.isAdded()) {
                            showErrorTip(getString(R.string.get_location_failed));
                        }
                    }
                });
    }

    /**
     * For suppliers, an existing fence of type 0 hides the supplier row and clears both boxes.
     * Type 1 shows the row, checks the fleet box and mirrors pushSubFlag into the alarm box. A new
     * fence starts with both boxes checked. Other fenceType values leave the views as they are.
     * Non-suppliers always get both boxes unchecked and the row hidden.
     */
    private void initSupplier() {
        if (FenceUserType.isSupplier) {
            if (fence != null) {
                if (fence.fenceType == 0) {
                    supplierLv.setVisibility(View.GONE);
                    fleet_fenceCB.setChecked(false);
                    alarm_notificationCB.setChecked(false);
                    tvContact.setBackground(getResources().getDrawable(R.drawable.fence_other_bg));
                } else if (fence.fenceType == 1) {
                    supplierLv.setVisibility(View.VISIBLE);
                    fleet_fenceCB.setChecked(true);
                    if (fence.pushSubFlag) {
                        alarm_notificationCB.setChecked(true);
                    } else {
                        alarm_notificationCB.setChecked(false);
                    }
                    tvContact.setBackgroundResource(R.color.main_grey);
                }
            } else {
                supplierLv.setVisibility(View.VISIBLE);
                fleet_fenceCB.setChecked(true);
                alarm_notificationCB.setChecked(true);
            }
        } else {
            fleet_fenceCB.setChecked(false);
            alarm_notificationCB.setChecked(false);
            supplierLv.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the built-in zoom buttons, since ZoomView supplies zooming, and turns off the compass.
     */
    private void initBaiDuMap() {
        mv_bmapView.showZoomControls(false);
        mBaiDu = mv_bmapView.getMap();

        UiSettings baiduMapSettings = mBaiDu.getUiSettings();
        baiduMapSettings.setCompassEnabled(false);

        mBaiDu.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                // The my-location layer is switched on only once the map reports it has loaded.
                mBaiDu.setMyLocationEnabled(true);
            }
        });

        // Uses NORMAL mode with direction shown, and null for the default location icon.
        MyLocationConfiguration myLocationConfiguration = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null);
        mBaiDu.setMyLocationConfiguration(myLocationConfiguration);
    }

    /**
     * Only locates the user when both permissions are already granted. It never asks for them, so
     * without them the camera simply stays where it is.
     */
    private void checkPermissionAndLocation() {
        boolean hasCoarseLocationPermission = EasyPermissions.hasPermissions(getContext(), LOCATION);
        if (hasCoarseLocationPermission) {
            initLocationMyself();
        }
    }

    /**
     * Clears the map and draws every polygon with a translucent fill and a 2-pixel outline. It
     * returns without drawing the device marker only when the wrapper is null. With no polygons it
     * skips the clear but still places the marker.
     */
    private void performPlacePoints() {
        if (mResultLatLngs.size() > 0) {
            if (mapWrapper == null) {
                return;
            }
            mapWrapper.clear();
            for (List<LatLng> points : mResultLatLngs) {
                PolygonOptionsDelegate options = mapWrapper.getOptionsFactory().newPolygonOptions();
                options.fillColor(ContextCompat.getColor(mActivity, R.color.transparent_main_blue));
                options.points(points);
                options.stroke(2, ContextCompat.getColor(mActivity, R.color.main_blue));
                mapWrapper.createPolygon(options);
            }
        }
        placeDeviceMarkers(mapWrapper);
    }

    @Override
    public void onClick(View v) {
        StringBuilder builder;
        switch (v.getId()) {
            // When editing, reset rebuilds the original fence through initData. When creating, it
            // leaves only the device marker, an empty name and both switches off.
            case R.id.tvReset:
                if (fence != null) {
                    mapWrapper.clear();
                    mResultLatLngs.clear();
                    mAllLatLng.clear();
                    initData();
                } else {
                    mapWrapper.clear();
                    mResultLatLngs.clear();
                    mAllLatLng.clear();
                    placeDeviceMarkers(mapWrapper);
                    setName("");
                    setCheck(false, false);
                }
                break;
            case R.id.tvSubmit:
                //添加或更新围栏
                String name = nameEt.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    showInfoTip(getString(R.string.name_of_the_electronic_fence));
                    return;
                }
                if (mResultLatLngs.size() > 0) {
                    builder = new StringBuilder();
                    for (int i = 0; i < mResultLatLngs.size(); i++) {
                        if (i != 0) {
                            builder.append("_");
                        }
                        builder.append(TextUtil.makeString(mResultLatLngs.get(i)));
                    }
                } else {
                    Toast.makeText(mActivity, "请选择相应的区域！", Toast.LENGTH_LONG).show();
                    return;
                }
                String points = builder.toString();
                // The switch states are copied into the fence object as well; update also receives
                // them directly as arguments.
                if (fence != null) {
                    fence.inSwitch = inCB.isChecked();
                    fence.outSwitch = outCB.isChecked();
                }
                if (isHasOldPoly) {
                    updateArea(name, points);//更新区域
                } else {
                    addAreaAndFinish(name, points);//添加区域
                }
                break;
            case R.id.tvDelete:
                if (fence != null) {
                    deleteLogic(fence);
                    return;
                }
                break;
            // Same checks as tvSubmit, but it reads the personal panel's name field. Single-car
            // mode binds the current car after adding; otherwise addArea binds the recorded car
            // ids.
            case R.id.person_submitTv:
                //添加或更新围栏
                String personName = person_nameEt.getText().toString();
                if (TextUtils.isEmpty(personName)) {
                    showInfoTip(getString(R.string.name_of_the_electronic_fence));
                    return;
                }
                if (mResultLatLngs.size() > 0) {
                    builder = new StringBuilder();
                    for (int i = 0; i < mResultLatLngs.size(); i++) {
                        if (i != 0) {
                            builder.append("_");
                        }
                        builder.append(TextUtil.makeString(mResultLatLngs.get(i)));
                    }
                } else {
                    Toast.makeText(mActivity, "请选择相应的区域！", Toast.LENGTH_LONG).show();
                    return;
                }
                if (mSingle) {
                    if (fence != null) {
                        fence.inSwitch = inCB.isChecked();
                        fence.outSwitch = outCB.isChecked();
                    }
                    addAreaAndBindCar(personName, builder);//添加区域并且绑定车
                } else {
                    addArea(personName, builder);//添加区域
                }
                break;
            // Checking the fleet box forces the alarm box on and shows its row. Unchecking forces
            // it off and hides the row with INVISIBLE, which keeps the row's space in the layout.
            case R.id.fleet_fenceCB:
                if (fleet_fenceCB.isChecked()) {
                    alarm_notificationCB.setChecked(true);
                    alarm_notificationLv.setVisibility(View.VISIBLE);
                    tvContact.setBackgroundResource(R.color.main_grey);
                } else {
                    alarm_notificationCB.setChecked(false);
                    alarm_notificationLv.setVisibility(View.INVISIBLE);
                    tvContact.setBackground(getResources().getDrawable(R.drawable.fence_other_bg));
                }
                break;
            // When the fleet box is unchecked this returns early; when it is checked there is
            // nothing further to do.
            case R.id.ll_personal_association:
                if (!fleet_fenceCB.isChecked()) {
                    return;
                }
                break;
            case R.id.associationLy:
                if (fleet_fenceCB.isChecked()) {
                    return;
                }
                if (fence == null) {
                    showErrorTip(getString(R.string.no_fence));
                    return;
                }
                break;
        }
    }

    //添加区域并且finish
    private void addAreaAndFinish(String name, String points) {
        // The callback may arrive after the user has left, so it first checks that the activity
        // still exists. It binds the recorded car ids to the new fence id if there are any,
        // otherwise it just finishes.
        add(2, 200, points, name, inCB.isChecked(), outCB.isChecked(), fleet_fenceCB.isChecked(), alarm_notificationCB.isChecked(), mAdCode, mAreaName, new OnClickListener() {
            @Override
            public void onSuccess(int area_type, int id) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                if (GlobalValue.Companion.getRecordBindCarIds().size() > 0) {
                    createCarIdsAndBind(id);
                } else {
                    finishOrStartFenceManager();
                }
            }

            @Override
            public void onFail() {
            }
        });
    }

    //更新区域并且finish
    private void updateArea(String name, String points) {
        // Only reached when isHasOldPoly is true, which initData sets only in branches where fence
        // is non-null. On success the screen goes back through onBackPressed.
        update(fence.carFenceId, 2, 200, points, name, inCB.isChecked(), outCB.isChecked(), fleet_fenceCB.isChecked(), alarm_notificationCB.isChecked(), new OnClickListener() {
            @Override
            public void onSuccess(int area_type, int id) {
                mActivity.onBackPressed();
            }

            @Override
            public void onFail() {
            }
        });
    }

    //添加区域并且绑定单车
    private void addAreaAndBindCar(String personName, StringBuilder builder) {
        // This listener type returns only the new fence id. Progress is shown here and hidden in
        // boundBatchCar's callbacks.
        add(2, 200, builder.toString(), personName, person_inCB.isChecked(), person_outCB.isChecked(), fleet_fenceCB.isChecked(), alarm_notificationCB.isChecked(), mAdCode, mAreaName, new OnCallbackListener() {
            @Override
            public void onSuccess(int responseId) {
                showProgress();
                boundBatchCar(responseId);
            }

            @Override
            public void onFail() {
            }
        });
    }

    //绑定单车
    private void boundBatchCar(int responseId) {
        // The first argument is the fence id as a string, followed by the current car id and the
        // token. Only a body whose ret is 1 counts as success and finishes the activity. Any other
        // reply just hides the progress and keeps the screen open with no message.
        Call<BaseResponse<String>> baseResponseCall = PosClient.getPosUrl().boundBatch(responseId + "", GlobalValue.Companion.getCarId(), GlobalValue.getToken());
        baseResponseCall.enqueue(new Callback<BaseResponse<String>>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse<String>> call, @NonNull Response<BaseResponse<String>> rsp) {
                hideProgress();
                if (isAdded() && rsp.body() != null && rsp.body().getRet() == 1) {
                    showToast(getString(R.string.setting_success));
                    getActivity().finish();
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseResponse<String>> call, @NonNull Throwable t) {
                hideProgress();
                showToast(getString(R.string.fail));
            }
        });
    }

    //添加区域
    private void addArea(String personName, StringBuilder builder) {
        // Works like addAreaAndFinish, but takes the in and out switches from the personal panel
        // and guards on mActivity.
        add(2, 200, builder.toString(), personName, person_inCB.isChecked(), person_outCB.isChecked(), fleet_fenceCB.isChecked(), alarm_notificationCB.isChecked(), mAdCode, mAreaName, new OnClickListener() {
            @Override
            public void onSuccess(int area_type, int id) {
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                if (GlobalValue.Companion.getRecordBindCarIds().size() > 0) {
                    createCarIdsAndBind(id);
                } else {
                    finishOrStartFenceManager();
                }
            }

            @Override
            public void onFail() {
            }
        });
    }

    /**
     * Works like initLocationMyself, but shows progress while waiting and zooms in further, to 19.
     * Both the success and error paths hide the progress.
     */
    private void inCenter() {
        showProgress();
        if (RxLocationClient.Holder.isNull()) {
            RxLocationClient.Holder.create(getContext());
        }
        RxLocationClient.Holder.get().lastLocationObservable()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribe(new Consumer<Location>() {
                    @Override
                    public void accept(Location location) throws Exception {
                        hideProgress();
                        mapWrapper.moveTo(LocationUtil.resolveLatLng(location), 19f);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideProgress();
                        if (AreaFragment.this.isAdded()) {
                            showErrorTip(getString(R.string.get_location_failed));
                        }
                    }
                });
    }

    @Override
    protected void zoomIn() {
        mapWrapper.zoomIn();
    }

    @Override
    protected void zoomOut() {
        mapWrapper.zoomOut();
    }

    //删除成功置空数据
    @Override
    protected void deleteSuccess() {
        super.deleteSuccess();
        mResultLatLngs.clear();
        mActivity.finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceive(AreaCodeEvent areaCodeEvent) {
        if (areaCodeEvent.getType() == 2) {
            mAdCode = areaCodeEvent.getCode();
            mAreaName = areaCodeEvent.getName();
        } else if (areaCodeEvent.getType() == 3) {
            mAdCode = areaCodeEvent.getCode();
            mAreaName = areaCodeEvent.getName();
        }

        if (!TextUtils.isEmpty(mAdCode)) {
            person_nameEt.setText(mAreaName);
            nameEt.setText(mAreaName);
            getAreaLatLng(mAdCode);
        }

        if (isShowModify) {
            // The suffix is two spaces plus two characters, and the span covers only the last two
            // characters. For a name "X", the text "X  修改" has length 5, so the colour span is
            // 3..5.
            SpannableString spannable = new SpannableString(mAreaName + "  修改");
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#3884FE")), spannable.length() - 2, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_current_area_content.setText(spannable);
            tv_person_current_area_content.setText(spannable);
        } else {
            tv_current_area_content.setText(mAreaName);
            tv_person_current_area_content.setText(mAreaName);
        }

    }

    /**
     * A flat list of every point across all polygons, used only to find the centre and zoom.
     * mAdCode and mAreaName hold the last region from onReceive and are passed to every add call;
     * they stay empty until an event arrives.
     */
    private List<LatLng> mAllLatLng = new ArrayList<>();
    private String mAdCode = "";
    private String mAreaName = "";

    /**
     * Replaces the current polygons with the boundary of the region code. The response is nested
     * as polygons, then rings, then positions, and only the first ring of each polygon is used.
     * Each position is converted with gcj02tobd09 and the result is put into LatLng with index 1
     * first and index 0 second. A null body shows a network error toast and keeps the old
     * polygons.
     */
    private void getAreaLatLng(String adCode) {
        Call<AreaLatLngBean> call = PosClient.getPosUrl().getAreaLatLngBean(adCode);
        call.enqueue(new Callback<AreaLatLngBean>() {
            @Override
            public void onResponse(Call<AreaLatLngBean> call, Response<AreaLatLngBean> response) {
                AreaLatLngBean areaLatLngBean = response.body();
                if (areaLatLngBean != null) {
                    // The lists are cleared before the null check on mapWrapper, so if the wrapper
                    // is null the polygons end up empty and submitting will ask for an area.
                    mResultLatLngs.clear();
                    mAllLatLng.clear();
                    AreaLatLngBean.FeaturesBean featuresBean = areaLatLngBean.getFeatures().get(0);
                    if (mapWrapper == null) {
                        return;
                    }
                    mapWrapper.clear();
                    for (List<List<List<Double>>> mLayerOnelist : featuresBean.getGeometry().getCoordinates()) {
                        List<LatLng> mLayerTwolist = new ArrayList<>();
                        for (List<Double> doubles : mLayerOnelist.get(0)) {
                            double[] bdDoubles = CoordinateTransformUtil.gcj02tobd09(doubles.get(0), doubles.get(1));
                            LatLng latLng = new LatLng(bdDoubles[1], bdDoubles[0]);
                            mLayerTwolist.add(latLng);
                            mAllLatLng.add(latLng);
                        }
                        mResultLatLngs.add(mLayerTwolist);
                        PolygonOptionsDelegate options = mapWrapper.getOptionsFactory().newPolygonOptions();
                        options.fillColor(ContextCompat.getColor(mActivity, R.color.transparent_main_blue));
                        options.points(mLayerTwolist);
                        options.stroke(2, ContextCompat.getColor(mActivity, R.color.main_blue));
                        mapWrapper.createPolygon(options);
                        // The camera is re-framed after each polygon is added; the last pass uses
                        // every point and so frames the whole region.
                        LatLng center = MapDistanceUtil.getCenterPoint(mAllLatLng);
                        mapWrapper.moveTo(center, MapDistanceUtil.getZoom(mAllLatLng, center));
                    }
                    placeDeviceMarkers(mapWrapper);
                } else {
                    ToastUtils.showShort(R.string.network_error);
                }
            }

            @Override
            public void onFailure(Call<AreaLatLngBean> call, Throwable t) {
                ToastUtils.showShort(R.string.network_error);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops onReceive events. Registration was done in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Clears the overlays and the name, then recentres on the given point at the current zoom.
     * mResultLatLngs is left as it is.
     */
    public void refreshCenter(LatLng location) {
        mapWrapper.clear();
        setName("");
        mapWrapper.moveTo(location, mapWrapper.getZoomLevel());
    }

    //创建车辆id以及进行绑定
    private void createCarIdsAndBind(int id) {
        StringBuilder sbBuilder = new StringBuilder();
        for (String carId : GlobalValue.Companion.getRecordBindCarIds()) {
            sbBuilder.append(carId);
            sbBuilder.append(",");
        }
        String string = sbBuilder.toString();
        String carStrIds = string.substring(0, string.length() - 1);
        bindCarBatch(id, carStrIds);
    }

    /**
     * Success means ret is 1 in the body. It then shows a toast and finishes. Other replies only
     * hide the progress.
     */
    private void bindCarBatch(int id, String carStrIds) {
        Call<BaseResponse<String>> baseResponseCall = PosClient.getPosUrl().boundBatch(id + "", carStrIds, GlobalValue.getToken());
        baseResponseCall.enqueue(new Callback<BaseResponse<String>>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse<String>> call, @NonNull Response<BaseResponse<String>> rsp) {
                hideProgress();
                if (rsp.body() != null && rsp.body().getRet() == 1) {
                    showToast(getString(R.string.setting_success));
                    finishOrStartFenceManager();
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseResponse<String>> call, @NonNull Throwable t) {
                hideProgress();
                showToast(getString(R.string.fail));
            }
        });
    }

    private void finishOrStartFenceManager() {
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // this runs.
        requireActivity().finish();
    }

    private void initPermissionView(View view) {
    }

    @Override
    public void onPositionItself() {
        checkPermissions(() -> {
                    inCenter();
                }, (neverAsk, denied) -> {
                    showRequiredPermissionDeniedDialog(neverAsk, (dialog, which) -> {
                        dialog.dismiss();
                    });
                },
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Override
    public void onZoomIn() {
        zoomIn();
    }

    @Override
    public void onZoomOut() {
        zoomOut();
    }

    @Override
    public void onPositionCar() {
        mapWrapper.moveTo(getDefPosition(device), mapWrapper.getZoomLevel());
    }

}
