/*
 * Lists the electronic fences for the current car and lets the user bind or unbind them one at a
 * time or in a batch, create, edit and delete fences. Each resume calls loadData, which fills the
 * adapter from the server. In batch mode, the user's checkbox state (isCheck) is compared with the
 * server state (boundCar) to build comma-joined id lists for the bind and unbind requests. When
 * both lists are non-empty, the unbind request runs first and its success starts the bind request.
 * Static flags in FenceUserType are shared with other screens: some are read here, some are set
 * here, and onDestroy turns three of them off.
 */
package com.valrevan.gps.module.fence;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;
import com.qmuiteam.qmui.widget.popup.QMUIQuickAction;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.valrevan.R;
import com.valrevan.databinding.ActivityFenceManagerBinding;
import com.valrevan.gps.bean.Device;
import com.valrevan.gps.bean.FenceManager;
import com.valrevan.gps.constant.FenceUserType;
import com.valrevan.gps.core.base.BaseActivity;
import com.valrevan.gps.module.fence.adapter.ElectronicFenceAdapter;
import com.valrevan.gps.network.base.BaseResponse;
import com.valrevan.gps.network.java.PosClient;
import com.valrevan.gps.persistence.GlobalValue;
import com.valrevan.gps.widget.CommonDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the adapter's item listener and as the click handler for the bottom select-all view and
 * the submit button, so all row and bottom-bar actions come back to this activity.
 */
public class FenceManagerActivity extends BaseActivity<ActivityFenceManagerBinding> implements ElectronicFenceAdapter.FenceItemClickListener, View.OnClickListener {
    private ElectronicFenceAdapter mFenceAdapter;
    private Device device;
    /**
     * isUpdata starts as null and is set to true or false only by a loadData response. Load-more
     * checks it with Boolean.TRUE.equals, so before the first successful response it fetches
     * nothing instead of failing on a null unbox.
     */
    private Boolean isUpdata, isLoadMore = true, isMoreData = false;
    /**
     * These hold comma-joined id strings built by the batch methods. Each method appends to its
     * field, so onClick resets both to empty before each batch submit.
     */
    private String mboundFenceIds = "", mUnboundFenceIds = "";
    private boolean isBatchFence;
    private int page = 1;
    /**
     * After loadData, mList and list are the same object, because mList is reassigned to list.
     */
    private List<FenceManager> mList = new ArrayList<>();
    private List<FenceManager> list = new ArrayList<>();
    /**
     * Holds the ids of fences the last loaded list marked as boundCar. It is rebuilt on every
     * successful load.
     */
    private List<String> boundFence = new ArrayList<>();
    /**
     * Ids to unbind: fences the server reports as bound that the user left unchecked.
     */
    private List<String> unBoundFence = new ArrayList<>();
    /**
     * Ids to bind: fences the server reports as unbound that the user checked.
     */
    private List<String> mBoundFence = new ArrayList<>();
    /**
     * Counts loaded fences whose fenceType is 1. It is reset on each load.
     */
    private int mBoundSize;
    private int listSize;//数据大小
    /**
     * Sent as the fenceType filter of the list request. initTopBar sets it to 1 for a supplier and
     * 0 otherwise.
     */
    private int fenceType = 0;
    private boolean firstClickSubmit = true;//是否是第一次点击提交
    private boolean isBatchOnclick = false;//是否批量点击
    private boolean permissionFenceAdd;//添加 电子围栏  权限
    private boolean permissionFenceBind;//绑定 电子围栏  权限
    private boolean permissionFenceUnbind;//解绑 电子围栏  权限

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initData must run before initPermissionView because the navigation listeners use
        // mFenceAdapter. The first request happens in onResume, after initTopBar has set
        // fenceType.
        super.onCreate(savedInstanceState);
        // All three flags are set to true here. onClick reads the bind and unbind flags to decide
        // which diff lists to build.
        initPermission();
        initData();
        initIntent();
        initTopBar();
        initPermissionView();
    }

    //判断 导航栏，功能点 权限等
    private void initPermission() {
        //添加电子围栏权限
        permissionFenceAdd = true;
        //判断绑定电子围栏的权限
        permissionFenceBind = true;
        //判断解绑电子围栏权限
        permissionFenceUnbind = true;
    }

    private void initPermissionView() {
        //新建围栏
        mBinding.viewNavigation.setOnNaviRight1Listener(() -> {
            //标记为新建围栏
            FenceUserType.newFence = true;
            startActivity(new Intent(this, FenceActivity.class));
        });
        //切换批量管理
        mBinding.viewNavigation.setOnNaviRight2Listener(() -> {
            // Right2 and cancel both flip isBatchOnclick. While it is true, the bottom bar and the
            // row checkboxes are shown, and onClickAddDevice does nothing.
            isBatchOnclick = !isBatchOnclick;
            mBinding.viewNavigation.setFenceBatch(isBatchOnclick);
            //底部栏及列表中checkBox的批量显示
            mBinding.bottomLy.setVisibility(isBatchOnclick ? View.VISIBLE : View.GONE);
            mFenceAdapter.setCheckVisible(isBatchOnclick);
            mBinding.viewNavigation.setFenceBatch(true);
        });
        //取消批量管理
        mBinding.viewNavigation.setOnNaviCancelListener(() -> {
            isBatchOnclick = !isBatchOnclick;
            mBinding.viewNavigation.setFenceBatch(isBatchOnclick);
            //底部栏及列表中checkBox的批量显示
            mBinding.bottomLy.setVisibility(isBatchOnclick ? View.VISIBLE : View.GONE);
            mFenceAdapter.setCheckVisible(isBatchOnclick);
            mBinding.viewNavigation.setFenceBatch(false);
        });
        mBinding.viewBottom.setOnClickListener(this);
        mBinding.tvSubmit.setOnClickListener(this);
    }

    private void initData() {
        // The adapter takes this activity as its item listener. Its getAllData list is the list
        // that select-all, submit and delete read and change in place.
        mFenceAdapter = new ElectronicFenceAdapter(this, 2);
        mBinding.fenceRecycler.setLayoutManager(new LinearLayoutManager(this));
        mBinding.fenceRecycler.setAdapter(mFenceAdapter);
        mBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Pull-to-refresh goes back to page 1 and reloads. finishRefresh(800) closes the header
        // after 800 ms, whether or not the request has returned.
        mBinding.refreshLayout.setOnRefreshListener(refreshlayout -> {
            isLoadMore = true;
            isMoreData = false;
            page = 1;
            loadData();
            refreshlayout.finishRefresh(800);
        });
        // Load-more increments page and reloads only after a successful response has set isUpdata
        // to true. The footer closes after 800 ms either way.
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            isLoadMore = false;
            isMoreData = true;
            if (Boolean.TRUE.equals(isUpdata)) {
                page = page + 1;
                loadData();
            }
            refreshLayout.finishLoadMore(800);
        });
    }

    private void initTopBar() {
        // For example, a supplier gets fenceType 1, so loadData asks for fenceType 1.
        if (FenceUserType.isSupplier) {
            fenceType = 1;
        } else fenceType = 0;
    }

    private void initIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            // The device extra decides the bottom bar and the single-fence flag. A supplier with a
            // device gets the bar hidden and isSigleFence true. Any other user with a device gets
            // the bar shown. With no device, the bar is hidden and isSigleFence is false.
            device = intent.getParcelableExtra("device");
            if (device != null) {
                if (FenceUserType.isSupplier) {
                    mBinding.bottomLy.setVisibility(View.GONE);
                    FenceUserType.isSigleFence = true;
                } else {
                    FenceUserType.isSigleFence = false;
                    mBinding.bottomLy.setVisibility(View.VISIBLE);
                }
            } else {
                mBinding.bottomLy.setVisibility(View.GONE);
                FenceUserType.isSigleFence = false;
            }
            // isChooseFence is set to 1 whenever an intent is present, whatever the device branch
            // was.
            FenceUserType.isChooseFence = 1;
        }
    }



    /**
     * 获取围栏列表数据
     */
    private void loadData() {
        // Every call sends the same map: the current carId, a fixed rowCount of 200, fenceType and
        // the stored mapType.
        Map<String, Object> map = new HashMap<>();
        map.put("carId", GlobalValue.Companion.getCarId());
        map.put("rowCount", 200);
        map.put("fenceType", fenceType);
        map.put("mapType", GlobalValue.getMapType());
        PosClient.getPosUrl().getFenceList(GlobalValue.getToken(), map).enqueue(new Callback<BaseResponse<List<FenceManager>>>() {
            @Override
            public void onResponse(Call<BaseResponse<List<FenceManager>>> call, Response<BaseResponse<List<FenceManager>>> response) {
                hideProgress();
                // A body with null data counts as no more data. The footer text changes and
                // isUpdata is cleared, which stops further load-more requests.
                if (response != null && response.body() != null && response.body().getData() != null) {
                    // All cached lists and the adapter are cleared before refilling, so each
                    // response replaces the shown list instead of adding to it.
                    mList.clear();
                    list.clear();
                    boundFence.clear();
                    mBoundSize = 0;
                    mFenceAdapter.clearData();
                    isUpdata = true;
                    for (int i = 0; i < response.body().getData().size(); i++) {
                        list.add(response.body().getData().get(i));
                        // Only items with fenceType 1 add to mBoundSize. For example, types 1, 0
                        // and 1 give 2.
                        if (response.body().getData().get(i).fenceType == 1) mBoundSize++;
                    }
                    // mList was just cleared, so this branch is taken on every response. mList
                    // then refers to the freshly filled list and listSize records its length.
                    if (mList.size() == 0 && list != null) {
                        mList = list;
                        listSize = mList.size();
                    }
                    // An empty response list shows the no-data view. Any items hide it.
                    mBinding.rlNoData.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);// 如果 mlist==0 ，显示无数据界面
                    if (!(mList.size() == listSize && isMoreData)) {
                        listSize = mList.size();
                    }
                    // Records which loaded fences the server marks as bound to this car.
                    for (int i = 0; i < mList.size(); i++)
                        if (mList.get(i).boundCar) boundFence.add(mList.get(i).carFenceId);
                    mFenceAdapter.setData(mList);
                } else {
                    mBinding.onLoadmore.setText(getResources().getString(R.string.footer_nothing));
                    isUpdata = false;
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<List<FenceManager>>> call, Throwable t) {
                hideProgress();
                showToast(getString(R.string.network_error));
            }
        });
    }


    /**
     * Joins mBoundFence into one comma-separated string. For example, ids "12" and "34" give
     * "12,34," and trimming at the last comma leaves "12,34".
     */
    private void boundBatchFence() {
        for (int i = 0; i < mBoundFence.size(); i++) {
            mboundFenceIds += mBoundFence.get(i);
            mboundFenceIds += ",";
        }
        //清空集合，免得影响后面的界面
        mBoundFence.clear();
        // onClick calls this with a non-empty mBoundFence. If the list were empty, lastIndexOf
        // would return -1 and substring(0, -1) would throw.
        int index = mboundFenceIds.lastIndexOf(",");
        mboundFenceIds = mboundFenceIds.substring(0, index);
        showProgress();
        Map<String, Object> map = new HashMap<>();
        map.put("carId", GlobalValue.Companion.getCarId());//查询的车辆id
        map.put("carFenceIds", mboundFenceIds);//围栏的id
        // The carId and the joined ids go to the bind endpoint.
        PosClient.getPosUrl().boundBatchFence(GlobalValue.getToken(), map).enqueue(new Callback<BaseResponse<String>>() {
            @Override
            public void onResponse(Call<BaseResponse<String>> call, Response<BaseResponse<String>> response) {
                hideProgress();
                // Only ret == 1 counts as success. It reloads from page 1 and resets the
                // select-all checkbox. Any other ret or a null body only shows the failure tip.
                if (response.body() != null && response.body().getRet() == 1) {
                    showSuccessTip(getString(R.string.execution_succeed));
                    isLoadMore = true;
                    isMoreData = false;
                    page = 1;
                    loadData();
                    mBinding.checkBox.setChecked(false);
                    mBinding.checkBox.setText(R.string.voice_select_all);
                } else showErrorTip(getString(R.string.execution_failed));
            }

            @Override
            public void onFailure(Call<BaseResponse<String>> call, Throwable t) {
                hideProgress();
                showErrorTip(getString(R.string.fail));
            }
        });
    }

    /**
     * 批量解绑围栏
     */
    private void unBoundBatchFence() {
        // Builds the unbind id string the same way as boundBatchFence, then clears unBoundFence so
        // the next submit starts empty.
        for (int i = 0; i < unBoundFence.size(); i++) {
            mUnboundFenceIds += unBoundFence.get(i);
            mUnboundFenceIds += ",";
        }
        //清空集合，免得影响后面的界面
        unBoundFence.clear();
        // The same trimming applies as in boundBatchFence, so an empty unBoundFence would make
        // substring(0, -1) throw.
        int index = mUnboundFenceIds.lastIndexOf(",");
        mUnboundFenceIds = mUnboundFenceIds.substring(0, index);
        showProgress();
        Map<String, Object> map = new HashMap<>();
        map.put("carId", GlobalValue.Companion.getCarId());//查询的车辆id
        map.put("carFenceIds", mUnboundFenceIds);//围栏的id
        PosClient.getPosUrl().unBoundBatchFence(GlobalValue.getToken(), map).enqueue(new Callback<BaseResponse<String>>() {
            @Override
            public void onResponse(Call<BaseResponse<String>> call, Response<BaseResponse<String>> response) {
                hideProgress();
                // 解绑成功才可进行绑定操作
                if (response.body() != null && response.body().getRet() == 1) {
                    // When onClick found both binds and unbinds, isBatchFence is true and the bind
                    // runs only after the unbind succeeds. If the unbind fails, no bind is sent
                    // and the list is not reloaded.
                    if (isBatchFence) boundBatchFence();
                    else {
                        showSuccessTip(getString(R.string.execution_succeed));
                        isLoadMore = true;
                        isMoreData = false;
                        page = 1;
                        loadData();
                        mBinding.checkBox.setChecked(false);
                        mBinding.checkBox.setText(R.string.voice_select_all);
                    }
                } else showErrorTip(getString(R.string.execution_failed));
            }

            @Override
            public void onFailure(Call<BaseResponse<String>> call, Throwable t) {
                hideProgress();
                showErrorTip(getString(R.string.fail));
            }
        });
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        //有 电子围栏绑定或解绑权限  才能点击提交
        if (id == R.id.tvSubmit) {
            // Submit does nothing unless at least one of the bind or unbind flags is set.
            if (!(permissionFenceBind || permissionFenceUnbind)) return;
            //第一次点击应该显示出checkbox以及全选框
            if (firstClickSubmit) {
                // The first press only enters selection mode and returns. Refresh is disabled
                // while rows can be checked, because a reload would replace the items holding
                // isCheck.
                mBinding.tvSubmit.setText(R.string.fence_submit);
                mBinding.checkBox.setVisibility(View.VISIBLE);
                mFenceAdapter.setCheckVisible(true);
                firstClickSubmit = false;
                //防止因为下拉刷新引起checkbox状态的改变
                mBinding.refreshLayout.setEnableRefresh(false);
                return;
            }
            //再次点击则提交
            mBinding.tvSubmit.setText(R.string.batch_manage);
            mBinding.checkBox.setVisibility(View.INVISIBLE);
            mFenceAdapter.setCheckVisible(false);
            firstClickSubmit = true;
            mBinding.refreshLayout.setEnableRefresh(true);
            mboundFenceIds = "";
            mUnboundFenceIds = "";
            mBoundFence.clear();
            isBatchFence = false;
            // The diff uses the adapter's list cast to ArrayList. Each row compares boundCar (the
            // server state) with isCheck (the user's choice).
            if (mFenceAdapter != null && mFenceAdapter.getAllData().size() > 0) {
                ArrayList<FenceManager> list = (ArrayList<FenceManager>) mFenceAdapter.getAllData();
                //两个权限都有
                if (permissionFenceBind && permissionFenceUnbind) {
                    // With both flags set, for example A bound and unchecked plus B unbound and
                    // checked, A goes to unBoundFence and B goes to mBoundFence.
                    for (FenceManager manager : list) {
                        //原来绑定的，新的没绑定，应该放到解绑里面
                        if (manager.boundCar && !manager.isCheck) unBoundFence.add(manager.carFenceId);
                        //原来没绑定的，新的绑定了就应该放到绑定里面
                        if (!manager.boundCar && manager.isCheck) mBoundFence.add(manager.carFenceId);
                    }
                }
                //只有绑定权限，
                else if (permissionFenceBind) {
                    for (FenceManager manager : list) {
                        //原来没绑定的，新的绑定了就应该放到绑定里面
                        if (!manager.boundCar && manager.isCheck) mBoundFence.add(manager.carFenceId);
                    }
                }
                //只有解绑权限
                else if (permissionFenceUnbind) {
                    for (FenceManager manager : list) {
                        //原来绑定的，新的没绑定，应该放到解绑里面
                        if (manager.boundCar && !manager.isCheck) unBoundFence.add(manager.carFenceId);
                    }
                }
            }
            //两个集合都为空则不做任何操作
            if (mBoundFence.size() == 0 && unBoundFence.size() == 0) return;
            //绑定集合为0，则只应该解绑
            if (mBoundFence.size() == 0) unBoundBatchFence();
            //解绑集合为0则只应该绑定
            else if (unBoundFence.size() == 0) boundBatchFence();
                //两个集合都有，先解绑后绑定
            else if (mBoundFence.size() > 0 && unBoundFence.size() > 0) {
                // Both lists are non-empty, so this flag tells unBoundBatchFence's success
                // callback to start the bind next.
                isBatchFence = true;
                unBoundBatchFence();
            }
        }
        //列表界面的全选
        else if (id == R.id.view_bottom) {
            // Select-all rewrites isCheck on every row in place and then rebinds the same list to
            // the adapter. The checkbox and its label flip between select-all and select-none.
            unBoundFence.clear();//防止因为多次不用选框，连续点击，导致判定到其他的围栏
            ArrayList<FenceManager> list = null;
            if (mFenceAdapter.getAllData() != null) list = (ArrayList<FenceManager>) mFenceAdapter.getAllData();
            //全选才显示  取消全选
            if (mBinding.checkBox.isChecked()) {
                // A checked box means everything was selected, so this press clears every isCheck.
                mBinding.checkBox.setChecked(false);
                mBinding.checkBox.setText(R.string.voice_select_all);
                if (mFenceAdapter != null) {
                    if (list != null) {
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).isCheck = false;//设备应该是取消
                        }
                        mFenceAdapter.setData(list);
                    }
                }
            } else {
                //防止之前绑定的车辆放添加到需要绑定的集合中
                mBinding.checkBox.setChecked(true);
                mBinding.checkBox.setText(R.string.voice_select_no);
                mBoundFence.clear();//防止因为多次不用选框，连续点击，导致判定到其他的围栏
                if (mFenceAdapter != null) {
                    if (list != null) {
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).isCheck = true;
                        }
                        mFenceAdapter.setData(list);
                    }
                }
            }
        }
    }





    @Override
    protected void onDestroy() {
        super.onDestroy();
        // These three static FenceUserType flags are turned off when this screen is destroyed.
        FenceUserType.isShowSupplierTv = false;
        FenceUserType.isShowSupplierCheck = false;
        FenceUserType.isShowAllFence = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so changes made in FenceActivity appear when the user comes
        // back.
        loadData();
    }

    @Override
    public void onClickItemView(View view, FenceManager fenceManager, int position) {
        // A row tap opens the edit/delete popup anchored to the tapped view.
        onClickOperate(view, fenceManager, position);
    }

    @Override
    public void onClickEditor(FenceManager fenceManager, int position) {
        Intent intent = new Intent(this, FenceActivity.class);
        // Opens FenceActivity with the fence under "geo_id", plus the device when one came with
        // the intent. Unlike the new-fence button, it does not set FenceUserType.newFence.
        if (device != null) intent.putExtra("device", device);
        intent.putExtra("geo_id", fenceManager);
        startActivity(intent);
    }

    @Override
    public void onClickAddDevice(FenceManager fenceManager, int position) {
        // The single-row toggle works only outside batch mode. It sends one id, with no comma, to
        // the same batch endpoints: unbind when the row is bound, bind when it is not.
        if (!isBatchOnclick) {
            showProgress();
            if (fenceManager.boundCar) {// 解绑
                Map<String, Object> map = new HashMap<>();
                map.put("carId", GlobalValue.Companion.getCarId());//查询的车辆id
                map.put("carFenceIds", fenceManager.carFenceId);//围栏的id
                PosClient.getPosUrl().unBoundBatchFence(GlobalValue.getToken(), map).enqueue(new Callback<BaseResponse<String>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<String>> call, Response<BaseResponse<String>> response) {
                        hideProgress();
                        if (response.body() != null && response.body().getRet() == 1) {
                            showSuccessTip(getString(R.string.execution_succeed));
                            // The progress is shown again just before loadData, so it covers the
                            // reload until loadData's response hides it.
                            showProgress();
                            isLoadMore = true;
                            isMoreData = false;
                            page = 1;
                            loadData();
                        } else showErrorTip(getString(R.string.execution_failed));
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<String>> call, Throwable t) {
                        hideProgress();
                        showErrorTip(getString(R.string.fail));
                    }
                });
            } else {// 绑定
                // The bind branch mirrors the unbind branch, with the same success, failure and
                // reload handling.
                Map<String, Object> map = new HashMap<>();
                map.put("carId", GlobalValue.Companion.getCarId());//查询的车辆id
                map.put("carFenceIds", fenceManager.carFenceId);//围栏的id
                PosClient.getPosUrl().boundBatchFence(GlobalValue.getToken(), map).enqueue(new Callback<BaseResponse<String>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<String>> call, Response<BaseResponse<String>> response) {
                        hideProgress();
                        if (response.body() != null && response.body().getRet() == 1) {
                            showSuccessTip(getString(R.string.execution_succeed));
                            showProgress();
                            isLoadMore = true;
                            isMoreData = false;
                            page = 1;
                            loadData();
                        } else showErrorTip(getString(R.string.execution_failed));
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<String>> call, Throwable t) {
                        hideProgress();
                        showErrorTip(getString(R.string.fail));
                    }
                });
            }
        }
    }

    @Override
    public void onClickDelete(FenceManager fenceManager, int position) {
        deleteLogic(fenceManager, position);

    }

    private void deleteLogic(FenceManager fenceManager, int position) {
        // The tip text decides what the dialog means, and onPositiveClick repeats the carNum check
        // so confirming deletes only a fence with no cars.
        String tips;
        // With no cars attached, the dialog asks to confirm deletion by fence name. Otherwise it
        // quotes carNum, as in "...3...", and confirming deletes nothing.
        if (fenceManager.carNum == 0)
            tips = getString(R.string.tips_delete_fence) + fenceManager.name;
        else
            tips = getString(R.string.fence_delete_refuse_start) + fenceManager.carNum + getString(R.string.fence_delete_refuse_end);
        CommonDialog dialog = new CommonDialog(this).setTipsText(tips).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                if (fenceManager.carNum == 0) deleteFence(fenceManager.carFenceId, position);
            }

            @Override
            public void onCancel() {
                // Dismissing the dialog hides any progress indicator.
                hideProgress();
            }
        });
        dialog.show();
    }

    @Override
    public void onClickCorrelation(FenceManager fenceManager, int position) {

    }

    protected void deleteFence(String fenceIds, final int position) {
        showProgress();
        Map<String, Object> params = new HashMap<>();
        params.put("carFenceIds", fenceIds);
        // Sends the single fence id as carFenceIds to the delete endpoint.
        PosClient.getPosUrl().delSettingFence(GlobalValue.getToken(), params).enqueue(new Callback<BaseResponse<String>>() {
            @Override
            public void onResponse(Call<BaseResponse<String>> call, Response<BaseResponse<String>> response) {
                hideProgress();
                // A null body or a ret other than 1 shows no message and leaves the list
                // unchanged.
                if (response != null && response.body() != null)
                    if (response.body().getRet() == 1) {
                        showToast(getString(R.string.delete_success));
                        // On success the item with the deleted id is removed locally, with no
                        // reload.
                        for (int i = 0; i < mFenceAdapter.getAllData().size(); i++) {
                            if (fenceIds.equals(((FenceManager) mFenceAdapter.getAllData().get(i)).carFenceId)) {
                                mFenceAdapter.getAllData().remove(i);
                                break;
                            }
                        }
                        mFenceAdapter.setData(mFenceAdapter.getAllData());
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
     * 编辑 ，删除操作
     */
    void onClickOperate(View anchor, FenceManager fenceManager, int position) {
        // Builds a quick-action popup with 56 dp action cells, a shadow and 20 dp edge protection,
        // holding an edit action and a delete action.
        QMUIPopups.quickAction(this, QMUIDisplayHelper.dp2px(this, 56), QMUIDisplayHelper.dp2px(this, 56)).shadow(true).skinManager(QMUISkinManager.defaultInstance(this)).edgeProtection(QMUIDisplayHelper.dp2px(this, 20)).addAction(new QMUIQuickAction.Action().icon(R.drawable.icon_edit_white).text(getString(R.string.edit)).onClick(new QMUIQuickAction.OnClickListener() {
            @Override
            public void onClick(QMUIQuickAction quickAction, QMUIQuickAction.Action action, int pos) {
                // Each action dismisses the popup before handing the fence and position to the
                // editor or the delete confirmation.
                quickAction.dismiss();
                onClickEditor(fenceManager, position);
            }
        })).addAction(new QMUIQuickAction.Action().icon(R.drawable.icon_del_white).text(getString(R.string.delete)).onClick(new QMUIQuickAction.OnClickListener() {
            @Override
            public void onClick(QMUIQuickAction quickAction, QMUIQuickAction.Action action, int pos) {
                quickAction.dismiss();
                onClickDelete(fenceManager, position);
            }
        })).show(anchor);
    }
}
