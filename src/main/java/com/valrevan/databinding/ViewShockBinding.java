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
 * Holds the views of view_shock, found once at bind time.
 */
public final class ViewShockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final RadioGroup groupSwitch;

  @NonNull
  public final RadioButton radio1Level;

  @NonNull
  public final RadioButton radio2Level;

  @NonNull
  public final RadioButton radio3Level;

  @NonNull
  public final RadioButton radio4Level;

  @NonNull
  public final RadioButton radio5Level;

  @NonNull
  public final RadioButton radio6Level;

  private ViewShockBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSend, @NonNull RadioGroup groupSwitch, @NonNull RadioButton radio1Level,
      @NonNull RadioButton radio2Level, @NonNull RadioButton radio3Level,
      @NonNull RadioButton radio4Level, @NonNull RadioButton radio5Level,
      @NonNull RadioButton radio6Level) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSend = btnSend;
    this.groupSwitch = groupSwitch;
    this.radio1Level = radio1Level;
    this.radio2Level = radio2Level;
    this.radio3Level = radio3Level;
    this.radio4Level = radio4Level;
    this.radio5Level = radio5Level;
    this.radio6Level = radio6Level;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_shock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShockBinding bind(@NonNull View rootView) {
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

      id = R.id.radio1_level;
      RadioButton radio1Level = ViewBindings.findChildViewById(rootView, id);
      if (radio1Level == null) {
        break missingId;
      }

      id = R.id.radio2_level;
      RadioButton radio2Level = ViewBindings.findChildViewById(rootView, id);
      if (radio2Level == null) {
        break missingId;
      }

      id = R.id.radio3_level;
      RadioButton radio3Level = ViewBindings.findChildViewById(rootView, id);
      if (radio3Level == null) {
        break missingId;
      }

      id = R.id.radio4_level;
      RadioButton radio4Level = ViewBindings.findChildViewById(rootView, id);
      if (radio4Level == null) {
        break missingId;
      }

      id = R.id.radio5_level;
      RadioButton radio5Level = ViewBindings.findChildViewById(rootView, id);
      if (radio5Level == null) {
        break missingId;
      }

      id = R.id.radio6_level;
      RadioButton radio6Level = ViewBindings.findChildViewById(rootView, id);
      if (radio6Level == null) {
        break missingId;
      }

      return new ViewShockBinding((LinearLayout) rootView, btnCancel, btnSend, groupSwitch,
          radio1Level, radio2Level, radio3Level, radio4Level, radio5Level, radio6Level);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
