/*
 * Gives typed access to the view_map_panel layout: three CheckBoxes and an ImageView under a
 * ConstraintLayout root. A caller inflates it through either inflate overload, which detaches
 * inflation from attachment and finishes in bind, or binds an existing root directly. bind
 * requires all four children and throws a NullPointerException that names the first absent one. A
 * binding that is returned therefore has no null fields.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;

public final class ViewMapPanelBinding implements ViewBinding {
  /**
   * Private root returned through getRoot, which callers use to place the panel in a hierarchy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three check boxes are plain independent views here, and bind links no state between them.
   */
  @NonNull
  public final CheckBox cbRoad;

  @NonNull
  public final CheckBox cbSatellite;

  @NonNull
  public final CheckBox cbStreet;

  @NonNull
  public final ImageView ivRobot;

  private ViewMapPanelBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbRoad,
      @NonNull CheckBox cbSatellite, @NonNull CheckBox cbStreet, @NonNull ImageView ivRobot) {
    this.rootView = rootView;
    this.cbRoad = cbRoad;
    this.cbSatellite = cbSatellite;
    this.cbStreet = cbStreet;
    this.ivRobot = ivRobot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMapPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root has no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMapPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the panel root rather than the
    // parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.view_map_panel, parent, false);
    // attachToParent set to true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMapPanelBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Because id is written before each search, a failed check leaves it holding the id that
    // failed. For example, a layout without cb_street reaches the throw with id equal to
    // R.id.cb_street, and iv_robot is never looked up.
    missingId: {
      id = R.id.cb_road;
      CheckBox cbRoad = ViewBindings.findChildViewById(rootView, id);
      if (cbRoad == null) {
        break missingId;
      }

      id = R.id.cb_satellite;
      CheckBox cbSatellite = ViewBindings.findChildViewById(rootView, id);
      if (cbSatellite == null) {
        break missingId;
      }

      id = R.id.cb_street;
      CheckBox cbStreet = ViewBindings.findChildViewById(rootView, id);
      if (cbStreet == null) {
        break missingId;
      }

      id = R.id.iv_robot;
      ImageView ivRobot = ViewBindings.findChildViewById(rootView, id);
      if (ivRobot == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root must be a ConstraintLayout, or this
      // cast throws a ClassCastException.
      return new ViewMapPanelBinding((ConstraintLayout) rootView, cbRoad, cbSatellite, cbStreet,
          ivRobot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
