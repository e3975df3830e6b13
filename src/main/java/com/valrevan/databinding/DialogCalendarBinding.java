/*
 * Binds the calendar dialog layout, whose root is a LinearLayout, to a holder. The holder carries
 * calendar widgets from com.haibin.calendarview beside a nested LinearLayout and five text views.
 * inflate produces the view and passes it to bind, and bind resolves eight children by id in
 * order, returning the holder once all are found. A missing child stops the search and throws with
 * that child's resource name, so a partly filled holder is never created.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.VerticalCalendarView;
import com.valrevan.R;

public final class DialogCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final LinearLayout llCalendar;

  @NonNull
  public final TextView tvMonthDay;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvWheelDialogCenter;

  @NonNull
  public final TextView tvWheelDialogLeft;

  @NonNull
  public final TextView tvWheelDialogRight;

  @NonNull
  public final VerticalCalendarView viewCalendar;

  /**
   * Reached only from bind, which guarantees every view passed here was found under the root.
   */
  private DialogCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull LinearLayout llCalendar,
      @NonNull TextView tvMonthDay, @NonNull TextView tvTips, @NonNull TextView tvWheelDialogCenter,
      @NonNull TextView tvWheelDialogLeft, @NonNull TextView tvWheelDialogRight,
      @NonNull VerticalCalendarView viewCalendar) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.llCalendar = llCalendar;
    this.tvMonthDay = tvMonthDay;
    this.tvTips = tvTips;
    this.tvWheelDialogCenter = tvWheelDialogCenter;
    this.tvWheelDialogLeft = tvWheelDialogLeft;
    this.tvWheelDialogRight = tvWheelDialogRight;
    this.viewCalendar = viewCalendar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns a LinearLayout, unlike the ConstraintLayout roots of the other dialog bindings here,
    // so callers get LinearLayout typing without a cast.
    return rootView;
  }

  @NonNull
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and no attachment, so the root then has no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalendarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.calendarLayout;
      // CalendarLayout and VerticalCalendarView come from the calendar library. The typed
      // assignment casts the found view, so an element of a mismatched class throws
      // ClassCastException instead of breaking out.
      CalendarLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      // llCalendar is a LinearLayout below the root and is not the root LinearLayout itself, since
      // the lookup searches the root's children.
      id = R.id.ll_calendar;
      LinearLayout llCalendar = ViewBindings.findChildViewById(rootView, id);
      if (llCalendar == null) {
        break missingId;
      }

      id = R.id.tv_month_day;
      TextView tvMonthDay = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthDay == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_wheel_dialog_center;
      TextView tvWheelDialogCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvWheelDialogCenter == null) {
        break missingId;
      }

      id = R.id.tv_wheel_dialog_left;
      TextView tvWheelDialogLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvWheelDialogLeft == null) {
        break missingId;
      }

      id = R.id.tv_wheel_dialog_right;
      TextView tvWheelDialogRight = ViewBindings.findChildViewById(rootView, id);
      if (tvWheelDialogRight == null) {
        break missingId;
      }

      id = R.id.view_calendar;
      VerticalCalendarView viewCalendar = ViewBindings.findChildViewById(rootView, id);
      if (viewCalendar == null) {
        break missingId;
      }

      // The cast requires the top element to be a LinearLayout, and it runs only after all eight
      // lookups succeed.
      return new DialogCalendarBinding((LinearLayout) rootView, calendarLayout, llCalendar,
          tvMonthDay, tvTips, tvWheelDialogCenter, tvWheelDialogLeft, tvWheelDialogRight,
          viewCalendar);
    }
    // id holds the value from the failed step, so with tv_tips and view_calendar both missing, the
    // message names tv_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
