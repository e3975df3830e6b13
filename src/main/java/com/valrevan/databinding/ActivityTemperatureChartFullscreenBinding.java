/*
 * Holds typed references to the views of the activity_temperature_chart_fullscreen layout: a
 * LineChart, a FlexboxLayout, a FrameLayout, and four LinearLayout rows with their four TextViews.
 * Either inflate overload builds the view tree from the layout resource and passes its root to
 * bind. bind looks up each child by id in a fixed order and creates an instance only when every
 * lookup succeeds. The first failed lookup ends the search and is turned into a
 * NullPointerException whose message holds that id's resource name. All fields are final and set
 * once by the private constructor, so a binding never changes after bind returns.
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

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.flexbox.FlexboxLayout;
import com.valrevan.R;

public final class ActivityTemperatureChartFullscreenBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout only after all child lookups
   * succeed, so a root of another type raises ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FlexboxLayout flLegendContainer;

  @NonNull
  public final LineChart lcTemperatureStatistics;

  @NonNull
  public final LinearLayout llTempOne;

  @NonNull
  public final LinearLayout llTempThree;

  @NonNull
  public final LinearLayout llTempTwo;

  @NonNull
  public final LinearLayout llTempZero;

  @NonNull
  public final TextView tvTemperatureOne;

  @NonNull
  public final TextView tvTemperatureThree;

  @NonNull
  public final TextView tvTemperatureTwo;

  @NonNull
  public final TextView tvTemperatureZero;

  /**
   * Private, so bind is the only place an instance is made; it stores the views without checking
   * them and relies on bind to pass only non-null lookups.
   */
  private ActivityTemperatureChartFullscreenBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flBack, @NonNull FlexboxLayout flLegendContainer,
      @NonNull LineChart lcTemperatureStatistics, @NonNull LinearLayout llTempOne,
      @NonNull LinearLayout llTempThree, @NonNull LinearLayout llTempTwo,
      @NonNull LinearLayout llTempZero, @NonNull TextView tvTemperatureOne,
      @NonNull TextView tvTemperatureThree, @NonNull TextView tvTemperatureTwo,
      @NonNull TextView tvTemperatureZero) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.flLegendContainer = flLegendContainer;
    this.lcTemperatureStatistics = lcTemperatureStatistics;
    this.llTempOne = llTempOne;
    this.llTempThree = llTempThree;
    this.llTempTwo = llTempTwo;
    this.llTempZero = llTempZero;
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

  /**
   * With no parent there is no container to turn the root's layout attributes into layout
   * parameters, and the returned root is left detached for the caller to add.
   */
  @NonNull
  public static ActivityTemperatureChartFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout's own root rather than
   * parent; parent only supplies layout parameters. Attaching happens afterwards through addView,
   * so parent must be non-null whenever attachToParent is true, or that call throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityTemperatureChartFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_temperature_chart_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs eleven lookups in the order written. Because id is overwritten before each lookup,
   * after a break it still holds the id that failed. If several views are missing, only the first
   * in this order is reported: with both fl_back and tv_temperature_zero absent, the message names
   * fl_back.
   */
  @NonNull
  public static ActivityTemperatureChartFullscreenBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      id = R.id.fl_back;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.fl_legend_container;
      FlexboxLayout flLegendContainer = ViewBindings.findChildViewById(rootView, id);
      if (flLegendContainer == null) {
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

      // Reached only when all eleven lookups returned non-null; the root cast runs here, last.
      return new ActivityTemperatureChartFullscreenBinding((LinearLayout) rootView, flBack,
          flLegendContainer, lcTemperatureStatistics, llTempOne, llTempThree, llTempTwo, llTempZero,
          tvTemperatureOne, tvTemperatureThree, tvTemperatureTwo, tvTemperatureZero);
    }
    // Turns the numeric id into its full resource name for the message; getResourceName throws
    // Resources.NotFoundException if the id has no matching resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
