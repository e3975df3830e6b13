/*
 * Binds the activity_replay_detail layout to typed fields under a ConstraintLayout root. The
 * children are two Guideline objects, a back image, a bottom view, two separate MapView instances,
 * a settings view and a zoom view. inflate builds the tree and funnels into bind, which checks
 * eight ids in order and throws on the first one missing. Otherwise bind passes all eight found
 * views and the root to the private constructor.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;
import com.valrevan.gps.widget.MapSettingView;
import com.valrevan.gps.widget.MapView;
import com.valrevan.gps.widget.MapZoomView;
import com.valrevan.gps.widget.ReplayDetailBottomView;

public final class ActivityReplayDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline endDp14;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Guideline startDp15;

  @NonNull
  public final ReplayDetailBottomView viewBottom;

  /**
   * viewMap and viewSketch share the MapView type and differ only by id, view_map and view_sketch,
   * so each is resolved by its own lookup.
   */
  @NonNull
  public final MapView viewMap;

  @NonNull
  public final MapSettingView viewSetting;

  @NonNull
  public final MapView viewSketch;

  @NonNull
  public final MapZoomView viewZoom;

  private ActivityReplayDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endDp14, @NonNull ImageView ivBack, @NonNull Guideline startDp15,
      @NonNull ReplayDetailBottomView viewBottom, @NonNull MapView viewMap,
      @NonNull MapSettingView viewSetting, @NonNull MapView viewSketch,
      @NonNull MapZoomView viewZoom) {
    this.rootView = rootView;
    this.endDp14 = endDp14;
    this.ivBack = ivBack;
    this.startDp15 = startDp15;
    this.viewBottom = viewBottom;
    this.viewMap = viewMap;
    this.viewSetting = viewSetting;
    this.viewSketch = viewSketch;
    this.viewZoom = viewZoom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree; with attachToParent true, parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.activity_replay_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplayDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on a break it identifies the first missing child.
    // For example, a layout with end_dp_14 and iv_back but no start_dp_15 fails naming
    // start_dp_15.
    missingId: {
      id = R.id.end_dp_14;
      Guideline endDp14 = ViewBindings.findChildViewById(rootView, id);
      if (endDp14 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.start_dp_15;
      Guideline startDp15 = ViewBindings.findChildViewById(rootView, id);
      if (startDp15 == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      ReplayDetailBottomView viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_map;
      MapView viewMap = ViewBindings.findChildViewById(rootView, id);
      if (viewMap == null) {
        break missingId;
      }

      id = R.id.view_setting;
      MapSettingView viewSetting = ViewBindings.findChildViewById(rootView, id);
      if (viewSetting == null) {
        break missingId;
      }

      // Looked up after view_setting; a layout lacking only view_sketch fails here after six
      // successful lookups.
      id = R.id.view_sketch;
      MapView viewSketch = ViewBindings.findChildViewById(rootView, id);
      if (viewSketch == null) {
        break missingId;
      }

      id = R.id.view_zoom;
      MapZoomView viewZoom = ViewBindings.findChildViewById(rootView, id);
      if (viewZoom == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, which throws ClassCastException for any other root
      // type.
      return new ActivityReplayDetailBinding((ConstraintLayout) rootView, endDp14, ivBack,
          startDp15, viewBottom, viewMap, viewSetting, viewSketch, viewZoom);
    }
    // The message combines the fixed prefix with the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
