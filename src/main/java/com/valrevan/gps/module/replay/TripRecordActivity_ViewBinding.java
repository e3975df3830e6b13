/*
 * Butter Knife binding for TripRecordActivity: the constructor looks up five views by id and
 * assigns them to the activity's annotated fields, and unbind clears them again.
 */
package com.valrevan.gps.module.replay;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.valrevan.R;
import com.valrevan.gps.widget.NavigationView;

public class TripRecordActivity_ViewBinding implements Unbinder {
  private TripRecordActivity target;

  /**
   * Binds against the window's decor view, so the ids are searched across the whole activity
   * layout.
   */
  public TripRecordActivity_ViewBinding(TripRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TripRecordActivity_ViewBinding(TripRecordActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the string names the
    // field in that error.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.refresh_header = Utils.findRequiredViewAsType(source, R.id.refresh_header, "field 'refresh_header'", ClassicsHeader.class);
    target.rvTripRecord = Utils.findRequiredViewAsType(source, R.id.rv_trip_record, "field 'rvTripRecord'", RecyclerView.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", RelativeLayout.class);
    target.viewNavigation = Utils.findRequiredViewAsType(source, R.id.view_navigation, "field 'viewNavigation'", NavigationView.class);
  }

  @Override
  public void unbind() {
    TripRecordActivity target = this.target;
    // A second unbind fails, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.refresh_header = null;
    target.rvTripRecord = null;
    target.ll_no_data = null;
    target.viewNavigation = null;
  }
}
