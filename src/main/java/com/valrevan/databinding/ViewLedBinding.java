/*
 * Gives typed access to the six required views of the view_led layout: two buttons, a RadioGroup,
 * two radio buttons, and a title. Callers obtain it from an inflate overload, which inflates
 * detached, optionally adds the root to a parent, and then binds it, or by calling bind on an
 * existing root. bind resolves the ids one after another and builds the binding only if every
 * lookup finds a view. Otherwise it throws a NullPointerException that names the first id it could
 * not find.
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

public final class ViewLedBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot, so the ConstraintLayout root cannot be replaced after
   * construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final RadioGroup groupSwitch;

  /**
   * radioClose and radioOpen are found by their own ids and are not tied to groupSwitch by this
   * class.
   */
  @NonNull
  public final AppCompatRadioButton radioClose;

  @NonNull
  public final AppCompatRadioButton radioOpen;

  @NonNull
  public final TextView tvTitle;

  private ViewLedBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAction,
      @NonNull Button btnCancel, @NonNull RadioGroup groupSwitch,
      @NonNull AppCompatRadioButton radioClose, @NonNull AppCompatRadioButton radioOpen,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnCancel = btnCancel;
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
  public static ViewLedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is the layout root that bind
    // expects, not the parent.
    View root = inflater.inflate(R.layout.view_led, parent, false);
    // A null parent combined with attachToParent set to true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLedBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Setting id before each search lets a break report the missing view. For example, a root
    // lacking radio_open breaks with id equal to R.id.radio_open after the first four lookups have
    // succeeded.
    missingId: {
      // The action button is looked up under R.id.btnAction, a different id from the btn_action
      // that other layouts in this package use, so a layout must declare this exact name.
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

      id = R.id.groupSwitch;
      RadioGroup groupSwitch = ViewBindings.findChildViewById(rootView, id);
      if (groupSwitch == null) {
        break missingId;
      }

      id = R.id.radio_close;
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

      // Reached only when all six lookups succeed. A root that is not a ConstraintLayout fails
      // this cast with a ClassCastException.
      return new ViewLedBinding((ConstraintLayout) rootView, btnAction, btnCancel, groupSwitch,
          radioClose, radioOpen, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
