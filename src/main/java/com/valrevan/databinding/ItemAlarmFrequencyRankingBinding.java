/*
 * Binds the item_alarm_frequency_ranking layout: inflate expands the resource, and bind resolves
 * five required descendants, four typed widgets plus viewPlaceholder as a plain View, then wraps
 * them with the ConstraintLayout root. Callers reach the widgets through the public final fields
 * and the root through getRoot(). A descendant absent from the inflated tree makes bind throw a
 * NullPointerException naming it.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;

public final class ItemAlarmFrequencyRankingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCarAlarmType;

  @NonNull
  public final TextView tvAlarmTime;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCarStatus;

  /**
   * Typed only as View, so bind accepts any view class carrying this id.
   */
  @NonNull
  public final View viewPlaceholder;

  private ItemAlarmFrequencyRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCarAlarmType, @NonNull TextView tvAlarmTime,
      @NonNull TextView tvCarName, @NonNull TextView tvCarStatus, @NonNull View viewPlaceholder) {
    this.rootView = rootView;
    this.ivCarAlarmType = ivCarAlarmType;
    this.tvAlarmTime = tvAlarmTime;
    this.tvCarName = tvCarName;
    this.tvCarStatus = tvCarStatus;
    this.viewPlaceholder = viewPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlarmFrequencyRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached, parentless inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlarmFrequencyRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the addView call is the single attachment point; the parent
    // still supplies layout params and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_alarm_frequency_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlarmFrequencyRankingBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so leaving the block early keeps the id that failed; with
    // tv_car_name and view_placeholder both absent, tv_car_name is reported since it comes first.
    missingId: {
      id = R.id.iv_car_alarm_type;
      ImageView ivCarAlarmType = ViewBindings.findChildViewById(rootView, id);
      if (ivCarAlarmType == null) {
        break missingId;
      }

      id = R.id.tv_alarm_time;
      TextView tvAlarmTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmTime == null) {
        break missingId;
      }

      id = R.id.tv_car_name;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tv_car_status;
      TextView tvCarStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCarStatus == null) {
        break missingId;
      }

      id = R.id.view_placeholder;
      View viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a ConstraintLayout throws ClassCastException.
      return new ItemAlarmFrequencyRankingBinding((ConstraintLayout) rootView, ivCarAlarmType,
          tvAlarmTime, tvCarName, tvCarStatus, viewPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
