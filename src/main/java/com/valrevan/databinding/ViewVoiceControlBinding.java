package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;

/**
 * Holds the views of view_voice_control, found once at bind time.
 */
public final class ViewVoiceControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final RadioGroup groupSwitch;

  @NonNull
  public final RadioButton radioHigh;

  @NonNull
  public final RadioButton radioLow;

  @NonNull
  public final RadioButton radioMiddle;

  private ViewVoiceControlBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSend, @NonNull RadioGroup groupSwitch, @NonNull RadioButton radioHigh,
      @NonNull RadioButton radioLow, @NonNull RadioButton radioMiddle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSend = btnSend;
    this.groupSwitch = groupSwitch;
    this.radioHigh = radioHigh;
    this.radioLow = radioLow;
    this.radioMiddle = radioMiddle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVoiceControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVoiceControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_voice_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVoiceControlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.group_switch;
      RadioGroup groupSwitch = ViewBindings.findChildViewById(rootView, id);
      if (groupSwitch == null) {
        break missingId;
      }

      id = R.id.radio_high;
      RadioButton radioHigh = ViewBindings.findChildViewById(rootView, id);
      if (radioHigh == null) {
        break missingId;
      }

      id = R.id.radio_low;
      RadioButton radioLow = ViewBindings.findChildViewById(rootView, id);
      if (radioLow == null) {
        break missingId;
      }

      id = R.id.radio_middle;
      RadioButton radioMiddle = ViewBindings.findChildViewById(rootView, id);
      if (radioMiddle == null) {
        break missingId;
      }

      return new ViewVoiceControlBinding((LinearLayout) rootView, btnCancel, btnSend, groupSwitch,
          radioHigh, radioLow, radioMiddle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
