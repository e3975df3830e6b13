/*
 * Binds the view_record_smart layout. inflate creates the tree and passes its root to bind, which
 * resolves seven children by ID: three buttons, a radio group, two radio buttons and a title. bind
 * wraps them with the root in one object of final fields. A missing child ends bind with a
 * NullPointerException that names its ID, so a returned binding has every reference filled.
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

public final class ViewRecordSmartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSwitch;

  /**
   * Looked up by R.id.group_switch, while the manual-mode binding's groupSwitch uses
   * R.id.groupSwitch, so the two are different IDs.
   */
  @NonNull
  public final RadioGroup groupSwitch;

  @NonNull
  public final AppCompatRadioButton radioClose;

  @NonNull
  public final AppCompatRadioButton radioOpen;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind once all seven lookups are non-null.
   */
  private ViewRecordSmartBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAction,
      @NonNull Button btnCancel, @NonNull Button btnSwitch, @NonNull RadioGroup groupSwitch,
      @NonNull AppCompatRadioButton radioClose, @NonNull AppCompatRadioButton radioOpen,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnCancel = btnCancel;
    this.btnSwitch = btnSwitch;
    this.groupSwitch = groupSwitch;
    this.radioClose = radioClose;
    this.radioOpen = radioOpen;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecordSmartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecordSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only lends layout params; addView then attaches when
    // asked, and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.view_record_smart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecordSmartBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Lookups stop at the first miss with id already pointing at it. For example, if radio_open is
    // absent, the five views before it are found and id holds R.id.radio_open when the block
    // exits.
    missingId: {
      id = R.id.btn_action;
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

      id = R.id.group_switch;
      RadioGroup groupSwitch = ViewBindings.findChildViewById(rootView, id);
      if (groupSwitch == null) {
        break missingId;
      }

      id = R.id.radio_close;
      // A view under this ID that is not an AppCompatRadioButton causes a ClassCastException here
      // rather than the missing-view exception.
      AppCompatRadioButton radioClose = ViewBindings.findChildViewById(rootView, id);
      if (radioClose == null) {
        break missingId;
      }

      id = R.id.radio_open;
      AppCompatRadioButton radioOpen = ViewBindings.findChildViewById(rootView, id);
      if (radioOpen == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast rejects a root that is not a ConstraintLayout with ClassCastException.
      return new ViewRecordSmartBinding((ConstraintLayout) rootView, btnAction, btnCancel,
          btnSwitch, groupSwitch, radioClose, radioOpen, tvTitle);
    }
    // The name comes back as package:type/entry, so the message names the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
