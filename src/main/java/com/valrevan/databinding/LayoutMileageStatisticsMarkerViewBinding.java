/*
 * Binds the mileage statistics marker view layout, a LinearLayout with two TextViews for mileage
 * and time, to typed fields. inflate creates the tree from
 * R.layout.layout_mileage_statistics_marker_view and hands the root to bind. bind finds tv_mileage
 * and then tv_time, and either returns the binding or throws naming the first missing id.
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

public final class LayoutMileageStatisticsMarkerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMileage;

  @NonNull
  public final TextView tvTime;

  private LayoutMileageStatisticsMarkerViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMileage, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvMileage = tvMileage;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMileageStatisticsMarkerViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMileageStatisticsMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. Attaching happens after inflation, so bind
    // sees the LinearLayout root rather than the parent.
    View root = inflater.inflate(R.layout.layout_mileage_statistics_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMileageStatisticsMarkerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_mileage;
      TextView tvMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvMileage == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; another root class throws ClassCastException even
      // if both text views are present.
      return new LayoutMileageStatisticsMarkerViewBinding((LinearLayout) rootView, tvMileage,
          tvTime);
    }
    // For example, with tv_mileage present and tv_time absent, id holds R.id.tv_time at the break,
    // and the message names tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
