/*
 * Holds typed references to the map, navigation and panel views of the activity_map_detail layout.
 * inflate builds the tree from that layout and passes the root to bind. bind requires all three
 * views and returns one holder, or throws an exception naming the first view it could not find.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;
import com.valrevan.gps.widget.MapPanelView;
import com.valrevan.gps.widget.MapView;
import com.valrevan.gps.widget.NavigationView;

public final class ActivityMapDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MapView viewMap;

  @NonNull
  public final NavigationView viewNavigation;

  @NonNull
  public final MapPanelView viewPanel;

  private ActivityMapDetailBinding(@NonNull ConstraintLayout rootView, @NonNull MapView viewMap,
      @NonNull NavigationView viewNavigation, @NonNull MapPanelView viewPanel) {
    this.rootView = rootView;
    this.viewMap = viewMap;
    this.viewNavigation = viewNavigation;
    this.viewPanel = viewPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the layout root, not the parent, is returned and bound; attaching is
    // done afterwards.
    View root = inflater.inflate(R.layout.activity_map_detail, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, so callers that attach must supply a
      // container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run view_map, view_navigation, view_panel. For example, with view_map present and
    // view_navigation absent, the block breaks while id is R.id.view_navigation, and view_panel is
    // never searched.
    missingId: {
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

      id = R.id.view_panel;
      MapPanelView viewPanel = ViewBindings.findChildViewById(rootView, id);
      if (viewPanel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityMapDetailBinding((ConstraintLayout) rootView, viewMap, viewNavigation,
          viewPanel);
    }
    // Turns the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
