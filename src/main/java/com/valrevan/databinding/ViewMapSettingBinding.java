/*
 * Gives typed access to the view_map_setting layout: one CheckBox and two ImageViews under a
 * ConstraintLayout root. The inflate overloads inflate the layout without attaching it, optionally
 * add it to a parent, and pass the root to bind. bind looks up cb_satellite, iv_robot, and
 * iv_setting in that order and constructs the binding only when all three are present. Otherwise
 * it throws a NullPointerException naming the missing id.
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

public final class ViewMapSettingBinding implements ViewBinding {
  /**
   * The root is stored privately and returned by getRoot. The three public fields are the views
   * bind found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSatellite;

  @NonNull
  public final ImageView ivRobot;

  @NonNull
  public final ImageView ivSetting;

  private ViewMapSettingBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbSatellite,
      @NonNull ImageView ivRobot, @NonNull ImageView ivSetting) {
    this.rootView = rootView;
    this.cbSatellite = cbSatellite;
    this.ivRobot = ivRobot;
    this.ivSetting = ivSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMapSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent, so no parent layout params are applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMapSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root, which is what bind casts and
    // searches.
    View root = inflater.inflate(R.layout.view_map_setting, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMapSettingBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // The order of checks fixes which id is reported. If cb_satellite and iv_setting are both
    // missing, only cb_satellite appears in the error, because the block breaks at the first
    // failure.
    missingId: {
      id = R.id.cb_satellite;
      CheckBox cbSatellite = ViewBindings.findChildViewById(rootView, id);
      if (cbSatellite == null) {
        break missingId;
      }

      id = R.id.iv_robot;
      ImageView ivRobot = ViewBindings.findChildViewById(rootView, id);
      if (ivRobot == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new ViewMapSettingBinding((ConstraintLayout) rootView, cbSatellite, ivRobot,
          ivSetting);
    }
    // The exception message uses the resource name, in package:id/entry form, of the id that broke
    // out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
