/*
 * Binds the fragment_data_overview layout to nine TextView fields under a ConstraintLayout root.
 * inflate builds the layout, optionally attaches it to a parent, and passes the root to bind. bind
 * finds each child by id in declaration order and only then calls the private constructor, so a
 * returned binding has every field set. A missing child stops the lookups and raises an exception
 * naming that id. The fields are final, and the class keeps no other state.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;

public final class FragmentDataOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAlarmCount;

  @NonNull
  public final TextView tvAlarmType;

  @NonNull
  public final TextView tvAverageSpeed;

  @NonNull
  public final TextView tvDrivingCarMileage;

  @NonNull
  public final TextView tvDrivingCarTime;

  @NonNull
  public final TextView tvDrivingCarTimes;

  @NonNull
  public final TextView tvThisMonth;

  @NonNull
  public final TextView tvThisWeek;

  @NonNull
  public final TextView tvToday;

  /**
   * Private; reachable only from bind, after all nine lookups have succeeded.
   */
  private FragmentDataOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAlarmCount, @NonNull TextView tvAlarmType,
      @NonNull TextView tvAverageSpeed, @NonNull TextView tvDrivingCarMileage,
      @NonNull TextView tvDrivingCarTime, @NonNull TextView tvDrivingCarTimes,
      @NonNull TextView tvThisMonth, @NonNull TextView tvThisWeek, @NonNull TextView tvToday) {
    this.rootView = rootView;
    this.tvAlarmCount = tvAlarmCount;
    this.tvAlarmType = tvAlarmType;
    this.tvAverageSpeed = tvAverageSpeed;
    this.tvDrivingCarMileage = tvDrivingCarMileage;
    this.tvDrivingCarTime = tvDrivingCarTime;
    this.tvDrivingCarTimes = tvDrivingCarTimes;
    this.tvThisMonth = tvThisMonth;
    this.tvThisWeek = tvThisWeek;
    this.tvToday = tvToday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and not attaching, so the root keeps no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params to the inflated root, while the false flag keeps the
    // inflater from attaching it. The explicit addView below attaches instead and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_data_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataOverviewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Every step sets id before its lookup, and the final step returns, so leaving the block
    // always means a lookup failed.
    missingId: {
      id = R.id.tv_alarm_count;
      TextView tvAlarmCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmCount == null) {
        break missingId;
      }

      id = R.id.tv_alarm_type;
      TextView tvAlarmType = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmType == null) {
        break missingId;
      }

      id = R.id.tv_average_speed;
      TextView tvAverageSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageSpeed == null) {
        break missingId;
      }

      id = R.id.tv_driving_car_mileage;
      TextView tvDrivingCarMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvDrivingCarMileage == null) {
        break missingId;
      }

      id = R.id.tv_driving_car_time;
      TextView tvDrivingCarTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDrivingCarTime == null) {
        break missingId;
      }

      // tv_driving_car_times and tv_driving_car_time are separate ids with separate fields, and
      // each must be present.
      id = R.id.tv_driving_car_times;
      TextView tvDrivingCarTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvDrivingCarTimes == null) {
        break missingId;
      }

      id = R.id.tv_this_month;
      TextView tvThisMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvThisMonth == null) {
        break missingId;
      }

      id = R.id.tv_this_week;
      TextView tvThisWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvThisWeek == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      // Casting to ConstraintLayout means a root of another type throws ClassCastException even
      // after all children are found.
      return new FragmentDataOverviewBinding((ConstraintLayout) rootView, tvAlarmCount, tvAlarmType,
          tvAverageSpeed, tvDrivingCarMileage, tvDrivingCarTime, tvDrivingCarTimes, tvThisMonth,
          tvThisWeek, tvToday);
    }
    // Reached only through a break. For example, if tv_this_week is missing, the first seven
    // lookups succeed and the message names it as package:id/tv_this_week.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
