/*
 * Inflates or wraps the activity_fence_manager layout and keeps typed references to eleven of its
 * child views under a LinearLayout root. The layout includes a RecyclerView, a refresh layout with
 * its classic header and footer from the SmartRefreshLayout library, and an empty-state container.
 * Both inflate overloads end in bind. bind searches for each id in a fixed order and throws on the
 * first one absent, so a returned binding always holds all eleven views.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.valrevan.R;
import com.valrevan.gps.widget.NavigationView;

public final class ActivityFenceManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLy;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final RecyclerView fenceRecycler;

  /**
   * footer and header are looked up by their own ids like every other view. bind only checks that
   * they exist and does not wire them to refreshLayout.
   */
  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final TextView onLoadmore;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Declared as plain View, so any view class under view_bottom passes. Typed fields such as
   * checkBox instead throw ClassCastException if their id holds a view of another class.
   */
  @NonNull
  public final View viewBottom;

  /**
   * NavigationView here is the app's own widget from com.valrevan.gps.widget, as the import shows.
   */
  @NonNull
  public final NavigationView viewNavigation;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private ActivityFenceManagerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomLy,
      @NonNull CheckBox checkBox, @NonNull RecyclerView fenceRecycler,
      @NonNull ClassicsFooter footer, @NonNull ClassicsHeader header,
      @NonNull TextView onLoadmore, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlNoData, @NonNull TextView tvSubmit, @NonNull View viewBottom,
      @NonNull NavigationView viewNavigation) {
    this.rootView = rootView;
    this.bottomLy = bottomLy;
    this.checkBox = checkBox;
    this.fenceRecycler = fenceRecycler;
    this.footer = footer;
    this.header = header;
    this.onLoadmore = onLoadmore;
    this.refreshLayout = refreshLayout;
    this.rlNoData = rlNoData;
    this.tvSubmit = tvSubmit;
    this.viewBottom = viewBottom;
    this.viewNavigation = viewNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFenceManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFenceManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is always the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_fence_manager, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFenceManagerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    // Lookups run in this fixed order and id tracks the current one. If both checkBox and
    // rl_no_data are missing, only checkBox is reported.
    missingId: {
      id = R.id.bottomLy;
      LinearLayout bottomLy = ViewBindings.findChildViewById(rootView, id);
      if (bottomLy == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.fence_recycler;
      RecyclerView fenceRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fenceRecycler == null) {
        break missingId;
      }

      id = R.id.footer;
      ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      ClassicsHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.onLoadmore;
      TextView onLoadmore = ViewBindings.findChildViewById(rootView, id);
      if (onLoadmore == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_no_data;
      RelativeLayout rlNoData = ViewBindings.findChildViewById(rootView, id);
      if (rlNoData == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_navigation;
      NavigationView viewNavigation = ViewBindings.findChildViewById(rootView, id);
      if (viewNavigation == null) {
        break missingId;
      }

      // Reached only after all eleven lookups. The cast requires the layout root to be a
      // LinearLayout.
      return new ActivityFenceManagerBinding((LinearLayout) rootView, bottomLy, checkBox,
          fenceRecycler, footer, header, onLoadmore, refreshLayout, rlNoData, tvSubmit, viewBottom,
          viewNavigation);
    }
    // Names the first missing id, e.g. "com.valrevan:id/rl_no_data", in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a null return, so a layout missing any listed view cannot produce a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
