/*
 * Binds the activity_replay_animation layout to two checkboxes, two name labels, two
 * RelativeLayout views and the navigation view. inflate produces the tree and delegates to bind.
 * bind finds all seven children by id, checking the checkboxes first and the RelativeLayouts last,
 * and constructs the instance only when none is missing.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;
import com.valrevan.gps.widget.NavigationView;

public final class ActivityReplayAnimationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cbNormal and cbRealTime are two separate CheckBox views; nothing here links their checked
   * states.
   */
  @NonNull
  public final CheckBox cbNormal;

  @NonNull
  public final CheckBox cbRealTime;

  @NonNull
  public final TextView tvNormalName;

  @NonNull
  public final TextView tvRealTimeName;

  @NonNull
  public final NavigationView viewNavigation;

  @NonNull
  public final RelativeLayout viewNormal;

  @NonNull
  public final RelativeLayout viewRealTime;

  private ActivityReplayAnimationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbNormal, @NonNull CheckBox cbRealTime, @NonNull TextView tvNormalName,
      @NonNull TextView tvRealTimeName, @NonNull NavigationView viewNavigation,
      @NonNull RelativeLayout viewNormal, @NonNull RelativeLayout viewRealTime) {
    this.rootView = rootView;
    this.cbNormal = cbNormal;
    this.cbRealTime = cbRealTime;
    this.tvNormalName = tvNormalName;
    this.tvRealTimeName = tvRealTimeName;
    this.viewNavigation = viewNavigation;
    this.viewNormal = viewNormal;
    this.viewRealTime = viewRealTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplayAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, leaving the new root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplayAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; a non-null parent still informs the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_replay_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplayAnimationBinding bind(@NonNull View rootView) {
    int id;
    // Sets id before each findChildViewById call, so breaking out carries the id of the first
    // missing child. With cb_normal present but cb_real_time absent, the error names cb_real_time
    // and the later five ids are never checked.
    missingId: {
      id = R.id.cb_normal;
      CheckBox cbNormal = ViewBindings.findChildViewById(rootView, id);
      if (cbNormal == null) {
        break missingId;
      }

      id = R.id.cb_real_time;
      CheckBox cbRealTime = ViewBindings.findChildViewById(rootView, id);
      if (cbRealTime == null) {
        break missingId;
      }

      id = R.id.tv_normal_name;
      TextView tvNormalName = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalName == null) {
        break missingId;
      }

      id = R.id.tv_real_time_name;
      TextView tvRealTimeName = ViewBindings.findChildViewById(rootView, id);
      if (tvRealTimeName == null) {
        break missingId;
      }

      id = R.id.view_navigation;
      NavigationView viewNavigation = ViewBindings.findChildViewById(rootView, id);
      if (viewNavigation == null) {
        break missingId;
      }

      id = R.id.view_normal;
      RelativeLayout viewNormal = ViewBindings.findChildViewById(rootView, id);
      if (viewNormal == null) {
        break missingId;
      }

      id = R.id.view_real_time;
      RelativeLayout viewRealTime = ViewBindings.findChildViewById(rootView, id);
      if (viewRealTime == null) {
        break missingId;
      }

      // All seven references are non-null at this point; the root must be a ConstraintLayout or
      // the cast throws ClassCastException.
      return new ActivityReplayAnimationBinding((ConstraintLayout) rootView, cbNormal, cbRealTime,
          tvNormalName, tvRealTimeName, viewNavigation, viewNormal, viewRealTime);
    }
    // Resolves the failing id to its resource name and reports it in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
