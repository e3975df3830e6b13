/*
 * Binds the views of fragment_stay_statistic, rooted in a NestedScrollView, into final fields: the
 * mileage chart and its zoom container, the mileage labels and an included layout held as its own
 * binding. Both inflate overloads funnel into bind. Bind looks up each required id beneath the
 * root in a fixed order and nests the included layout's binding. Only after every lookup succeeds
 * does it build the object. A missing id stops the lookup at once and is reported by its resource
 * name.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;
import com.valrevan.gps.widget.CustomBarChart;

/**
 * A view binding for {@link androidx.core.widget.NestedScrollView} used in
 * fragment_stay_statistic.xml.
 */
public final class FragmentStayStatisticBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CustomBarChart bcMileageStatistics;

  @NonNull
  public final FrameLayout flChartZoom;

  /**
   * Held as a LayoutStatisticTimeBinding rather than a View, so the included layout's children are
   * reached through this field.
   */
  @NonNull
  public final LayoutStatisticTimeBinding include;

  @NonNull
  public final LinearLayout llMileageStatistics;

  @NonNull
  public final TextView tvMileage;

  @NonNull
  public final TextView tvTotalMileageNumber;

  @NonNull
  public final TextView tvTotalMileageNumberTitle;

  private FragmentStayStatisticBinding(@NonNull NestedScrollView rootView,
      @NonNull CustomBarChart bcMileageStatistics, @NonNull FrameLayout flChartZoom,
      @NonNull LayoutStatisticTimeBinding include, @NonNull LinearLayout llMileageStatistics,
      @NonNull TextView tvMileage, @NonNull TextView tvTotalMileageNumber,
      @NonNull TextView tvTotalMileageNumberTitle) {
    this.rootView = rootView;
    this.bcMileageStatistics = bcMileageStatistics;
    this.flChartZoom = flChartZoom;
    this.include = include;
    this.llMileageStatistics = llMileageStatistics;
    this.tvMileage = tvMileage;
    this.tvTotalMileageNumber = tvTotalMileageNumber;
    this.tvTotalMileageNumberTitle = tvTotalMileageNumberTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStayStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStayStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false still yields this layout's root for bind, and parent
    // shapes its layout params. A null parent combined with attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.fragment_stay_statistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStayStatisticBinding bind(@NonNull View rootView) {
    // After a break, id still holds the last id tried, so it names the view that was not found.
    int id;
    // Each failed check breaks out of this labeled block, skipping the return and falling through
    // to the throw below. Because checks run in a fixed order, only the first missing id is
    // reported.
    missingId: {
      id = R.id.bc_mileage_statistics;
      CustomBarChart bcMileageStatistics = ViewBindings.findChildViewById(rootView, id);
      if (bcMileageStatistics == null) {
        break missingId;
      }

      id = R.id.fl_chart_zoom;
      FrameLayout flChartZoom = ViewBindings.findChildViewById(rootView, id);
      if (flChartZoom == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested binding is built as soon as the include is found, before the remaining ids are
      // checked.
      LayoutStatisticTimeBinding binding_include = LayoutStatisticTimeBinding.bind(include);

      id = R.id.ll_mileage_statistics;
      LinearLayout llMileageStatistics = ViewBindings.findChildViewById(rootView, id);
      if (llMileageStatistics == null) {
        break missingId;
      }

      id = R.id.tv_mileage;
      TextView tvMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvMileage == null) {
        break missingId;
      }

      id = R.id.tv_total_mileage_number;
      TextView tvTotalMileageNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMileageNumber == null) {
        break missingId;
      }

      id = R.id.tv_total_mileage_number_title;
      TextView tvTotalMileageNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMileageNumberTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a NestedScrollView, even when every
      // child was found.
      return new FragmentStayStatisticBinding((NestedScrollView) rootView, bcMileageStatistics,
          flChartZoom, binding_include, llMileageStatistics, tvMileage, tvTotalMileageNumber,
          tvTotalMileageNumberTitle);
    }
    // getResourceName turns the int id into its package:type/entry name. For example, if only
    // tv_mileage is absent, the first four checks pass and the message ends with id/tv_mileage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
