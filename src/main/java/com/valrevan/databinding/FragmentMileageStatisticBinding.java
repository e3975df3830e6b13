/*
 * Binds the fragment_mileage_statistic layout: a bar chart, a chart zoom container, several
 * mileage and trip summary TextViews, and an included time section that gets a binding of its own.
 * The inflate overloads inflate the layout and call bind, which looks up each id in a fixed order
 * and builds the binding only after every lookup succeeds. The included view is checked like the
 * others and then handed to LayoutStatisticTimeBinding.bind, so the nested binding exists before
 * this one is constructed. The root must be a NestedScrollView, which is also what getRoot
 * returns.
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

public final class FragmentMileageStatisticBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CustomBarChart bcMileageStatistics;

  @NonNull
  public final FrameLayout flChartZoom;

  /**
   * Holds a binding for the included layout rather than a View; its views are reached through this
   * object and not through fields of this class.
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

  @NonNull
  public final TextView tvTotalOilVolume;

  @NonNull
  public final TextView tvTotalSpeeding;

  @NonNull
  public final TextView tvTotalStaying;

  @NonNull
  public final TextView tvTravelDays;

  /**
   * Only bind creates instances; the argument order follows the lookup order, and swapping two of
   * the many TextView parameters would compile but show values in the wrong views.
   */
  private FragmentMileageStatisticBinding(@NonNull NestedScrollView rootView,
      @NonNull CustomBarChart bcMileageStatistics, @NonNull FrameLayout flChartZoom,
      @NonNull LayoutStatisticTimeBinding include, @NonNull LinearLayout llMileageStatistics,
      @NonNull TextView tvMileage, @NonNull TextView tvTotalMileageNumber,
      @NonNull TextView tvTotalMileageNumberTitle, @NonNull TextView tvTotalOilVolume,
      @NonNull TextView tvTotalSpeeding, @NonNull TextView tvTotalStaying,
      @NonNull TextView tvTravelDays) {
    this.rootView = rootView;
    this.bcMileageStatistics = bcMileageStatistics;
    this.flChartZoom = flChartZoom;
    this.include = include;
    this.llMileageStatistics = llMileageStatistics;
    this.tvMileage = tvMileage;
    this.tvTotalMileageNumber = tvTotalMileageNumber;
    this.tvTotalMileageNumberTitle = tvTotalMileageNumberTitle;
    this.tvTotalOilVolume = tvTotalOilVolume;
    this.tvTotalSpeeding = tvTotalSpeeding;
    this.tvTotalStaying = tvTotalStaying;
    this.tvTravelDays = tvTravelDays;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMileageStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMileageStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by inflate itself, so inflate returns the layout root and not the
    // parent; addView attaches it only when asked, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mileage_statistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMileageStatisticBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and the first null breaks out with id still set to that view,
    // so only the first missing id is ever reported.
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
      // Fetched as a plain View, because the nested binding's bind takes the view and does its own
      // typing and lookups.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never sees null; whatever it
      // throws leaves this method before the remaining ids are checked.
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

      id = R.id.tv_total_oil_volume;
      TextView tvTotalOilVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOilVolume == null) {
        break missingId;
      }

      id = R.id.tv_total_speeding;
      TextView tvTotalSpeeding = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSpeeding == null) {
        break missingId;
      }

      id = R.id.tv_total_staying;
      TextView tvTotalStaying = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalStaying == null) {
        break missingId;
      }

      id = R.id.tv_travel_days;
      TextView tvTravelDays = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelDays == null) {
        break missingId;
      }

      // Every lookup succeeded when this is reached; a layout root that is not a NestedScrollView
      // throws ClassCastException at this cast.
      return new FragmentMileageStatisticBinding((NestedScrollView) rootView, bcMileageStatistics,
          flChartZoom, binding_include, llMileageStatistics, tvMileage, tvTotalMileageNumber,
          tvTotalMileageNumberTitle, tvTotalOilVolume, tvTotalSpeeding, tvTotalStaying,
          tvTravelDays);
    }
    // For a missing tv_travel_days, the message becomes "Missing required view with ID:
    // <package>:id/tv_travel_days".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
