/*
 * Binds the item_alarm_setting layout: inflate expands the resource, bind looks up five required
 * descendants by id, among them a SwitchCompat and a separate plain view stored as
 * switchItemAlarmClick, and the private constructor keeps them with the ConstraintLayout root. The
 * fields are public and final, so a binding's references never change after bind returns. If any
 * descendant is absent, bind throws a NullPointerException naming the first missing id.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;

public final class ItemAlarmSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemAlarmHelp;

  @NonNull
  public final SwitchCompat switchItemAlarm;

  /**
   * Held as a plain View distinct from switchItemAlarm, so any view type with this id satisfies
   * bind.
   */
  @NonNull
  public final View switchItemAlarmClick;

  @NonNull
  public final TextView tvItemAlarmName;

  @NonNull
  public final TextView tvItemAlarmValue;

  private ItemAlarmSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemAlarmHelp, @NonNull SwitchCompat switchItemAlarm,
      @NonNull View switchItemAlarmClick, @NonNull TextView tvItemAlarmName,
      @NonNull TextView tvItemAlarmValue) {
    this.rootView = rootView;
    this.ivItemAlarmHelp = ivItemAlarmHelp;
    this.switchItemAlarm = switchItemAlarm;
    this.switchItemAlarmClick = switchItemAlarmClick;
    this.tvItemAlarmName = tvItemAlarmName;
    this.tvItemAlarmValue = tvItemAlarmValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlarmSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent: the view comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlarmSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params here; attaching is left to addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_alarm_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlarmSettingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block doubles as the error path: each null result breaks out with id still
    // holding the id just searched, so a missing switch_item_alarm_click is reported even though
    // the switch before it was found.
    missingId: {
      id = R.id.iv_item_alarm_help;
      ImageView ivItemAlarmHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivItemAlarmHelp == null) {
        break missingId;
      }

      id = R.id.switch_item_alarm;
      SwitchCompat switchItemAlarm = ViewBindings.findChildViewById(rootView, id);
      if (switchItemAlarm == null) {
        break missingId;
      }

      id = R.id.switch_item_alarm_click;
      View switchItemAlarmClick = ViewBindings.findChildViewById(rootView, id);
      if (switchItemAlarmClick == null) {
        break missingId;
      }

      id = R.id.tv_item_alarm_name;
      TextView tvItemAlarmName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAlarmName == null) {
        break missingId;
      }

      id = R.id.tv_item_alarm_value;
      TextView tvItemAlarmValue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAlarmValue == null) {
        break missingId;
      }

      return new ItemAlarmSettingBinding((ConstraintLayout) rootView, ivItemAlarmHelp,
          switchItemAlarm, switchItemAlarmClick, tvItemAlarmName, tvItemAlarmValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
