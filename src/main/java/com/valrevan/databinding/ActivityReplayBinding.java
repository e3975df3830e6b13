/*
 * Binds the activity_replay layout to typed fields under a ConstraintLayout root. The children are
 * a map view with zoom and setting views, a bottom view, two text views, a RelativeLayout and the
 * navigation view. inflate creates the tree and passes it to bind, which looks up ten children one
 * after another and builds the instance only after the last lookup succeeds. Two of the ten are
 * Guideline objects, so they must also be present in the layout for binding to succeed.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.valrevan.gps.widget.NavigationView;
import com.valrevan.gps.widget.ReplayBottomView;

public final class ActivityReplayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline references are kept like any other child; bind fails if either guideline id is
   * absent from the layout.
   */
  @NonNull
  public final Guideline endDp14;

  @NonNull
  public final Guideline startDp15;

  @NonNull
  public final TextView tvComboContent;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final ReplayBottomView viewBottom;

  @NonNull
  public final RelativeLayout viewExperience;

  @NonNull
  public final MapView viewMap;

  @NonNull
  public final NavigationView viewNavigation;

  @NonNull
  public final MapSettingView viewSetting;

  @NonNull
  public final MapZoomView viewZoom;

  private ActivityReplayBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline endDp14,
      @NonNull Guideline startDp15, @NonNull TextView tvComboContent, @NonNull TextView tvUpdate,
      @NonNull ReplayBottomView viewBottom, @NonNull RelativeLayout viewExperience,
      @NonNull MapView viewMap, @NonNull NavigationView viewNavigation,
      @NonNull MapSettingView viewSetting, @NonNull MapZoomView viewZoom) {
    this.rootView = rootView;
    this.endDp14 = endDp14;
    this.startDp15 = startDp15;
    this.tvComboContent = tvComboContent;
    this.tvUpdate = tvUpdate;
    this.viewBottom = viewBottom;
    this.viewExperience = viewExperience;
    this.viewMap = viewMap;
    this.viewNavigation = viewNavigation;
    this.viewSetting = viewSetting;
    this.viewZoom = viewZoom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so attaching is controlled only by the addView call below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_replay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplayBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any lookup jump straight to the error path. id always holds the id
    // being looked up, so the thrown message names the first missing child in this order, starting
    // from end_dp_14.
    missingId: {
      id = R.id.end_dp_14;
      Guideline endDp14 = ViewBindings.findChildViewById(rootView, id);
      if (endDp14 == null) {
        break missingId;
      }

      id = R.id.start_dp_15;
      Guideline startDp15 = ViewBindings.findChildViewById(rootView, id);
      if (startDp15 == null) {
        break missingId;
      }

      id = R.id.tv_combo_content;
      TextView tvComboContent = ViewBindings.findChildViewById(rootView, id);
      if (tvComboContent == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      ReplayBottomView viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_experience;
      RelativeLayout viewExperience = ViewBindings.findChildViewById(rootView, id);
      if (viewExperience == null) {
        break missingId;
      }

      // view_map is looked up before view_zoom; if both are missing, only view_map is reported.
      id = R.id.view_map;
      MapView viewMap = ViewBindings.findChildViewById(rootView, id);
      if (viewMap == null) {
        break missingId;
      }

      id = R.id.view_navigation;
      NavigationView viewNavigation = ViewBindings.findChildViewById(rootView, id);
      if (viewNavigation == null) {
        break missingId;
      }

      id = R.id.view_setting;
      MapSettingView viewSetting = ViewBindings.findChildViewById(rootView, id);
      if (viewSetting == null) {
        break missingId;
      }

      id = R.id.view_zoom;
      MapZoomView viewZoom = ViewBindings.findChildViewById(rootView, id);
      if (viewZoom == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityReplayBinding((ConstraintLayout) rootView, endDp14, startDp15,
          tvComboContent, tvUpdate, viewBottom, viewExperience, viewMap, viewNavigation, viewSetting,
          viewZoom);
    }
    // Converts id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
