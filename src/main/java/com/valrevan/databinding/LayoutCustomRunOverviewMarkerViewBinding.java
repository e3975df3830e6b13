/*
 * Holds typed references to a LinearLayout root and five views found beneath it. The inflate
 * methods inflate the layout and hand its root to bind. bind is the only caller of the private
 * constructor, and it can also be used on a view the caller already has. A missing child view
 * stops bind with a NullPointerException, so every instance holds all five views.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;

public final class LayoutCustomRunOverviewMarkerViewBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it to meet the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBlue;

  @NonNull
  public final LinearLayout llCyan;

  @NonNull
  public final TextView tvBlueContent;

  @NonNull
  public final TextView tvCyanContent;

  @NonNull
  public final TextView tvTime;

  private LayoutCustomRunOverviewMarkerViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBlue, @NonNull LinearLayout llCyan,
      @NonNull TextView tvBlueContent, @NonNull TextView tvCyanContent,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llBlue = llBlue;
    this.llCyan = llCyan;
    this.tvBlueContent = tvBlueContent;
    this.tvCyanContent = tvCyanContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is left
   * unattached.
   */
  @NonNull
  public static LayoutCustomRunOverviewMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomRunOverviewMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters. Attaching
    // is done below, which requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_custom_run_overview_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomRunOverviewMarkerViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Views are checked in a fixed order. If both ll_cyan and tv_time are absent, the error names
    // ll_cyan, because the block is left at the first failure.
    missingId: {
      id = R.id.ll_blue;
      LinearLayout llBlue = ViewBindings.findChildViewById(rootView, id);
      if (llBlue == null) {
        break missingId;
      }

      id = R.id.ll_cyan;
      LinearLayout llCyan = ViewBindings.findChildViewById(rootView, id);
      if (llCyan == null) {
        break missingId;
      }

      id = R.id.tv_blue_content;
      TextView tvBlueContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBlueContent == null) {
        break missingId;
      }

      id = R.id.tv_cyan_content;
      TextView tvCyanContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCyanContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root passed in must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutCustomRunOverviewMarkerViewBinding((LinearLayout) rootView, llBlue, llCyan,
          tvBlueContent, tvCyanContent, tvTime);
    }
    // getResourceName turns the numeric id into a full name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
