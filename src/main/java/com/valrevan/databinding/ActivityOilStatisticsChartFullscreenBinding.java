/*
 * Binds the activity_oil_statistics_chart_fullscreen layout, whose LinearLayout root holds a back
 * frame and a line chart. inflate builds the tree and passes its root to bind. bind looks up both
 * views by id and returns them in one holder, or throws an exception that names the first one
 * missing.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.valrevan.R;

public final class ActivityOilStatisticsChartFullscreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final LineChart lcOilStatistics;

  private ActivityOilStatisticsChartFullscreenBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flBack, @NonNull LineChart lcOilStatistics) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.lcOilStatistics = lcOilStatistics;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOilStatisticsChartFullscreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOilStatisticsChartFullscreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned view is the layout root that bind casts and searches.
    View root = inflater.inflate(R.layout.activity_oil_statistics_chart_fullscreen, parent, false);
    if (attachToParent) {
      // Only done when asked, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOilStatisticsChartFullscreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // fl_back is checked before lc_oil_statistics; a missing fl_back ends the block before the
    // chart is searched.
    missingId: {
      id = R.id.fl_back;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.lc_oil_statistics;
      LineChart lcOilStatistics = ViewBindings.findChildViewById(rootView, id);
      if (lcOilStatistics == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityOilStatisticsChartFullscreenBinding((LinearLayout) rootView, flBack,
          lcOilStatistics);
    }
    // id is left at the failed lookup, so the exception names either fl_back or lc_oil_statistics.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
