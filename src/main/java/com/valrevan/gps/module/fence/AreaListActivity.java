/*
 * Lets the user drill through up to three levels of administrative regions and posts the chosen
 * one on the EventBus. onCreate loads the first level. Each tap on a list item reaches
 * onClickArea, which records the selection and requests the children of its adcode through
 * getAreaData. The response callback of getAreaData fills the cached list for that level, shows
 * the matching tab and hands the list to the adapter. Each tab label's tag holds state: it is 1
 * once a region at that level is chosen. The navigation bar's right button reads those tags to
 * build the result event and then closes the screen.
 */
package com.valrevan.gps.module.fence;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrevan.R;
import com.valrevan.gps.bean.AdministrativeRegionBean;
import com.valrevan.gps.eventbus.AreaCodeEvent;
import com.valrevan.gps.module.fence.adapter.AreaListAdapter;
import com.valrevan.gps.module.fence.base.BaseActivity;
import com.valrevan.gps.network.base.BaseResponse;
import com.valrevan.gps.network.java.PosClient;
import com.valrevan.gps.persistence.GlobalValue;
import com.valrevan.gps.util.InitialTypeListUtil;
import com.valrevan.gps.widget.NavigationView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the adapter's item-click listener, so every row tap ends up in onClickArea.
 */
public class AreaListActivity extends BaseActivity implements AreaListAdapter.OnClickAreaListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_first_area)
    TextView tvFirstArea;
    @BindView(R.id.ll_first_area)
    LinearLayout llFirstArea;
    @BindView(R.id.tv_second_area)
    TextView tvSecondArea;
    @BindView(R.id.ll_second_area)
    LinearLayout llSecondArea;
    @BindView(R.id.tv_thirdly_area)
    TextView tvThirdlyArea;
    @BindView(R.id.ll_thirdly_area)
    LinearLayout llThirdlyArea;
    @BindView(R.id.rv_area)
    RecyclerView rvArea;
    @BindView(R.id.tv_choose_tip)
    TextView tvChooseTip;
    @BindView(R.id.view_navigation)
    NavigationView viewNavigation;

    /**
     * Last list loaded for each level. It is reused when the user returns to a tab instead of
     * asking the server again, and it is replaced whenever getAreaData gets a non-empty or empty
     * reply for that level.
     */
    private List<AdministrativeRegionBean> mFirstAreaList;
    private List<AdministrativeRegionBean> mSecondAreaList;
    private List<AdministrativeRegionBean> mThirdAreaList;
    private InitialTypeListUtil mInitialTypeListUtil;

    private AreaListAdapter mAreaListAdapter;
    private LinearLayoutManager mLinearLayoutManager;

    /**
     * Currently chosen region per level, or null. These are compared by reference against list
     * items in onClickArea and loadDataByClickItem.
     */
    private AdministrativeRegionBean mFirstNow = null;
    private AdministrativeRegionBean mSecondNow = null;
    private AdministrativeRegionBean mThirdNow = null;
    /**
     * Adcodes used as the parent when requesting the second and third level. Both start empty and
     * are set by onClickArea.
     */
    private String mSecondParentCode = "";
    private String mThirdParentCode = "";
    /**
     * Caller-supplied request kind, read from the "type" extra with a default of 1 and passed
     * unchanged into the posted AreaCodeEvent.
     */
    private int mType = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_area_list);
        ButterKnife.bind(this);
        mFirstAreaList = new ArrayList<>();
        mSecondAreaList = new ArrayList<>();
        mThirdAreaList = new ArrayList<>();
        mInitialTypeListUtil = new InitialTypeListUtil();

        mAreaListAdapter = new AreaListAdapter(this);
        mLinearLayoutManager = new LinearLayoutManager(this);
        rvArea.setLayoutManager(mLinearLayoutManager);
        rvArea.setAdapter(mAreaListAdapter);
        //flag = 0 未选择，flag = 1，已选择
        tvFirstArea.setTag(0);
        tvSecondArea.setTag(0);
        tvThirdlyArea.setTag(0);

        // The first tab starts highlighted because the first-level list is what the screen loads
        // first.
        tvFirstArea.setTextColor(getResources().getColor(R.color.color_3884FE));

        // Level 1 is requested with no parent code; the reply fills mFirstAreaList and the
        // adapter.
        getAreaData(1, null);
        mType = getIntent().getIntExtra("type", 1);

        // Builds the result from the deepest tab whose tag is 1. If the first level is not chosen,
        // a toast is shown and nothing is posted. Example: with first tab "A" and second tab "B"
        // chosen but not the third, level ends at 2, areaName becomes "A-B" and adcode is
        // mSecondNow's adcode.
        viewNavigation.setOnNaviRight1Listener(() -> {
            String areaName = tvFirstArea.getText().toString().trim();
            int level = 0;
            String adcode = "";
            if ((int) tvFirstArea.getTag() == 1) {
                level = 1;
                adcode = mFirstNow.getAdcode();
            } else {
                Toast.makeText(this, getResources().getString(R.string.area_choose_data), Toast.LENGTH_LONG).show();
                return;
            }

            // A deeper chosen level overrides the adcode and appends its label after a hyphen.
            if ((int) tvSecondArea.getTag() == 1) {
                level = 2;
                areaName = areaName + "-" + tvSecondArea.getText().toString().trim();
                adcode = mSecondNow.getAdcode();
            }
            if ((int) tvThirdlyArea.getTag() == 1) {
                level = 3;
                areaName = areaName + "-" + tvThirdlyArea.getText().toString().trim();
                adcode = mThirdNow.getAdcode();
            }
            if (level < 1) {
                if (llFirstArea.getVisibility() == View.VISIBLE) {
                    Toast.makeText(this, getResources().getString(R.string.area_choose_data), Toast.LENGTH_LONG).show();
                } else if (llSecondArea.getVisibility() == View.VISIBLE)
                    Toast.makeText(this, getResources().getString(R.string.area_choose_tip2), Toast.LENGTH_LONG).show();
                else if (llThirdlyArea.getVisibility() == View.VISIBLE)
                    Toast.makeText(this, getResources().getString(R.string.area_choose_tip3), Toast.LENGTH_LONG).show();
                return;
            }
            // Subscribers receive the request type, the joined name and the single adcode of the
            // deepest chosen level.
            EventBus.getDefault().post(new AreaCodeEvent(mType, areaName, adcode));
            finish();
        });
    }

    /**
     * Switches the highlighted tab and the prompt, then shows that level's cached list scrolled to
     * the current choice. If the current choice is null or not in the cached list, the list is
     * requested again instead, using the stored parent code for levels 2 and 3.
     */
    @OnClick({R.id.ll_first_area, R.id.ll_second_area, R.id.ll_thirdly_area})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_first_area:
                chooseThirdArea(R.color.color_3884FE, R.color.color_333333, R.color.color_333333);
                tvChooseTip.setText(getString(R.string.area_choose_data));
                if (!mFirstAreaList.contains(mFirstNow))
                    getAreaData(1, null);
                else {
                    mAreaListAdapter.setData(mFirstAreaList);
                    itemScrollToTop(mFirstAreaList.indexOf(mFirstNow));
                }
                break;
            case R.id.ll_second_area:
                chooseThirdArea(R.color.color_333333, R.color.color_3884FE, R.color.color_333333);
                tvChooseTip.setText(getString(R.string.area_choose_tip4));
                if (!mSecondAreaList.contains(mSecondNow))
                    getAreaData(2, mSecondParentCode);
                else {
                    mAreaListAdapter.setData(mSecondAreaList);
                    itemScrollToTop(mSecondAreaList.indexOf(mSecondNow));
                }
                break;
            case R.id.ll_thirdly_area:
                chooseThirdArea(R.color.color_333333, R.color.color_333333, R.color.color_3884FE);
                tvChooseTip.setText(getString(R.string.area_choose_tip5));
                if (!mThirdAreaList.contains(mThirdNow))
                    getAreaData(3, mThirdParentCode);
                else {
                    mAreaListAdapter.setData(mThirdAreaList);
                    itemScrollToTop(mThirdAreaList.indexOf(mThirdNow));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Scrolls so the row at position ends up at the top of the list rather than just becoming
     * visible, using TopSmoothScroller.
     */
    private void itemScrollToTop(int position) {
        LinearSmoothScroller topSmoothScroller = new TopSmoothScroller(this);
        topSmoothScroller.setTargetPosition(position);
        mLinearLayoutManager.startSmoothScroll(topSmoothScroller);
    }

    /**
     * Requests one level of regions with the session token and handles the reply asynchronously.
     * The level decides both what is sent and which cached list and tabs the reply updates.
     */
    private void getAreaData(Integer level, String parentCode) {
        // only the first level is sent as a level, deeper ones are queried by parent code
        Integer requestLevel = level.intValue() == 1 ? level : null;
        PosClient.getPosUrl().getAreaData(GlobalValue.getToken(), requestLevel, parentCode).enqueue(new Callback<BaseResponse<List<AdministrativeRegionBean>>>() {
            @Override
            public void onResponse(Call<BaseResponse<List<AdministrativeRegionBean>>> call, Response<BaseResponse<List<AdministrativeRegionBean>>> response) {
                // Only a body with ret equal to 1 is used; any other reply leaves the lists and
                // tabs as they were.
                if (response != null && response.body() != null && response.body().getRet() == 1) {
                    List<AdministrativeRegionBean> administrativeRegionData = response.body().getData();
                    if (administrativeRegionData.size() > 0) {
                        // The helper is reset before each load and then fed every returned region.
                        // The adapter receives what mapToList builds from them, not the raw
                        // response list.
                        mInitialTypeListUtil.clear();
                        mInitialTypeListUtil.initInitialType();
                        for (AdministrativeRegionBean administrativeRegionBean : administrativeRegionData) {
                            mInitialTypeListUtil.addData(administrativeRegionBean);
                        }
                        List<AdministrativeRegionBean> administrativeRegionDataList = mInitialTypeListUtil.mapToList();
                        if (level == 1) {
                            mFirstAreaList = administrativeRegionDataList;
                        } else if (level == 2) {
                            mSecondAreaList = administrativeRegionDataList;
                            // Children of a first-level region may themselves be level 3. The
                            // level of the first entry decides whether the second or the third tab
                            // is shown and highlighted, while the list is still stored as
                            // mSecondAreaList.
                            if (mSecondAreaList.get(0).getLevel() == 2) {//显示二级
                                visibleForLevel(llSecondArea, tvSecondArea, R.string.area_choose_tip2, R.string.area_choose_tip4);
                                chooseThirdArea(R.color.color_333333, R.color.color_3884FE, R.color.color_333333);
                            } else {
                                visibleForLevel(llThirdlyArea, tvThirdlyArea, R.string.area_choose_tip3, R.string.area_choose_tip5);
                                chooseThirdArea(R.color.color_333333, R.color.color_333333, R.color.color_3884FE);
                            }
                        } else if (level == 3) {//默认显示三级
                            // Third-level lists are always shown on the third tab. They get one
                            // extra entry at the end with adcode "000000" and the no_choose label,
                            // which onClickArea treats as clearing the third-level choice.
                            visibleForLevel(llThirdlyArea, tvThirdlyArea, R.string.area_choose_tip3, R.string.area_choose_tip5);
                            chooseThirdArea(R.color.color_333333, R.color.color_333333, R.color.color_3884FE);
                            administrativeRegionDataList.add(new AdministrativeRegionBean("000000", "", 3, getString(R.string.no_choose)));
                            mThirdAreaList = administrativeRegionDataList;
                        }
                        // For every level, the new list replaces the adapter data and the view
                        // scrolls back to the first row.
                        mAreaListAdapter.setData(administrativeRegionDataList);
                        itemScrollToTop(0);
                    } else {
                        // An empty reply for level 2 or 3 hides that tab, resets its label to the
                        // prompt and clears its tag, so the navigation button ignores that level.
                        // An empty first level changes nothing.
                        List<AdministrativeRegionBean> administrativeRegionDataList = new ArrayList<>();
                        if (level == 2) {
                            mSecondAreaList = administrativeRegionDataList;
                            llSecondArea.setVisibility(View.GONE);
                            tvSecondArea.setText(getString(R.string.area_choose_tip2));
                            tvSecondArea.setTag(0);
                        } else if (level == 3) {
                            mThirdAreaList = administrativeRegionDataList;
                            llThirdlyArea.setVisibility(View.GONE);
                            tvThirdlyArea.setText(getString(R.string.area_choose_tip3));
                            tvThirdlyArea.setTag(0);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<List<AdministrativeRegionBean>>> call, Throwable t) {

            }
        });
    }

    /**
     * Makes the given tab visible, resetting its label to the placeholder only when it was hidden,
     * so an existing choice is kept. It always updates the prompt above the list, and serves the
     * second or third tab depending on the arguments.
     */
    private void visibleForLevel(LinearLayout llSecondArea, TextView tvSecondArea, int second, int tip4) {
        if (llSecondArea.getVisibility() == View.GONE) {
            llSecondArea.setVisibility(View.VISIBLE);
            tvSecondArea.setText(getString(second));
        }
        tvChooseTip.setText(getString(tip4));
    }

    /**
     * Handles a row tap at the level stored in the tapped region. A first-level choice drops any
     * third-level choice and hides the lower tabs before requesting level 2. A second-level choice
     * requests level 3, and a third-level choice only updates the label and tag.
     */
    @Override
    public void onClickArea(AdministrativeRegionBean administrativeRegionBean) {
        int level = administrativeRegionBean.getLevel();
        String name = administrativeRegionBean.getName();
        if (level == 1) {
            // Tapping the first-level region that is already chosen just redisplays its cached
            // children, if any, without resetting anything.
            if (loadDataByClickItem(administrativeRegionBean, mFirstNow, mSecondAreaList)) return;
            tvFirstArea.setText(name);
            mFirstNow = administrativeRegionBean;
            // The same adcode also serves as the third-level parent until a second-level region is
            // chosen. So a third-tab reload without a second choice asks for this region's
            // children.
            mSecondParentCode = administrativeRegionBean.getAdcode();
            mThirdParentCode = mSecondParentCode;
            mThirdNow = null;
            mThirdAreaList = new ArrayList<>();
            llSecondArea.setVisibility(View.GONE);
            tvThirdlyArea.setText(getString(R.string.area_choose_tip2));
            llThirdlyArea.setVisibility(View.GONE);
            tvThirdlyArea.setText(getString(R.string.area_choose_tip3));
            tvFirstArea.setTag(1);
            tvSecondArea.setTag(0);
            tvThirdlyArea.setTag(0);
            getAreaData(2, mSecondParentCode);
        } else if (level == 2) {
            // The "000000" adcode marks a placeholder row. It clears the second-level choice and
            // hides the third tab instead of loading anything.
            if (administrativeRegionBean.getAdcode().equals("000000")) {
                tvSecondArea.setText(getString(R.string.area_choose_tip2));
                llThirdlyArea.setVisibility(View.GONE);
                tvThirdlyArea.setText(getString(R.string.area_choose_tip3));
                tvSecondArea.setTag(0);
                tvThirdlyArea.setTag(0);
                return;
            }
            chooseThirdArea(R.color.color_333333, R.color.color_3884FE, R.color.color_333333);
            tvChooseTip.setText(getString(R.string.area_choose_tip4));
            // Re-tapping the current second-level region redisplays its cached children instead of
            // fetching them again.
            if (loadDataByClickItem(administrativeRegionBean, mSecondNow, mThirdAreaList)) return;
            tvSecondArea.setText(name);
            mSecondNow = administrativeRegionBean;
            mThirdParentCode = administrativeRegionBean.getAdcode();
            tvSecondArea.setTag(1);
            // The third tab's label and tag are reset right after the request is queued. The reply
            // only arrives later on the callback, so this reset happens first.
            getAreaData(3, mThirdParentCode);
            tvThirdlyArea.setText(getString(R.string.area_choose_tip3));
            tvThirdlyArea.setTag(0);
        } else if (level == 3) {
            // Choosing the appended no_choose row clears the third-level choice, so the result
            // stops at the second level or, if none is chosen, at the first.
            if (administrativeRegionBean.getAdcode().equals("000000")) {
                mThirdNow = null;
                tvThirdlyArea.setText(getString(R.string.area_choose_tip3));
                tvThirdlyArea.setTag(0);
                return;
            }
            chooseThirdArea(R.color.color_333333, R.color.color_333333, R.color.color_3884FE);
            tvChooseTip.setText(getString(R.string.area_choose_tip5));
            // A repeated tap on the region already chosen only re-highlights the tab.
            if (mThirdNow == administrativeRegionBean) return;
            tvThirdlyArea.setText(name);
            mThirdNow = administrativeRegionBean;
            tvThirdlyArea.setTag(1);
        }

    }

    /**
     * Returns true, after putting the mSecondAreaList argument on the adapter, only when that list
     * is non-empty and the tapped bean is the very same object as the mSecondNow argument.
     * Otherwise it returns false and the caller goes on to select and fetch. Example: re-tapping a
     * chosen region whose 12 children are cached shows those 12 rows and skips the request.
     */
    private boolean loadDataByClickItem(AdministrativeRegionBean administrativeRegionBean, AdministrativeRegionBean mSecondNow, List<AdministrativeRegionBean> mSecondAreaList) {
        if (mSecondAreaList.size() <= 0) return false;
        if (mSecondNow == administrativeRegionBean) {//加载数据
            mAreaListAdapter.setData(mSecondAreaList);
            return true;
        }
        return false;
    }

    /**
     * Sets the text colour of the three tab labels. Callers pass R.color.color_3884FE for the
     * active tab and R.color.color_333333 for the others.
     */
    private void chooseThirdArea(int first, int second, int thirdly) {
        tvFirstArea.setTextColor(getResources().getColor(first));
        tvSecondArea.setTextColor(getResources().getColor(second));
        tvThirdlyArea.setTextColor(getResources().getColor(thirdly));
    }

    /**
     * Smooth scroller that aligns the target row with the start of the list on either axis,
     * instead of scrolling only as far as needed to show it.
     */
    public static class TopSmoothScroller extends LinearSmoothScroller {
        TopSmoothScroller(Context context) {
            super(context);
        }

        @Override
        protected int getHorizontalSnapPreference() {
            return SNAP_TO_START;
        }

        @Override
        protected int getVerticalSnapPreference() {
            return SNAP_TO_START;
        }
    }
}
