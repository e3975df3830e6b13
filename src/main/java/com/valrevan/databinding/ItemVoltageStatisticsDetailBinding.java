/*
 * Wraps the item_voltage_statistics_detail layout, whose root is a FrameLayout, and exposes one
 * ImageView, two LinearLayouts and four TextViews as public final fields. Construction goes
 * through bind only: inflate creates the view tree and hands its root to bind. bind resolves the
 * seven children in a fixed order and either builds the binding or throws at the first absent id.
 * Fields are assigned once and never change, so a binding stays tied to the view tree it was made
 * from.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;

public final class ItemVoltageStatisticsDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llVoltageContainer;

  @NonNull
  public final TextView tvAcc;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvVoltage;

  /**
   * Stores the seven views that bind has already null-checked; no checks are repeated here.
   */
  private ItemVoltageStatisticsDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivAddress, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llVoltageContainer, @NonNull TextView tvAcc,
      @NonNull TextView tvDeviceName, @NonNull TextView tvNumber, @NonNull TextView tvVoltage) {
    this.rootView = rootView;
    this.ivAddress = ivAddress;
    this.llAddress = llAddress;
    this.llVoltageContainer = llVoltageContainer;
    this.tvAcc = tvAcc;
    this.tvDeviceName = tvDeviceName;
    this.tvNumber = tvNumber;
    this.tvVoltage = tvVoltage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoltageStatisticsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container: null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoltageStatisticsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, a given parent only supplies layout params here.
    // attachToParent must not be true with a null parent, since parent.addView would then throw.
    View root = inflater.inflate(R.layout.item_voltage_statistics_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoltageStatisticsDetailBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    missingId: {
      id = R.id.iv_address;
      // findChildViewById searches below rootView, so these views may sit at any depth under it,
      // for example inside the LinearLayouts, not only as direct children.
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_voltage_container;
      LinearLayout llVoltageContainer = ViewBindings.findChildViewById(rootView, id);
      if (llVoltageContainer == null) {
        break missingId;
      }

      id = R.id.tv_acc;
      TextView tvAcc = ViewBindings.findChildViewById(rootView, id);
      if (tvAcc == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_voltage;
      TextView tvVoltage = ViewBindings.findChildViewById(rootView, id);
      if (tvVoltage == null) {
        break missingId;
      }

      // The FrameLayout cast holds only if the layout's root is a FrameLayout; otherwise
      // ClassCastException is thrown.
      return new ItemVoltageStatisticsDetailBinding((FrameLayout) rootView, ivAddress, llAddress,
          llVoltageContainer, tvAcc, tvDeviceName, tvNumber, tvVoltage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
