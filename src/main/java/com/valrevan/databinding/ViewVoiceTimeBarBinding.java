/*
 * Wraps one inflated view_voice_time_bar layout, a ConstraintLayout root holding five CheckBoxes,
 * five TextViews and five plain Views, and exposes the fifteen children as fields. Both inflate
 * overloads end in bind, which looks the children up by id: checkboxes first, then text views,
 * then views. It stops at the first absent id and throws with its resource name. Only when all
 * fifteen are found does it cast the root and call the private constructor, so no field of a
 * returned binding is null.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;

/**
 * {@link ViewBinding} implementation for {@code R.layout.view_voice_time_bar}.
 */
public final class ViewVoiceTimeBarBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout and handed back by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cb120s;

  @NonNull
  public final CheckBox cb15s;

  @NonNull
  public final CheckBox cb30s;

  @NonNull
  public final CheckBox cb60s;

  @NonNull
  public final CheckBox cb90s;

  @NonNull
  public final TextView tv120s;

  @NonNull
  public final TextView tv15s;

  @NonNull
  public final TextView tv30s;

  @NonNull
  public final TextView tv60s;

  @NonNull
  public final TextView tv90s;

  /**
   * The five View fields are typed as plain View, so callers must cast for anything beyond View
   * methods.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  /**
   * Parameter order here must match the argument order in bind's call, since the fifteen children
   * share only three types and swapping two same-typed arguments would still compile.
   */
  private ViewVoiceTimeBarBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cb120s,
      @NonNull CheckBox cb15s, @NonNull CheckBox cb30s, @NonNull CheckBox cb60s,
      @NonNull CheckBox cb90s, @NonNull TextView tv120s, @NonNull TextView tv15s,
      @NonNull TextView tv30s, @NonNull TextView tv60s, @NonNull TextView tv90s,
      @NonNull View viewLine, @NonNull View viewLine1, @NonNull View viewLine2,
      @NonNull View viewLine3, @NonNull View viewLine4) {
    this.rootView = rootView;
    this.cb120s = cb120s;
    this.cb15s = cb15s;
    this.cb30s = cb30s;
    this.cb60s = cb60s;
    this.cb90s = cb90s;
    this.tv120s = tv120s;
    this.tv15s = tv15s;
    this.tv30s = tv30s;
    this.tv60s = tv60s;
    this.tv90s = tv90s;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
  }

  /**
   * This view is provided as a convenience.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVoiceTimeBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is not attached and its root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVoiceTimeBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the addView below attaches the root, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_voice_time_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVoiceTimeBarBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and its id is reported.
    int id;
    // Lookups run in the order written, cb_120s before cb_15s, so a layout lacking both reports
    // cb_120s, because id still holds R.id.cb_120s at the break.
    missingId: {
      id = R.id.cb_120s;
      CheckBox cb120s = ViewBindings.findChildViewById(rootView, id);
      if (cb120s == null) {
        break missingId;
      }

      id = R.id.cb_15s;
      CheckBox cb15s = ViewBindings.findChildViewById(rootView, id);
      if (cb15s == null) {
        break missingId;
      }

      id = R.id.cb_30s;
      CheckBox cb30s = ViewBindings.findChildViewById(rootView, id);
      if (cb30s == null) {
        break missingId;
      }

      id = R.id.cb_60s;
      CheckBox cb60s = ViewBindings.findChildViewById(rootView, id);
      if (cb60s == null) {
        break missingId;
      }

      id = R.id.cb_90s;
      CheckBox cb90s = ViewBindings.findChildViewById(rootView, id);
      if (cb90s == null) {
        break missingId;
      }

      id = R.id.tv_120s;
      TextView tv120s = ViewBindings.findChildViewById(rootView, id);
      if (tv120s == null) {
        break missingId;
      }

      id = R.id.tv_15s;
      TextView tv15s = ViewBindings.findChildViewById(rootView, id);
      if (tv15s == null) {
        break missingId;
      }

      id = R.id.tv_30s;
      TextView tv30s = ViewBindings.findChildViewById(rootView, id);
      if (tv30s == null) {
        break missingId;
      }

      id = R.id.tv_60s;
      TextView tv60s = ViewBindings.findChildViewById(rootView, id);
      if (tv60s == null) {
        break missingId;
      }

      id = R.id.tv_90s;
      TextView tv90s = ViewBindings.findChildViewById(rootView, id);
      if (tv90s == null) {
        break missingId;
      }

      // view_line is checked before view_line1 to view_line4, so with all five absent the message
      // names view_line.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.view_line4;
      View viewLine4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine4 == null) {
        break missingId;
      }

      // The cast runs only after all fifteen lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException here and not the missing-view exception.
      return new ViewVoiceTimeBarBinding((ConstraintLayout) rootView, cb120s, cb15s, cb30s, cb60s,
          cb90s, tv120s, tv15s, tv30s, tv60s, tv90s, viewLine, viewLine1, viewLine2, viewLine3,
          viewLine4);
    }
    // getResourceName turns the numeric id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
