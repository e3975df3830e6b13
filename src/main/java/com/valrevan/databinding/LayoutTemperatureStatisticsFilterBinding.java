/*
 * Gives typed access to the views of the layout_temperature_statistics_filter layout: a ScrollView
 * root with two Buttons, an EditText, an ImageView, a LabelsView, two LinearLayouts and four
 * TextViews, eleven children in all. Inflating always goes through bind, which looks up every
 * child by ID in a fixed order and only constructs the holder once all eleven are present. If any
 * lookup fails, it stops at once and throws with the resource name of that first missing ID.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.labels.LabelsView;
import com.valrevan.R;

public final class LayoutTemperatureStatisticsFilterBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditText etStopDurationFilter;

  @NonNull
  public final ImageView ivCondition;

  @NonNull
  public final LabelsView lbAlarmTime;

  @NonNull
  public final LinearLayout llDuration;

  @NonNull
  public final LinearLayout llTimeChoose;

  @NonNull
  public final TextView stayingDuration;

  @NonNull
  public final TextView tvStatisticsInterval;

  @NonNull
  public final TextView tvTimeChoseEnd;

  @NonNull
  public final TextView tvTimeChoseStart;

  private LayoutTemperatureStatisticsFilterBinding(@NonNull ScrollView rootView,
      @NonNull Button btnReset, @NonNull Button btnSure, @NonNull EditText etStopDurationFilter,
      @NonNull ImageView ivCondition, @NonNull LabelsView lbAlarmTime,
      @NonNull LinearLayout llDuration, @NonNull LinearLayout llTimeChoose,
      @NonNull TextView stayingDuration, @NonNull TextView tvStatisticsInterval,
      @NonNull TextView tvTimeChoseEnd, @NonNull TextView tvTimeChoseStart) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSure = btnSure;
    this.etStopDurationFilter = etStopDurationFilter;
    this.ivCondition = ivCondition;
    this.lbAlarmTime = lbAlarmTime;
    this.llDuration = llDuration;
    this.llTimeChoose = llTimeChoose;
    this.stayingDuration = stayingDuration;
    this.tvStatisticsInterval = tvStatisticsInterval;
    this.tvTimeChoseEnd = tvTimeChoseEnd;
    this.tvTimeChoseStart = tvTimeChoseStart;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout parameters from, so the root comes
   * back detached and without parent-derived params.
   */
  @NonNull
  public static LayoutTemperatureStatisticsFilterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTemperatureStatisticsFilterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the parent only supplies layout parameters, and the addView
    // below does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_temperature_statistics_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTemperatureStatisticsFilterBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id naming the
    // view not found; for example, if btn_reset and btn_sure exist but et_stop_duration_filter
    // does not, the exception names et_stop_duration_filter.
    missingId: {
      id = R.id.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.et_stop_duration_filter;
      EditText etStopDurationFilter = ViewBindings.findChildViewById(rootView, id);
      if (etStopDurationFilter == null) {
        break missingId;
      }

      id = R.id.iv_condition;
      ImageView ivCondition = ViewBindings.findChildViewById(rootView, id);
      if (ivCondition == null) {
        break missingId;
      }

      // The LabelsView comes from an external library but is looked up the same way; a view with
      // this ID of another type would fail the implicit cast in the assignment with
      // ClassCastException.
      id = R.id.lb_alarm_time;
      LabelsView lbAlarmTime = ViewBindings.findChildViewById(rootView, id);
      if (lbAlarmTime == null) {
        break missingId;
      }

      id = R.id.ll_duration;
      LinearLayout llDuration = ViewBindings.findChildViewById(rootView, id);
      if (llDuration == null) {
        break missingId;
      }

      id = R.id.ll_time_choose;
      LinearLayout llTimeChoose = ViewBindings.findChildViewById(rootView, id);
      if (llTimeChoose == null) {
        break missingId;
      }

      id = R.id.staying_duration;
      TextView stayingDuration = ViewBindings.findChildViewById(rootView, id);
      if (stayingDuration == null) {
        break missingId;
      }

      id = R.id.tv_statistics_interval;
      TextView tvStatisticsInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvStatisticsInterval == null) {
        break missingId;
      }

      id = R.id.tv_time_chose_end;
      TextView tvTimeChoseEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeChoseEnd == null) {
        break missingId;
      }

      id = R.id.tv_time_chose_start;
      TextView tvTimeChoseStart = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeChoseStart == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast requires the root to be a
      // ScrollView.
      return new LayoutTemperatureStatisticsFilterBinding((ScrollView) rootView, btnReset, btnSure,
          etStopDurationFilter, ivCondition, lbAlarmTime, llDuration, llTimeChoose, stayingDuration,
          tvStatisticsInterval, tvTimeChoseEnd, tvTimeChoseStart);
    }
    // Only reached by a break, so id is the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
