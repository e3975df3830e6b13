/*
 * Statistics screen for the currently selected machine. It reads the name, car id and type from
 * GlobalValue, then builds a five-page ViewPager, a tab strip and a right-side drawer that lists
 * the same titles. The drawer, the tabs and the pages are set up in that order. mTitleList is
 * handed to the drawer adapter while still empty and is filled in the tab step. Titles and
 * fragments are added in the same order, so index i in the tabs or the drawer selects page i.
 */
package com.valrevan.gps.module.statistic;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.valrevan.R;
import com.valrevan.databinding.ActivityStatisticBinding;
import com.valrevan.gps.adapter.statistics.StatisticDrawerAdapter;
import com.valrevan.gps.base.list.ViewPageFragmentAdapter;
import com.valrevan.gps.core.base.BaseActivity;
import com.valrevan.gps.module.statistic.fragment.DataOverviewFragment;
import com.valrevan.gps.module.statistic.fragment.MilesStatisticFragment;
import com.valrevan.gps.module.statistic.fragment.OverspeedDetailFragment;
import com.valrevan.gps.module.statistic.fragment.StayingDetailFragment;
import com.valrevan.gps.module.statistic.fragment.TripDetailFragment;
import com.valrevan.gps.persistence.GlobalValue;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

/**
 * describe :统计入口
 */
public class StatisticPagerActivity extends BaseActivity<ActivityStatisticBinding> {

    /**
     * These three hold placeholders until onCreate copies the values from GlobalValue.
     */
    private String machineName = "";
    public String carId = "";
    private int machineType = 0;

    /**
     * Order must match mTitleList, since a title's index is used directly as the page index.
     */
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private final List<String> mTitleList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The values are read once here; changes made to GlobalValue later do not reach this
        // screen or its fragments.
        machineName = GlobalValue.Companion.getMachineName();
        carId = GlobalValue.Companion.getCarId();
        machineType = GlobalValue.Companion.getMachineType();
        mBinding.viewNavigation.setTitle(machineName);
        // The drawer is locked closed, which blocks opening it by swipe, so this button is how it
        // opens; calling it again closes the drawer.
        mBinding.ivSwitch.setOnClickListener(view -> {
            if (mBinding.drawerLayoutStatistic.isDrawerOpen(Gravity.END)) {
                mBinding.drawerLayoutStatistic.closeDrawers();
            } else {
                mBinding.drawerLayoutStatistic.openDrawer(Gravity.END);
            }
        });
        initDrawerLayout();
        initMagicIndicator();
        initViewPager();
    }

    /**
     * 初始化侧拉栏
     */
    private void initDrawerLayout() {
        mBinding.ivSwitch.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParams = mBinding.include.llDrawer.getLayoutParams();
        // Integer division gives a third of the screen width, for example 1080 px becomes 360 px.
        layoutParams.width = ScreenUtils.getScreenWidth() / 3;
        mBinding.include.llDrawer.setLayoutParams(layoutParams);
        mBinding.include.rvTitle.setLayoutManager(new LinearLayoutManager(this));
        final StatisticDrawerAdapter statisticDrawerAdapter = new StatisticDrawerAdapter(this);
        mBinding.include.rvTitle.setAdapter(statisticDrawerAdapter);
        // mTitleList is still empty here; initMagicIndicator adds the titles afterwards.
        statisticDrawerAdapter.setData(mTitleList);
        // The drawer row's position is used as the page index, which relies on the title and
        // fragment lists being in the same order.
        statisticDrawerAdapter.setItemClickListener(position -> mBinding.viewPager.setCurrentItem(position));
        //通过DrawerListener监听抽屉的打开或关闭，
        mBinding.drawerLayoutStatistic.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // Every callback is empty, so adding this listener changes no behaviour.
        mBinding.drawerLayoutStatistic.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                //用于提供slideOffset值
            }
            @Override
            public void onDrawerOpened(View drawerView) {
                //表示结束回调，slideOffset为1

            }
            @Override
            public void onDrawerClosed(View drawerView) {
                //表示结束回调，slideOffset为0
            }
            @Override
            public void onDrawerStateChanged(int newState) {
                //表示拖动回调，newState代表当前拖动的状态，0表示没有拖动，1表示正在拖动，2表示打开/关闭
            }
        });
    }

    /**
     * 初始化顶部指示器
     */
    private void initMagicIndicator() {
        // Five titles, in the same order as the fragments added in initViewPager.
        mTitleList.add(getString(R.string.data_overview));
        mTitleList.add(getString(R.string.refined_words_mileage));
        mTitleList.add("行程统计");
        mTitleList.add(getString(R.string.refined_words_speeding));
        mTitleList.add(getString(R.string.refined_words_parkings));

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleList.size();
            }
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView pagerTitleView = new ClipPagerTitleView(context);
                pagerTitleView.setText(mTitleList.get(index));
                // Grey is the normal title colour and blue the clipped highlight colour.
                pagerTitleView.setTextColor(Color.parseColor("#666666"));
                pagerTitleView.setClipColor(Color.parseColor("#3884ff"));
                // Tapping a tab moves the pager to that tab's index.
                pagerTitleView.setOnClickListener(view -> {
                    mBinding.viewPager.setCurrentItem(index);
                });
                return pagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means no indicator is drawn under the tabs.
                return null;
            }
        });
        mBinding.magicIndicator.setNavigator(commonNavigator);
        // Links pager scrolling and page changes to the tab strip, so the highlight follows the
        // current page.
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager);
    }

    /**
     * 初始化数据视图
     */
    private void initViewPager() {
        //数据总览
        DataOverviewFragment dataOverviewFragment = DataOverviewFragment.newInstance(carId);
        // Each fragment gets the car id, and some also get the machine name and type read in
        // onCreate.
        mFragmentList.add(dataOverviewFragment);
        //里程统计
        MilesStatisticFragment milesStatisticFragment = MilesStatisticFragment.newInstance(carId);
        mFragmentList.add(milesStatisticFragment);
        //行程详情
        TripDetailFragment tripDetailFragment = TripDetailFragment.newInstance(carId, machineName, machineType);
        mFragmentList.add(tripDetailFragment);
        //超速详情
        OverspeedDetailFragment overspeedDetailFragment = OverspeedDetailFragment.newInstance(carId, machineName);
        mFragmentList.add(overspeedDetailFragment);
        //停车详情
        StayingDetailFragment stayingDetailFragment = StayingDetailFragment.newInstance(carId, machineName, machineType);
        mFragmentList.add(stayingDetailFragment);

        // Pages come from mFragmentList in list order, so the fragment at index i is page i.
        ViewPageFragmentAdapter viewPageFragmentAdapter = new ViewPageFragmentAdapter(getSupportFragmentManager(), mFragmentList);
        mBinding.viewPager.setAdapter(viewPageFragmentAdapter);
        // Opens on the data overview page.
        mBinding.viewPager.setCurrentItem(0);
    }

    @Override
    protected void onDestroy() {
        // Only defers to the superclass; nothing here is released.
        super.onDestroy();
    }

}
