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
 * Holds the views of view_sos_alarm, found once at bind time.
 */
public final class ViewSosAlarmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final RadioGroup groupSwitch;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioButton radio3;

  @NonNull
  public final RadioButton radio4;

  private ViewSosAlarmBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSend, @NonNull RadioGroup groupSwitch, @NonNull RadioButton radio1,
      @NonNull RadioButton radio2, @NonNull RadioButton radio3, @NonNull RadioButton radio4) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSend = btnSend;
    this.groupSwitch = groupSwitch;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.radio4 = radio4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSosAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSosAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_sos_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSosAlarmBinding bind(@NonNull View rootView) {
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

      id = R.id.radio1;
      RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton radio2 = ViewBindings.findChildViewById(rootView, id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.radio3;
      RadioButton radio3 = ViewBindings.findChildViewById(rootView, id);
      if (radio3 == null) {
        break missingId;
      }

      id = R.id.radio4;
      RadioButton radio4 = ViewBindings.findChildViewById(rootView, id);
      if (radio4 == null) {
        break missingId;
      }

      return new ViewSosAlarmBinding((LinearLayout) rootView, btnCancel, btnSend, groupSwitch,
          radio1, radio2, radio3, radio4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
