/*
 * Wraps the fragment_alarm_detail layout, whose root is a DrawerLayout, in a holder for an alarm
 * detail list. It exposes the list, its refresh container, the filter icon, two text views, and
 * three included sub-layouts (statistic time, alarm overview filter, no-data) as their own binding
 * objects. inflate hands the root to bind. bind finds each required view in order, wraps each
 * include with its own binding type's bind, and throws with the resource name of the first view it
 * cannot find.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valrevan.R;

public final class FragmentAlarmDetailBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * This is the root itself under a second name, filled by a cast in bind.
   */
  @NonNull
  public final DrawerLayout dlLayout;

  /**
   * Holds a nested binding rather than a View. Reach the included layout's views through it, and
   * its root through its getRoot.
   */
  @NonNull
  public final LayoutStatisticTimeBinding include;

  @NonNull
  public final LayoutAlarmOverviewFilterBinding includeFilter;

  @NonNull
  public final LayoutNoDataBinding includeNoData;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final RecyclerView rvAlarmDetail;

  @NonNull
  public final SmartRefreshLayout srLayout;

  @NonNull
  public final TextView tvAlarmNumber;

  @NonNull
  public final TextView tvAlarmTypeTip;

  private FragmentAlarmDetailBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout dlLayout, @NonNull LayoutStatisticTimeBinding include,
      @NonNull LayoutAlarmOverviewFilterBinding includeFilter,
      @NonNull LayoutNoDataBinding includeNoData, @NonNull ImageView ivFilter,
      @NonNull RecyclerView rvAlarmDetail, @NonNull SmartRefreshLayout srLayout,
      @NonNull TextView tvAlarmNumber, @NonNull TextView tvAlarmTypeTip) {
    this.rootView = rootView;
    this.dlLayout = dlLayout;
    this.include = include;
    this.includeFilter = includeFilter;
    this.includeNoData = includeNoData;
    this.ivFilter = ivFilter;
    this.rvAlarmDetail = rvAlarmDetail;
    this.srLayout = srLayout;
    this.tvAlarmNumber = tvAlarmNumber;
    this.tvAlarmTypeTip = tvAlarmTypeTip;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlarmDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlarmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the DrawerLayout root itself; passing parent
    // still supplies matching layout params.
    View root = inflater.inflate(R.layout.fragment_alarm_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlarmDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a DrawerLayout throws ClassCastException before any lookup.
      DrawerLayout dlLayout = (DrawerLayout) rootView;

      id = R.id.include;
      // The include is located by the id on its include tag in this layout, then passed on to the
      // nested type's bind below.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // This runs only after the null check, so the nested bind never receives null.
      LayoutStatisticTimeBinding binding_include = LayoutStatisticTimeBinding.bind(include);

      id = R.id.include_filter;
      View includeFilter = ViewBindings.findChildViewById(rootView, id);
      if (includeFilter == null) {
        break missingId;
      }
      LayoutAlarmOverviewFilterBinding binding_includeFilter = LayoutAlarmOverviewFilterBinding.bind(includeFilter);

      id = R.id.include_no_data;
      View includeNoData = ViewBindings.findChildViewById(rootView, id);
      if (includeNoData == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_includeNoData = LayoutNoDataBinding.bind(includeNoData);

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.rv_alarm_detail;
      RecyclerView rvAlarmDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvAlarmDetail == null) {
        break missingId;
      }

      id = R.id.sr_layout;
      SmartRefreshLayout srLayout = ViewBindings.findChildViewById(rootView, id);
      if (srLayout == null) {
        break missingId;
      }

      id = R.id.tv_alarm_number;
      TextView tvAlarmNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmNumber == null) {
        break missingId;
      }

      id = R.id.tv_alarm_type_tip;
      TextView tvAlarmTypeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmTypeTip == null) {
        break missingId;
      }

      // The binding objects built above are stored, not the raw include views, so callers work
      // with typed fields of each sub-layout.
      return new FragmentAlarmDetailBinding((DrawerLayout) rootView, dlLayout, binding_include,
          binding_includeFilter, binding_includeNoData, ivFilter, rvAlarmDetail, srLayout,
          tvAlarmNumber, tvAlarmTypeTip);
    }
    // Only the ids checked in this method reach here. A failure inside a nested bind call is
    // handled by that call itself.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
