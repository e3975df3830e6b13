/*
 * Lets the user draw a polygon fence on a Baidu map by tapping its corners, then saves it through
 * the create, update and delete calls inherited from FenceBaseFragment. The fence and device
 * passed in as arguments choose the mode: with a fence the screen edits it and submit updates it,
 * without one it creates a new fence. Each map tap adds to the shared points list and redraws the
 * whole overlay from it. Submit requires 3 to 10 corners and a name. In single-car mode a separate
 * panel is shown, and a saved fence is then bound to one or more cars through boundBatch.
 */
package com.valrevan.gps.module.fence;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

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
import com.valrevan.gps.map.MapFactory;
import com.valrevan.gps.map.base.IBitmapDescriptor;
import com.valrevan.gps.map.base.LatLng;
import com.valrevan.gps.map.overlay.options.MarkerOptionDelegate;
import com.valrevan.gps.map.overlay.options.PolygonOptionsDelegate;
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

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 电子围栏
 */
public class PolyFragment extends FenceBaseFragment implements View.OnClickListener,
    SensorEventListener, PositionItselfView.OnPositionItselfListener, PositionCarView.OnPositionCarListener, ZoomView.OnZoomListener {
  private static final String[] LOCATION = {
    android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION
  };
  @BindView(R.id.mv_bmapView)
  TextureMapView mv_bmapView;
  @BindView(R.id.v_position_itself)
  com.valrevan.gps.widget.PositionItselfView positionItselfView;
  @BindView(R.id.v_position_car)
  com.valrevan.gps.widget.PositionCarView positionCarView;
  @BindView(R.id.v_zoom)
  ZoomView zoomView;

  /**
   * Last count given to setDeviceCount, also shown in tvContact as "[n]".
   */
  private int isFenceCount;
  private CheckBox inCB;
  private CheckBox outCB;
  private BaiduMap mBaidu;
  private EditText nameEt;
  private FenceManager fence;
  private double mCurrentLat = 0.0;
  private double mCurrentLon = 0.0;
  private float mCurrentAccracy;
  private LocationClient mLocClient;
  private MyLocationData myLocationData;
  /**
   * Set only by the edit branches of initData; when true, tvSubmit calls update with
   * fence.carFenceId instead of add.
   */
  private boolean hasOldPoly;
  /**
   * Heading taken from the latest sensor event, reused by MyLocationListener so a new location fix
   * keeps the current direction.
   */
  private int mCurrentDirection = 0;
  /**
   * Registered with mLocClient in initMyPosition and registered again on each onResume before the
   * client restarts.
   */
  private MyLocationListener myListener = new MyLocationListener();
  private TextView tvContact;
  private CheckBox fleet_fenceCB;
  private CheckBox alarm_notificationCB;
  private LinearLayout supplierLv;
  private LinearLayout alarm_notificationLv;
  private Device device;
  /**
   * Shared marker image for every corner; it must be built by prepareMarkerDescriptor before
   * initData draws an existing polygon.
   */
  private IBitmapDescriptor markerDescriptor = null;
  /**
   * Corners in tap order. Drawing, submit validation and serialization all read this one list, and
   * reset and delete clear it.
   */
  private List<LatLng> points = new ArrayList<>();
  /**
   * Map center recorded at the last tap; cleared on reset and after delete.
   */
  private LatLng position = null;
  /**
   * 2 when a fence argument exists (edit), otherwise 1 (create); set in initView and read by
   * initData.
   */
  private int mFenceEnterType;
  @BindView(R.id.poly_panel_layout)
  LinearLayout poly_panel_layout;
  //个人车辆电子围栏
  @BindView(R.id.person_outCB)
  CheckBox person_outCB;
  @BindView(R.id.person_inCB)
  CheckBox person_inCB;
  @BindView(R.id.person_nameEt)
  EditText person_nameEt;
  @BindView(R.id.person_submitTv)
  TextView person_submitTv;

  @BindView(R.id.tv_contact_number)
  TextView tvContactNumber;

  Unbinder unbinder;

  @BindView(R.id.ll_personal_association)
  LinearLayout llPersonalAssociation;

  @BindView(R.id.personal_car_fenceLv)
  LinearLayout personal_car_fenceLv;
  private LinearLayout assocaitionLy;

  /**
   * Previous first sensor value, kept so small heading changes do not rebuild the location data.
   */
  private Double lastX = 0.0;

  public PolyFragment() {
  }

  /**
   * Packs the fence under "geo_id" and the device under "device"; onCreate reads them back with
   * the same keys, so both must stay in step. A null fence means create mode.
   */
  public static PolyFragment newInstance(FenceManager fence, Device device) {
    PolyFragment fragment = new PolyFragment();
    Bundle args = new Bundle();
    args.putParcelable("geo_id", fence);
    args.putParcelable("device", device);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Single-car flag copied from FenceActivity; it switches initView to the personal panel and
   * picks the branch of the person_submitTv handler.
   */
  private boolean single;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    fence = getArguments().getParcelable("geo_id");
    device = getArguments().getParcelable("device");
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    if (inflater == null) {
      return null;
    }
    return inflater.inflate(R.layout.fragment_fence_poly_baidu, container, false);
  }

  /**
   * Order matters: views are bound before initView touches them, initView sets mFenceEnterType and
   * the text fields before initData uses them, the marker image exists before initData draws
   * corners, and initSupplier runs after initData so its contact-button styling wins.
   */
  @Override
  public void onViewCreated(MapDelegate mapWrapper, @NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(mapWrapper, view, savedInstanceState);
    unbinder = ButterKnife.bind(this, view);
    initIntent();
    initView(view);
    prepareMarkerDescriptor();
    initData();
    initSupplier();
    initBaiduMap();
    initPermissionView(view);
    // From here on every tap on the map reaches onMapClick and adds a corner.
    mapWrapper.getListenerManager().setMapClickListener(this);
  }

  /**
   * Does nothing if the activity is gone or finishing, so single stays false. The cast assumes the
   * host is a FenceActivity.
   */
  private void initIntent() {
    if (getActivity() != null && !getActivity().isFinishing()) {
      single = ((FenceActivity) getActivity()).getSingleCarFence();
    }
  }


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
    assocaitionLy = view.findViewById(R.id.associationLy);
    assocaitionLy.setOnClickListener(this);

    llPersonalAssociation.setOnClickListener(this);
    // Shows how many car ids are queued for binding in GlobalValue, e.g. two ids gives "[2]".
    tvContactNumber.setText("[" + GlobalValue.Companion.getRecordBindCarIds().size() + "]");

    if (fence != null) {
      mFenceEnterType = 2;
    } else {
      mFenceEnterType = 1;
    }

    // Single-car mode hides the fleet panel and prefills the personal name with the machine name
    // plus the current time with its dashes removed.
    if (single) {
      poly_panel_layout.setVisibility(View.GONE);
      personal_car_fenceLv.setVisibility(View.VISIBLE);
      llPersonalAssociation.setVisibility(View.GONE);
      if (device != null) {
        String name = GlobalValue.Companion.getMachineName() + DateUtils.getCurrentTime().replace("-", "");
        person_nameEt.setText(name);
        person_nameEt.setSelection(name.length());
      }
    }

    positionCarView.setMListener(this);
    positionItselfView.setMListener(this);
    zoomView.setMListener(this);
    // Tapping the self-position button sets its status and then resets it right away.
    positionItselfView.setOnClickListener((View v) -> {
      positionItselfView.setPositionItselfStatus();
      positionItselfView.resetPositionItselfStatus();
    });
    positionCarView.setOnClickListener(v -> positionCarView.setPositionCarStatus());
  }

  private void initBaiduMap() {
    mv_bmapView.showZoomControls(false);
    mBaidu = mv_bmapView.getMap();
    mBaidu.getUiSettings().setCompassEnabled(false);
    // My-location display is only turned on once the map has finished loading.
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
   * 定位
   */
  private void initMyPosition() {
    // The client asks for GPS, returns coordinates in the bd09ll system and reports every 3000 ms,
    // i.e. every 3 seconds. Each fix arrives at MyLocationListener.
    if (getActivity() != null && !getActivity().isFinishing()) {
      mLocClient = new LocationClient(getActivity());
      mLocClient.registerLocationListener(myListener);
      LocationClientOption option = new LocationClientOption();
      option.setOpenGps(true);
      option.setCoorType("bd09ll");
      option.setScanSpan(3000);
      mLocClient.setLocOption(option);
      mLocClient.start();
    } else {
      // With no live activity no client is created, so the lifecycle methods skip their location
      // steps because mLocClient is null.
      Toast.makeText(getActivity(), getString(R.string.please_try_again_later), Toast.LENGTH_LONG).show();
    }
  }


  /**
   * Create mode puts the device marker on the map, centers on the device, prefills the name and
   * checks both enter and exit alarms. Edit mode parses the stored corner string, draws it,
   * centers on the first corner and copies name, switches and car count from the fence. tvReset
   * calls this again to restore the stored fence.
   */
  private void initData() {
    switch (mFenceEnterType) {
      case 1://create
        setDeviceCount(0);
        placeDeviceMarkers(mapWrapper);
        setDevicePosition(device);
        setName(GlobalValue.Companion.getMachineName() + DateUtils.getCurrentTime().replace("-", ""));
        setCheck(true, true);
        break;
      case 2://edit
        hasOldPoly = true;
        // With an empty stored points string nothing is drawn or filled in, and the fields keep
        // their layout defaults.
        if (!TextUtils.isEmpty(fence.points)) {
          points.addAll(makeLatLngList(fence.points));
          performPlacePoints();
          if (points != null && points.size() > 0) {
            movePosition(points.get(0));
          }
          setDevicePosition(device);
          setName(fence.name);
          setCheck(fence.inSwitch, fence.outSwitch);
          placeDeviceMarkers(mapWrapper);
          setDeviceCount(fence.carNum);
        }
        break;
      case 3:
        poly_panel_layout.setVisibility(View.GONE);
        personal_car_fenceLv.setVisibility(View.VISIBLE);
        String name = DateUtils.getCurrentTime().replace("-", "");
        person_nameEt.setText(name);
        if (EasyPermissions.hasPermissions(getContext(), android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION)) {
          //获取位置信息
          initLocationMyself();
        }
        break;
      case 4:
        hasOldPoly = true;
        if (!TextUtils.isEmpty(fence.points)) {
          points.addAll(makeLatLngList(fence.points));
          performPlacePoints();
          if (points != null && points.size() > 0) {
            movePosition(points.get(0));
          } else if (EasyPermissions.hasPermissions(getContext(), android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION)) {
            //获取位置信息
            initLocationMyself();
          }
          setName(fence.name);
          setCheck(fence.inSwitch, fence.outSwitch);
          setDeviceCount(fence.carNum);
        }
        break;
    }
  }

  /**
   * Parses "lon,lat;lon,lat;..." into points with latitude first. For example
   * "116.3,39.9;116.4,39.8" gives LatLng(39.9, 116.3) and LatLng(39.8, 116.4). Fewer than two ';'
   * segments returns null. A segment that does not split into exactly two parts is skipped, and a
   * non-numeric part throws NumberFormatException.
   */
  public List<LatLng> makeLatLngList(String latLngString) {
    String[] ss = latLngString.split(";");
    if (ss.length < 2) {
      return null;
    }
    List<LatLng> list = new ArrayList<>();
    for (String s : ss) {
      String[] point = s.split(",");
      if (point.length == 2) list.add(new LatLng(Double.parseDouble(point[1]), Double.parseDouble(point[0])));
    }
    return list;
  }

  private void movePosition(LatLng target) {
    // Always uses zoom level 14.
    mapWrapper.moveTo(target, 14);
  }

  /**
   * Creates the shared RxLocationClient holder the first time it is needed. Only the first
   * last-known location is used, the subscription ends with the fragment lifecycle, and the error
   * tip appears only while the fragment is still added.
   */
  private void initLocationMyself() {
    //获取位置信息
    if (RxLocationClient.Holder.isNull()) {
      RxLocationClient.Holder.create(getContext());
    }
    RxLocationClient.Holder.get().lastLocationObservable()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .take(1)
        .subscribe(location -> {
              mapWrapper.moveTo(LocationUtil.resolveLatLng(location), 16);
            },
            new Consumer<Throwable>() {
              @Override
              public void accept(Throwable throwable) throws Exception {
                if (PolyFragment.this.isAdded()) {
                  PolyFragment.this.showErrorTip(getString(R.string.get_location_failed));
                }
              }
            });
  }

  /**
   * For supplier users the contact button turns grey while a new fence is being made and gets the
   * normal background otherwise.
   */
  public void setDeviceCount(int count) {
    isFenceCount = count;
    tvContact.setText("[" + count + "]");
    if (FenceUserType.isSupplier) {
      if (FenceUserType.newFence) {//新增
        //联系0台按扭置灰
        tvContact.setBackgroundResource(R.color.main_grey);
      } else {
        tvContact.setBackground(getResources().getDrawable(R.drawable.fence_other_bg));
      }
    }
  }

  private void setName(String nameText) {
    nameEt.setText(nameText);
  }

  private void setCheck(boolean inSwitch, boolean outSwitch) {
    inCB.setChecked(inSwitch);
    outCB.setChecked(outSwitch);
  }

  /**
   * Centers on the device at zoom 16; the position comes from getDefPosition in the base class.
   */
  private void setDevicePosition(Device entity) {
    mapWrapper.moveTo(getDefPosition(entity), 16);
  }

  /**
   * Anchor (.5, 1) puts the bottom-center of the icon on the device position.
   */
  private void placeDeviceMarkers(MapDelegate mapWrapper) {
    final MarkerOptionDelegate markerOptionDelegate = mapWrapper.getOptionsFactory().newMarkerOptions();
    markerOptionDelegate.icon(descriptor(device));
    markerOptionDelegate.anchor(.5f, 1);
    markerOptionDelegate.position(getDefPosition(device));
    mapWrapper.createMarker(markerOptionDelegate);
  }

  /**
   * Removes all overlays and blanks the name but keeps the current zoom; points is not cleared
   * here.
   */
  public void refleshCenter(LatLng target) {
    mapWrapper.clear();
    setName("");
    mapWrapper.moveTo(target, mapWrapper.getZoomLevel());
  }

  /**
   * Inflates the car_icon layout with the stopper drawable and turns that view into one bitmap
   * descriptor used by every corner marker.
   */
  private void prepareMarkerDescriptor() {
    View ve = LayoutInflater.from(getContext()).inflate(R.layout.car_icon, null, false);
    ImageView carSrc = ve.findViewById(R.id.iv_carSrc);
    carSrc.setImageResource(R.drawable.icon_history_stopper);

    markerDescriptor = MapFactory.Companion.createBitmapDescriptor(ve);
  }

  /**
   * Suppliers see the fleet options. An existing fleet fence (fenceType 1) checks fleet and copies
   * pushSubFlag into the alarm box, a fenceType 0 fence hides the options and unchecks both, and a
   * new fence shows both checked. Other users get both unchecked and the options hidden.
   */
  private void initSupplier() {
    if (FenceUserType.isSupplier) {//供应商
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
      } else {//新增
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
   * The map has no per-overlay removal here, so each tap clears everything and redraws the device
   * marker, every corner and the polygon from points. A null tap is ignored.
   */
  @Override
  public void onMapClick(LatLng latLng) {
    super.onMapClick(latLng);
    if (latLng == null) return;
    points.add(latLng);
    position = mapWrapper.getMapCenter();
    mapWrapper.clear();
    placeDeviceMarkers(mapWrapper);
    performPlacePoints();
  }

  /**
   * Adds one marker per corner and then a filled polygon through all corners in list order, with a
   * stroke of width 2. Returns early when no map wrapper is set yet.
   */
  private void performPlacePoints() {
    if (mapWrapper == null) return;

    for (LatLng point : points) {
      addMarker(point, markerDescriptor);
    }

    PolygonOptionsDelegate polygonOptionsDelegate = mapWrapper.getOptionsFactory().newPolygonOptions();
    polygonOptionsDelegate.fillColor(ContextCompat.getColor(getContext(), R.color.transparent_main_blue));
    polygonOptionsDelegate.points(points);
    polygonOptionsDelegate.stroke(2, ContextCompat.getColor(getContext(), R.color.main_blue));

    mapWrapper.createPolygon(polygonOptionsDelegate);
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.tvReset:
        // Editing: restores the stored fence by running initData again. Because points was cleared
        // first, the stored corners are not added twice.
        if (fence != null) {
          points.clear();
          position = null;
          mapWrapper.clear();
          initData();
        } else {
          // Creating: starts over with only the device marker, a blank name and both alarms
          // unchecked.
          points.clear();
          position = null;
          mapWrapper.clear();
          placeDeviceMarkers(mapWrapper);
          prepareMarkerDescriptor();

          setName("");
          setCheck(false, false);
        }
        break;
      case R.id.tvSubmit:
        // Corner count must be between 3 and 10 inclusive; e.g. 2 or 11 corners shows a toast and
        // sends nothing.
        if (points.size() < 3) {
          showToast(getString(R.string.tip_pattern_lock_length_limit));
          return;
        }
        if (points.size() > 10) {
          showToast(getString(R.string.poly_points_size));
          return;
        }
        String name = nameEt.getText().toString();
        if (TextUtils.isEmpty(name)) {
          showInfoTip(getString(R.string.name_of_the_electronic_fence));
          return;
        }
        // Corners are serialized by TextUtil.makeString; this local hides the position field for
        // the rest of the case.
        String position = TextUtil.makeString(points);
        if (fence != null) {
          fence.inSwitch = inCB.isChecked();
          fence.outSwitch = outCB.isChecked();
        }
        // On success either call returns to the previous screen, unless the activity is already
        // gone or finishing.
        if (!hasOldPoly) {
          add(1, 200, position, name, inCB.isChecked(), outCB.isChecked(), fleet_fenceCB.isChecked(), alarm_notificationCB.isChecked(), null, null,
              new FenceBaseFragment.OnClickListener() {
                @Override
                public void onSuccess(int type, int id) {
                  if (PolyFragment.this.getActivity() == null || PolyFragment.this.getActivity().isFinishing()) {
                    return;
                  }
                  PolyFragment.this.getActivity().onBackPressed();
                }

                @Override
                public void onFail() {

                }
              });
        } else {
          update(fence.carFenceId, 1, 200, position, name, inCB.isChecked(), outCB.isChecked(), fleet_fenceCB.isChecked(), alarm_notificationCB.isChecked(),
              new FenceBaseFragment.OnClickListener() {
                @Override
                public void onSuccess(int type, int id) {
                  if (PolyFragment.this.getActivity() == null || PolyFragment.this.getActivity().isFinishing()) {
                    return;
                  }
                  PolyFragment.this.getActivity().onBackPressed();
                }

                @Override
                public void onFail() {

                }
              });
        }
        break;
      case R.id.tvDelete:
        if (fence != null) {
          deleteLogic(fence);
        }
        break;
      // Ignored while fleet fence is checked. Otherwise, when editing, it only sets the static
      // FenceUserType.association flag.
      case R.id.associationLy:
        if (fleet_fenceCB.isChecked()) {
          return;
        }
        if (fence != null) {
          FenceUserType.association = true;
        } else {
          showErrorTip(getString(R.string.no_fence));
        }
        break;
      // Keeps the alarm box tied to the fleet box: unchecking fleet also unchecks and hides the
      // alarm, and checking fleet checks it again and greys out the contact button.
      case R.id.fleet_fenceCB:
        if (!fleet_fenceCB.isChecked()) {
          alarm_notificationCB.setChecked(false);
          alarm_notificationLv.setVisibility(View.INVISIBLE);
          tvContact.setBackground(getResources().getDrawable(R.drawable.fence_other_bg));
        } else {
          alarm_notificationCB.setChecked(true);
          alarm_notificationLv.setVisibility(View.VISIBLE);
          tvContact.setBackgroundResource(R.color.main_grey);
        }
        break;
      case R.id.person_submitTv:
        // Single-car path: after the fence is created, its returned id is bound to the current car
        // through boundBatch. The screen closes only when the server answers with ret 1, and a
        // network failure shows a fail toast.
        if (single) {
          if (points.size() < 3) {
            showToast(getString(R.string.tip_pattern_lock_length_limit));
            return;
          }

          if (points.size() > 10) {
            showToast(getString(R.string.poly_points_size));
            return;
          }

          String nameText = person_nameEt.getText().toString();
          if (TextUtils.isEmpty(nameText)) {
            showInfoTip(getString(R.string.name_of_the_electronic_fence));
            return;
          }

          String pointString = TextUtil.makeString(points);
          // These writes to fence come from the fleet panel boxes, while the add request below
          // uses the personal boxes.
          if (fence != null) {
            fence.inSwitch = inCB.isChecked();
            fence.outSwitch = outCB.isChecked();
          }

          add(1, 200, pointString, nameText, person_inCB.isChecked(), person_outCB.isChecked(),
              fleet_fenceCB.isChecked(),
              alarm_notificationCB.isChecked(), null, null, new OnCallbackListener() {
                @Override
                public void onSuccess(int fenceId) {
                  PolyFragment.this.showProgress();
                  PosClient.getPosUrl().boundBatch(fenceId + "", GlobalValue.Companion.getCarId(), GlobalValue.getToken())
                      .enqueue(new Callback<BaseResponse<String>>() {
                        @Override
                        public void onResponse(Call<BaseResponse<String>> call, Response<BaseResponse<String>> response) {
                          PolyFragment.this.hideProgress();
                          if (response.body() != null && response.body().getRet() == 1) {
                            PolyFragment.this.showToast(getString(R.string.setting_success));
                            PolyFragment.this.finishOrStartFenceManager();
                          }
                        }

                        @Override
                        public void onFailure(Call<BaseResponse<String>> call, Throwable t) {
                          PolyFragment.this.hideProgress();
                          PolyFragment.this.showToast(getString(R.string.fail));
                        }
                      });
                }

                @Override
                public void onFail() {

                }
              });
        } else {
          if (points.size() < 3) {
            showToast(getString(R.string.tip_pattern_lock_length_limit));
            return;
          }

          if (points.size() > 10) {
            showToast(getString(R.string.poly_points_size));
            return;
          }
          String nameText = person_nameEt.getText().toString();
          if (TextUtils.isEmpty(nameText)) {
            showInfoTip(getString(R.string.name_of_the_electronic_fence));
            return;
          }

          String pointString = TextUtil.makeString(points);
          // Multi-car path: after creation, any car ids recorded in GlobalValue are joined and
          // bound to the new fence; with none recorded the activity simply finishes.
          add(1, 200, pointString, nameText, person_inCB.isChecked(), person_outCB.isChecked(),
              fleet_fenceCB.isChecked(),
              alarm_notificationCB.isChecked(), null, null, new FenceBaseFragment.OnClickListener() {
                @Override
                public void onSuccess(int type, int fenceId) {
                  if (PolyFragment.this.getActivity() == null || PolyFragment.this.getActivity().isFinishing()) {
                    return;
                  }
                  if (GlobalValue.Companion.getRecordBindCarIds().size() > 0) {
                    //联系监控对象
                    PolyFragment.this.createCarIdsAndBind(fenceId);
                  } else {
                    PolyFragment.this.finishOrStartFenceManager();
                  }
                }

                @Override
                public void onFail() {
                }
              });
        }
        break;
      case R.id.ll_personal_association:
        if (fleet_fenceCB.isChecked()) {
          return;
        }
        break;
    }
  }

  /**
   * Same as initLocationMyself, but it keeps the current zoom instead of zooming to 16.
   */
  private void inCenter() {
    if (RxLocationClient.Holder.isNull()) {
      RxLocationClient.Holder.create(getContext());
    }
    RxLocationClient.Holder.get().lastLocationObservable()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .take(1)
        .subscribe(location -> {
              mapWrapper.moveTo(LocationUtil.resolveLatLng(location));
            },
            new Consumer<Throwable>() {
              @Override
              public void accept(Throwable throwable) throws Exception {
                if (PolyFragment.this.isAdded()) {
                  PolyFragment.this.showErrorTip(getString(R.string.get_location_failed));
                }
              }
            });
  }

  /**
   * Rebuilds the location data only when the first sensor value moves by more than 1.0 from the
   * previous event. For example, with lastX 10.0, a value of 11.5 updates the heading and 10.8
   * does not. lastX is updated on every event, so a steady drift of 0.5 per event never passes the
   * threshold.
   */
  @Override
  public void onSensorChanged(SensorEvent event) {
    double x = event.values[0];
    if (Math.abs(x - lastX) > 1.0) {
      mCurrentDirection = (int) x;
      myLocationData = new MyLocationData.Builder()
          .accuracy(mCurrentAccracy)
          .direction(mCurrentDirection)
          .latitude(mCurrentLat)
          .longitude(mCurrentLon).build();
      mBaidu.setMyLocationData(myLocationData);
    }
    lastX = x;
  }

  @Override
  public void onAccuracyChanged(Sensor sensor, int accuracy) {

  }

  /**
   * Pushes each Baidu fix to the map's my-location layer, using the fix radius as accuracy and the
   * heading from the last sensor event. Fixes that arrive after the map view is gone are dropped.
   */
  public class MyLocationListener implements BDLocationListener {
    @Override
    public void onReceiveLocation(BDLocation location) {
      if (location == null || mv_bmapView == null) {
        return;
      }

      myLocationData = new MyLocationData.Builder()
          .accuracy(location.getRadius())
          .direction(mCurrentDirection)
          .latitude(location.getLatitude())
          .longitude(location.getLongitude()).build();

      mBaidu.setMyLocationData(myLocationData);
    }
  }

  /**
   * Centers on the user only after both location permissions are granted; a denial shows the
   * required-permission dialog, which just closes.
   */
  @Override
  public void onPositionItself() {
    checkPermissions(this::inCenter,
        (deniedList, isAllDenied) -> showRequiredPermissionDeniedDialog(deniedList, (dialog, which) -> dialog.dismiss()),
        android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION);
  }

  @Override
  public void onZoomIn() {
    zoomIn();
  }

  @Override
  public void onZoomOut() {
    zoomOut();
  }

  /**
   * Re-centers on the device and keeps the current zoom.
   */
  @Override
  public void onPositionCar() {
    mapWrapper.moveTo(getDefPosition(device), mapWrapper.getZoomLevel());
  }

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

  /**
   * After a successful delete the local corners are dropped and the host activity closes.
   */
  @Override
  protected void deleteSuccess() {
    super.deleteSuccess();
    points.clear();
    position = null;
    if (getActivity() != null) {
      getActivity().finish();
    }
  }

  /**
   * Stops location updates and releases ButterKnife bindings before the base class is destroyed.
   */
  @Override
  public void onDestroy() {
    if (mLocClient != null) {
      mLocClient.stop();
      mLocClient = null;
    }
    if (unbinder != null) {
      unbinder.unbind();
    }
    super.onDestroy();
  }

  /**
   * Joins the recorded ids with commas and cuts the trailing one: ["7", "9"] gives "7,9," and then
   * "7,9". It is only called when at least one id is recorded, so a comma is always found.
   */
  private void createCarIdsAndBind(int fenceId) {
    StringBuilder sb = new StringBuilder();
    for (String id : GlobalValue.Companion.getRecordBindCarIds()) {
      sb.append(id).append(",");
    }

    String carIds = sb.toString();
    int lastCommaPos = carIds.lastIndexOf(",");
    carIds = carIds.substring(0, lastCommaPos);

    bindCarBatch(fenceId, carIds);
  }

  /**
   * Closes the screen only when the response has ret 1; other replies just hide the progress
   * indicator.
   */
  private void bindCarBatch(int fenceId, String carIds) {
    PosClient.getPosUrl().boundBatch(fenceId + "", carIds, GlobalValue.getToken())
        .enqueue(new Callback<BaseResponse<String>>() {

          @Override
          public void onResponse(Call<BaseResponse<String>> call, Response<BaseResponse<String>> response) {
            PolyFragment.this.hideProgress();
            if (response.body() != null && response.body().getRet() == 1) {
              showToast(getString(R.string.setting_success));
              finishOrStartFenceManager();
            }
          }

          @Override
          public void onFailure(Call<BaseResponse<String>> call, Throwable t) {
            PolyFragment.this.hideProgress();
            showToast(getString(R.string.fail));
          }
        });
  }

  private void finishOrStartFenceManager() {
    requireActivity().finish();
  }

  /**
   * Registers the listener again and restarts the client so location updates resume after onPause
   * stopped them.
   */
  @Override
  public void onResume() {
    super.onResume();
    if (mLocClient != null) {
      mLocClient.registerLocationListener(myListener);
      mLocClient.restart();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    if (mLocClient != null) {
      mLocClient.stop();
    }
  }

  private void initPermissionView(View __) {

  }
}
