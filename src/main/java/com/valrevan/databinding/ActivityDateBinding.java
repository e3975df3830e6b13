/*
 * Holds typed references to the views of the activity_date layout under a ConstraintLayout root.
 * These include the CalendarLayout and VerticalCalendarView from the com.haibin.calendarview
 * library, a RelativeLayout, six TextViews and a NavigationView. Both inflate overloads end in
 * bind, which finds all ten children in a fixed order before calling the private constructor. A
 * layout without any one of them makes bind throw, so no instance ever holds a null field.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.VerticalCalendarView;
import com.valrevan.R;
import com.valrevan.gps.widget.NavigationView;

public final class ActivityDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final VerticalCalendarView calendarTravel;

  @NonNull
  public final RelativeLayout rlBasicDate;

  @NonNull
  public final TextView tvBasicChoice;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvQuickChoice;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final NavigationView viewNavigation;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument except the root for null.
   */
  private ActivityDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull VerticalCalendarView calendarTravel,
      @NonNull RelativeLayout rlBasicDate, @NonNull TextView tvBasicChoice, @NonNull TextView tvEnd,
      @NonNull TextView tvEndTime, @NonNull TextView tvQuickChoice, @NonNull TextView tvStart,
      @NonNull TextView tvStartTime, @NonNull NavigationView viewNavigation) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarTravel = calendarTravel;
    this.rlBasicDate = rlBasicDate;
    this.tvBasicChoice = tvBasicChoice;
    this.tvEnd = tvEnd;
    this.tvEndTime = tvEndTime;
    this.tvQuickChoice = tvQuickChoice;
    this.tvStart = tvStart;
    this.tvStartTime = tvStartTime;
    this.viewNavigation = viewNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDateBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with no parent: the root gets no layout parameters from its
    // XML attributes and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the layout's root instead of the parent. Attaching
    // happens below through addView, which throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // The ten lookups each can end the block. For example, if only tv_end_time is missing, the
    // first five lookups succeed, id becomes tv_end_time, its null check breaks out, and the
    // exception names that id. The last four views are never looked up.
    missingId: {
      id = R.id.calendarLayout;
      CalendarLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendar_travel;
      VerticalCalendarView calendarTravel = ViewBindings.findChildViewById(rootView, id);
      if (calendarTravel == null) {
        break missingId;
      }

      id = R.id.rl_basic_date;
      RelativeLayout rlBasicDate = ViewBindings.findChildViewById(rootView, id);
      if (rlBasicDate == null) {
        break missingId;
      }

      id = R.id.tv_basic_choice;
      TextView tvBasicChoice = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicChoice == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_quick_choice;
      TextView tvQuickChoice = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickChoice == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.view_navigation;
      NavigationView viewNavigation = ViewBindings.findChildViewById(rootView, id);
      if (viewNavigation == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise, after
      // all lookups have succeeded.
      return new ActivityDateBinding((ConstraintLayout) rootView, calendarLayout, calendarTravel,
          rlBasicDate, tvBasicChoice, tvEnd, tvEndTime, tvQuickChoice, tvStart, tvStartTime,
          viewNavigation);
    }
    // This is reached only by a break, so id always holds the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
