/*
 * Gives typed access to the twelve required views of the view_interval_manual layout: three
 * buttons, a RadioGroup, five radio buttons, a title, and a loading frame with its image. Both
 * inflate overloads inflate the layout without attaching it, add it to the parent only when asked,
 * and then hand it to bind. bind looks each view up by id in a fixed order and returns a binding
 * only when none is missing. A missing view stops bind with a NullPointerException that carries
 * that view's resource name, so a constructed binding never holds a null field.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;

public final class ViewIntervalManualBinding implements ViewBinding {
  /**
   * The layout root is private and exposed through getRoot, which is the view a caller adds to a
   * window or parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSwitch;

  /**
   * bind looks up groupSwitch and the five radio fields separately, by their own ids, and does not
   * check that the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup groupSwitch;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final AppCompatRadioButton radio10S;

  @NonNull
  public final AppCompatRadioButton radio30S;

  @NonNull
  public final AppCompatRadioButton radio5Min;

  @NonNull
  public final AppCompatRadioButton radio5S;

  @NonNull
  public final AppCompatRadioButton radio60S;

  @NonNull
  public final TextView tvTitle;

  /**
   * viewLoading and ivLoading are found independently of each other, and bind does not check that
   * the image is inside the frame.
   */
  @NonNull
  public final FrameLayout viewLoading;

  private ViewIntervalManualBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAction,
      @NonNull Button btnCancel, @NonNull Button btnSwitch, @NonNull RadioGroup groupSwitch,
      @NonNull ImageView ivLoading, @NonNull AppCompatRadioButton radio10S,
      @NonNull AppCompatRadioButton radio30S, @NonNull AppCompatRadioButton radio5Min,
      @NonNull AppCompatRadioButton radio5S, @NonNull AppCompatRadioButton radio60S,
      @NonNull TextView tvTitle, @NonNull FrameLayout viewLoading) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnCancel = btnCancel;
    this.btnSwitch = btnSwitch;
    this.groupSwitch = groupSwitch;
    this.ivLoading = ivLoading;
    this.radio10S = radio10S;
    this.radio30S = radio30S;
    this.radio5Min = radio5Min;
    this.radio5S = radio5S;
    this.radio60S = radio60S;
    this.tvTitle = tvTitle;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIntervalManualBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout params stay unset until it is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIntervalManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose: with true, LayoutInflater returns the parent, and the cast
    // in bind would then apply to the wrong view.
    View root = inflater.inflate(R.layout.view_interval_manual, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIntervalManualBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // id always holds the id of the lookup in progress, so when a check breaks out the code below
    // reports exactly that view. With twelve checks in sequence, only the first missing view is
    // reported, even if several are absent.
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

      id = R.id.groupSwitch;
      RadioGroup groupSwitch = ViewBindings.findChildViewById(rootView, id);
      if (groupSwitch == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      // The five radio buttons are checked in the order 10_s, 30_s, 5_min, 5_s, 60_s. If two of
      // them are missing, the one earlier in that list is reported.
      id = R.id.radio_10_s;
      AppCompatRadioButton radio10S = ViewBindings.findChildViewById(rootView, id);
      if (radio10S == null) {
        break missingId;
      }

      id = R.id.radio_30_s;
      AppCompatRadioButton radio30S = ViewBindings.findChildViewById(rootView, id);
      if (radio30S == null) {
        break missingId;
      }

      id = R.id.radio_5_min;
      AppCompatRadioButton radio5Min = ViewBindings.findChildViewById(rootView, id);
      if (radio5Min == null) {
        break missingId;
      }

      id = R.id.radio_5_s;
      AppCompatRadioButton radio5S = ViewBindings.findChildViewById(rootView, id);
      if (radio5S == null) {
        break missingId;
      }

      id = R.id.radio_60_s;
      AppCompatRadioButton radio60S = ViewBindings.findChildViewById(rootView, id);
      if (radio60S == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_loading;
      FrameLayout viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      // All twelve views were found. The root cast throws a ClassCastException if the root is not
      // a ConstraintLayout.
      return new ViewIntervalManualBinding((ConstraintLayout) rootView, btnAction, btnCancel,
          btnSwitch, groupSwitch, ivLoading, radio10S, radio30S, radio5Min, radio5S, radio60S,
          tvTitle, viewLoading);
    }
    // The resource name has the form package:id/entry, for example ending in id/radio_5_s when
    // that lookup broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
