/*
 * Binds the fragment_data_overview_person layout, a ConstraintLayout root holding seven TextViews.
 * Control always ends in bind, whether the caller starts from inflate or from an inflated view.
 * bind searches for each child in field order and constructs the binding only once all seven are
 * found. The first absent child ends the search with an exception that names its id.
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

public final class FragmentDataOverviewPersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMoveDis;

  @NonNull
  public final TextView tvMoveSpeed;

  @NonNull
  public final TextView tvStopCount;

  @NonNull
  public final TextView tvStopTime;

  @NonNull
  public final TextView tvThisMonth;

  @NonNull
  public final TextView tvThisWeek;

  @NonNull
  public final TextView tvToday;

  /**
   * Private; only bind calls it, after every lookup has returned a view.
   */
  private FragmentDataOverviewPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMoveDis, @NonNull TextView tvMoveSpeed, @NonNull TextView tvStopCount,
      @NonNull TextView tvStopTime, @NonNull TextView tvThisMonth, @NonNull TextView tvThisWeek,
      @NonNull TextView tvToday) {
    this.rootView = rootView;
    this.tvMoveDis = tvMoveDis;
    this.tvMoveSpeed = tvMoveSpeed;
    this.tvStopCount = tvStopCount;
    this.tvStopTime = tvStopTime;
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
  public static FragmentDataOverviewPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching; the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataOverviewPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. Attaching is left to addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_data_overview_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataOverviewPersonBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // The label gives all seven lookups a single exit to the throw below; success never reaches
    // the end of the block, because the last step returns.
    missingId: {
      id = R.id.tv_move_dis;
      TextView tvMoveDis = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveDis == null) {
        break missingId;
      }

      id = R.id.tv_move_speed;
      TextView tvMoveSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveSpeed == null) {
        break missingId;
      }

      id = R.id.tv_stop_count;
      TextView tvStopCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStopCount == null) {
        break missingId;
      }

      id = R.id.tv_stop_time;
      TextView tvStopTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStopTime == null) {
        break missingId;
      }

      // These three ids share names with the ones in FragmentDataOverviewBinding, but each lookup
      // searches only under the rootView passed in.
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

      // The cast to ConstraintLayout fails with ClassCastException for any other root type.
      return new FragmentDataOverviewPersonBinding((ConstraintLayout) rootView, tvMoveDis,
          tvMoveSpeed, tvStopCount, tvStopTime, tvThisMonth, tvThisWeek, tvToday);
    }
    // For example, if tv_stop_count is absent, the two lookups before it succeed, the break leaves
    // id at R.id.tv_stop_count, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
