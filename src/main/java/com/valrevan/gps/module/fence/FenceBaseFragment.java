/*
 * Creates, updates and deletes electronic fences on the server through PosClient with Retrofit
 * async calls, then reports back to the caller and refreshes the map. Each create or update first
 * needs at least one of the in and out alarm switches on. It then shows a progress indicator and
 * hides it again in every response and failure callback. Create and update store the chosen fence
 * type in a shared field, and their callbacks read it back. Delete goes through a confirmation
 * dialog, clears the map and calls the deleteSuccess hook.
 */
package com.valrevan.gps.module.fence;

import com.valrevan.R;
import com.valrevan.gps.bean.CreateFence;
import com.valrevan.gps.bean.Device;
import com.valrevan.gps.bean.DeviceStatus;
import com.valrevan.gps.bean.FenceManager;
import com.valrevan.gps.map.baidu.BMarkerUtils;
import com.valrevan.gps.map.base.IBitmapDescriptor;
import com.valrevan.gps.map.base.LatLng;
import com.valrevan.gps.module.fence.base.BaseMapFragment;
import com.valrevan.gps.network.base.BaseResponse;
import com.valrevan.gps.network.java.PosClient;
import com.valrevan.gps.persistence.GlobalValue;
import com.valrevan.gps.widget.CommonDialog;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * <p>处理电子围栏的增、删、改</p>
 */
public class FenceBaseFragment extends BaseMapFragment {

    /**
     * Creates a fence and parses the raw JSON response by hand. listener.onSuccess gets carFenceId
     * only when ret is 1. listener.onFail is called only from onFailure; a non-1 ret or a null
     * body shows a failure toast, and a parse exception only prints its stack trace.
     */
    protected void add(int type, int radius, String latlng, String fenceName, boolean mode, boolean outin, boolean fleet_fenceCB, boolean alarm_notificationCB, String adcode, String areaName, final OnCallbackListener listener) {
        // mode is the entering alarm and outin the leaving alarm; with both off, nothing is sent
        // and no progress indicator is shown.
        if (!mode && !outin) {
            showToast(getString(R.string.no_choose_out_in_tip));
            return;
        }
        showProgress();
        // The fleet flag goes out as 1 or 0, while the alarm notification flag goes out as a
        // boolean.
        Call<ResponseBody> call = PosClient.getPosUrl().addSettingFenceByUserTest(type, radius, latlng, GlobalValue.getToken(), fenceName, mode, outin, GlobalValue.getMapType(), fleet_fenceCB ? 1 : 0, alarm_notificationCB,adcode,areaName);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideProgress();
                if (response.body() != null) {
                    try {
                        // A Retrofit body can be read only once. The bytes are decoded with the
                        // platform default charset.
                        String json = new String(response.body().bytes());
                        JSONObject jsonObject = new JSONObject(json);
                        int ret = jsonObject.getInt("ret");
                        if (ret == 1) {
                            showToast(getString(R.string.setting_success));
                            JSONObject data = jsonObject.getJSONObject("data");
                            int fenceId = data.getInt("carFenceId");
                            listener.onSuccess(fenceId);
                        } else {
                            showToast(getString(R.string.fail));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    showToast(getString(R.string.fail));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideProgress();
                showToast(getString(R.string.fail));
                listener.onFail();
            }
        });

    }

    /**
     * Creates a fence with a typed BaseResponse. On success it passes the fence type and the new
     * carFenceId to the listener. A null body, null data or a ret other than 1 returns after
     * hiding progress, with no toast and no listener call.
     */
    protected void add(int type, int radius, String latlng, String fenceName, boolean mode, boolean outin, boolean fleet_fenceCB, boolean alarm_notificationCB, String adcode, String areaName, final OnClickListener listener) {
        if (!mode && !outin) {
            showToast(getString(R.string.no_choose_out_in_tip));
            return;
        }
        showProgress();
        // Set before the call is queued, because the response callback reads this field rather
        // than a local. For example, fleet_fenceCB true gives fenceType 1, and that 1 is later
        // passed to onSuccess.
        fenceType = 0;
        if (fleet_fenceCB) {
            fenceType = 1;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("radius", radius);
        map.put("points", latlng);
        map.put("name", fenceName);
        // The server keys are inSwitch for mode and outSwitch for outin; keep this mapping the
        // same as in update.
        map.put("inSwitch", mode);
        map.put("outSwitch", outin);
        map.put("mapType", GlobalValue.getMapType());
        map.put("fenceType", fenceType);
        map.put("pushSubFlag", alarm_notificationCB);
        map.put("adcode",adcode);
        map.put("areaName", areaName);
        Call<BaseResponse<CreateFence>> call = PosClient.getPosUrl().addSettingFenceByUser(GlobalValue.getToken(), map);
        call.enqueue(new Callback<BaseResponse<CreateFence>>() {
            @Override
            public void onResponse(Call<BaseResponse<CreateFence>> call, Response<BaseResponse<CreateFence>> response) {
                hideProgress();
                // All three checks are needed: a 200 response can still carry a null body, null
                // data or a failing ret.
                if (response.body() == null || response.body().getData() == null || response.body().getRet() != 1) return;
                showToast(getString(R.string.setting_success));
                listener.onSuccess(fenceType, response.body().getData().getCarFenceId());
            }

            @Override
            public void onFailure(Call<BaseResponse<CreateFence>> call, Throwable t) {
                hideProgress();
                showToast(getString(R.string.fail));
                listener.onFail();
            }
        });
    }

    protected void addSuccess(){

    }

    /**
     * Updates an existing fence by its string id. It uses the same fields as the map-based add but
     * without adcode and areaName. Unlike add, a null body or a failing ret also calls
     * listener.onFail.
     */
    protected void update(String fenceId, int type, int radius, String latlng, String fenceName, boolean mode, boolean outin, boolean fleet_fenceCB, boolean alarm_notificationCB, final OnClickListener listener) {
        if (!mode && !outin) {
            showToast(getString(R.string.no_choose_out_in_tip));
            return;
        }
        showProgress();
        fenceType = 0;
        if (fleet_fenceCB) {
            fenceType = 1;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("carFenceId", fenceId);
        map.put("type", type);
        map.put("radius", radius);
        map.put("points", latlng);
        map.put("name", fenceName);
        map.put("inSwitch", mode);
        map.put("outSwitch", outin);
        map.put("mapType", GlobalValue.getMapType());
        map.put("fenceType", fenceType);
        map.put("pushSubFlag", alarm_notificationCB);
        Call<BaseResponse<String>> call = PosClient.getPosUrl().updateSettingFenceByUser(GlobalValue.getToken(), map);
        call.enqueue(new Callback<BaseResponse<String>>() {
            @Override
            public void onResponse(Call<BaseResponse<String>> call, Response<BaseResponse<String>> response) {
                hideProgress();
                if (response.body() == null || response.body().getRet() != 1) {
                    showToast(getString(R.string.fail));
                    listener.onFail();
                    return;
                }
                showToast(getString(R.string.setting_success));
                // The update response carries no fence id here, so 0 is passed as the id.
                listener.onSuccess(fenceType, 0);
            }

            @Override
            public void onFailure(Call<BaseResponse<String>> call, Throwable t) {
                hideProgress();
                showToast(getString(R.string.fail));
                listener.onFail();
            }
        });
    }

    protected void updateSuccess(){

    }

    /**
     * The tip depends on carNum. At 0 it names the fence; otherwise it shows the count between two
     * texts, e.g. carNum 3 gives start text + "3" + end text. Only at 0 does the positive button
     * delete.
     */
    protected void deleteLogic(FenceManager fence) {
        String string;
        if (fence.carNum == 0) {
            string = getString(R.string.tips_delete_fence) + fence.name;
        } else {
            string = getString(R.string.fence_delete_refuse_start) + fence.carNum + getString(R.string.fence_delete_refuse_end);
        }
        new CommonDialog(getActivity())
                .setTipsText(string)
                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        if (fence.carNum == 0) delete(fence.carFenceId);
                    }

                    @Override
                    public void onCancel() {

                    }
                }).show();

    }

    /**
     * Sends a single id under the carFenceIds key. The success path runs for any non-null body,
     * whatever its ret value.
     */
    protected void delete(String carFenceId) {
        showProgress();
        Map<String, Object> map = new HashMap<>();
        map.put("carFenceIds", carFenceId);
        Call<BaseResponse<String>> call = PosClient.getPosUrl().delSettingFence(GlobalValue.getToken(), map);
        call.enqueue(new Callback<BaseResponse<String>>() {
            @Override
            public void onResponse(Call<BaseResponse<String>> call, Response<BaseResponse<String>> response) {
                hideProgress();
                if (response == null || response.body() == null) return;
                // Clears the map wrapper before the deleteSuccess hook runs, so a subclass that
                // overrides the hook can redraw the remaining fences.
                mapWrapper.clear();
                deleteSuccess();
                showInfoTip(getResources().getString(R.string.delete_success));
            }

            @Override
            public void onFailure(Call<BaseResponse<String>> call, Throwable t) {
                hideProgress();
                showErrorTip(getString(R.string.fail));
            }
        });
    }

    /**
     * Empty hook that subclasses override; delete calls it after the map is cleared.
     */
    protected void deleteSuccess(){

    }

    @Override
    protected int getMapRes() {
        // The same map view id that the fragment's view binding stores in mv_bmapView.
        return R.id.mv_bmapView;
    }

    private OnClickListener listener;
    /**
     * Last fence type worked out by add or update: 1 when the fleet box is checked, else 0. Both
     * methods write it, so an overlapping call can change the value a pending callback reports.
     */
    private int fenceType;

    /**
     * Callback for the map-based add and for update; onSuccess receives the fence type and the
     * fence id, which is 0 after update.
     */
    public interface OnClickListener {
        void onSuccess(int fenceType, int fenceId);

        void onFail();
    }

    /**
     * Callback for the JSON-parsing add, which reports only the new fence id.
     */
    public interface OnCallbackListener {
        void onSuccess(int fenceId);

        void onFail();
    }

    /**
     * Ignores item and builds the marker from the global device status and car type.
     */
    protected IBitmapDescriptor descriptor(Device item) {
        DeviceStatus status = GlobalValue.Companion.getDeviceStatus();
        return BMarkerUtils.INSTANCE.createDeviceBitmapDescriptor(GlobalValue.Companion.getCarType(), status, false, false);
    }

    /**
     * Returns null when no global device status is set; callers must handle that. Otherwise it
     * builds the position from the status's getLatc and getLonc.
     */
    protected LatLng getDefPosition(Device item) {
        LatLng position = null;
        DeviceStatus status = GlobalValue.Companion.getDeviceStatus();
        if (status != null) {
            position = new LatLng(status.getLatc(), status.getLonc());
        }
        return position;
    }
}
