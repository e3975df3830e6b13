/*
 * A three-page statistics screen for the currently selected machine: data overview, stays and
 * movement. The name, car id and type are read from GlobalValue once in onCreate. The tab strip is
 * built before the pager, and the title list and fragment list are filled in matching order so tab
 * i shows page i. Unlike the other statistics screen, there is no drawer, and the tabs share the
 * strip's width.
 */
package com.valrevan.gps.module.statistic;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.valrevan.R;
import com.valrevan.databinding.ActivityStatisticPhoneBinding;
import com.valrevan.gps.base.list.ViewPageFragmentAdapter;
import com.valrevan.gps.core.base.BaseActivity;
import com.valrevan.gps.module.statistic.fragment.DataOverPersonFragment;
import com.valrevan.gps.module.statistic.fragment.MoveStatisticsPersonFragment;
import com.valrevan.gps.module.statistic.fragment.StayStatisticPersonFragment;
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
public class StatisticPagerPhoneActivity extends BaseActivity<ActivityStatisticPhoneBinding> {

    /**
     * These three hold placeholders until onCreate copies the values from GlobalValue.
     */
    private String machineName = "";
    public String carId = "";
    private int machineType = 0;

    /**
     * Order must match mTitleList, since the tab index is used directly as the page index.
     */
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private final List<String> mTitleList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The values are read once; changes made to GlobalValue later do not reach the fragments
        // created below.
        machineName = GlobalValue.Companion.getMachineName();
        carId = GlobalValue.Companion.getCarId();
        machineType = GlobalValue.Companion.getMachineType();
        mBinding.viewNavigation.setTitle(machineName);
        initMagicIndicator();
        initViewPager();
    }

    /**
     * 初始化顶部指示器
     */
    private void initMagicIndicator() {
        // Three titles, in the same order as the three fragments in initViewPager.
        mTitleList.add(getString(R.string.data_overview));
        mTitleList.add("停留统计");
        mTitleList.add("移动统计");

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setSkimOver(true);
        // Adjust mode spreads the three tabs evenly across the strip instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleList.size();
            }
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView pagerTitleView = new ClipPagerTitleView(context);
                pagerTitleView.setText(mTitleList.get(index));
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
        DataOverPersonFragment dataOverviewFragment = DataOverPersonFragment.newInstance(carId);
        mFragmentList.add(dataOverviewFragment);
        //停留统计
        StayStatisticPersonFragment stayStatisticFragment = StayStatisticPersonFragment.newInstance(carId, machineName, machineType);
        // Only this page also receives the machine name and type.
        mFragmentList.add(stayStatisticFragment);
        //移动统计
        MoveStatisticsPersonFragment movePersonFragment = MoveStatisticsPersonFragment.newInstance(carId);
        mFragmentList.add(movePersonFragment);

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
