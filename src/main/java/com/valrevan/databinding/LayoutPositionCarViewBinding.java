/*
 * Wraps the position car layout, a FrameLayout around a single ImageView, in typed fields. The
 * root frame is itself exposed as flFindCar, so bind only has to look up the image. bind throws a
 * NullPointerException naming iv_position_car when that view is absent.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;

public final class LayoutPositionCarViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final FrameLayout flFindCar;

  @NonNull
  public final ImageView ivPositionCar;

  private LayoutPositionCarViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flFindCar, @NonNull ImageView ivPositionCar) {
    this.rootView = rootView;
    this.flFindCar = flFindCar;
    this.ivPositionCar = ivPositionCar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPositionCarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPositionCarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the FrameLayout root that bind casts, not
    // parent.
    View root = inflater.inflate(R.layout.layout_position_car_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPositionCarViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // No search is done for this field. The root is cast directly, so a root that is not a
      // FrameLayout throws ClassCastException before the image lookup.
      FrameLayout flFindCar = (FrameLayout) rootView;

      id = R.id.iv_position_car;
      ImageView ivPositionCar = ViewBindings.findChildViewById(rootView, id);
      if (ivPositionCar == null) {
        break missingId;
      }

      return new LayoutPositionCarViewBinding((FrameLayout) rootView, flFindCar, ivPositionCar);
    }
    // iv_position_car is the only id looked up, so it is the only name this message can carry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
