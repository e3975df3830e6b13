/*
 * Binds fragment_temperature_statistic, a LinearLayout root. It contains a nested DrawerLayout, a
 * line chart with a full-chart container and a flexbox legend, highest and lowest readouts, four
 * temperature rows with labels and two included layouts held as bindings. Both inflate overloads
 * end in bind. Bind resolves 21 ids beneath the root in alphabetical order of id name and builds
 * the object only when all exist. Otherwise it throws, naming the first missing id.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.flexbox.FlexboxLayout;
import com.valrevan.R;

/**
 * A view binding for {@link android.widget.LinearLayout} used in
 * fragment_temperature_statistic.xml.
 */
public final class FragmentTemperatureStatisticBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found as a child beneath the LinearLayout root, so unlike FragmentStayingDetailBinding the
   * drawer is not the root itself.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flFullChart;

  @NonNull
  public final FlexboxLayout flLegendContainer;

  @NonNull
  public final LayoutStatisticTimeBinding include;

  @NonNull
  public final ImageView ivChartZoom;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivHighestTemperature;

  @NonNull
  public final ImageView ivLowestTemperature;

  @NonNull
  public final LineChart lcTemperatureStatistics;

  /**
   * The four llTemp rows and the four tvTemperature labels are declared in name order (One, Three,
   * Two, Zero), not numeric order. Match constructor arguments by name, not by position.
   */
  @NonNull
  public final LinearLayout llTempOne;

  @NonNull
  public final LinearLayout llTempThree;

  @NonNull
  public final LinearLayout llTempTwo;

  @NonNull
  public final LinearLayout llTempZero;

  @NonNull
  public final LinearLayout llTemperatureStatistics;

  /**
   * Stored as a LayoutNoDataBinding over the view with id rl_no_data, not as the raw View.
   */
  @NonNull
  public final LayoutNoDataBinding rlNoData;

  @NonNull
  public final TextView tvHighestTemperature;

  @NonNull
  public final TextView tvLowestTemperature;

  @NonNull
  public final TextView tvTemperatureOne;

  @NonNull
  public final TextView tvTemperatureThree;

  @NonNull
  public final TextView tvTemperatureTwo;

  @NonNull
  public final TextView tvTemperatureZero;

  /**
   * The 22 arguments are positional and many share a type, so swapping two TextViews or
   * LinearLayouts would still compile. Bind is the only caller, since the constructor is private.
   */
  private FragmentTemperatureStatisticBinding(@NonNull LinearLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout flFullChart,
      @NonNull FlexboxLayout flLegendContainer, @NonNull LayoutStatisticTimeBinding include,
      @NonNull ImageView ivChartZoom, @NonNull ImageView ivFilter,
      @NonNull ImageView ivHighestTemperature, @NonNull ImageView ivLowestTemperature,
      @NonNull LineChart lcTemperatureStatistics, @NonNull LinearLayout llTempOne,
      @NonNull LinearLayout llTempThree, @NonNull LinearLayout llTempTwo,
      @NonNull LinearLayout llTempZero, @NonNull LinearLayout llTemperatureStatistics,
      @NonNull LayoutNoDataBinding rlNoData, @NonNull TextView tvHighestTemperature,
      @NonNull TextView tvLowestTemperature, @NonNull TextView tvTemperatureOne,
      @NonNull TextView tvTemperatureThree, @NonNull TextView tvTemperatureTwo,
      @NonNull TextView tvTemperatureZero) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.flFullChart = flFullChart;
    this.flLegendContainer = flLegendContainer;
    this.include = include;
    this.ivChartZoom = ivChartZoom;
    this.ivFilter = ivFilter;
    this.ivHighestTemperature = ivHighestTemperature;
    this.ivLowestTemperature = ivLowestTemperature;
    this.lcTemperatureStatistics = lcTemperatureStatistics;
    this.llTempOne = llTempOne;
    this.llTempThree = llTempThree;
    this.llTempTwo = llTempTwo;
    this.llTempZero = llTempZero;
    this.llTemperatureStatistics = llTemperatureStatistics;
    this.rlNoData = rlNoData;
    this.tvHighestTemperature = tvHighestTemperature;
    this.tvLowestTemperature = tvLowestTemperature;
    this.tvTemperatureOne = tvTemperatureOne;
    this.tvTemperatureThree = tvTemperatureThree;
    this.tvTemperatureTwo = tvTemperatureTwo;
    this.tvTemperatureZero = tvTemperatureZero;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemperatureStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemperatureStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False returns this layout's own root for bind while letting parent set its layout params.
    // Parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_temperature_statistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemperatureStatisticBinding bind(@NonNull View rootView) {
    // id always holds the id most recently tried, which is the one reported if its lookup fails.
    int id;
    // Any null result breaks out of this labeled block, skipping the return and reaching the
    // throw. Because ids are tried alphabetically, the reported id is the alphabetically first
    // missing one.
    missingId: {
      // The drawer is looked up like any other child, so a missing drawer is reported as a missing
      // view rather than as a cast failure.
      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.fl_full_chart;
      FrameLayout flFullChart = ViewBindings.findChildViewById(rootView, id);
      if (flFullChart == null) {
        break missingId;
      }

      id = R.id.fl_legend_container;
      FlexboxLayout flLegendContainer = ViewBindings.findChildViewById(rootView, id);
      if (flLegendContainer == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The time include is wrapped at once, before any of the later image, chart or text lookups
      // run.
      LayoutStatisticTimeBinding binding_include = LayoutStatisticTimeBinding.bind(include);

      id = R.id.iv_chart_zoom;
      ImageView ivChartZoom = ViewBindings.findChildViewById(rootView, id);
      if (ivChartZoom == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_highest_temperature;
      ImageView ivHighestTemperature = ViewBindings.findChildViewById(rootView, id);
      if (ivHighestTemperature == null) {
        break missingId;
      }

      id = R.id.iv_lowest_temperature;
      ImageView ivLowestTemperature = ViewBindings.findChildViewById(rootView, id);
      if (ivLowestTemperature == null) {
        break missingId;
      }

      id = R.id.lc_temperature_statistics;
      LineChart lcTemperatureStatistics = ViewBindings.findChildViewById(rootView, id);
      if (lcTemperatureStatistics == null) {
        break missingId;
      }

      id = R.id.ll_temp_one;
      LinearLayout llTempOne = ViewBindings.findChildViewById(rootView, id);
      if (llTempOne == null) {
        break missingId;
      }

      id = R.id.ll_temp_three;
      LinearLayout llTempThree = ViewBindings.findChildViewById(rootView, id);
      if (llTempThree == null) {
        break missingId;
      }

      id = R.id.ll_temp_two;
      LinearLayout llTempTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTempTwo == null) {
        break missingId;
      }

      id = R.id.ll_temp_zero;
      LinearLayout llTempZero = ViewBindings.findChildViewById(rootView, id);
      if (llTempZero == null) {
        break missingId;
      }

      id = R.id.ll_temperature_statistics;
      LinearLayout llTemperatureStatistics = ViewBindings.findChildViewById(rootView, id);
      if (llTemperatureStatistics == null) {
        break missingId;
      }

      id = R.id.rl_no_data;
      // Fetched as a plain View, because only the binding built from it on the next step is
      // stored.
      View rlNoData = ViewBindings.findChildViewById(rootView, id);
      if (rlNoData == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_rlNoData = LayoutNoDataBinding.bind(rlNoData);

      id = R.id.tv_highest_temperature;
      TextView tvHighestTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvHighestTemperature == null) {
        break missingId;
      }

      id = R.id.tv_lowest_temperature;
      TextView tvLowestTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvLowestTemperature == null) {
        break missingId;
      }

      id = R.id.tv_temperature_one;
      TextView tvTemperatureOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureOne == null) {
        break missingId;
      }

      id = R.id.tv_temperature_three;
      TextView tvTemperatureThree = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureThree == null) {
        break missingId;
      }

      id = R.id.tv_temperature_two;
      TextView tvTemperatureTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureTwo == null) {
        break missingId;
      }

      id = R.id.tv_temperature_zero;
      TextView tvTemperatureZero = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureZero == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentTemperatureStatisticBinding((LinearLayout) rootView, drawerLayout,
          flFullChart, flLegendContainer, binding_include, ivChartZoom, ivFilter,
          ivHighestTemperature, ivLowestTemperature, lcTemperatureStatistics, llTempOne,
          llTempThree, llTempTwo, llTempZero, llTemperatureStatistics, binding_rlNoData,
          tvHighestTemperature, tvLowestTemperature, tvTemperatureOne, tvTemperatureThree,
          tvTemperatureTwo, tvTemperatureZero);
    }
    // For example, if tv_temperature_zero, the last lookup, is the only one absent, all 20 earlier
    // checks pass and the message ends with id/tv_temperature_zero.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
