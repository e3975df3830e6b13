/*
 * Binds the view_car_detail layout, giving callers typed access to its info container, two image
 * views, the device RelativeLayout, five text views, a BatteryView and a LinearLayout. Either
 * inflate overload ends in bind. bind finds all eleven children in a fixed order and only then
 * constructs the binding. A missing child ends the search and raises an exception naming that
 * child's id.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;
import com.valrevan.gps.widget.BatteryView;

public final class ViewCarDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final RelativeLayout rlDevice;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDevice;

  /**
   * Typed as BatteryView, not TextView, despite its tv prefix.
   */
  @NonNull
  public final BatteryView tvElectricity;

  @NonNull
  public final TextView tvMultipleContent;

  @NonNull
  public final TextView tvSignal;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final LinearLayout viewElectricity;

  /**
   * Private: only bind calls it, after all eleven lookups returned non-null views.
   */
  private ViewCarDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInfo, @NonNull ImageView ivArrow, @NonNull ImageView ivChange,
      @NonNull RelativeLayout rlDevice, @NonNull TextView tvAddress, @NonNull TextView tvDevice,
      @NonNull BatteryView tvElectricity, @NonNull TextView tvMultipleContent,
      @NonNull TextView tvSignal, @NonNull TextView tvTime, @NonNull LinearLayout viewElectricity) {
    this.rootView = rootView;
    this.clInfo = clInfo;
    this.ivArrow = ivArrow;
    this.ivChange = ivChange;
    this.rlDevice = rlDevice;
    this.tvAddress = tvAddress;
    this.tvDevice = tvDevice;
    this.tvElectricity = tvElectricity;
    this.tvMultipleContent = tvMultipleContent;
    this.tvSignal = tvSignal;
    this.tvTime = tvTime;
    this.viewElectricity = viewElectricity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflated root stays detached, and its layout_ attributes produce no
   * layout params.
   */
  @NonNull
  public static ViewCarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to build layout params; attach is false so the returned view is the
    // layout root that bind expects, and a true attachToParent then needs parent non-null for
    // addView.
    View root = inflater.inflate(R.layout.view_car_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is a ConstraintLayout containing every id below; the cast at the end
   * enforces the first, the null checks the second.
   */
  @NonNull
  public static ViewCarDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Order only decides which error is reported: with both tv_signal and tv_time missing, the
    // exception names tv_signal because its check comes first.
    missingId: {
      id = R.id.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_change;
      ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.rl_device;
      RelativeLayout rlDevice = ViewBindings.findChildViewById(rootView, id);
      if (rlDevice == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      // The result is assigned to a BatteryView, so the view with id tv_electricity must be one or
      // the assignment fails with ClassCastException.
      id = R.id.tv_electricity;
      BatteryView tvElectricity = ViewBindings.findChildViewById(rootView, id);
      if (tvElectricity == null) {
        break missingId;
      }

      id = R.id.tv_multiple_content;
      TextView tvMultipleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMultipleContent == null) {
        break missingId;
      }

      id = R.id.tv_signal;
      TextView tvSignal = ViewBindings.findChildViewById(rootView, id);
      if (tvSignal == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_electricity;
      LinearLayout viewElectricity = ViewBindings.findChildViewById(rootView, id);
      if (viewElectricity == null) {
        break missingId;
      }

      return new ViewCarDetailBinding((ConstraintLayout) rootView, clInfo, ivArrow, ivChange,
          rlDevice, tvAddress, tvDevice, tvElectricity, tvMultipleContent, tvSignal, tvTime,
          viewElectricity);
    }
    // Only reachable through a break, so id here always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
