/*
 * Binds activity_monitor: two guidelines plus bottom, location, map, navigation, panel, street and
 * zoom views, and an included switch layout with its own binding. inflate builds the tree and
 * passes the root to bind. bind finds each view by id in a fixed order and returns one holder with
 * every field set. The included layout is bound in the middle of that order, so its own checks run
 * before view_zoom is searched. Any missing view, including one inside the include, ends bind with
 * an exception.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;
import com.valrevan.gps.widget.BottomView;
import com.valrevan.gps.widget.MapDelegateView;
import com.valrevan.gps.widget.MapLocationView;
import com.valrevan.gps.widget.MapPanelView;
import com.valrevan.gps.widget.MapZoomView;
import com.valrevan.gps.widget.NavigationView;
import com.valrevan.gps.widget.StreetView;

public final class ActivityMonitorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline endDp14;

  @NonNull
  public final Guideline startDp15;

  @NonNull
  public final BottomView viewBottom;

  @NonNull
  public final MapLocationView viewLocation;

  @NonNull
  public final MapDelegateView viewMap;

  @NonNull
  public final NavigationView viewNavigation;

  @NonNull
  public final MapPanelView viewPanel;

  @NonNull
  public final StreetView viewStreet;

  @NonNull
  public final ViewSwitchCarBinding viewSwitch;

  @NonNull
  public final MapZoomView viewZoom;

  private ActivityMonitorBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline endDp14,
      @NonNull Guideline startDp15, @NonNull BottomView viewBottom,
      @NonNull MapLocationView viewLocation, @NonNull MapDelegateView viewMap,
      @NonNull NavigationView viewNavigation, @NonNull MapPanelView viewPanel,
      @NonNull StreetView viewStreet, @NonNull ViewSwitchCarBinding viewSwitch,
      @NonNull MapZoomView viewZoom) {
    this.rootView = rootView;
    this.endDp14 = endDp14;
    this.startDp15 = startDp15;
    this.viewBottom = viewBottom;
    this.viewLocation = viewLocation;
    this.viewMap = viewMap;
    this.viewNavigation = viewNavigation;
    this.viewPanel = viewPanel;
    this.viewStreet = viewStreet;
    this.viewSwitch = viewSwitch;
    this.viewZoom = viewZoom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with no parent to attach to or take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attach false so the returned view is the layout root itself, which bind needs for the
    // lookups and the cast.
    View root = inflater.inflate(R.layout.activity_monitor, parent, false);
    if (attachToParent) {
      // Attaching is manual and needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonitorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The guidelines are looked up like any other view, so the layout must declare both end_dp_14
    // and start_dp_15 or bind fails at the start.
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

      id = R.id.view_bottom;
      BottomView viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_location;
      MapLocationView viewLocation = ViewBindings.findChildViewById(rootView, id);
      if (viewLocation == null) {
        break missingId;
      }

      id = R.id.view_map;
      MapDelegateView viewMap = ViewBindings.findChildViewById(rootView, id);
      if (viewMap == null) {
        break missingId;
      }

      id = R.id.view_navigation;
      NavigationView viewNavigation = ViewBindings.findChildViewById(rootView, id);
      if (viewNavigation == null) {
        break missingId;
      }

      id = R.id.view_panel;
      MapPanelView viewPanel = ViewBindings.findChildViewById(rootView, id);
      if (viewPanel == null) {
        break missingId;
      }

      id = R.id.view_street;
      StreetView viewStreet = ViewBindings.findChildViewById(rootView, id);
      if (viewStreet == null) {
        break missingId;
      }

      id = R.id.view_switch;
      // The include is found as a plain View first; its typed children are resolved by the nested
      // binding below.
      View viewSwitch = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitch == null) {
        break missingId;
      }
      // If a view inside the included layout is missing, this call throws its own exception before
      // view_zoom is checked.
      ViewSwitchCarBinding binding_viewSwitch = ViewSwitchCarBinding.bind(viewSwitch);

      // Last lookup; it is reached only when the nine before it and the nested binding have
      // succeeded.
      id = R.id.view_zoom;
      MapZoomView viewZoom = ViewBindings.findChildViewById(rootView, id);
      if (viewZoom == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and the nested binding object, not the raw
      // include view, is stored in viewSwitch.
      return new ActivityMonitorBinding((ConstraintLayout) rootView, endDp14, startDp15, viewBottom,
          viewLocation, viewMap, viewNavigation, viewPanel, viewStreet, binding_viewSwitch, viewZoom
          );
    }
    // For example, if view_street is absent, id is R.id.view_street here and the message ends with
    // that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
