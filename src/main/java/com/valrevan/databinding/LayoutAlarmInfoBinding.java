/*
 * Gives typed access to the layout_alarm_info layout: a LinearLayout root with two ImageViews,
 * four nested LinearLayouts and five TextViews. inflate produces the view tree and passes its root
 * to bind. bind walks eleven ids in a fixed order, stops at the first one findChildViewById cannot
 * resolve, and throws with that id's resource name. Only when all eleven are found does it build
 * the binding, so every public field is non-null for the object's lifetime. getRoot returns the
 * same LinearLayout that bind received.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;

public final class LayoutAlarmInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final LinearLayout llFenceName;

  @NonNull
  public final LinearLayout llSpeedContainer;

  @NonNull
  public final LinearLayout llTimeContainer;

  /**
   * Found among the root's descendants by id, so it is a separate view from the one getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final TextView textCarNo;

  @NonNull
  public final TextView textPosition;

  @NonNull
  public final TextView textSpeed;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView tvFenceName;

  /**
   * Takes the views in the same order bind finds them; bind is its only caller, since the
   * constructor is private.
   */
  private LayoutAlarmInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView ivAddress, @NonNull LinearLayout llFenceName,
      @NonNull LinearLayout llSpeedContainer, @NonNull LinearLayout llTimeContainer,
      @NonNull LinearLayout mainContent, @NonNull TextView textCarNo,
      @NonNull TextView textPosition, @NonNull TextView textSpeed, @NonNull TextView textTime,
      @NonNull TextView tvFenceName) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivAddress = ivAddress;
    this.llFenceName = llFenceName;
    this.llSpeedContainer = llSpeedContainer;
    this.llTimeContainer = llTimeContainer;
    this.mainContent = mainContent;
    this.textCarNo = textCarNo;
    this.textPosition = textPosition;
    this.textSpeed = textSpeed;
    this.textTime = textTime;
    this.tvFenceName = tvFenceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlarmInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlarmInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a given parent shape layout params while leaving
    // attachment to the addView below. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_alarm_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlarmInfoBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id a failure reports. If both imageView and text_time were
      // missing, only imageView would be named, because the block breaks at its check.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_address;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.ll_fence_name;
      LinearLayout llFenceName = ViewBindings.findChildViewById(rootView, id);
      if (llFenceName == null) {
        break missingId;
      }

      id = R.id.ll_speed_container;
      LinearLayout llSpeedContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSpeedContainer == null) {
        break missingId;
      }

      id = R.id.ll_time_container;
      LinearLayout llTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTimeContainer == null) {
        break missingId;
      }

      id = R.id.main_content;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.text_car_no;
      TextView textCarNo = ViewBindings.findChildViewById(rootView, id);
      if (textCarNo == null) {
        break missingId;
      }

      id = R.id.text_position;
      TextView textPosition = ViewBindings.findChildViewById(rootView, id);
      if (textPosition == null) {
        break missingId;
      }

      id = R.id.text_speed;
      TextView textSpeed = ViewBindings.findChildViewById(rootView, id);
      if (textSpeed == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.tv_fence_name;
      TextView tvFenceName = ViewBindings.findChildViewById(rootView, id);
      if (tvFenceName == null) {
        break missingId;
      }

      // The LinearLayout cast assumes the inflated root is a LinearLayout; any other root type
      // throws ClassCastException.
      return new LayoutAlarmInfoBinding((LinearLayout) rootView, imageView, ivAddress, llFenceName,
          llSpeedContainer, llTimeContainer, mainContent, textCarNo, textPosition, textSpeed,
          textTime, tvFenceName);
    }
    // getResourceName gives the package:type/entry form, so the message carries the full resource
    // name of the missing id rather than its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
