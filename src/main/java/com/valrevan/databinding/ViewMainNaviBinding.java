/*
 * Gives typed access to the view_main_navi layout, whose root ConstraintLayout is exposed both
 * through getRoot and as constraintBar, alongside two required TextViews. The inflate overloads
 * inflate the layout detached, optionally attach it, and pass the root to bind. bind performs only
 * two id lookups, for tv_device and tv_name, and throws a NullPointerException naming the first
 * one that is missing.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;

public final class ViewMainNaviBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * constraintBar is the root itself, not a separate child, so it is always the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintBar;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvName;

  private ViewMainNaviBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintBar, @NonNull TextView tvDevice,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.constraintBar = constraintBar;
    this.tvDevice = tvDevice;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainNaviBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainNaviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root and can use it as
    // constraintBar. Attaching here would make the inflater return the parent.
    View root = inflater.inflate(R.layout.view_main_navi, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainNaviBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // No lookup is needed because the bar is the root. The cast runs before any id is set, so a
      // root that is not a ConstraintLayout throws a ClassCastException here instead of the
      // missing-view error.
      ConstraintLayout constraintBar = (ConstraintLayout) rootView;

      // Only these two lookups can break out, so id is always set by the time the code after the
      // block reads it.
      id = R.id.tv_device;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ViewMainNaviBinding((ConstraintLayout) rootView, constraintBar, tvDevice, tvName);
    }
    // The message carries the resource name in package:id/entry form, for example ending in
    // id/tv_name when tv_device was found and tv_name was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
