/*
 * Binds the activity_mileage_chart_fullscreen layout, whose LinearLayout root holds a bar chart, a
 * back frame and a mileage text. inflate creates the view tree and passes its root to bind. bind
 * fetches each of the three views by id and returns them in one holder, and it throws if any of
 * them is absent.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.valrevan.R;

public final class ActivityMileageChartFullscreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final TextView tvMileage;

  private ActivityMileageChartFullscreenBinding(@NonNull LinearLayout rootView,
      @NonNull BarChart barChart, @NonNull FrameLayout flBack, @NonNull TextView tvMileage) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.flBack = flBack;
    this.tvMileage = tvMileage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMileageChartFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates on its own, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMileageChartFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_mileage_chart_fullscreen, parent, false);
    if (attachToParent) {
      // Only runs when asked, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMileageChartFullscreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The order is bar_chart, fl_back, tv_mileage. The first null stops the block, so later views
    // are not searched.
    missingId: {
      id = R.id.bar_chart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.fl_back;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.tv_mileage;
      TextView tvMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvMileage == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityMileageChartFullscreenBinding((LinearLayout) rootView, barChart, flBack,
          tvMileage);
    }
    // Reached only after a break; id still names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
