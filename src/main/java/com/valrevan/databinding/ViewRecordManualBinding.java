/*
 * Binds the view_record_manual layout. inflate creates the tree from that layout and passes its
 * root to bind, which resolves fourteen children by ID: three buttons, a radio group, nine radio
 * buttons and a title text. bind stores them in final fields. A missing child stops bind with a
 * NullPointerException naming that view's resource ID, so a returned binding holds every
 * reference. The object keeps no other state and does nothing to the views itself.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;

public final class ViewRecordManualBinding implements ViewBinding {
  /**
   * The root of the inflated tree, returned by getRoot. bind casts it to ConstraintLayout, so any
   * other root type is rejected.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by the camel-case ID btnAction, while the other buttons here use underscore IDs such
   * as btn_cancel.
   */
  @NonNull
  public final Button btnAction;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSwitch;

  /**
   * Resolved from R.id.groupSwitch; the smart-mode binding has a field with the same name that
   * comes from R.id.group_switch instead, so the two are separate IDs.
   */
  @NonNull
  public final RadioGroup groupSwitch;

  /**
   * Each radio button is bound on its own. bind checks that it exists under the root, not that it
   * sits inside groupSwitch.
   */
  @NonNull
  public final AppCompatRadioButton radio10Min;

  @NonNull
  public final AppCompatRadioButton radio1Min;

  @NonNull
  public final AppCompatRadioButton radio20Min;

  @NonNull
  public final AppCompatRadioButton radio30Min;

  @NonNull
  public final AppCompatRadioButton radio30S;

  @NonNull
  public final AppCompatRadioButton radio3Min;

  @NonNull
  public final AppCompatRadioButton radio5Min;

  @NonNull
  public final AppCompatRadioButton radioGoingRecord;

  @NonNull
  public final AppCompatRadioButton radioStopRecord;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind after all fourteen lookups succeed, so no argument here is null.
   */
  private ViewRecordManualBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAction,
      @NonNull Button btnCancel, @NonNull Button btnSwitch, @NonNull RadioGroup groupSwitch,
      @NonNull AppCompatRadioButton radio10Min, @NonNull AppCompatRadioButton radio1Min,
      @NonNull AppCompatRadioButton radio20Min, @NonNull AppCompatRadioButton radio30Min,
      @NonNull AppCompatRadioButton radio30S, @NonNull AppCompatRadioButton radio3Min,
      @NonNull AppCompatRadioButton radio5Min, @NonNull AppCompatRadioButton radioGoingRecord,
      @NonNull AppCompatRadioButton radioStopRecord, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnCancel = btnCancel;
    this.btnSwitch = btnSwitch;
    this.groupSwitch = groupSwitch;
    this.radio10Min = radio10Min;
    this.radio1Min = radio1Min;
    this.radio20Min = radio20Min;
    this.radio30Min = radio30Min;
    this.radio30S = radio30S;
    this.radio3Min = radio3Min;
    this.radio5Min = radio5Min;
    this.radioGoingRecord = radioGoingRecord;
    this.radioStopRecord = radioStopRecord;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecordManualBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecordManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the parent's layout
    // params while leaving attachment to the flag; a true flag with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_record_manual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecordManualBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Lookups run in field order and stop at the first miss, with id already set to the failing
    // ID. For example, if radio_30_s is missing, the eight views before it are found, the ninth
    // lookup returns null, and id holds R.id.radio_30_s when the block exits.
    missingId: {
      id = R.id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_switch;
      Button btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.groupSwitch;
      RadioGroup groupSwitch = ViewBindings.findChildViewById(rootView, id);
      if (groupSwitch == null) {
        break missingId;
      }

      id = R.id.radio_10_min;
      // If the view under this ID is not an AppCompatRadioButton, the assignment throws
      // ClassCastException before the null check is reached.
      AppCompatRadioButton radio10Min = ViewBindings.findChildViewById(rootView, id);
      if (radio10Min == null) {
        break missingId;
      }

      id = R.id.radio_1_min;
      AppCompatRadioButton radio1Min = ViewBindings.findChildViewById(rootView, id);
      if (radio1Min == null) {
        break missingId;
      }

      id = R.id.radio_20_min;
      AppCompatRadioButton radio20Min = ViewBindings.findChildViewById(rootView, id);
      if (radio20Min == null) {
        break missingId;
      }

      id = R.id.radio_30_min;
      AppCompatRadioButton radio30Min = ViewBindings.findChildViewById(rootView, id);
      if (radio30Min == null) {
        break missingId;
      }

      id = R.id.radio_30_s;
      AppCompatRadioButton radio30S = ViewBindings.findChildViewById(rootView, id);
      if (radio30S == null) {
        break missingId;
      }

      id = R.id.radio_3_min;
      AppCompatRadioButton radio3Min = ViewBindings.findChildViewById(rootView, id);
      if (radio3Min == null) {
        break missingId;
      }

      id = R.id.radio_5_min;
      AppCompatRadioButton radio5Min = ViewBindings.findChildViewById(rootView, id);
      if (radio5Min == null) {
        break missingId;
      }

      id = R.id.radio_going_record;
      AppCompatRadioButton radioGoingRecord = ViewBindings.findChildViewById(rootView, id);
      if (radioGoingRecord == null) {
        break missingId;
      }

      id = R.id.radio_stop_record;
      AppCompatRadioButton radioStopRecord = ViewBindings.findChildViewById(rootView, id);
      if (radioStopRecord == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new ViewRecordManualBinding((ConstraintLayout) rootView, btnAction, btnCancel,
          btnSwitch, groupSwitch, radio10Min, radio1Min, radio20Min, radio30Min, radio30S, radio3Min,
          radio5Min, radioGoingRecord, radioStopRecord, tvTitle);
    }
    // The resource name is in package:type/entry form, so the message identifies the layout ID by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
