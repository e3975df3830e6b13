/*
 * Pager title that swaps its background as the tab is selected or deselected. Both values are 0
 * until their setters are called.
 */
package com.valrevan.gps.widget;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 自定义viewpager标题
 */
public class MyPagerTitleView extends SimplePagerTitleView {
    private int mSelectedBg;
    private int mNormalBg;
    public MyPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        // The selected value is used as a drawable resource id.
        setBackgroundResource(mSelectedBg);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        // The normal value is used as a colour int, not a resource id, so it must hold a colour.
        setBackgroundColor(mNormalBg);
    }

    public int getSelectedBg() {
        return mSelectedBg;
    }

    public void setSelectedBg(int mSelectedBg) {
        this.mSelectedBg = mSelectedBg;
    }

    public int getNormalBg() {
        return mNormalBg;
    }

    public void setNormalBg(int mNormalBg) {
        this.mNormalBg = mNormalBg;
    }
}
