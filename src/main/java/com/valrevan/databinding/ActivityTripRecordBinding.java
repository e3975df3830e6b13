/*
 * Binds the activity_trip_record layout, a ConstraintLayout root holding a SmartRefreshLayout with
 * its ClassicsHeader, a RecyclerView, a NavigationView and an included no-data layout. bind checks
 * five ids in a fixed order and throws a NullPointerException naming the first missing one. The
 * view found under ll_no_data is wrapped at once in its own LayoutNoDataBinding, so callers reach
 * that part through a nested binding rather than a raw view.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.valrevan.R;
import com.valrevan.gps.widget.NavigationView;

public final class ActivityTripRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding built on the view found under ll_no_data, not the view itself.
   */
  @NonNull
  public final LayoutNoDataBinding llNoData;

  @NonNull
  public final ClassicsHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvTripRecord;

  @NonNull
  public final NavigationView viewNavigation;

  private ActivityTripRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNoDataBinding llNoData, @NonNull ClassicsHeader refreshHeader,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvTripRecord,
      @NonNull NavigationView viewNavigation) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.rvTripRecord = rvTripRecord;
    this.viewNavigation = viewNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTripRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always gets the layout's own root; a true
    // attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_trip_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripRecordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      id = R.id.ll_no_data;
      // Looked up as a plain View and passed straight to the nested bind. If that call throws, the
      // exception leaves this bind before any later id is checked.
      View llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }
      LayoutNoDataBinding bindingLlNoData = LayoutNoDataBinding.bind(llNoData);

      id = R.id.refresh_header;
      ClassicsHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_trip_record;
      RecyclerView rvTripRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvTripRecord == null) {
        break missingId;
      }

      id = R.id.view_navigation;
      NavigationView viewNavigation = ViewBindings.findChildViewById(rootView, id);
      if (viewNavigation == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The nested binding, not the raw ll_no_data
      // view, is stored, and the ConstraintLayout cast runs only here, last.
      return new ActivityTripRecordBinding((ConstraintLayout) rootView, bindingLlNoData,
          refreshHeader, refreshLayout, rvTripRecord, viewNavigation);
    }
    // The failed id is expanded to its full resource name for the message; getResourceName throws
    // Resources.NotFoundException if no resource matches.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
