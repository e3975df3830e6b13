/*
 * Binds the view_car_info layout, whose sixteen looked-up children are the cl_info, iv_arrow,
 * iv_change, rl_device, tv_address, tv_device, tv_electricity, tv_signal and tv_time ids also
 * bound by ViewCarDetailBinding. It adds iv_close, tv_acc, tv_location_type, tv_speed,
 * tv_today_mileage, tv_total_mileage and tv_voltage. Either inflate overload produces the root and
 * calls bind, which checks each child in order and constructs the binding only after all are
 * found. Fields are final, so a binding cannot be repointed at other views.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;
import com.valrevan.gps.widget.BatteryView;

public final class ViewCarInfoBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; it must be a ConstraintLayout, as bind casts it to one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlDevice;

  @NonNull
  public final TextView tvAcc;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDevice;

  /**
   * A BatteryView despite the tv prefix; the lookup in bind assigns to that type, so the view with
   * id tv_electricity must be one.
   */
  @NonNull
  public final BatteryView tvElectricity;

  @NonNull
  public final TextView tvLocationType;

  @NonNull
  public final TextView tvSignal;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTodayMileage;

  @NonNull
  public final TextView tvTotalMileage;

  @NonNull
  public final TextView tvVoltage;

  /**
   * Argument order follows the lookup order in bind; since eleven parameters share the TextView
   * type, swapping two would still compile but bind the wrong views.
   */
  private ViewCarInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInfo, @NonNull ImageView ivArrow, @NonNull ImageView ivChange,
      @NonNull ImageView ivClose, @NonNull RelativeLayout rlDevice, @NonNull TextView tvAcc,
      @NonNull TextView tvAddress, @NonNull TextView tvDevice, @NonNull BatteryView tvElectricity,
      @NonNull TextView tvLocationType, @NonNull TextView tvSignal, @NonNull TextView tvSpeed,
      @NonNull TextView tvTime, @NonNull TextView tvTodayMileage, @NonNull TextView tvTotalMileage,
      @NonNull TextView tvVoltage) {
    this.rootView = rootView;
    this.clInfo = clInfo;
    this.ivArrow = ivArrow;
    this.ivChange = ivChange;
    this.ivClose = ivClose;
    this.rlDevice = rlDevice;
    this.tvAcc = tvAcc;
    this.tvAddress = tvAddress;
    this.tvDevice = tvDevice;
    this.tvElectricity = tvElectricity;
    this.tvLocationType = tvLocationType;
    this.tvSignal = tvSignal;
    this.tvSpeed = tvSpeed;
    this.tvTime = tvTime;
    this.tvTodayMileage = tvTodayMileage;
    this.tvTotalMileage = tvTotalMileage;
    this.tvVoltage = tvVoltage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the view unattached and, lacking a parent, without layout params for the root.
   */
  @NonNull
  public static ViewCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root, not the parent, reaches bind; with attachToParent
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.view_car_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCarInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Lookup order decides the reported id: with iv_close and tv_voltage both missing, the break
    // at iv_close fires first, so the message names iv_close and tv_voltage is never looked up.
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

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_device;
      RelativeLayout rlDevice = ViewBindings.findChildViewById(rootView, id);
      if (rlDevice == null) {
        break missingId;
      }

      id = R.id.tv_acc;
      TextView tvAcc = ViewBindings.findChildViewById(rootView, id);
      if (tvAcc == null) {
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

      id = R.id.tv_electricity;
      BatteryView tvElectricity = ViewBindings.findChildViewById(rootView, id);
      if (tvElectricity == null) {
        break missingId;
      }

      id = R.id.tv_location_type;
      TextView tvLocationType = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationType == null) {
        break missingId;
      }

      id = R.id.tv_signal;
      TextView tvSignal = ViewBindings.findChildViewById(rootView, id);
      if (tvSignal == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_today_mileage;
      TextView tvTodayMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayMileage == null) {
        break missingId;
      }

      id = R.id.tv_total_mileage;
      TextView tvTotalMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMileage == null) {
        break missingId;
      }

      id = R.id.tv_voltage;
      TextView tvVoltage = ViewBindings.findChildViewById(rootView, id);
      if (tvVoltage == null) {
        break missingId;
      }

      // All sixteen views are known non-null here; the cast is the last check and throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ViewCarInfoBinding((ConstraintLayout) rootView, clInfo, ivArrow, ivChange,
          ivClose, rlDevice, tvAcc, tvAddress, tvDevice, tvElectricity, tvLocationType, tvSignal,
          tvSpeed, tvTime, tvTodayMileage, tvTotalMileage, tvVoltage);
    }
    // getResourceName gives the full resource name, e.g. one ending in id/tv_speed when that view
    // was the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
