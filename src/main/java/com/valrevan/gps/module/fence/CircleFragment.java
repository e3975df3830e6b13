/*
 * Provides the screen for creating, editing or deleting a circular fence on a Baidu map. The fence
 * and device come in as fragment arguments. onViewCreated then builds the form, draws a circle at
 * the map centre, fills the fields according to the entry mode, and starts a Baidu location client
 * for the user's own position marker. Afterwards the circle centre follows each finished map pan,
 * and the radius follows a seek bar in 200 m steps from 200 to 10000. Submitting sends the centre
 * as a "lon,lat" string to the inherited add or update call. On success the host activity
 * finishes, in some branches after binding cars to the new fence.
 */
package com.valrevan.gps.module.fence;

import android.Manifest;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.apkfuns.logutils.LogUtils;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.TextureMapView;
import com.valrevan.R;
import com.valrevan.gps.bean.Device;
import com.valrevan.gps.bean.FenceManager;
import com.valrevan.gps.constant.FenceUserType;
import com.valrevan.gps.map.MapDelegate;
import com.valrevan.gps.map.base.LatLng;
import com.valrevan.gps.map.base.Location;
import com.valrevan.gps.map.base.MapStatus;
import com.valrevan.gps.map.callback.MapStatusChangeFinishListener;
import com.valrevan.gps.map.overlay.CircleDelegate;
import com.valrevan.gps.map.overlay.options.CircleOptionDelegate;
import com.valrevan.gps.map.overlay.options.MarkerOptionDelegate;
import com.valrevan.gps.network.base.BaseResponse;
import com.valrevan.gps.network.java.PosClient;
import com.valrevan.gps.persistence.GlobalValue;
import com.valrevan.gps.util.DateUtils;
import com.valrevan.gps.util.LocationUtil;
import com.valrevan.gps.util.RxLocationClient;
import com.valrevan.gps.util.TextUtil;
import com.valrevan.gps.widget.PositionCarView;
import com.valrevan.gps.widget.PositionItselfView;
import com.valrevan.gps.widget.ZoomView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the listener for the seek bar, map pans, clicks, the orientation sensor and the three
 * map control widgets. Each callback reads or updates the shared position, radius and circle
 * fields.
 */
public class CircleFragment extends FenceBaseFragment implements SeekBar.OnSeekBarChangeListener,
MapStatusChangeFinishListener, View.OnClickListener, SensorEventListener, PositionItselfView.OnPositionItselfListener, PositionCarView.OnPositionCarListener, ZoomView.OnZoomListener {
    /**
     * Permissions checked before centring a new fence on the phone's last known location.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * Argument key under which newInstance stores the FenceManager parcelable.
     */
    private static final String EXTRA_GEOID = "geo_id";
    private static final String EXTRA_DEVICE = "device";

    /**
     * Entry modes used by initData. initView sets EDIT when a fence was passed and ADD when none
     * was.
     */
    private static final int ENTER_TYPE_ADD = 1;
    private static final int ENTER_TYPE_EDIT = 2;
    private static final int ENTER_TYPE_NEW = 3;
    private static final int ENTER_TYPE_ADAPTATION = 4;

    /**
     * Shape code passed as the first argument to add and update.
     */
    private static final int FENCE_CIRCLE = 0;

    @BindView(R.id.mv_bmapView)
    TextureMapView mv_bmapView;
    private BaiduMap mBaidu;

    /**
     * Coordinates written into the location marker data when the heading changes in
     * onSensorChanged.
     */
    private double mCurrentLat = 0.0;
    private double mCurrentLon = 0.0;
    //当前的精度
    private float mCurrentAccracy;
    /**
     * Previous sensor x reading. The marker is redrawn only when the new reading differs from it
     * by more than 1.0.
     */
    private Double lastX = 0.0;
    private int mCurrentDirection = 0;
    /**
     * Baidu location client. It polls every 3000 ms, is stopped in onPause, restarted in onResume,
     * and stopped and cleared in onDestroy.
     */
    private LocationClient mLocClient;
    private MyLocationListener myListener = new MyLocationListener();
    private MyLocationData myLocationData;


    private TextView textRaduis;
    private EditText nameEt;
    private CheckBox inCB;
    private CheckBox outCB;
    private CheckBox fleet_fenceCB, alarm_notificationCB;
    private TextView tvContact;
    private LinearLayout supplierLv,alarm_notificationLv;
    private SeekBar seekbarRadius;

    @BindView(R.id.ll_personal_association)
    LinearLayout llPersonalAssociation;
    @BindView(R.id.tv_contact_number)
    TextView tvContactNumber;
    /**
     * Chooses add (true) or update (false) when the main submit button is pressed.
     */
    private boolean isAdd;
    /**
     * Read from the host FenceActivity. When true, the single-car panel replaces the polygon
     * panel.
     */
    private boolean single;
    @BindView(R.id.v_position_car)
    PositionCarView positionCarView;
    @BindView(R.id.personal_car_fenceLv)
    LinearLayout personal_car_fenceLv;
    @BindView(R.id.person_nameEt)
    EditText person_nameEt;
    @BindView(R.id.person_inCB)
    CheckBox person_inCB;
    @BindView(R.id.person_outCB)
    CheckBox person_outCB;
    @BindView(R.id.person_submitTv)
    TextView person_submitTv;
    @BindView(R.id.v_position_itself)
    PositionItselfView positionItselfView;
    @BindView(R.id.v_zoom)
    ZoomView zoomView;
    @BindView(R.id.poly_panel_layout)
    LinearLayout poly_panel_layout;
    Unbinder unbinder;

    /**
     * Fence being edited, or null when a new fence is being added.
     */
    private FenceManager fence;

    /**
     * Current fence centre. It is set from the map centre, the device position, location lookups
     * and finished map pans, and is read on submit.
     */
    private LatLng position = null;
    private CircleDelegate circle = null;
    /**
     * Radius in metres. It defaults to 500, is replaced by the fence's radius in initCircle when
     * editing, and is clamped whenever set through setRadius.
     */
    private int radius = 500;

    private int mFenceEnterType;
    private Device device;

    /**
     * Either argument may be null. A null fence makes initView choose the add mode.
     */
    public static CircleFragment newInstance(FenceManager fence,Device device) {
        CircleFragment fragment = new CircleFragment();
        Bundle data = new Bundle();
        data.putParcelable(EXTRA_GEOID, fence);
        data.putParcelable(EXTRA_DEVICE, device);
        fragment.setArguments(data);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes arguments exist, so the fragment must be built through newInstance.
        fence = getArguments().getParcelable(EXTRA_GEOID);
        device = getArguments().getParcelable(EXTRA_DEVICE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (inflater == null) {
            return null;
        }
        return inflater.inflate(R.layout.fragment_fence_circular_baidu, container, false);
    }

    /**
     * The order matters here. initIntent sets single before initView reads it. initCircle creates
     * the circle that setRadius and setPosition inside initData use. initSupplier then overrides
     * the checkbox defaults.
     */
    @Override
    public void onViewCreated(MapDelegate mapWrapper, @NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(mapWrapper, view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        initIntent();
        initView(view);
        initCircle();
        initData();
        initSupplier();
        initBaiduMap();
        mapWrapper.getListenerManager().setMapStatusChangeFinishListener(this);
    }


    /**
     * Casts the host to FenceActivity, so this fragment only works inside that activity.
     */
    private void initIntent() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        single = ((FenceActivity) getActivity()).getSingleCarFence();
    }

    private void initView(View v) {
        textRaduis = v.findViewById(R.id.text_raduis);
        inCB = v.findViewById(R.id.inCB);
        outCB = v.findViewById(R.id.outCB);
        tvContact = v.findViewById(R.id.tvContact);
        seekbarRadius = v.findViewById(R.id.seekbar_radius);
        nameEt = v.findViewById(R.id.nameEt);
        fleet_fenceCB = v.findViewById(R.id.fleet_fenceCB);
        alarm_notificationCB = v.findViewById(R.id.alarm_notificationCB);
        supplierLv = v.findViewById(R.id.supplierLv);
        alarm_notificationLv = v.findViewById(R.id.alarm_notificationLv);
        v.findViewById(R.id.image_zoom_out).setOnClickListener(this);
        v.findViewById(R.id.image_zoom_in).setOnClickListener(this);
        v.findViewById(R.id.tvSubmit).setOnClickListener(this);
        v.findViewById(R.id.tvDelete).setOnClickListener(this);
        v.findViewById(R.id.tvReset).setOnClickListener(this);
        v.findViewById(R.id.fleet_fenceCB).setOnClickListener(this);
        v.findViewById(R.id.person_submitTv).setOnClickListener(this);
        v.findViewById(R.id.alarm_notificationCB).setOnClickListener(this);
        llPersonalAssociation.setOnClickListener(this);
        // Shows how many car ids are recorded for binding, for example "[3]" for three ids.
        tvContactNumber.setText("[" + GlobalValue.Companion.getRecordBindCarIds().size() + "]");

        // A passed fence means edit. Otherwise the fragment adds a new fence.
        if(fence != null)
            mFenceEnterType = ENTER_TYPE_EDIT;
        else
            mFenceEnterType = ENTER_TYPE_ADD;

        // Single-car mode shows only the personal panel. When a device is given, the default name
        // is the machine name followed by the current time with its dashes stripped.
        if(single){
            poly_panel_layout.setVisibility(View.GONE);
            personal_car_fenceLv.setVisibility(View.VISIBLE);
            llPersonalAssociation.setVisibility(View.GONE);
            if(device != null) {
                String name = GlobalValue.Companion.getMachineName()+DateUtils.getCurrentTime().replace("-", "");
                person_nameEt.setText(name);
                // Places the cursor at the end of the prefilled name.
                person_nameEt.setSelection(name.length());
            }
        }

        positionCarView.setMListener(this);
        positionItselfView.setMListener(this);
        zoomView.setMListener(this);

        positionCarView.setOnClickListener(view -> positionCarView.setPositionCarStatus());

        positionItselfView.setOnClickListener(view -> {
            // Toggles the button's visual state and resets it straight away. The recentring itself
            // arrives through onPositionItself.
            positionItselfView.setPositionItselfStatus();
            positionItselfView.resetPositionItselfStatus();
        });

    }

    /**
     * The my-location layer is enabled only once the map has finished loading. The configuration
     * uses normal mode, shows direction, and uses the default marker icon.
     */
    private void initBaiduMap() {
        mv_bmapView.showZoomControls(false);
        mBaidu = mv_bmapView.getMap();
        mBaidu.getUiSettings().setCompassEnabled(false);
        mBaidu.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                mBaidu.setMyLocationEnabled(true);
            }
        });


        mBaidu.setMyLocationConfiguration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null));

        initMyPosition();
    }

    /**
     * Without a live activity, no location client is created, so onResume, onPause and onDestroy
     * skip it.
     */
    private void initMyPosition() {
        if (getActivity() == null || getActivity().isFinishing()){
            Toast.makeText(getActivity(), getString(R.string.please_try_again_later), Toast.LENGTH_LONG).show();
            return;
        }

        mLocClient = new LocationClient(getActivity());
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        // Enables GPS, requests Baidu bd09ll latitude and longitude, and asks for a fix every 3000
        // ms. Each fix goes to MyLocationListener.
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        option.setScanSpan(3000);
        mLocClient.setLocOption(option);
        mLocClient.start();
    }

    /**
     * Adds one device marker anchored at its bottom centre, so the icon's tip sits on the device
     * position.
     */
    private void placeDeviceMarkers(MapDelegate mapWrapper) {
        MarkerOptionDelegate marker = mapWrapper.getOptionsFactory().newMarkerOptions();
        marker.icon(descriptor(device));
        marker.anchor(0.5f, 1.0f);
        marker.position(getDefPosition(device));
        mapWrapper.createMarker(marker);
    }

    /**
     * Also run by the Reset button, so it must restore every field it owns. initSeekBar runs first
     * so the seek bar has its 0 to 49 range and listener before setRadius moves it.
     */
    private void initData() {
        initSeekBar();

        switch (mFenceEnterType) {
            case ENTER_TYPE_NEW:
                isAdd = true;
                poly_panel_layout.setVisibility(View.GONE);
                personal_car_fenceLv.setVisibility(View.VISIBLE);

                String name = DateUtils.getCurrentTime().replace("-", "");
                person_nameEt.setText(name);

                setRadius(radius);

                if (EasyPermissions.hasPermissions(getContext(), LOCATION)) {
                    initLocationMyself();
                }

                break;
            // New fence: timestamped name, both alarms on, zero cars, the current radius, and the
            // map centred on the device.
            case ENTER_TYPE_ADD:
                isAdd = true;
                setName(GlobalValue.Companion.getMachineName() + DateUtils.getCurrentTime().replace("-", ""));
                setCheck(true, true);
                setDeviceCount(0);
                setRadius(radius);
                placeDeviceMarkers(mapWrapper);
                setDevicePosition(device);
                break;
            // Fields are filled only when the fence has stored points. With empty points the form
            // keeps whatever it shows.
            case ENTER_TYPE_EDIT:
                isAdd = false;
                if (!TextUtils.isEmpty(fence.points)) {
                    setPosition(makeSingleLatLng(fence.points));
                    setRadius(fence.radius);
                    setName(fence.name);
                    setCheck(fence.inSwitch, fence.outSwitch);
                    placeDeviceMarkers(mapWrapper);
                    setDeviceCount(fence.carNum);
                }
                break;
            // Same as edit, but without placing the device marker.
            case ENTER_TYPE_ADAPTATION:
                isAdd = false;
                if (!TextUtils.isEmpty(fence.points)) {
                    setPosition(makeSingleLatLng(fence.points));
                    setRadius(fence.radius);
                    setName(fence.name);
                    setCheck(fence.inSwitch, fence.outSwitch);
                    setDeviceCount(fence.carNum);
                }
                break;
        }
    }

    // Parses a "lon,lat" string into a LatLng
    public LatLng makeSingleLatLng(String latlngText) {
        // Returns null for empty text. The text must hold exactly one comma, and longitude comes
        // first. For example, "106.943774,29.763230" gives latitude 29.763230 and longitude
        // 106.943774. A non-numeric part makes parseDouble throw NumberFormatException.
        if (TextUtils.isEmpty(latlngText)) {
            return null;
        }
        String[] items = latlngText.split(",");
        if (items == null || items.length != 2) {
            throw new IllegalArgumentException("wrong format, must be \"106.943774,29.763230\" like string");
        }
        return new LatLng(Double.parseDouble(items[1]), Double.parseDouble(items[0]));
    }

    /**
     * Sets the supplier checkboxes, whose states are sent with every add or update.
     */
    private void initSupplier() {
        // Suppliers editing a type 0 fence get the row hidden and both boxes cleared. For a type 1
        // fence, the fleet box is checked and the alarm box follows pushSubFlag. Other types are
        // left untouched. A new fence gets both boxes checked. Non-suppliers always get both
        // cleared and the row hidden.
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

                    alarm_notificationCB.setChecked(fence.pushSubFlag);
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
     * Creates the shared location client on first use. It takes only the first last-known
     * location, unsubscribing with the fragment's lifecycle. It stores that fix as the centre and
     * moves the camera there at zoom 16.
     */
    private void initLocationMyself() {
        if (RxLocationClient.Holder.isNull()) {
            RxLocationClient.Holder.create(getContext());
        }
        RxLocationClient.Holder.get().lastLocationObservable().compose(this.<Location>bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).take(1).subscribe(location -> {
            position = LocationUtil.resolveLatLng(location);
            mapWrapper.moveTo(LocationUtil.resolveLatLng(location), 16);
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Shows the error only while the fragment is still attached, since getString needs
                // a context.
                if (!isAdded()) {
                    return;
                }
                showErrorTip(getString(R.string.get_location_failed));
            }
        });
    }

    /**
     * Moves the camera to the device at zoom 16 and records the device position as the fence
     * centre.
     */
    private void setDevicePosition(Device item) {
        mapWrapper.moveTo(getDefPosition(item), 16);
        position = getDefPosition(item);
    }

    /**
     * Shows the car count in brackets. For suppliers, the newFence flag is one-shot: the first
     * call after it is set uses the grey background and clears the flag, and later calls use the
     * other background.
     */
    public void setDeviceCount(int count) {
        tvContact.setText("[" + count + "]");

        if (FenceUserType.isSupplier) {
            if (FenceUserType.newFence) {
                tvContact.setBackgroundResource(R.color.main_grey);
                FenceUserType.newFence = false;
            } else {
                tvContact.setBackground(getResources().getDrawable(R.drawable.fence_other_bg));
            }
        }
    }

    private void setName(String name) {
        nameEt.setText(name);
    }

    private void setCheck(boolean inCheck, boolean outCheck) {
        inCB.setChecked(inCheck);
        outCB.setChecked(outCheck);
    }

    /**
     * Stops without drawing when there is no map wrapper or options factory. The circle starts at
     * the map centre, and position is set to the same point so submit has a centre before any pan.
     */
    private void initCircle() {
        if (mapWrapper == null) {
            return;
        }
        CircleOptionDelegate circleOption = mapWrapper.getOptionsFactory().newCircleOptions();
        if (circleOption == null) {
            return;
        }
        if (fence != null) {
            radius = fence.radius;
        }
        circleOption.radius(radius);
        circleOption.stroke(2, ContextCompat.getColor(getContext(), R.color.main_blue));
        circleOption.fill(ContextCompat.getColor(getContext(), R.color.transparent_main_blue));
        circleOption.center(mapWrapper.getMapCenter());
        circle = mapWrapper.createCircle(circleOption);
        position = mapWrapper.getMapCenter();
    }

    /**
     * Recentres on the device and reapplies the current radius.
     */
    private void defaultPosition() {
        setPosition(getDefPosition(device));
        setRadius(radius);
    }

    /**
     * Lower and upper radius bounds in metres.
     */
    private int scaleX = 200;
    private int scaleY = 10000;
    /**
     * While true, the next seek bar change is ignored, so a programmatic setProgress does not
     * overwrite the radius.
     */
    private boolean initRadius = true;

    // Clamps the radius to [200, 10000] and syncs label, circle and seek bar
    private void setRadius(int radius) {
        // Clamps the radius, so 150 becomes 200 and 12000 becomes 10000. Values in between are
        // kept exactly, for example 750.
        radius = radius < scaleX ? scaleX : radius > scaleY ? scaleY : radius;
        this.radius = radius;
        LogUtils.d("scaled:" + this.radius);
        textRaduis.setText(this.radius + "m");
        circle.setRadius(this.radius);

        // Setting progress can call onProgressChanged synchronously. Only the first such echo is
        // skipped by initRadius. For 750 the bar shows step 2 (600 m) while the label keeps 750 on
        // that first call.
        seekbarRadius.setProgress(radiusToSeek(radius));
        initRadius = false;
    }

    private void initSeekBar() {
        // Max 49 gives 50 steps, mapping 0 to 200 m and 49 to 10000 m in 200 m increments.
        seekbarRadius.setMax(49);
        seekbarRadius.setOnSeekBarChangeListener(this);
    }

    /**
     * Converts a radius to a bar step. For example, 750 rounds down to 600, and 600 / 200 - 1
     * gives 2. The bounds 200 and 10000 give 0 and 49.
     */
    private int radiusToSeek(int radius) {
        radius = scaleRadius(radius);
        return radius / 200 - 1;
    }

    private int scaleRadius(int radius) {
        // Inside the bounds, the radius is rounded down to a multiple of 200. The bounds
        // themselves are already multiples.
        radius = radius < scaleX ? scaleX : radius > scaleY ? scaleY : radius / scaleX * scaleX;
        return radius;
    }

    /**
     * Keeps the current zoom and moves the circle explicitly rather than waiting for a map status
     * callback.
     */
    private void setPosition(LatLng pos) {
        position = pos;
        mapWrapper.moveTo(pos, mapWrapper.getZoomLevel());
        circle.setCenter(pos);
    }

    @Override
    public void onMapStatusChangedFinish(MapStatus mapStatus) {
        // After every finished pan or zoom, the map centre becomes the fence centre, keeping the
        // circle under the view's middle.
        position = mapStatus.target;
        circle.setCenter(position);
    }

    /**
     * Public counterpart of setPosition with the same effect.
     */
    public void refleshCenter(LatLng position) {
        this.position = position;
        mapWrapper.moveTo(position, mapWrapper.getZoomLevel());
        circle.setCenter(position);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Fires both for user drags and for programmatic setProgress calls from setRadius and the
        // zoom buttons. fromUser is not checked.
        int rad = seekToRadius(progress);
        handleSeekBarChanged(rad);
    }

    private int seekToRadius(int progress) {
        // Inverse of radiusToSeek on multiples of 200. For example, step 2 gives 600 and step 49
        // gives 10000.
        return (progress + 1) * 200;
    }

    // The first progress change comes from initialization and is ignored
    private void handleSeekBarChanged(int radius) {
        // Once initRadius is false, every later echo applies, including those from setRadius. A
        // second setRadius(750) that changes the bar can therefore end with radius 600.
        if (!initRadius) {
            this.radius = radius;
            LogUtils.d("scaled:" + this.radius);
            textRaduis.setText(this.radius + "m");
            circle.setRadius(this.radius);
        }
        initRadius = false;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvSubmit:
                // Main panel submit. A name is required, and a null position makes the click do
                // nothing.
                String name = nameEt.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    showInfoTip(getString(R.string.name_of_the_electronic_fence));
                    return;
                }
                if (position != null) {
                    // A centre with both coordinates under 0.15 is treated as having no fix and is
                    // rejected.
                    if ((position.getLon() < 0.15 && position.getLat() < 0.15)) {
                        Toast.makeText(getActivity(), getString(R.string.serviceside), Toast.LENGTH_LONG).show();
                        return;
                    }
                    // Six-decimal "lon,lat", the format makeSingleLatLng reads back, for example
                    // "106.943774,29.763230".
                    String points = TextUtil.getSixDecimal(position.getLon()) + "," +
                            TextUtil.getSixDecimal(position.getLat());

                    // Copies the alarm switches into the fence object before the update request.
                    if (fence != null) {
                        fence.inSwitch = inCB.isChecked();
                        fence.outSwitch = outCB.isChecked();
                    }
                    // Add for new fences, or update keyed by the fence's carFenceId. Failures have
                    // no handling here.
                    if (isAdd) {
                        add(FENCE_CIRCLE,
                                radius, points, name, inCB.isChecked(), outCB.isChecked(),
                                fleet_fenceCB.isChecked(), alarm_notificationCB.isChecked(), null, null, new OnClickListener() {
                                    @Override
                                    public void onSuccess(int fenceType, int fenceId) {
                                        if (getActivity() == null || getActivity().isFinishing())
                                            return;
                                        finishOrStartFenceManager();
                                    }

                                    @Override
                                    public void onFail() {

                                    }
                                });
                    } else {
                        update(fence.carFenceId, FENCE_CIRCLE, radius, points, name, inCB.isChecked(), outCB.isChecked(),
                                fleet_fenceCB.isChecked(), alarm_notificationCB.isChecked(), new OnClickListener() {
                                    @Override
                                    public void onSuccess(int fenceType, int fenceId) {
                                        if (getActivity() == null || getActivity().isFinishing())
                                            return;
                                        finishOrStartFenceManager();
                                    }

                                    @Override
                                    public void onFail() {

                                    }
                                });
                    }
                }
                break;
            case R.id.tvDelete:
                // Delete is only possible for an existing fence. deleteSuccess closes the screen.
                if (fence != null) {
                    deleteLogic(fence);
                }
                break;
            case R.id.image_zoom_out:
                // Each minus or plus click moves the bar one step (200 m), within 0 to max. The
                // resulting onProgressChanged updates the radius and circle.
                if (seekbarRadius.getProgress() > 0) {
                    seekbarRadius.setProgress(seekbarRadius.getProgress() - 1);
                }
                break;
            case R.id.image_zoom_in:
                if (seekbarRadius.getProgress() < seekbarRadius.getMax()) {
                    seekbarRadius.setProgress(seekbarRadius.getProgress() + 1);
                }
                break;
            case R.id.tvReset:
                // Reapplies the entry-mode defaults through initData.
                initData();
                break;
            case R.id.fleet_fenceCB:
                // Checking the fleet box forces the alarm box on and shows its row. Unchecking
                // hides the row but keeps its layout space, and leaves the alarm box's state
                // unchanged.
                if (fleet_fenceCB.isChecked()) {
                    alarm_notificationCB.setChecked(true);
                    alarm_notificationLv.setVisibility(View.VISIBLE);
                    tvContact.setBackgroundResource(R.color.main_grey);
                } else {
                    alarm_notificationLv.setVisibility(View.INVISIBLE);
                    tvContact.setBackground(getResources().getDrawable(R.drawable.fence_other_bg));
                }
                break;
            case R.id.person_submitTv:
                // Single-car submit. After the fence is created, the current car id is bound to
                // the returned fence id. The activity finishes only when the response's ret is 1.
                if (single) {
                    String carFenceName = person_nameEt.getText().toString();
                    if (TextUtils.isEmpty(carFenceName)) {
                        showInfoTip(getString(R.string.name_of_the_electronic_fence));
                        return;
                    }

                    if ((position.getLon() < 0.15 && position.getLat() < 0.15)) {
                        Toast.makeText(getActivity(), getString(R.string.serviceside), Toast.LENGTH_LONG).show();
                        return;
                    }
                    String points = TextUtil.getSixDecimal(position.getLon()) + "," +
                            TextUtil.getSixDecimal(position.getLat());

                    add(FENCE_CIRCLE, radius, points, carFenceName, person_inCB.isChecked(),
                            person_outCB.isChecked(), fleet_fenceCB.isChecked(), alarm_notificationCB.isChecked(),
                            null, null, new OnCallbackListener() {
                                @Override
                                public void onSuccess(int sfsId) {
                                    showProgress();
                                    PosClient.getPosUrl().boundBatch(String.valueOf(sfsId), GlobalValue.Companion.getCarId(),
                                            GlobalValue.getToken()).enqueue(new Callback<BaseResponse<String>>() {
                                        @Override
                                        public void onResponse(Call<BaseResponse<String>> call, Response<BaseResponse<String>> response) {
                                            // Progress is hidden before the attachment check so it
                                            // never stays visible. A ret other than 1 shows
                                            // nothing further.
                                            hideProgress();
                                            if (!isAdded()) {
                                                return;
                                            }
                                            if ((response.body() != null) && (response.body().getRet() == 1)) {
                                                showToast(getString(R.string.setting_success));
                                                getActivity().finish();
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<BaseResponse<String>> call, Throwable t) {
                                            hideProgress();
                                            showToast(getString(R.string.fail));
                                        }
                                    });
                                }

                                @Override
                                public void onFail() {

                                }
                            });
                } else {
                    // Personal panel submit outside single mode. It uses the person_ fields but
                    // the shared supplier checkboxes.
                    String personalName = person_nameEt.getText().toString();
                    if (TextUtils.isEmpty(personalName)) {
                        showInfoTip(getString(R.string.name_of_the_electronic_fence));
                        return;
                    }
                    if (position != null) {
                        if ((position.getLon() < 0.15 && position.getLat() < 0.15)) {
                            Toast.makeText(getActivity(), getString(R.string.serviceside), Toast.LENGTH_LONG).show();
                            return;
                        }
                        String points = TextUtil.getSixDecimal(position.getLon()) + "," +
                                TextUtil.getSixDecimal(position.getLat());

                        add(FENCE_CIRCLE,
                                radius, points, personalName, person_inCB.isChecked(), person_outCB.isChecked(),
                                fleet_fenceCB.isChecked(), alarm_notificationCB.isChecked(), null, null, new OnClickListener() {
                                    @Override
                                    public void onSuccess(int fenceType, int fenceId) {
                                        if (getActivity() == null || getActivity().isFinishing())
                                            return;
                                        // Binds recorded cars in one batch when there are any.
                                        // Otherwise the screen closes at once.
                                        if (GlobalValue.Companion.getRecordBindCarIds().size() > 0) {
                                            createCarIdsAndBind(fenceId);
                                        } else {
                                            finishOrStartFenceManager();
                                        }

                                    }

                                    @Override
                                    public void onFail() {

                                    }
                                });
                        }
                    }
                break;
            case R.id.associationLy:
                // With the fleet box checked, the click is ignored. Otherwise the association flag
                // is set only when a fence exists.
                if (fleet_fenceCB.isChecked())
                    return;
                if (fence != null) {
                    FenceUserType.association = true;
                }else{
                    showErrorTip(getString(R.string.no_fence));
                }
                break;
            case R.id.ll_personal_association:
                return;
        }
    }

    /**
     * Like initLocationMyself, but only moves the camera at its default zoom. The fence centre
     * follows through onMapStatusChangedFinish.
     */
    private void inCenter() {
        if (RxLocationClient.Holder.isNull()) {
            RxLocationClient.Holder.create(getContext());
        }
        RxLocationClient.Holder.get().lastLocationObservable().compose(this.<Location>bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).take(1).subscribe(location -> {
            mapWrapper.moveTo(LocationUtil.resolveLatLng(location));
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (!isAdded()) {
                    return;
                }
                showErrorTip(getString(R.string.get_location_failed));
            }
        });
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        // Uses the first sensor value as the heading.
        double x = sensorEvent.values[SensorManager.DATA_X];
        // lastX is updated on every event, so the 1.0 threshold compares consecutive readings. A
        // slow drift of under 1.0 per event never triggers a redraw.
        if (Math.abs(x - lastX) > 1.0) {
            mCurrentDirection = (int) x;
            myLocationData = new MyLocationData.Builder()
                    .accuracy(mCurrentAccracy)
                    .direction(mCurrentDirection)
                    .latitude(mCurrentLat)
                    .longitude(mCurrentLon)
                    .build();
            mBaidu.setMyLocationData(myLocationData);
        }
        lastX = x;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }


    @Override
    public void onPositionItself() {
        // Centres on the user once both location permissions are granted. If they are denied, a
        // dialog whose button only dismisses it is shown.
        checkPermissions(() -> inCenter(), (perms, morePerms) ->
                        showRequiredPermissionDeniedDialog(perms, (dialog, which) -> dialog.dismiss())
                , Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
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
        // Recentres the fence on the device.
        defaultPosition();
    }

    /**
     * Changes the map zoom only. The radius buttons handled in onClick move the seek bar instead.
     */
    @Override
    protected void zoomIn() {
        mapWrapper.zoomIn();
    }


    @Override
    protected void zoomOut() {
        mapWrapper.zoomOut();
    }

    @Override
    protected void addSuccess() {
        super.addSuccess();
    }


    @Override
    protected void updateSuccess() {
        super.updateSuccess();
    }


    @Override
    protected void deleteSuccess() {
        super.deleteSuccess();
        // Clears the centre so no stale coordinates remain, then closes the host if it is still
        // attached.
        position = null;
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onDestroy() {
        if (mLocClient != null) {
            mLocClient.stop();
            // Nulling the client makes onResume and onPause skip it after destruction.
            mLocClient = null;
        }
        super.onDestroy();
    }

    /**
     * Receives each Baidu fix, about every 3 s. It updates only the user's position marker with
     * its accuracy radius, last heading and coordinates, never the fence centre.
     */
    public class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Ignores fixes that arrive when the map view is not bound.
            if (bdLocation == null || mv_bmapView == null) {
                return;
            }
            myLocationData = new MyLocationData.Builder()
                    .accuracy(bdLocation.getRadius())
                    .direction(mCurrentDirection)
                    .latitude(bdLocation.getLatitude())
                    .longitude(bdLocation.getLongitude())
                    .build();
            mBaidu.setMyLocationData(myLocationData);
        }
    }


    /**
     * Called only when at least one id is recorded, so trimming the trailing comma is safe. For
     * example, ids 12 and 34 give "12,34".
     */
    private void createCarIdsAndBind(int carFenceId) {
        StringBuilder buffer = new StringBuilder();
        for (String item : GlobalValue.Companion.getRecordBindCarIds()) {
            buffer.append(item).append(",");
        }

        String result = buffer.toString();
        result = result.substring(0, result.length() - 1);
        bindCarBatch(carFenceId, result);
    }

    /**
     * Binds all ids to the fence in one request. ret 1 counts as success and closes the screen.
     * Any other body, or a network failure, shows the failure toast.
     */
    private void bindCarBatch(int sfsId, String ids) {
        PosClient.getPosUrl().boundBatch(String.valueOf(sfsId), ids, GlobalValue.getToken()).enqueue(new Callback<BaseResponse<String>>() {
            @Override
            public void onResponse(Call<BaseResponse<String>> call, Response<BaseResponse<String>> response) {
                hideProgress();
                if (!isAdded()) {
                    return;
                }
                if ((response.body() != null) && (response.body().getRet() == 1)) {
                    showToast(getString(R.string.setting_success));
                    finishOrStartFenceManager();
                } else {
                    showToast(getString(R.string.fail));
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<String>> call, Throwable t) {
                hideProgress();
                showToast(getString(R.string.fail));
            }
        });
    }

    /**
     * requireActivity throws if the fragment is no longer attached.
     */
    private void finishOrStartFenceManager() {
        requireActivity().finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-registers the listener and restarts polling stopped in onPause.
        if (mLocClient != null) {
            mLocClient.registerLocationListener(myListener);
            mLocClient.restart();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the 3 s polling while the fragment is not visible.
        if (mLocClient != null) {
            mLocClient.stop();
        }
    }
}
